/*
 * Shows the buy hub screen. A bottom navigation bar opens the profile, work, education and
 * settings screens, and row handlers open the lodging, transport, weapon, chat and casino screens.
 * On creation the buy tab is clicked before any listener exists, and the casino row is hidden
 * unless the current Person allows it. The shared AdController.fbAdView is attached to this
 * screen's container in onResume and detached in onPause, so the screen holds it only while in the
 * foreground.
 */
package quarotia.com.homeless.activities.buy;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import quarotia.com.homeless.R;
import quarotia.com.homeless.activities.Casino.Casino_Link;
import quarotia.com.homeless.activities.ChatSystem.Chat;
import quarotia.com.homeless.activities.Settings.Setting;
import quarotia.com.homeless.activities.education.Education_Link;
import quarotia.com.homeless.activities.general_view.MainActivity;
import quarotia.com.homeless.activities.works.Works_Link_Activity;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.Utility;

public class buy_link extends AppCompatActivity {
    BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_link);
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        // The click happens before the listener below is set, so the buy tab shows as selected
        // without starting any navigation.
        View view = bottomNavigationView.findViewById(R.id.action_buy);
        view.performClick();
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // Selecting the buy tab, or any id not listed here, does nothing. Returning true
                // for every item still lets the bar mark it as selected.
                switch (item.getItemId()) {
                    case R.id.action_profile:
                        goto_main_activity();
                        break;
                    case R.id.action_work:
                        goto_works_link();
                        break;
                    case R.id.action_education:
                        goto_education_link();
                        break;
                    case R.id.action_setter:
                        goto_settings();
                        break;
                }
                return true;
            }
        });

        // Reads the static Person.person, which must already be set before this screen is created.
        if (!shouldEnableCasino()) {
            LinearLayout casinoLayout = findViewById(R.id.casino_layout);
            casinoLayout.setVisibility(View.GONE);
        }

        // Kept in a field so that onPause and onResume can detach and attach the shared ad view.
        fbContainer = findViewById(R.id.fb_container);
    }

    public void goto_settings() {

        Intent i = new Intent(this, Setting.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }

    public void goto_works_link() {
        Intent i = new Intent(getApplicationContext(), Works_Link_Activity.class);
        startActivity(i);
    }

    public void goto_main_activity() {
        Intent i = new Intent(getApplicationContext(), MainActivity.class);
        startActivity(i);
    }

    LinearLayout fbContainer;

    /**
     * Handlers that take a View fit the public void name(View) signature used for click handlers
     * declared in a layout. The View itself is never read.
     */
    public void goto_lodging(View view) {
        Intent i = new Intent(getApplicationContext(), Buy_Lodging.class);
        startActivity(i);
    }

    public void goto_transport(View view) {
        Intent i = new Intent(getApplicationContext(), buy_transport.class);
        startActivity(i);
    }

    public void goto_weapon(View view) {
        Intent i = new Intent(getApplicationContext(), Buy_Weapon.class);
        startActivity(i);
    }

    public void goto_education_link() {
        Intent i = new Intent(getApplicationContext(), Education_Link.class);
        startActivity(i);
    }

    public void goto_chat_room(View view) {
        Intent i = new Intent(getApplicationContext(), Chat.class);
        startActivity(i);
    }

    public void goto_casino(View view) {
        Utility.goto_activity (Casino_Link.class, this);
    }

    private boolean shouldEnableCasino() {
        return Person.person.isActivateCasino();
    }

    @Override
    protected void onPause() {
        // A view can have only one parent. Removing the shared ad view here lets the next onResume
        // add it again without Android throwing because it still has a parent.
        fbContainer.removeAllViews();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFbAds ();
    }

    private void loadFbAds () {
        // Does nothing until AdController has created the shared view. The ad is requested again
        // on every resume.
        if (AdController.fbAdView != null && fbContainer != null) {
            fbContainer.addView(AdController.fbAdView);
            AdController.fbAdView.loadAd();
        }
    }
}
