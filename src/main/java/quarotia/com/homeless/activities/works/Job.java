/*
 * Lists the jobs the player can perform, with each job's cash earning, and applies a tapped job to
 * the shared Person. After each tap the header is redrawn with cash in hand, bank cash, health and
 * hunger. onCreate runs coroutine first, which sets up views and fills the job lists, then binds
 * those lists to the ListView, so the lists exist before the adapter reads them. A tap goes
 * through purchaseAction, which works the job, shows low-level warnings, re-reads Person, redraws,
 * checks boss achievements and then checks for death. Death opens a dialog offering a rewarded
 * video whose onRewarded callback revives the player. Tutorial and promotion dialogs are gated by
 * one-time flags in MainActivity.global_shared_preference.
 */
package quarotia.com.homeless.activities.works;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import com.codemybrainsout.ratingdialog.RatingDialog;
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
import quarotia.com.homeless.data.Bosses;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.data.Resources.Display_Name;
import quarotia.com.homeless.data.Work.Job_Ethical;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.Nxmethods;
import quarotia.com.homeless.helpers.PurchaseTemplate;
import quarotia.com.homeless.helpers.Utility;

/**
 * The overridden methods that AppCompatActivity and RewardedVideoAdListener do not declare, such
 * as coroutine and purchaseAction, come from PurchaseTemplate.
 */
public class Job extends AppCompatActivity implements RewardedVideoAdListener, PurchaseTemplate {

