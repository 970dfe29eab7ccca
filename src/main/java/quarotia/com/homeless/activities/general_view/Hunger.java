/*
 * Shows the player's cash, health and hunger from the shared Person.person and lists every Food
 * item; a tap hands the matching item to person.eat. Each refresh through couroutine() copies the
 * person into fields, sets up the banner and the rewarded video, and redraws the header. The copy
 * step itself opens the death dialog when the person has died, so death is checked when the screen
 * opens as well as after each purchase. Revive and death go through a rewarded video in the same
 * way as the health screen, and first-visit dialogs depend on the Hunger-FirstTime flag.
 */
package quarotia.com.homeless.activities.general_view;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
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
import quarotia.com.homeless.data.Essentials.Food;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.Nxmethods;
import quarotia.com.homeless.helpers.Utility;

public class Hunger extends AppCompatActivity implements RewardedVideoAdListener{

    /**
     * Parallel lists filled in one loop in Food.values() order, so a row position indexes the same
     * food in each.
     */
    private ArrayList<String> display_names;
    private ArrayList<String> price;

    /**
     * Obtained again and reloaded on every couroutine() call, because displayAd() runs as part of
     * each refresh.
     */
    RewardedVideoAd mAd;

    private ArrayList<Food> food_array_list;

    private ListView listview;

    /**
     * Snapshot copied from the person by main(); the header, alerts and death check read only
     * these.
     */
    int cash_in_bank;
    private int health;
    private int health_max;
    private int hunger_max;
    private int cash;
    private int hunger;

    private boolean died = false;
    private boolean alert_about_health = false;
    private boolean alert_about_hunger = false;

    private TextView tv_cash;
    private TextView tv_health;
    private TextView tv_hunger;

    private RoundCornerProgressBar p_health;
    private RoundCornerProgressBar p_hunger;

    private Person person;

    Utility utility;

