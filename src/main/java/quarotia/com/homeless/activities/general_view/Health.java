/*
 * Shows the player's cash, health and hunger, and lists every health item for sale, all on the
 * shared Person.person instance. onCreate binds the header views, takes a first snapshot of the
 * person through couroutine() and fills the list. A tap hands the matching item to person.heal,
 * then takes a new snapshot, raises low-level toasts and checks for death. Only the copies made by
 * main() are drawn, so any change to the person needs a couroutine() call before the screen shows
 * it. Death opens a dialog that either plays a rewarded video, whose reward refills the person, or
 * records the death and leaves.
 */
package quarotia.com.homeless.activities.general_view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.HashMap;

import quarotia.com.homeless.R;
import quarotia.com.homeless.data.Essentials.Health_Items;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.Nxmethods;
import quarotia.com.homeless.helpers.Utility;

public class Health extends AppCompatActivity implements RewardedVideoAdListener{

    /**
     * Parallel lists filled in one loop in the same enum order, so a row position indexes the same
     * item in all three; health_itemsArrayList supplies the item for a tap, and the other two
     * supply the row text.
     */
    ArrayList<Health_Items> health_itemsArrayList;
    ArrayList<String> display_names;
    ArrayList<String> price;
    ListView listview;
    Toast toast;

    /**
     * Snapshot of the person taken by main(); set_views() and the alert and death checks read only
     * these copies, never the person directly.
     */
    int cash_in_bank;
    int health;
    int health_max;
    int hunger_max;
    int cash;
    int hunger;

    boolean alert_about_health = false;
    boolean alert_about_hunger = false;
    boolean died = false;

    /**
     * Bound in initialize() with a fixed maximum of 300, and they must be bound before the first
     * couroutine() draws into them.
     */
    RoundCornerProgressBar p_health;
    RoundCornerProgressBar p_hunger;

    /**
     * Rewarded video offered as a revive after death; displayAd() obtains and loads it, with this
     * activity as its listener.
     */
    RewardedVideoAd mAd;
    TextView tv_health;
    TextView tv_hunger;

    Person person;

    LinearLayout header;
    TextView tv_cash_in_bank;
    TextView tv_cash;

