/*
 * Lets the player gain in-game cash, either by redeeming a code or by watching a rewarded video.
 * s_click sends the URL-encoded code to a server on a worker thread. If the reply contains "true",
 * the amount inside it is added to Person.person and saved; otherwise it shows "Invalid Code".
 * watch_video_ad shows the rewarded video right away if it is loaded, or otherwise polls for it
 * for up to 15 seconds. An interstitial is created and loaded in onCreate and shown as soon as it
 * finishes loading.
 */
package quarotia.com.homeless.activities.Settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;

import quarotia.com.homeless.R;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.helpers.Nxmethods;
import quarotia.com.homeless.helpers.Utility;

public class Redeem extends AppCompatActivity implements RewardedVideoAdListener {
    EditText et;
    ArrayList<String> al;
    RewardedVideoAd mAd;
    Utility utility;
    ProgressDialog pg;
    Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_codes);
        utility = new Utility(this);
        al = new ArrayList<>();
        pg = new ProgressDialog(this);
        et = (EditText) findViewById(R.id.editText);

        // The rewarded video starts loading here so it may be ready by the time the button is
        // pressed.
        mAd = MobileAds.getRewardedVideoAdInstance(this);
        mAd.setRewardedVideoAdListener(this);
        loadRewardedVideo();

        mInterstitialAd = newInterstitialAd();
        loadInterstitial();

        if(mInterstitialAd != null) {
            // Replaces the listener set in newInterstitialAd, so the interstitial is shown as soon
            // as it loads.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
        }
    }

    private void loadRewardedVideo() {
        mAd.loadAd(getString(R.string.rewarded_life_ad_unit_id), new AdRequest.Builder().build());
    }

    public void s_click(View view){
        // Encoded so characters like spaces and "&" survive in the query string. For example, "a
        // b&c" becomes "a+b%26c".
        final String code = urlEncode(et.getText().toString());

        new Thread(new Runnable() {
            @Override
            public void run() {
                String src = Nxmethods.getSourceCodeOfWebsite("http://redeem-server.example/avail_code.php?code=" + code);
                System.out.println(src);

                if(src.contains("true")){
                    // The text captured by the pattern is trimmed and parsed as the amount, so "
                    // 500 " becomes 500. Anything that is not a plain integer makes parseInt throw
                    // on this worker thread.
                    final int cash = Integer.parseInt(Nxmethods.regularExpressionLite("<(.*?)>", src).trim());

                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Redeem.this, "Success : $" + cash + " added to your vault", Toast.LENGTH_SHORT).show();
                            // Cash is changed and saved inside the UI-thread runnable, not on the
                            // worker thread.
                            Person.person.increase_cash(cash);
                            Utility.save_action();
                        }
                    });
                }else{
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Toast.makeText(Redeem.this, "Invalid Code", Toast.LENGTH_SHORT).show();
                        }
                    });
                }
            }
        }).start();
    }

    // Encodes the code so it can be sent safely as a query parameter
    private static String urlEncode(String value){
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is always supported on the Java platform, so this fallback to the raw value
            // does not occur in practice.
            return value;
        }
    }

    public void watch_video_ad(View view){
        // Reset on each press so that the timer from this press can show the video once.
        vid_shown = false;
        if (mAd.isLoaded()) {
            mAd.show();
        }else{
            pg.setTitle(getString(R.string.loading));
            pg.show();
            timer();
        }
    }

    boolean vid_shown = false;

    public void timer(){
        // Checks once per second for 15 seconds, about 15 ticks. The first tick that finds the ad
        // loaded hides the dialog and shows it. vid_shown then blocks repeat shows and the
        // "unavailable" toast in onFinish.
        new CountDownTimer(15000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if(vid_shown == false) {
                    if (mAd.isLoaded()) {
                        pg.hide();
                        vid_shown = true;
                        mAd.show();
                    }
                }
            }

            @Override
            public void onFinish() {
                if(vid_shown == false) {
                    pg.hide();
                    show_toast(getString(R.string.vid_curr_unavailable));
                }
            }
        }.start();
    }

    public void back_er(View view){
        utility.goto_settings();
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
        // Loads the next video as soon as one closes, so a later press may find it ready.
        loadRewardedVideo();
    }

    @Override
    public void onRewarded(RewardItem rewardItem) {
        // Each completed video adds a fixed 1000 and saves at once.
        Person.person.increase_cash(1000);
        Utility.save_action();
        show_toast(getString(R.string.congragulations_u_have_been_revived));
    }

    @Override
    public void onRewardedVideoAdLeftApplication() {
    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
    }

    private void show_toast(String msg){
        // Cancels the previous toast so that rapid messages replace each other instead of queuing.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    private InterstitialAd mInterstitialAd;

    private InterstitialAd newInterstitialAd() {
        // The listener set here has empty callbacks; onCreate replaces it before any load can
        // finish.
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

    private void loadInterstitial() {
        // Load the ad.
        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template").build();
        mInterstitialAd.loadAd(adRequest);
    }
}
