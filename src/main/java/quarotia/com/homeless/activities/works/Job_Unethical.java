/*
 * Shows the criminal jobs from the Job_Unethicals enum as a list, lets the player work one by
 * tapping it, and refreshes the header stats from the shared Person.person. onCreate runs
 * coroutine first: initialize creates the views and empty lists, displayAd starts loading the
 * rewarded video, setVariables copies the person's stats into fields, setViews writes them to the
 * header, and adaptListMaster fills the parallel lists that displayArrayList turns into the
 * adapter. A tap goes through purchaseAction, which works the job, may show the police dialog,
 * re-reads the stats and, on death, offers a rewarded video to revive. Leaving submits hand plus
 * bank cash as a leaderboard score and saves.
 */
package quarotia.com.homeless.activities.works;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.flurry.android.FlurryAgent;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.util.ArrayList;

import quarotia.com.homeless.R;
import quarotia.com.homeless.activities.general_view.MainActivity;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.data.Resources.Display_Name;
import quarotia.com.homeless.data.Work.Job_Unethicals;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.Nxmethods;
import quarotia.com.homeless.helpers.PurchaseTemplate;
import quarotia.com.homeless.helpers.Utility;

public class Job_Unethical extends AppCompatActivity implements RewardedVideoAdListener, PurchaseTemplate {

    ListView listview;
    Utility utility;
    /**
     * Snapshot copies of the person's stats; they go stale after any change to Person.person until
     * setVariables runs again.
     */
    int cash, hunger, health;

    int cash_in_bank, hunger_max, health_max;

    /**
     * Name of the last job worked and how many jobs were worked on this screen, sent as an
     * analytics event in onBackPressed.
     */
    String last_worked = "";
    int worked_count = 0;
    RewardedVideoAd mAd;
    boolean died = false;
    boolean alert_about_health = false, alert_about_hunger = false;
    String TAG = "";

    /**
     * Stays null when no network was available in onCreate, so every use must check for null.
     */
    GoogleApiClient apiClient;

    LinearLayout header;
    TextView tv_cash, tv_cash_in_bank, tv_hunger, tv_health;
    RoundCornerProgressBar p_hunger, p_health;

    /**
     * Parallel to job_array_list: index i in each list describes the same job, which is what lets
     * a list position pick the job.
     */
    ArrayList<String> display_names, price;
    ArrayList<Job_Unethicals> job_array_list;

