/*
 * Runs a shop screen that lists every Education enum value with its name, cost and a purchase
 * image, under a header showing the shared Person.person's cash, bank cash, health and hunger.
 * coroutine runs the steps in a fixed order: initialize finds views and creates fresh lists,
 * displayAd loads the banner, setVariables copies the player's numbers, setViews writes them into
 * the header, and adaptListMaster fills and binds the list. Tapping a row asks Person.study to
 * take that course, and on success the whole coroutine runs again so the header and images show
 * the new state. An interstitial ad is created, and shown once it loads, only when Utility says
 * this visit should show one.
 */
package quarotia.com.homeless.activities.education;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pollfish.constants.Position;
import com.pollfish.main.PollFish;

import java.util.ArrayList;

import quarotia.com.homeless.R;
import quarotia.com.homeless.data.Learn.Education;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.Nxmethods;
import quarotia.com.homeless.helpers.PurchaseTemplate;
import quarotia.com.homeless.helpers.Utility;

public class Buy_Education extends AppCompatActivity implements PurchaseTemplate {
    private InterstitialAd mInterstitialAd;
    ListView listview;
    LinearLayout header;
    TextView tv_cash,tv_cash_in_bank,tv_health,tv_hunger;
    RoundCornerProgressBar p_hunger,p_health;
    Person person;
    int cash,cash_in_bank,hunger,health,hunger_max,health_max;
    Utility utility;
    /**
     * Holds the Education constants in Education.values() order, so a ListView row position maps
     * straight to the constant used in purchaseAction.
     */
    ArrayList<Education> education_items_ArrayList;
    ArrayList<Education> education_items_bought_ArrayList;
    ArrayList<String> display_names;
    ArrayList<String> price;
    ArrayList<String> arraylist_pic;
    int checked = R.mipmap.ic_check_box_black_24dp;
    int un_checked = R.mipmap.ic_check_box_outline_blank_black_24dp;
    Toast toast;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_education);
        getSupportActionBar().hide();
        // coroutine has to run before the lines below, because it assigns listview and utility,
        // which they use.
        coroutine();  //method execution order handled by coroutine
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                purchaseAction(position);
            }
        });
        if(utility != null){
            if(utility.shouldDisplayAdvEducation())
            {
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }

        }

        // Replacing the empty listener from newInterstitialAd means the ad is shown as soon as the
        // requested load finishes.
        if(mInterstitialAd != null)
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
        new PollFish.ParamsBuilder(getString(R.string.pollfish_id))
                .indicatorPosition(Position.MIDDLE_RIGHT)
                .releaseMode(true)
                .build();
    }
    @Override
    public void coroutine() {
        //initialize pojos and variables + lists
        initialize();
        // Placed after initialize because utility only exists once initialize has created it; it
        // runs again on each successful purchase, since purchases rerun coroutine.
        utility.visitingEducationActivity();
        //show ad
        displayAd();
        //set variable default values
        setVariables();
        //set views default values
        setViews();
        //adapt_list and display list
        adaptListMaster();
    }

    @Override
    public void initialize() {
        person = Person.person;
        utility = new Utility(getApplicationContext());
        arraylist_pic = new ArrayList<>();
        //header
        header = (LinearLayout)findViewById(R.id.header_root);
        tv_cash =(TextView)header.findViewById(R.id.tv_cash_in_hand);
        tv_cash_in_bank =(TextView)header.findViewById(R.id.tv_cash_in_bank);
        tv_health =(TextView)header.findViewById(R.id.tv_health);
        tv_hunger =(TextView)header.findViewById(R.id.tv_hunger);
        p_hunger =(RoundCornerProgressBar)header.findViewById(R.id.hunger);
        p_health =(RoundCornerProgressBar)header.findViewById(R.id.health);
        p_hunger =(RoundCornerProgressBar)header.findViewById(R.id.hunger);
        p_health =(RoundCornerProgressBar)header.findViewById(R.id.health);
        //listview
        listview =(ListView)findViewById(R.id.listview_utility);
        //progressbar set max
        p_hunger.setMax(300);
        // Both bars use a fixed maximum of 300, whatever the player's max health or hunger shown
        // in the text is.
        p_health.setMax(300);
        // These lists are recreated on every coroutine call because
        // generateCommodityDetailsIntoArraylist only appends; without this, each purchase would
        // add a second copy of every row.
        education_items_ArrayList = new ArrayList<>();
        display_names = new ArrayList<>();
        price = new ArrayList<>();
    }

    @Override
    public void setVariables() {
        cash = person.getCash_in_dollars();
        cash_in_bank = person.getBank_cash_in_dollars();
        hunger = person.getHunger();
        health = person.getHealth();
        hunger_max = person.getMax_hunger();
        health_max = person.getMax_health();
        education_items_bought_ArrayList = person.getA_education();
        arraylist_pic = utility.setPurchasedImageListEducation(education_items_bought_ArrayList);
    }

    @Override
    public void setViews() {
        // Money reads "$ " plus the amount, so 120 becomes "$ 120"; health and hunger read
        // current/max, for example "80/300".
        tv_cash.setText(("$ "+String.valueOf(cash)).trim());
        tv_cash_in_bank.setText(("$ "+String.valueOf(cash_in_bank)).trim());
        tv_cash_in_bank.setText(("$ "+String.valueOf(cash_in_bank)).trim());
        tv_health.setText(String.valueOf(health)+"/"+String.valueOf(health_max));
        tv_hunger.setText(String.valueOf(hunger)+"/"+String.valueOf(hunger_max));
        setHealthHunger(health,hunger);
    }

    @Override
    public void setHealthHunger(int health, int hunger) {
        p_health.setProgress(health);
        p_hunger.setProgress(hunger);
    }

    @Override
    public void displayAd() {
        LinearLayout lineLayout = (LinearLayout)findViewById(R.id.header_root);
        AdView adView = (AdView)lineLayout.findViewById(R.id.adView);
        if(AdController.adRequest != null){
            adView.loadAd(AdController.adRequest);
        }
        adView.setVisibility(View.VISIBLE);
    }

    @Override
    public void adaptListMaster() {
        generateCommodityDetailsIntoArraylist();  //generate arraylists from the values of the Education enum
        displayArrayList();         //show arraylist to user
    }

    @Override
    public void generateCommodityDetailsIntoArraylist() {
        // Appends to three parallel lists, so index i in each refers to the same course; a price
        // reads as the cost plus " $", so 500 becomes "500 $".
        for(Education education:Education.values()){
            education_items_ArrayList.add(education);
            display_names.add(education.get_display_name());
            price.add(String.valueOf(education.get_cost())+" $");

        }
    }

    @Override
    public void displayArrayList() {
        // The names, prices and purchase images go to Nxmethods.hashmapit2 under the keys
        // "$entity", "$price" and "$checked", and Utility builds the row adapter from the result.
        ListAdapter adapterListView = utility.adapt_list(getApplicationContext(),
                Nxmethods.hashmapit2(display_names,"$entity",
                        price,"$price",
                        arraylist_pic,"$checked")
        );
        listview.setAdapter(adapterListView);
    }

    @Override
    public void gotoBaseActivity(View view) {
        Utility.save_action();
        finish();
    }

    @Override
    public void purchaseAction(int position) {
        // Person.study decides whether the course can be taken and returns false when it cannot.
        boolean can = person.study(education_items_ArrayList.get(position));
        if(!can){
            this.show_toast(getString(R.string.you_cant_buy_this));
        }
        else{
            // A successful purchase reruns the full sequence, which reads Person again so the
            // header numbers and row images update.
            coroutine();
        }
    }

    private void show_toast(String msg){
        // Cancelling the last toast first keeps repeated refused taps from stacking messages.
        if(toast != null){
            toast.cancel();
        }
        toast=Toast.makeText(this,msg,Toast.LENGTH_SHORT);
        toast.show();
    }
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.homeless_game_Intertitial_education));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {

            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
            }

            @Override
            public void onAdClosed() {
            }
        });
        return interstitialAd;
    }
    private void showInterstitial() {
        // Show the ad if it's ready.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }
    /**
     * Relies on mInterstitialAd already existing; onCreate creates it just before calling this.
     */
    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
}