    TextView tv_cash,tv_cash_in_bank,tv_health,tv_hunger;
    RoundCornerProgressBar p_hunger,p_health;
    LinearLayout header;
    /**
     * job_array_list, display_names and price are parallel lists: index i in each describes the
     * same job, and a ListView position is used directly as that index.
     */
    ArrayList<Job_Ethical> job_array_list;
    ListView listview;
    ArrayList<String> display_names,price;
    Utility utility;
    Person person;
    Toast toast;
    RewardedVideoAd mAd;
    /**
     * Snapshots of Person's values, refreshed only by setVariables, so they go stale after any
     * change to Person until it runs again.
     */
    int cash,cash_in_bank,hunger,health,health_max,hunger_max;
    /**
     * Name of the last job that succeeded in this visit and how many jobs succeeded. Both are
     * logged to Flurry on back press, and last_worked is also sent to Firebase after every
     * attempt.
     */
    String last_worked = "";
    int worked_count = 0;
    boolean died = false;
    boolean alert_about_health = false;
    boolean alert_about_hunger = false;
    String TAG = "";
    float a_rating = 0.0f;
    /**
     * Holds the submitted feedback so the background thread that posts it can read it.
     */
    String a_Review = "";
    /**
     * Stays null when there was no network at creation, which is why every use checks for null
     * before isConnected.
     */
    GoogleApiClient apiClient;
    /**
     * Used only by the one-string and package-id alert_dialog overloads; the other dialogs build
     * local instances.
     */
    AlertDialog alertDialog;
    AlertDialog.Builder alertDialogBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_job);

        getSupportActionBar().hide();

        // Must run before the network check, because initialize is what creates utility.
        coroutine();


        if (utility.isNetworkAvailable()) {
            // enableAutoManage ties the connection to this activity's lifecycle, connecting on
            // start and disconnecting on stop. A failed connection is only logged, and the client
            // then stays non-null but unconnected.
            apiClient = new GoogleApiClient.Builder(this)
                    .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                    .enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            Log.e("TAGERER", "Could not connect to Play games services");
                        }
                    }).build();
        }




        // Runs after coroutine, so the parallel lists are already filled when the adapter is
        // built.
        displayArrayList();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The position maps straight into job_array_list because the adapter rows come
                // from display_names in the same order.
                purchaseAction(position);
            }
        });

        first_time();

    }

    private void first_time() {
        // Defaults to true, so if reading the preference throws, the tutorial is still shown.
        boolean first = true;

        try {
            first = MainActivity.global_shared_preference.getBoolean("Job-FirstTime",true);
        } catch (Exception e) {
        }
        if(first){
            alert_dialog(getString(R.string.TUTORIAL_GO_WORK_JOB), 0);
            // The flag is cleared as soon as the dialog is shown, so the tutorial appears once per
            // stored preferences.
            MainActivity.global_shared_preference.edit().putBoolean("Job-FirstTime",false).apply();
        }
    }

    /**
     * Reached only after a successful beg. src 10 sends the player home once this tutorial is
     * confirmed or cancelled.
     */
    private void onFirstJobClicked(){
        boolean first = MainActivity.global_shared_preference.getBoolean("JobPerformed-FirstTime", true);


        if(first){
            alert_dialog(getString(R.string.TUTORIAL_GO_FILL_HEALTH_HUNGER_JOB), 10);
            MainActivity.global_shared_preference.edit().putBoolean("JobPerformed-FirstTime",false).apply();
        }
    }

    @Override
    public void coroutine() {
        // initialize creates utility, the views and empty lists. setVariables must come before
        // setViews so the header draws current values. adaptListMaster fills the lists last.
        initialize();
        displayAd();
        setVariables();
        setViews();
        adaptListMaster();
    }

    @Override
    public void initialize() {
        // Person.person is a shared static instance, so changes made through it here are seen by
        // every other screen.
        person = Person.person;
        utility = new Utility(Job.this.getApplicationContext());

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

        // The bars use a fixed scale of 300, independent of the maxima shown in the health and
        // hunger text.
        p_hunger.setMax(300.0f);
        p_health.setMax(300.0f);

        job_array_list = new ArrayList<Job_Ethical>();
        display_names = new ArrayList<String>();
        price = new ArrayList<String>();

        // The visit is counted before the check, so this visit itself can trigger the rating
        // prompt.
        utility.visitingJobActivityForRating();
        if (utility.shouldDisplayJobActivityForRating())
        {
            // Ratings that clear the 4.0 threshold reach onThresholdCleared, which offers the
            // store page; lower ratings show the feedback form handled by onFormSubmitted.
            RatingDialog ratingDialog = new RatingDialog.Builder(this)
                    .threshold(4.0f)
                    .title(getString(R.string.enjoyedgame))
                    .negativeButtonText(getString(R.string.naaah))
                    .onRatingBarFormSumbit(new RatingDialog.Builder.RatingDialogFormListener() {
                        @Override
                        public void onFormSubmitted(String feedback) {
                            utility.dontAskRatingAgain();
                            a_Review = feedback;

                            // The post runs on its own thread because Android forbids network
                            // calls on the main thread. The score sent is cash in hand plus bank
                            // cash.
                            Thread sendReview = new Thread(new Runnable() {
                                @Override
                                public void run() {
                                    Nxmethods.Send_Post_Request("http://stats.example/webservices/lifesimulatorstats.php",
                                            "UserName", MainActivity.global_shared_preference.getString("Username", "def"),
                                            "Score", String.valueOf(Person.person.getCash_in_dollars() + Person.person.getBank_cash_in_dollars()),
                                            "Feedback", a_Review,
                                            "Rating", "1");
                                }
                            });

                            sendReview.start();

                            Toast.makeText(Job.this, R.string.talfyfb, Toast.LENGTH_SHORT).show();
                        }
                    })
                    .onThresholdCleared(new RatingDialog.Builder.RatingThresholdClearedListener() {
                        @Override
                        public void onThresholdCleared(RatingDialog ratingDialog, float rating, boolean thresholdCleared)
                        {
                            ratingDialog.dismiss();
                            utility.dontAskRatingAgain();
                            // The one-string overload opens the store page on the positive button.
                            alert_dialog(getString(R.string.givereview));
                        }
                    })
                    .onRatingChanged(new RatingDialog.Builder.RatingDialogListener() {
                        @Override
                        public void onRatingSelected(float rating, boolean thresholdCleared)
                        {
                            // Any rating change marks the prompt as done, so it will not reappear
                            // even if the dialog is dismissed without submitting.
                            utility.dontAskRatingAgain();
                        }
                    }).build();
            ratingDialog.show();
        }
    }

    @Override
    public void setVariables() {
        // Copies Person into the fields; call it after any change to Person and before setViews.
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
        tv_cash.setText(("$ "+String.valueOf(cash)).trim());
        tv_cash_in_bank.setText(("$ "+String.valueOf(cash_in_bank)).trim());
        tv_cash_in_bank.setText(("$ "+String.valueOf(cash_in_bank)).trim());
        // Shows current over maximum, for example "120/300".
        tv_health.setText(String.valueOf(health)+"/"+String.valueOf(health_max));
        tv_hunger.setText(String.valueOf(hunger)+"/"+String.valueOf(hunger_max));
        setHealthHunger(health, hunger);
    }

    @Override
    public void setHealthHunger(int health,int hunger) {
        p_health.setProgress(health);
        p_hunger.setProgress(hunger);
    }

    @Override
    public void displayAd() {
        // The banner sits inside the header. It loads only if AdController.adRequest was prepared
        // elsewhere, but it is made visible either way.
        AdView adView = (AdView)((LinearLayout)findViewById(R.id.header_root)).findViewById(R.id.adView);

        if(AdController.adRequest!=null)
        {
            adView.loadAd(AdController.adRequest);
        }

        adView.setVisibility(View.VISIBLE);



        // Loading starts here so the video may be ready by the time the death dialog checks
        // isLoaded.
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
        // The declaration order of Job_Ethical.values() fixes the list order. A job earning 50
        // gets the price text "50 $".
        for(Job_Ethical job_ethical:Job_Ethical.values()){
            job_array_list.add(job_ethical);
            display_names.add(job_ethical.get_display_name());
            price.add(String.valueOf((job_ethical.get_cash_earned()))+" $");
        }
    }

    @Override
    public void displayArrayList() {
        // Passes the two parallel lists to Nxmethods.hashmapit under the keys "$entity" and
        // "$price", and the resulting rows feed adapt_list2.
        ListAdapter adapter = utility.adapt_list2(getApplicationContext(), Nxmethods.hashmapit(display_names, "$entity", price, "$price"));

        listview.setAdapter(adapter);
    }

    /**
     * Has the public void (View) shape of a layout click handler. It submits hand plus bank cash
     * as the score, saves, and closes the screen.
     */
    @Override
    public void gotoBaseActivity(View view) {
        submit_score(person.getCash_in_dollars() + person.getBank_cash_in_dollars());

        Utility.save_action();

        finish();
    }

    @Override
    public void purchaseAction(int position) {
        // Person is changed first; the later steps read the result.
        workJob(job_array_list.get(position));
        alerts();
        setVariables();
        setViews();

        // Achievements are judged on cash in hand only, read by the setVariables call just above.
        beat_boss_achievements(cash);

        // Runs after the header is redrawn, so the final stats are visible behind the death
        // dialog.
        check_if_dead();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        submit_score(person.getCash_in_dollars() + person.getBank_cash_in_dollars());

        // last_worked is empty here if no job succeeded during this visit.
        Utility.save_action();
        //-------------for flurry----------------------
        FlurryAgent.logEvent("Title : "+last_worked+", Count : "+worked_count);
        //-----------for flurry-------------------

        finish();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {
        // Reminds the player that the reward is granted only if the whole video is watched.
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
        // Runs only when the ad network grants the reward, not when the video is merely opened or
        // closed.
        revive();
        show_toast(getString(R.string.congragulations_u_have_been_revived));
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    private void workJob(Job_Ethical job)
    {
        // work returns false when the job's requirements are not met; the toast lists the items
        // still required.
        if(!person.work(job)){
            String req = Display_Name.ItemsStillRequired(job);
            show_toast(req);
        }
        else
        {
            // Records the job name for analytics. Only beg and multinational_buisness_man trigger
            // anything more, and a job missing from the switch still counts but leaves last_worked
            // unchanged.
            switch (job)
            {
                case beg:
                    last_worked = "beg";
                    onFirstJobClicked();
                    break;

                case wash_cars:
                    last_worked = "wash_cars";
                    break;

                case work_at_the_bar:
                    last_worked = "work_at_the_bar";
                    break;
                case delivery_man:
                    last_worked = "delivery_man";
                    break;
                case taxi_driver:
                    last_worked = "taxi_driver";
                    break;
                case construction_worker:
                    last_worked = "construction_worker";
                    break;
                case bank_clerk:
                    last_worked = "bank_clerk";
                    break;
                case multinational_buisness_man:

                    // The first time this top job is performed, a congratulation dialog appears
                    // whose confirm or cancel opens the share sheet (src 20).
                    boolean millionaire = MainActivity.global_shared_preference.getBoolean("MillionairePerformed-FirstTime", true);

                    if (millionaire)
                    {
                        alert_dialog(getString(R.string.congra_want_to_chal_friends), 20);
                        MainActivity.global_shared_preference.edit().putBoolean("MillionairePerformed-FirstTime", false).apply();
                    }

                    break;
            }

            // Counts successful jobs only, since failures take the other branch.
            worked_count++;
        }

        // Logged after every attempt, failed ones included, carrying the last successful job name
        // or an empty string.
        if(MainActivity.mFirebaseAnalytics!=null)
        {
            Bundle params = new Bundle();
            params.putString("content", last_worked);
            MainActivity.mFirebaseAnalytics.logEvent("Best_Work", params);
        }
    }

    /**
     * Both warnings can fire on one tap; because show_toast cancels the previous toast, the health
     * warning replaces the hunger one.
     */
    private void alerts()
    {
        if(alert_about_hunger)
        {
            show_toast(getString(R.string.hunger_lvl_is_low));
        }

        if(alert_about_health)
        {
            show_toast(getString(R.string.health_lvl_is_low));
        }
    }

    /**
     * died comes from the most recent setVariables, which purchaseAction calls just before this.
     */
    private void check_if_dead()
    {
        if(died)
        {
            dialogOnDead();
        }
    }

    /**
     * Yes plays the rewarded video if it has loaded, otherwise it falls back to the no-video
     * dialog. No marks the player dead.
     */
    private void dialogOnDead() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Job.this);
        alertDialogBuilder.setMessage(getString(R.string.you_died));
        alertDialogBuilder.setPositiveButton("Yes",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        // The video is not loaded while it is still loading or after a failed
                        // load, since the failure callback does not retry.
                        if (mAd.isLoaded())
                        {
                            mAd.show();
                        }
                        else
                        {
                            noVideoFreeReviveDialog();
                        }
                    }
                });
        alertDialogBuilder.setNegativeButton("No, I want to die",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        die();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * The only button marks the player dead and sends them home.
     */
    private void noVideoFreeReviveDialog() {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Job.this);
        alertDialogBuilder.setMessage(getString(R.string.no_revive));
        alertDialogBuilder.setPositiveButton(getString(R.string.alert_dialog_positive),
                new DialogInterface.OnClickListener() {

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
     * Fills health and hunger, goes home, then reruns coroutine, which rebuilds the views' data,
     * the lists and the ad loads and redraws the header.
     */
    private void revive() {
        person.make_health_hunger_full();
        utility.goto_home_link();
        coroutine();
    }

    /**
     * Marks the player dead and opens MainActivity on top of this screen.
     */
    private void die()
    {
        person.died();
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);
    }

    private void loadRewardedVideo() {
        mAd.loadAd(getString(R.string.rewarded_life_ad_unit_id),
                new AdRequest.Builder().build());
    }

    /**
     * A score is submitted only with network and a connected client; otherwise it is dropped
     * without notice.
     */
    public void submit_score(long score)
    {
        if (utility.isNetworkAvailable() && apiClient != null && apiClient.isConnected())
            Games.Leaderboards.submitScoreImmediate(apiClient, getString(R.string.leaderboard_leaderboard), score);
    }

    // src 10 sends the player home afterwards, src 20 offers to share
    public void alert_dialog(final String text, final int src) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(Job.this);
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setPositiveButton(getString(R.string.alert_dialog_positive),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        if (src == 10) {
                            utility.goto_home_link();
                        } else if (src == 20) {
                            Share();
                        }

                    }
                });
        // The cancel path repeats the confirm action, so dismissing by back or an outside tap has
        // the same effect. Any other src value, such as 0 from first_time, only closes the dialog.
        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(DialogInterface dialogInterface) {
                if (src == 10) {
                    utility.goto_home_link();
                } else if (src == 20) {
                    Share();
                }

            }
        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Cancelling the previous toast makes rapid taps replace the message instead of queuing
     * several.
     */
    private void show_toast(String msg){
        if(toast!=null){
            toast.cancel();
        }
        toast = Toast.makeText(Job.this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    public void Share()
    {
        final Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The shared text ends with a store listing link built from this app's package name.
        sharingIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.share_intent_millionare)+"\nhttps://play.google.com/store/apps/details?id="+getApplicationContext().getPackageName());
        startActivity(Intent.createChooser(sharingIntent, "Share using"));
    }



    /**
     * Each boss whose cash is strictly below earnings unlocks its achievement. For example, if a
     * boss has 1000 cash, earnings of 1000 unlock nothing for it and 1001 unlock it. Unlocks are
     * requested again on every tap while the condition holds.
     */
    private void beat_boss_achievements(int earnings)
    {
        if(apiClient!=null && apiClient.isConnected()) {
            if (earnings > Bosses.hotel_waiter.getCash()) {
                Games.Achievements.unlock(apiClient, getString(R.string.achievement_beat_hotel_waiter));
            }

            if (earnings > Bosses.super_market_worker.getCash()) {
                Games.Achievements.unlock(apiClient, getString(R.string.achievement_beat_super_market_worker));
            }

            if (earnings > Bosses.fire_fighter.getCash()) {
                Games.Achievements.unlock(apiClient, getString(R.string.achievement_beat_fire_fighter));
            }

            if (earnings > Bosses.pilot.getCash()) {
                Games.Achievements.unlock(apiClient, getString(R.string.achievement_beat_pilot));
            }

            if (earnings > Bosses.doctor.getCash()) {
                Games.Achievements.unlock(apiClient, getString(R.string.achievement_beat_doctor));
            }

            if (earnings > Bosses.boxer.getCash()) {
                Games.Achievements.unlock(apiClient, getString(R.string.achievement_beat_boxer));
            }

            if (earnings > Bosses.basket_ball_player.getCash()) {
                Games.Achievements.unlock(apiClient, getString(R.string.achievement_beat_basket_ball_player));
            }

            if (earnings > Bosses.scientist.getCash()) {
                Games.Achievements.unlock(apiClient, getString(R.string.achievement_beat_scientist));
            }

            if (earnings > Bosses.agent.getCash()) {
                Games.Achievements.unlock(apiClient, getString(R.string.achievement_beat_the_agent));
            }

            if (earnings > Bosses.actor.getCash()) {
                Games.Achievements.unlock(apiClient, getString(R.string.achievement_beat_hollywood_actor));
            }

            if (earnings > Bosses.mr_cash.getCash()) {
                Games.Achievements.unlock(apiClient, getString(R.string.achievement_beat_mr_cash));
            }
        }
    }

    /**
     * Store prompt used after a high rating: the positive button opens this app's store page and
     * the negative button only closes the dialog.
     */
    private void alert_dialog(String text)
    {
        alertDialogBuilder = new AlertDialog.Builder(Job.this);
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setPositiveButton(getString(R.string.alert_dialog_positive),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                        openPlaystore();
                    }
                });
        alertDialogBuilder.setNegativeButton(R.string.rating_naah, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {

            }
        });
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void openPlaystore()
    {
        // The market scheme is handled by an installed store app; without one,
        // ActivityNotFoundException leads to the toast.
        Uri marketUri = Uri.parse("market://details?id="+getApplicationContext().getPackageName());

        try
        {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            // FLAG_ACTIVITY_NEW_TASK is required because the intent is started from the
            // application context rather than from an activity.
            getApplicationContext().startActivity(viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e)
        {
            Toast.makeText(getApplicationContext(), R.string.playstore_negative, Toast.LENGTH_SHORT)
                    .show();
        }
    }

    /**
     * Has the public void (View) shape of a layout click handler and offers the store page for
     * another package.
     */
    public void getBusinessEmpire(View v)
    {
        alert_dialog("Do you want to get the next series of Life Simulator?", "com.example.businessempire");
    }

    /**
     * Has only a positive button, so dismissing the dialog does nothing.
     */
    private void alert_dialog(String text, final String packageid)
    {
        alertDialogBuilder = new AlertDialog.Builder(Job.this);
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setPositiveButton("Sure thing!",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {
                    gotoPlayStore(packageid);
                    }
                });
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Works like openPlaystore but for any given package id, with the same toast fallback when no
     * store app can open the page.
     */
    private void gotoPlayStore(String packageID)
    {
        Uri marketUri = Uri.parse("market://details?id="+packageID);

        try
        {
            Intent viewIntent = new Intent(Intent.ACTION_VIEW, marketUri);
            getApplicationContext().startActivity(viewIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e)
        {
            Toast.makeText(getApplicationContext(), R.string.playstore_negative, Toast.LENGTH_SHORT)
                    .show();
        }
    }
}