    Person person;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job);
        getSupportActionBar().hide();
        coroutine();

        if (utility.isNetworkAvailable()) {
            apiClient = new GoogleApiClient.Builder(this)
                    .addApi(Games.API).addScope(Games.SCOPE_GAMES).enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            Log.e("TAGERER", "Could not connect to Play games services");
                        }
                    }).build();

        }

        // Runs after coroutine because the name and price lists are filled there.
        displayArrayList();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was built from the lists in enum order, so position is a valid index
                // into job_array_list.
                purchaseAction(position);
            }
        });


    }

    @Override
    public void coroutine() {
        initialize();
        displayAd();
        setVariables();
        setViews();
        adaptListMaster();
    }

    @Override
    public void initialize() {

        // Every read and write of player state goes through this shared instance.
        person = Person.person;
        utility = new Utility(getApplicationContext());

        header = findViewById(R.id.header_root);
        tv_cash = header.findViewById(R.id.tv_cash_in_hand);
        tv_cash_in_bank = header.findViewById(R.id.tv_cash_in_bank);
        tv_health = header.findViewById(R.id.tv_health);
        tv_hunger = header.findViewById(R.id.tv_hunger);
        p_hunger = header.findViewById(R.id.hunger);
        p_health = header.findViewById(R.id.health);

        p_hunger = header.findViewById(R.id.hunger);
        p_health = header.findViewById(R.id.health);

        listview = findViewById(R.id.listview_utility);

        // Both bars use a fixed maximum of 300, so progress is drawn against 300 rather than
        // against hunger_max or health_max.
        p_hunger.setMax(300);
        p_health.setMax(300);

        // Recreating the lists here means a second coroutine run starts them empty, so
        // generateCommodityDetailsIntoArraylist does not add duplicates.
        job_array_list = new ArrayList<>();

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

        died = person.isDied();

        alert_about_health = person.get_Alert_about_health();
        alert_about_hunger = person.get_Alert_about_hunger();


    }

    @Override
    public void setViews() {

        tv_cash.setText(("$ " + String.valueOf(cash)).trim());
        tv_cash_in_bank.setText(("$ " + String.valueOf(cash_in_bank)).trim());
        tv_cash_in_bank.setText(("$ " + String.valueOf(cash_in_bank)).trim());
        // Shows current over maximum, for example 120/300.
        tv_health.setText(String.valueOf(health) + "/" + String.valueOf(health_max));
        tv_hunger.setText(String.valueOf(hunger) + "/" + String.valueOf(hunger_max));
        setHealthHunger(health,hunger);
    }

    @Override
    public void setHealthHunger(int health, int hunger) {
        p_health.setProgress(health);
        p_hunger.setProgress(hunger);
    }

    @Override
    public void displayAd() {
        LinearLayout head = (LinearLayout) findViewById(R.id.header_root);
        AdView adView ;
        // The banner loads only when AdController already holds a request; otherwise the ad view
        // keeps its layout visibility.
        if (AdController.adRequest != null) {
            adView = (AdView) head.findViewById(R.id.adView);
            adView.loadAd(AdController.adRequest);
            adView.setVisibility(View.VISIBLE);
        }

        // The rewarded video is loaded up front so it can be ready when the death dialog offers a
        // revive.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideo();
    }

    @Override
    public void adaptListMaster() {
        generateCommodityDetailsIntoArraylist();
    }

    @Override
    public void generateCommodityDetailsIntoArraylist() {

        // Each enum constant adds one entry to each of the three lists, in declaration order; a
        // job earning 50 is listed as "50 $".
        for (Job_Unethicals job_unethical : Job_Unethicals.values()) {
            job_array_list.add(job_unethical);
            display_names.add(job_unethical.get_display_name());
            price.add(String.valueOf(job_unethical.get_cash_earned()) + " $");
        }

    }

    @Override
    public void displayArrayList() {
        // Names and prices are paired under the keys "$entity" and "$price" to build the rows.
        ListAdapter adapter = utility.adapt_list2(getApplicationContext(), Nxmethods.hashmapit(display_names, "$entity", price, "$price"));

        listview.setAdapter(adapter);
    }

    @Override
    public void gotoBaseActivity(View view) {
        // The score is cash in hand plus cash in the bank, for example 300 + 1200 gives 1500.
        submit_score(person.getCash_in_dollars() + person.getBank_cash_in_dollars());
        Utility.save_action();
        finish();
    }

    @Override
    public void purchaseAction(int position) {
        boolean can = workJob(job_array_list.get(position));
        // alerts reads flags from the previous setVariables call, so its warnings reflect the
        // state before this job.
        alerts();
        // The && short-circuits, so the police roll happens only when the job was actually worked.
        if (can && person.gettingCaughtByPolice())
            YouWereCaughtByTheCops();
        // Re-reading after the job is what gives check_if_dead the updated died flag.
        setVariables();
        setViews();
        check_if_dead();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        submit_score(person.getCash_in_dollars() + person.getBank_cash_in_dollars());
        Utility.save_action();
        // Logs an event such as "Title : X, Count : 3" using the enum name of the last job worked.
        FlurryAgent.logEvent("Title : " + last_worked + ", Count : " + worked_count);
        finish();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {
        show_toast(getString(R.string.watch_whole_video_to_get_reward));
    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Fires only after the video grants its reward; the player is revived and the screen state
        // is rebuilt.
        revive();
        show_toast(getString(R.string.congragulations_u_have_been_revived));
    }


    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }


    private boolean workJob(Job_Unethicals job) {
        // Person decides whether the job can be done; on refusal the toast lists the items still
        // required.
        boolean canwork = person.criminalwork(job);
        if (!canwork) {
            String req = Display_Name.ItemsStillRequired(job);
            show_toast(req);
        } else {
            last_worked = job.name();
            worked_count++;
        }
        return canwork;
    }

    private void alerts() {
        if (alert_about_hunger) {
            Toast.makeText(this, getString(R.string.hunger_lvl_is_low), Toast.LENGTH_SHORT).show();
        }
        if (alert_about_health) {
            Toast.makeText(this, getString(R.string.health_lvl_is_low), Toast.LENGTH_SHORT).show();
        }
    }

    private void check_if_dead() {
        if (died) {
            dialogOnDead();
        }
    }

    private void dialogOnDead() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getString(R.string.you_died));
        alertDialogBuilder.setPositiveButton(getString(R.string.alert_dialog_positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Shows the revive video if it finished loading; otherwise the player is told
                // there is no revive.
                if (mAd.isLoaded()) {
                    mAd.show();
                } else {
                    noVideoFreeReviveDialog();
                }
            }
        });

        alertDialogBuilder.setNegativeButton(getString(R.string.i_want_to_die_alert_dialog_callback), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                die();
            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void noVideoFreeReviveDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getString(R.string.no_revive));
        alertDialogBuilder.setPositiveButton(getString(R.string.alert_dialog_positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Marks the person dead and goes home.
                Person.person.died();
                utility.goto_home_link();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void YouWereCaughtByTheCops() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        // The dialog only informs; its button just closes it.
        alertDialogBuilder.setMessage("You Were Caught By The Cops and all your money and weapons were seized");
        alertDialogBuilder.setPositiveButton(getString(R.string.alert_dialog_positive), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void revive() {
        // Fills health and hunger, goes home, then reruns coroutine so fields and header match the
        // refilled stats.
        person.make_health_hunger_full();
        utility.goto_home_link();
        coroutine();
    }

    private void die() {
        // Marks the person dead and opens MainActivity; this activity is not finished here.
        person.died();
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    private void loadRewardedVideo() {
        mAd.loadAd(getString(R.string.rewarded_life_ad_unit_id),
                new AdRequest.Builder().build());
    }


    public void submit_score(long score) {
        // apiClient is only built when the network was available in onCreate
        if (utility.isNetworkAvailable() && apiClient != null) {
            // The score is submitted only while the client is connected; otherwise it is not sent.
            if (apiClient.isConnected()) {
                Games.Leaderboards.submitScoreImmediate(apiClient, getString(R.string.leaderboard_leaderboard), score);
            }
        }
    }

    private void show_toast(String msg) {
        // Cancelling the previous toast makes a new message replace it at once instead of queueing
        // behind it.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    Toast toast;
}
