/*
 * Lists every Criminal_Skills value with its price and a picture marking the skills the current
 * Person owns, under a header of cash, health and hunger. coroutine rebuilds everything in order:
 * fresh lists and views, a recorded visit, the banner ad, values read from Person.person, the
 * header, then the list. A tap calls purchaseAction, which asks the Person to take the skill and
 * reruns coroutine only when that succeeds. On creation, if Utility says this visit should show
 * one, an interstitial ad is requested and then shown once it has loaded.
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

import java.util.ArrayList;

import quarotia.com.homeless.R;
import quarotia.com.homeless.data.Learn.Criminal_Skills;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.Nxmethods;
import quarotia.com.homeless.helpers.PurchaseTemplate;
import quarotia.com.homeless.helpers.Utility;

public class Buy_Criminal_Skills extends AppCompatActivity implements PurchaseTemplate {

    Person person;
    LinearLayout header;
    Utility utility;
    TextView tv_cash, tv_cash_in_bank, tv_health, tv_hunger;
    Toast toast;
    int checked = R.mipmap.ic_check_box_black_24dp;
    int un_checked = R.mipmap.ic_check_box_outline_blank_black_24dp;
    int cash, health, hunger, cash_in_bank, health_max, hunger_max;
    ListView listview;
    ArrayList<String> display_names, price, arraylist_pic;
    ArrayList<Criminal_Skills> criminal_skills_items_ArrayList, criminal_skills_bought_ArrayList;
    RoundCornerProgressBar p_hunger, p_health;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_criminal_skills);
        getSupportActionBar().hide();
        // coroutine must run first, because it creates utility, the lists and the listview that
        // the listener and ad check below depend on.
        coroutine();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                purchaseAction(position);
            }
        });

        // This check runs after coroutine has recorded the current visit, so the decision already
        // counts it.
        if (utility != null) {
            if (utility.shouldDisplayAdvCriminalSkills()) {
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        }
        if (mInterstitialAd != null) {
            // This replaces the empty listener set in newInterstitialAd. The load started above
            // reports back asynchronously, so a listener set after starting it still receives
            // onAdLoaded and shows the ad at once.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
        }
    }

    private InterstitialAd mInterstitialAd;

    /**
     * initialize()
     * install layout settings
     * displayAd()
     * load ads on screen
     * setVariables()
     * sets the variables for further operation
     * setViews()
     * sets the various Views
     * adaptListMaster()
     * fills the lists and shows them
     * generateCommodityDetailsIntoArraylist()
     * generates details for purchase and populates arraylists
     * displayArrayList()
     * displays and populates the arraylist[s]
     *
     * purchaseAction()
     * <p/>
     * handles a click on a list item
     */

    @Override
    public void coroutine() {
        initialize();
        // Records a visit on every run, including the reruns after each successful purchase.
        utility.visitingCriminalSkillsActivity();
        displayAd();
        setVariables();
        setViews();
        adaptListMaster();
    }

    @Override
    public void initialize() {
        person = Person.person;
        utility = new Utility(getApplicationContext());

        arraylist_pic = new ArrayList<>();
        header = findViewById(R.id.header_root);
        tv_cash = (TextView) header.findViewById(R.id.tv_cash_in_hand);
        tv_cash_in_bank = (TextView) header.findViewById(R.id.tv_cash_in_bank);
        tv_health = (TextView) header.findViewById(R.id.tv_health);
        tv_hunger = (TextView) header.findViewById(R.id.tv_hunger);

        // set the health and hunger progress bars
        p_hunger = (RoundCornerProgressBar) header.findViewById(R.id.hunger);
        p_health = (RoundCornerProgressBar) header.findViewById(R.id.health);
        p_hunger = (RoundCornerProgressBar) header.findViewById(R.id.hunger);
        p_health = (RoundCornerProgressBar) header.findViewById(R.id.health);

        listview = findViewById(R.id.listview_utility);

        // Both bars are capped at 300, so a health of 150 fills half the bar whatever health_max
        // is.
        p_hunger.setMax(300);
        p_health.setMax(300);
        // Recreated on every run because generateCommodityDetailsIntoArraylist only appends.
        // Otherwise each purchase would list every skill again.
        criminal_skills_items_ArrayList = new ArrayList<>();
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

        criminal_skills_bought_ArrayList = person.getA_criminal_skills();
        // Builds one picture entry per row from the skills the Person owns; this becomes the
        // $checked column of the list.
        arraylist_pic = utility.setPurchasedImageListCriminalSkills(criminal_skills_bought_ArrayList);
    }

    @Override
    public void setViews() {

        tv_cash.setText(("$ " + cash).trim());                 // set the header views
        tv_cash_in_bank.setText(("$ " + cash_in_bank).trim()); // set the header views
        tv_cash_in_bank.setText(("$ " + cash_in_bank).trim()); // set the header views
        tv_health.setText(String.valueOf(health) + "/" + String.valueOf(health_max));
        tv_hunger.setText(String.valueOf(hunger) + "/" + String.valueOf(hunger_max));

        setHealthHunger(health, hunger);                    //set the health and the hunger
    }

    @Override
    public void setHealthHunger(int health, int hunger) {
        p_health.setProgress(health);
        p_hunger.setProgress(hunger);
    }

    @Override
    public void displayAd() {
        LinearLayout header = (LinearLayout) findViewById(R.id.header_root);
        AdView mAdView = (AdView) header.findViewById(R.id.adView);              //ad

        if (AdController.adRequest != null) {
            mAdView.loadAd(AdController.adRequest);
        }
        mAdView.setVisibility(View.VISIBLE);                                    //ad
    }

    @Override
    public void adaptListMaster() {
        generateCommodityDetailsIntoArraylist();
        displayArrayList();
    }

    @Override
    public void generateCommodityDetailsIntoArraylist() {

        // Rows follow the enum's declaration order, so a row position indexes
        // criminal_skills_items_ArrayList directly. A cost of 500 is shown as 500 $.
        for (Criminal_Skills criminal_skill : Criminal_Skills.values()) {
            criminal_skills_items_ArrayList.add(criminal_skill);
            display_names.add(criminal_skill.get_display_name());
            price.add(String.valueOf(criminal_skill.get_cost()) + " $");
        }
    }

    @Override
    public void displayArrayList() {

        ListAdapter adapter;

        // The three parallel lists are combined under the keys $entity, $price and $checked, and
        // Utility turns the result into the list adapter.
        adapter = utility.adapt_list(getApplicationContext(),
                Nxmethods.hashmapit2(display_names, "$entity", price, "$price", arraylist_pic, "$checked"));

        listview.setAdapter(adapter);
    }

    @Override
    public void gotoBaseActivity(View view) {
        // Utility.save_action runs before finish, so it completes before the screen closes.
        Utility.save_action();
        finish();
    }

    @Override
    public void purchaseAction(int position) {
        // criminalize decides whether the purchase goes through and returns false when it does
        // not. Only on success is the whole screen rebuilt from the changed Person.
        boolean can = person.criminalize(criminal_skills_items_ArrayList.get(position));
        if (!can) {
            show_toast(getString(R.string.you_cant_buy_this));
        } else {
            coroutine();
        }
    }

    private void show_toast(String msg) {
        // Cancels the previous toast so that repeated taps replace the message instead of queueing
        // several.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // Set the AdUnitId for the interstitial ad.
        interstitialAd.setAdUnitId(getString(R.string.homeless_game_Intertitial_criminal_skills));
        // A listener with empty callbacks. onCreate replaces it with one that shows the ad when
        // loading finishes.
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

    private void showInterstitial () {
        // Shows the ad only after it has finished loading; otherwise the call does nothing.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadInterstitial () {
        // Builds a new request for each load instead of using the shared AdController request.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
}
