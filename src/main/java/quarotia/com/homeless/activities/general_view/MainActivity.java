/*
 * onCreate runs a fixed sequence: a one-time start-up guarded by a preferences identity check,
 * then the lottery payout, bottom navigation, banner request and first-run prompt. The Person
 * loaded in start is shared with the other screens; onResume redraws its stats each time this
 * screen returns, and onPause saves it. start also creates the shared ad request and banner, so
 * other screens such as the casino show no banner until it has run.
 */
package quarotia.com.homeless.activities.general_view;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.facebook.ads.AdSize;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import quarotia.com.homeless.R;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.Utility;

import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;

/**
 * Home screen and launcher. It sets up the shared state and loads the saved game once per start,
 * shows the player, and pays out lottery results it is opened with.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Static so it outlives this screen; onCreate compares its identity to tell a first start from
     * a return.
     */
    public static SharedPreferences global_shared_preference;
    /**
     * Created once in start, then reachable from any class.
     */
    public static FirebaseAnalytics mFirebaseAnalytics;

    BottomNavigationView bottomNavigationView;
    Utility utility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        getSupportActionBar().hide();
        utility = new Utility(getApplicationContext());

        // The process keeps one preferences object per file, so this runs once per start and a
        // later return home (after a death, for example) keeps the Person in place.
        SharedPreferences preferences = getSharedPreferences("quarotia.com.homeless", MODE_PRIVATE);
        // A reference comparison, not equals: a null field or a different preferences object marks
        // the first run in this process.
        if (preferences != global_shared_preference) {
            global_shared_preference = preferences;
            start();
        }
        // Runs on every creation, not only the first, so a notification tap that re-creates the
        // screen still pays out.
        lottery_results();

        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // Selected before the listener is attached, so this click opens no other screen.
        View view = bottomNavigationView.findViewById(R.id.action_profile);
        view.performClick();
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Profile has no case here, so selecting it again does nothing. Every branch
                // returns true, so the tapped item shows as selected.
                switch (item.getItemId()) {
                    case R.id.action_work:
                        utility.goto_works_link();
                        break;
                    case R.id.action_buy:
                        utility.goto_buy_link();
                        break;
                    case R.id.action_education:
                        utility.goto_education_link();
                        break;
                    case R.id.action_setter:
                        utility.goto_settings();
                        break;
                }
                return true;
            }
        });

        // Loads only once start has built the request; otherwise the banner stays empty.
        AdView adView = (AdView) findViewById(R.id.adView);
        if (AdController.adRequest != null) {
            adView.loadAd(AdController.adRequest);
        }

        first_time();
    }

    private void start() {
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        AdController.adRequest = new AdRequest.Builder().build();
        AdController.fbAdView = new com.facebook.ads.AdView(getApplicationContext(), AdController.fb_placement_id, AdSize.BANNER_HEIGHT_50);
        if (!global_shared_preference.contains("Username")) {
            // Created only when the key is absent, so the random name from randomString(8) is kept
            // across starts.
            global_shared_preference.edit().putString("Username", utility.randomString(8)).apply();
        }
        // Loading runs last, after the preferences field has been set.
        Utility.get_data(Person.person);
    }

    /**
     * Pays the draw that LotteryReciever's notification opens this screen with. The extra is
     * removed, so a re-created screen does not pay it again.
     */
    private void lottery_results() {
        Intent intent = getIntent();
        if (intent.hasExtra("cashWin")) {
            // The 0 default never applies, since the key was checked just above.
            int cashWin = intent.getIntExtra("cashWin", 0);
            intent.removeExtra("cashWin");
            // The prize is added and saved before the dialog shows, so it is kept even if the app
            // is closed at the dialog.
            Person.person.increase_cash(cashWin);
            Utility.save_action();
            new AlertDialog.Builder(this)
                    .setMessage(intent.getStringExtra("winDisp") + "\nPrize: $" + cashWin)
                    .setPositiveButton(R.string.alert_dialog_positive, null)
                    .show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        set_views();
    }

    /**
     * Reads fresh values each time, because other screens change the shared Person while this one
     * is paused.
     */
    private void set_views() {
        Person person = Person.person;
        ((TextView) findViewById(R.id.tv_cash_in_hand)).setText("$ " + person.getCash_in_dollars());
        ((TextView) findViewById(R.id.tv_cash_in_bank)).setText("$ " + person.getBank_cash_in_dollars());
        ((TextView) findViewById(R.id.tv_health)).setText(person.getHealth() + "/" + person.getMax_health());
        ((TextView) findViewById(R.id.tv_hunger)).setText(person.getHunger() + "/" + person.getMax_hunger());
        RoundCornerProgressBar p_health = (RoundCornerProgressBar) findViewById(R.id.health);
        RoundCornerProgressBar p_hunger = (RoundCornerProgressBar) findViewById(R.id.hunger);
        // Same fixed scale of 300 as the other screens' bars.
        p_health.setMax(300.0F);
        p_hunger.setMax(300.0F);
        p_health.setProgress(person.getHealth());
        p_hunger.setProgress(person.getHunger());

        ((TextView) findViewById(R.id.tv_name)).setText(Person.getName());
        ((TextView) findViewById(R.id.tv_age)).setText(person.get_display_age());
        ((TextView) findViewById(R.id.tv_lodging)).setText(person.get_lodging().get_display_name());
        ((TextView) findViewById(R.id.tv_transport)).setText(person.get_transport().get_display_name());
        ((TextView) findViewById(R.id.tv_education)).setText(person.get_education().get_display_name());
    }

    private void first_time() {
        // Any exception from building the prompt is swallowed, so a failure only skips the
        // tutorial hint.
        try {
            // Health clears the key when the tutorials end.
            if (global_shared_preference.getBoolean("MainActivity-FirstTime", true)) {
                new MaterialTapTargetPrompt.Builder(this)
                        .setTarget(bottomNavigationView.findViewById(R.id.action_work))
                        .setPrimaryText(R.string.main_welcome)
                        .setSecondaryText(R.string.main_tap_to_work)
                        .show();
            }
        } catch (Exception e) {
        }
    }

    /**
     * These take a View so they can be the buttons' click handlers.
     */
    public void goto_hunger(View view) {
        utility.goto_hunger();
    }

    public void goto_health(View view) {
        utility.goto_health();
    }

    public void goto_boss(View view) {
        utility.goto_boss();
    }

    public void goto_businessMode(View view) {
        utility.goto_businessMode();
    }

    @Override
    protected void onPause() {
        // Saving on every pause stores the changes made here before another screen opens.
        Utility.save_action();
        super.onPause();
    }
}