    Utility utility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().hide();
        // Purchases here change the same shared person that other screens read.
        person = Person.person;
        utility = new Utility(getApplicationContext());
        // Order matters: initialize() binds the views and the list that couroutine() draws into
        // and adapt_list_it() fills, so calling either one first would hit unbound null fields.
        initialize();
        couroutine();
        adapt_list_it();
        FloatingActionButton fab = (FloatingActionButton) findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Snackbar.make(view, "Replace with your own action", Snackbar.LENGTH_LONG)
                        .setAction("Action", null).show();
            }
        });

        fab.hide();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // position is valid for health_itemsArrayList because the rows were built in the
                // same loop; heal reports whether the purchase went through, and only a successful
                // one can open the first-purchase dialog.
                boolean can = person.heal(health_itemsArrayList.get(position));
                if(can){
                    onFirstHealthClicked();
                }
                // A new snapshot after the heal, so the header shows the changed cash, health and
                // hunger.
                couroutine();
                // alerts() reads the flags from the snapshot couroutine() just took, after this heal.
                alerts();
                // Death is checked last, so its dialog opens after any low-level toasts.
                check_if_dead();
            }
        });

        // Ads are set up before the tutorial dialog, so the rewarded video starts loading on the
        // first visit.
        displayAd();
        first_time_tutorial();

    }


    /**
     * Opens the you-are-on-your-own dialog only when JobPerformed-FirstTime is false and
     * Health-FirstTime is true (its default when absent); src 10 sends the player home when it
     * closes. It then writes the tutorial flags false, and any exception, such as one from a null
     * preferences object, is caught and ignored.
     */
    private void onFirstHealthClicked() {

        try{
        if(!MainActivity.global_shared_preference.getBoolean("JobPerformed-FirstTime",true) &&
                MainActivity.global_shared_preference.getBoolean("Health-FirstTime",true)){
            alert_dialog(getString(R.string.you_are_on_your_own),10);

            MainActivity.global_shared_preference.edit().putBoolean("JobPerformed-FirstTime", false).apply();
            MainActivity.global_shared_preference.edit().putBoolean("MainActivity-FirstTime", false).apply();
            MainActivity.global_shared_preference.edit().putBoolean("Job-FirstTime", false).apply();
            MainActivity.global_shared_preference.edit().putBoolean("JobPerformed-FirstTime", false).apply();
            MainActivity.global_shared_preference.edit().putBoolean("Hunger-FirstTime", false).apply();
            MainActivity.global_shared_preference.edit().putBoolean("Health-FirstTime", false).apply();
        }}catch (Exception e){}
    }

    /**
     * First visit only: the flag defaults to true and is written false right after the dialog
     * opens, and src 0 lets the dialog close without navigating. The null check here replaces the
     * catch used in onFirstHealthClicked.
     */
    private void first_time_tutorial() {
        if(MainActivity.global_shared_preference!=null &&
                MainActivity.global_shared_preference.getBoolean("Health-FirstTime",true)){
            alert_dialog(getString(R.string.tap_health),0);
            MainActivity.global_shared_preference.edit().putBoolean("Health-FirstTime", false).apply();
        }
    }

    // src 10 sends the player back home once the dialog is closed
    public void alert_dialog(String text,final int src) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setPositiveButton(R.string.alert_dialog_positive, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if (src == 10) {
                    utility.goto_home_link();
                }
            }
        });

        // Cancelling with the back key or an outside tap follows the same src rule as the button,
        // so cancelling a src 10 dialog also goes home.
        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (src == 10) {
                    utility.goto_home_link();
                }
            }
        });


        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    public void displayAd(){

        LinearLayout header = (LinearLayout)findViewById(R.id.header_root);
        AdView adView = (AdView)header.findViewById(R.id.adView);
        // The banner loads only when AdController.adRequest exists, but it is made visible either
        // way.
        if(AdController.adRequest !=null){adView.loadAd(AdController.adRequest);}
        adView.setVisibility(View.VISIBLE);

        // Loaded ahead of time because dialogOnDead() shows the video only if isLoaded() is
        // already true.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideo();
    }

    /**
     * Both toasts go through show_toast(), which cancels the previous one, so when both flags are
     * set the health message replaces the hunger message.
     */
    private void alerts() {
        if(alert_about_hunger){
            show_toast(getString(R.string.hunger_lvl_is_low));
        }

        if(alert_about_health){
            show_toast(getString(R.string.health_lvl_is_low));
        }
    }

    /**
     * main() must run before set_views(), since set_views() draws only the fields main() fills.
     */
    private void couroutine() {
        main();
        set_views();
    }

    private void initialize() {
        header = (LinearLayout)findViewById(R.id.header_root);
        tv_cash = (TextView)header.findViewById(R.id.tv_cash_in_hand);
        tv_cash_in_bank = (TextView)header.findViewById(R.id.tv_cash_in_bank);
        tv_health = (TextView)header.findViewById(R.id.tv_health);
        tv_hunger = (TextView)header.findViewById(R.id.tv_hunger);
        p_hunger = (RoundCornerProgressBar)header.findViewById(R.id.hunger);
        p_health = (RoundCornerProgressBar)header.findViewById(R.id.health);
        p_hunger = (RoundCornerProgressBar)header.findViewById(R.id.hunger);
        p_health = (RoundCornerProgressBar)header.findViewById(R.id.health);

        listview = (ListView)findViewById(R.id.listview_utility);
        // The bars use a fixed range of 0 to 300, not the person's maximums, so health 150 fills
        // half the bar even when health_max is 200.
        p_hunger.setMax(300.0F);
        p_health.setMax(300.0F);}

    private void main() {
        cash = person.getCash_in_dollars();
        cash_in_bank = person.getBank_cash_in_dollars();
        hunger = person.getHunger();
        health = person.getHealth();
        hunger_max = person.getMax_hunger();
        health_max = person.getMax_health();
        died = person.isDied();
        alert_about_health = person.get_Alert_about_health();
        alert_about_hunger = person.get_Alert_about_hunger();}

    private void set_views() {
        // Cash and bank show as "$ " plus the amount, for example 250 gives "$ 250"; health and
        // hunger show current over maximum, for example "120/300".
        tv_cash.setText(("$ "+String.valueOf(cash)).trim());
        tv_cash_in_bank.setText(("$ "+String.valueOf(cash_in_bank)).trim());
        tv_health.setText(String.valueOf(health)+"/"+String.valueOf(health_max));
        tv_hunger.setText(String.valueOf(hunger)+"/"+String.valueOf(hunger_max));
        set_hunger(hunger);
        set_health(health);
    }

    /**
     * Uses the died snapshot, so it reflects the person as of the last couroutine().
     */
    private void check_if_dead() {
        if(died) {dialogOnDead();}
    }

    private void set_health(int health) {
        p_health.setProgress(health);
    }

    private void set_hunger(int hunger) {
        p_hunger.setProgress(hunger);
    }

    /**
     * New lists on each call, so rebuilding does not duplicate rows.
     */
    private void init_items_array_list(){
        health_itemsArrayList = new ArrayList<>();
        display_names = new ArrayList<>();
        price = new ArrayList<>();}

    private void insert_into_items_array_list(){
        // The price text appends " $" to the cost, so a cost of 40 shows as "40 $".
        for(Health_Items healthItem :Health_Items.values()){health_itemsArrayList.add(healthItem);
            display_names.add(healthItem.get_display_name());
            price.add(String.valueOf(healthItem.get_cost())+" $");}}

    /**
     * The keys "$entity" and "$price" passed here must match the from-keys in adapt_list(), or the
     * rows bind no text.
     */
    private void display_array_list() {adapt_list(getApplicationContext(),Nxmethods.hashmapit(display_names,"$entity",price,"$price"));}

    private void adapt_list_it() {
        init_items_array_list();
        insert_into_items_array_list();
        display_array_list();
    }

    private void adapt_list(Context context, ArrayList<HashMap<String, String>> ArraylistHashmap) {
        // SimpleAdapter puts each row map's "$entity" value into R.id.$entity and its "$price"
        // value into R.id.$price of card_health_row.
        ListAdapter adapter = new SimpleAdapter(context, ArraylistHashmap,R.layout.card_health_row,
                new String[]{"$entity", "$price"},
                new int[]{R.id.$entity, R.id.$price});

        listview.setAdapter(adapter);
    }

    /**
     * Public with one View parameter, the form a layout onClick handler needs; it saves through
     * Utility.save_action() before opening MainActivity.
     */
    public void goto_mainactivity(View v){
        Utility.save_action();
        Intent i = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(i);
    }

    /**
     * Keeps at most one toast from this method on screen by cancelling the last one before showing
     * the next.
     */
    private void show_toast(String s) {
        if(toast!=null){
            toast.cancel();
        }
        toast = Toast.makeText(this,s,Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Of the listener callbacks, only opening and rewarding do anything; the other five are empty.
     */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {
        Toast.makeText(this,getString(R.string.watch_whole_video_to_get_reward),Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * The reward refills the person and sends the player home through revive().
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {
        revive();
        Toast.makeText(this,getString(R.string.congragulations_u_have_been_revived),Toast.LENGTH_LONG).show();
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {

    }

    /**
     * The positive button plays the rewarded video if it has finished loading and otherwise
     * explains that there is no free revive; the negative button accepts death through die().
     */
    private void dialogOnDead() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getString(R.string.you_died));
        alertDialogBuilder.setPositiveButton(getString(R.string.alert_dialog_positive),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                if(mAd.isLoaded()){
                    mAd.show();
                }else{
                    noVideoFreeReviveDialog();
                }
            }
        });

        alertDialogBuilder.setNegativeButton(getString(R.string.i_want_to_die_alert_dialog_callback),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                die();

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * With no video, the death is recorded on Person.person and the player goes home.
     */
    private void noVideoFreeReviveDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getString(R.string.no_revive));
        alertDialogBuilder.setPositiveButton(getString(R.string.alert_dialog_positive),new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                Person.person.died();
                utility.goto_home_link();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Refills health and hunger, goes home, then redraws this screen from a new snapshot.
     */
    private void revive(){
        person.make_health_hunger_full();
        utility.goto_home_link();
        couroutine();
    }

    /**
     * Records the death on the person and opens MainActivity from this activity.
     */
    private void die(){
        person.died();
        Intent i = new Intent(Health.this,MainActivity.class);
        startActivity(i);
    }

    private void loadRewardedVideo() {
        // The ad unit id comes from a string resource, and each call builds a new request.
        mAd.loadAd(getString(R.string.rewarded_life_ad_unit_id), new AdRequest.Builder()
               .build());
    }
}
