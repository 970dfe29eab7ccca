/*
 * Hub screen for the work section: its buttons open the ethical and criminal job screens, banking
 * and entertainment, and its bottom navigation bar jumps to the other sections. On a first visit a
 * tap-target prompt points at the jobs button, depending on a shared-preference flag. The TV
 * button offers a rewarded video, which is shown at once if loaded; otherwise a progress dialog
 * appears while a timer polls each second for up to 15 seconds. A completed video adds 20% of cash
 * in hand. An ad view held by AdController is attached in onResume and removed in onPause.
 */
package quarotia.com.homeless.activities.works;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import quarotia.com.homeless.R;
import quarotia.com.homeless.activities.Entertainment;
import quarotia.com.homeless.activities.Settings.Setting;
import quarotia.com.homeless.activities.bank.Banking;
import quarotia.com.homeless.activities.buy.buy_link;
import quarotia.com.homeless.activities.education.Education_Link;
import quarotia.com.homeless.activities.general_view.MainActivity;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.helpers.AdController;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

public class Works_Link_Activity extends AppCompatActivity implements RewardedVideoAdListener {

    BottomNavigationView bottomNavigationView;
    /**
     * Rebuilt on each alert_dialog call; only the latest dialog is kept.
     */
    AlertDialog.Builder alertDialogBuilder;
    AlertDialog alertDialog;
    RewardedVideoAd mAd;
    /**
     * Shared by alert_dialog, which shows it, and timer, which hides it.
     */
    ProgressDialog pg;
    LinearLayout fbContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_works__link);

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // Clicking the work item before the listener is attached marks it selected without
        // triggering any navigation.
        View view = bottomNavigationView.findViewById(R.id.action_work);
        view.performClick();

        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.action_profile:
                        goto_main_activity();
                        break;
                    case R.id.action_buy:
                        goto_buy_link();
                        break;
                    case R.id.action_education:
                        goto_education_link();
                        break;
                    case R.id.action_setter:
                        goto_settings();
                        break;
                }
                // Returning true selects the tapped item; action_work has no case, so selecting it
                // does nothing.
                return true;
            }
        });

        first_time();
        pg = new ProgressDialog(this);
        fbContainer = findViewById(R.id.fb_container);

        // The instance is not loaded here; loading starts only when the TV button is pressed.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);

    }

    private void first_time() {

        try {
            // A missing key counts as true, so the prompt shows until the flag is stored as false.
            // Any exception while reading it is swallowed, and the screen then opens without the
            // prompt.
            boolean jobTutorialUnCompleted = MainActivity.global_shared_preference.getBoolean("Job-FirstTime", true);

            if (jobTutorialUnCompleted) {
                tap_target_helper_click_job();
            }
        }catch (Exception e){

        }
    }


    public void goto_settings() {
        Intent intent = new Intent(this, Setting.class);
        // The settings screen is started with the new-task flag, unlike the other links on this
        // screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    public void goto_jobs(View view) {

        Intent intent = new Intent(getApplicationContext(), Job.class);
        // Brings an existing Job activity to the front instead of stacking a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
    }
    public void goto_jobs_unethical(View view) {
        Intent intent = new Intent(getApplicationContext(), Job_Unethical.class);
        startActivity(intent);
    }


    public void goto_banking(View view) {
        Intent intent = new Intent(getApplicationContext(), Banking.class);
        startActivity(intent);
    }

    public void goto_entertainment(View view) {
        Intent intent = new Intent(getApplicationContext(), Entertainment.class);
        startActivity(intent);
    }

    public void goto_main_activity() {
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(intent);
    }

    public void goto_buy_link() {
        Intent intent = new Intent(getApplicationContext(), buy_link.class);
        startActivity(intent);
    }

    public void goto_education_link() {
        Intent intent = new Intent(getApplicationContext(), Education_Link.class);
        startActivity(intent);
    }



    public void tap_target_helper_click_job(){
        new MaterialTapTargetPrompt.Builder(this)
                .setTarget(findViewById(R.id.Jobs))
                .setPrimaryText(R.string.almost_there)
                .setSecondaryText(R.string.tap_to_works)
                .setOnHidePromptListener(new MaterialTapTargetPrompt.OnHidePromptListener() {
                    @Override
                    public void onHidePrompt(MotionEvent event, boolean tappedTarget) {
                    }

                    @Override
                    public void onHidePromptComplete() {
                    }
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is opened explicitly.
        goto_main_activity();
    }

    private void loadRewardedVideo() {
        mAd.loadAd(getString(R.string.rewarded_life_ad_unit_id),
                new AdRequest.Builder().build());
    }

    public void watch_video_ad(View view) {
        // Loading starts before the dialog opens, so the video can load while the player reads it.
        loadRewardedVideo();
        alert_dialog("You will earn 20% more of your earnings by watching tv now");
    }

    boolean vid_shown = false;

    /**
     * Ticks every second for 15 seconds. vid_shown stops a second show and suppresses the final
     * toast; for example, if the ad loads at 4 s, that tick shows it, later ticks skip, and
     * onFinish does nothing.
     */
    public void timer() {
        CountDownTimer cwt = new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long l) {
                if (!vid_shown) {
                    if (mAd.isLoaded()) {
                        pg.hide();
                        vid_shown = true;
                        mAd.show();
                    }
                }
            }

            @Override
            public void onFinish() {
                if (!vid_shown) {
                    pg.hide();
                    show_toast(getString(R.string.vid_curr_unavailable));
                }
            }
        };
        cwt.start();
    }

    @Override
    public void onRewardedVideoAdLoaded() {

    }

    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {
        show_toast(getString(R.string.ymwth));
    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Integer maths: 250 cash gives 250 * 20 / 100 = 50. Any amount under 5 gives 0.
        int reward = (Person.person.getCash_in_dollars() * 20) / 100;
        Person.person.increase_cash(reward);
        show_toast(getString(R.string.youearned) + reward + " Coins");
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int errorCode) {

    }

    Toast toast;

    private void show_toast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }


    private void alert_dialog(String text) {

        alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setPositiveButton(getString(R.string.lets_watch_tv), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                // Reset on every accept so that a new timer can show the video again.
                vid_shown = false;
                if (mAd.isLoaded()) {
                    // When the video is not loaded yet, the progress dialog and timer wait for it
                    // instead.
                    mAd.show();
                } else {
                    pg.setMessage(getString(R.string.loading));
                    pg.show();
                    timer();
                }

            }
        });
        alertDialogBuilder.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {

            }
        });

        alertDialogBuilder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });

        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }


    public void lostProgress(View v){
        // Only shows a short toast; nothing is restored here.
        Toast.makeText(this,"Sorry for the inconvenience\nContact support@studio.example for recovery within 24 hours",Toast.LENGTH_SHORT).show();
    }


    @Override
    protected void onPause() {
        // The shared ad view is detached here, so onResume can add it to the container again; a
        // view cannot have two parents.
        fbContainer.removeAllViews();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFbAds();
    }

    private void loadFbAds() {
        // Nothing is added unless AdController holds a view and the container exists.
        if (AdController.fbAdView != null) {
            if (fbContainer != null) {
                fbContainer.addView(AdController.fbAdView);
                AdController.fbAdView.loadAd();
            }
        }
    }
}