    LinearLayout header;
    TextView tv_cash_in_bank;
    Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hunger);
        // No toolbar is set here, so the action bar being hidden is whatever the activity's theme
        // supplies.
        getSupportActionBar().hide();
        person = Person.person;
        utility = new Utility(getApplicationContext());
        // initialize() must come first: couroutine() draws into the views it binds and
        // adapt_list_it() fills the list it binds.
        initialize();
        couroutine();
        adapt_list_it();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                 // position indexes food_array_list because the rows came from the same loop; eat
                 // reports whether the purchase went through.
                 boolean can = person.eat(food_array_list.get(position));
                if(can){
                    onFirstHungerClicked();
                }
                // couroutine() refreshes the alert flags first, so the alerts reflect this purchase.
                couroutine();
                alerts();
            }
        });

        // No separate displayAd() call is made here because couroutine() above already ran it.
        first_time_tutorial();
    }

    /**
     * Runs after a successful purchase while Hunger-FirstTime is still true, its default; src 10
     * sends the player home, and any exception, such as one from a null preferences object, is
     * caught and ignored.
     */
    private void onFirstHungerClicked() {
        try{
        if(MainActivity.global_shared_preference.getBoolean("Hunger-FirstTime",true)){
            alert_dialog(getString(R.string.hunger_activity_dialog),10);
            MainActivity.global_shared_preference.edit().putBoolean("Hunger-FirstTime", false).apply();
        }}catch (Exception e){}
    }

    public void displayAd(){

        LinearLayout header = (LinearLayout)findViewById(R.id.header_root);
        AdView adView = (AdView)header.findViewById(R.id.adView);
        // When no shared banner request exists, a short "E" toast appears instead, and the banner
        // is still made visible.
        if(AdController.adRequest !=null){adView.loadAd(AdController.adRequest);}else {
            Toast.makeText(this,"E",Toast.LENGTH_SHORT).show();
        }
        adView.setVisibility(View.VISIBLE);

        // Loaded ahead of time because dialogOnDead() plays the video only if isLoaded() is
        // already true.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideo();
    }

    /**
     * First visit only: shows the second hunger hint with src 1, which closes without navigating,
     * and then writes Hunger-FirstTime false.
     */
    private void first_time_tutorial() {
        if(MainActivity.global_shared_preference!=null &&
                MainActivity.global_shared_preference.getBoolean("Hunger-FirstTime",true)){
             alert_dialog(getString(R.string.hunger_activity_dialog_2),1);
             MainActivity.global_shared_preference.edit().putBoolean("Hunger-FirstTime", false).apply();
        }
    }

    /**
     * show_toast() cancels the previous toast, so when both flags are set only the health message
     * stays on screen.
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
     * main() copies the person and may open the death dialog, displayAd() sets up the ads, and
     * set_views() draws the copies, so set_views() depends on main() running first.
     */
    private void couroutine() {
        main();
        displayAd();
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
        // Fixed range of 0 to 300 for both bars, independent of hunger_max and health_max.
        p_hunger.setMax(300.0F);
        p_health.setMax(300.0F);
    }

    private void main() {
        cash = person.getCash_in_dollars();
        cash_in_bank = person.getBank_cash_in_dollars();
        hunger = person.getHunger();
        health = person.getHealth();
        hunger_max = person.getMax_hunger();
        health_max = person.getMax_health();
        died = person.isDied();
        alert_about_health = person.get_Alert_about_health();
        alert_about_hunger = person.get_Alert_about_hunger();
        // Placing the death check inside the snapshot step means every refresh, including the
        // first in onCreate and the one in revive(), tests died at once.
        check_if_dead();
    }

    private void set_views() {
        // For example, cash 250 shows as "$ 250", and hunger 80 of 300 shows as "80/300".
        tv_cash.setText(("$ "+String.valueOf(cash)).trim());
        tv_cash_in_bank.setText(("$ "+String.valueOf(cash_in_bank)).trim());
        tv_health.setText(String.valueOf(health)+"/"+String.valueOf(health_max));
        tv_hunger.setText(String.valueOf(hunger)+"/"+String.valueOf(hunger_max));
        set_hunger(hunger);
        set_health(health);
    }

    /**
     * Reads the died snapshot, not the person.
     */
    private void check_if_dead() {
        if(died) {
            dialogOnDead();
        }
    }

    private void set_health(int health) {
        p_health.setProgress(health);
    }

    private void set_hunger(int hunger) {
        p_hunger.setProgress(hunger);
    }

    /**
     * New lists on each call, so rows are not duplicated.
     */
    private void init_items_array_list(){
        food_array_list = new ArrayList<>();
        display_names = new ArrayList<>();
        price = new ArrayList<>();}

    private void insert_into_items_array_list(){
        for(Food food :Food.values()){food_array_list.add(food);
            display_names.add(food.get_display_name());
            // The price text appends " $" to getcost(), so a cost of 15 shows as "15 $".
            price.add(String.valueOf(food.getcost())+" $");}}

    /**
     * These keys must match the from-keys in adapt_list() for SimpleAdapter to bind the row text.
     */
    private void display_array_list() {adapt_list(getApplicationContext(),Nxmethods.hashmapit(display_names,"$entity",price,"$price"));}

    private void adapt_list_it() {
        init_items_array_list();
        insert_into_items_array_list();
        display_array_list();
    }

    private void adapt_list(Context context, ArrayList<HashMap<String, String>> ArraylistHashmap) {
        // Food rows use the same card_health_row layout and the same two keys as the health list.
        ListAdapter adapter = new SimpleAdapter(context, ArraylistHashmap,R.layout.card_health_row,
                new String[]{"$entity", "$price"},
                new int[]{R.id.$entity, R.id.$price});

        listview.setAdapter(adapter);
    }

    /**
     * Public with one View parameter, the form a layout onClick handler needs; it saves before
     * opening MainActivity.
     */
    public void goto_mainactivity(View v){
        Utility.save_action();
        Intent i = new Intent(getApplicationContext(),MainActivity.class);
        startActivity(i);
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

        // Cancelling follows the same src rule as the button, so cancelling a src 10 dialog also
        // goes home.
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

    /**
     * Cancels the previous toast so that only the newest one from this method is shown.
     */
    private void show_toast(String s) {
        if(toast!=null){
            toast.cancel();
        }
        toast = Toast.makeText(this,s,Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Of the listener callbacks, only opening and rewarding do anything; the rest are empty.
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
     * The reward refills the person through revive() and then confirms it with a long toast.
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
     * The positive button plays the video if it has loaded and otherwise falls back to the
     * no-revive dialog; the negative button accepts death.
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

        alertDialogBuilder.setNegativeButton(R.string.i_want_to_die_alert_dialog_callback,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                die();

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * With no video, the death is recorded on Person.person and the player is sent home.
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
     * goto_home_link() runs before couroutine(), and that refresh reloads the ads and runs the
     * death check again on the refilled person.
     */
    private void revive(){
        person.make_health_hunger_full();
        utility.goto_home_link();
        couroutine();
    }

    /**
     * Records the death and opens MainActivity from this activity.
     */
    private void die(){
        person.died();
        Intent i = new Intent(Hunger.this,MainActivity.class);
        startActivity(i);
    }

    private void loadRewardedVideo() {
        // The ad unit id comes from a string resource, and each call builds a new request.
        mAd.loadAd(getString(R.string.rewarded_life_ad_unit_id), new AdRequest.Builder()
                .build());
    }

}
