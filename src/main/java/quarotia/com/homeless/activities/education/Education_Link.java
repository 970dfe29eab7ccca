/*
 * Runs the education menu screen: a bottom navigation bar switches to the profile, buy, work and
 * settings screens, and layout-bound methods open the education, criminal-skills and
 * special-skills shops. The education tab is marked selected before the listener is attached. A
 * Facebook banner held in AdController is added to this screen on resume and removed on pause.
 */
package quarotia.com.homeless.activities.education;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import quarotia.com.homeless.R;
import quarotia.com.homeless.activities.Settings.Setting;
import quarotia.com.homeless.activities.buy.buy_link;
import quarotia.com.homeless.activities.general_view.MainActivity;
import quarotia.com.homeless.activities.works.Works_Link_Activity;
import quarotia.com.homeless.helpers.AdController;

public class Education_Link extends AppCompatActivity {
    BottomNavigationView bottomNavigationView;

    LinearLayout fbContainer;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_education_link);
        bottomNavigationView=(BottomNavigationView)findViewById(R.id.bottom_navigation);
        //check selected manually
        View view = bottomNavigationView.findViewById(R.id.action_education);
        // The click happens before setOnNavigationItemSelectedListener is called, so it only marks
        // the education tab as selected and starts no navigation.
        view.performClick();
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                switch(item.getItemId()) {
                    case R.id.action_profile:
                        goto_main_activity();
                        break;
                    case R.id.action_buy:
                        goto_buy();
                        break;
                    case R.id.action_work:
                        goto_works_link();
                        break;
                    case R.id.action_setter:
                        goto_settings();
                        break;
                }
                // No case handles action_education, so tapping it again does nothing; returning
                // true keeps the tapped item shown as selected.
                return true;
            }
        });

        fbContainer = (LinearLayout)findViewById(R.id.fb_container);
    }
    public void goto_settings(){
        Intent i = new Intent(this, Setting.class);
        // Opens the settings screen with FLAG_ACTIVITY_NEW_TASK, unlike the other tabs, which
        // start their screens with no flags.
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
    }
    public void goto_works_link(){
        Intent i = new Intent(this.getApplicationContext(), Works_Link_Activity.class);
        startActivity(i);
    }
    public void goto_main_activity(){
        Intent i = new Intent(this.getApplicationContext(), MainActivity.class);
        startActivity(i);
    }
    public void goto_buy(){
        Intent i = new Intent(this.getApplicationContext(), buy_link.class);
        startActivity(i);
    }
    /**
     * These methods take a View so the layout's click handlers can call them; each opens one shop
     * screen.
     */
    public void goto_buy_education(View v){
        Intent i = new Intent(this.getApplicationContext(), Buy_Education.class);
        startActivity(i);
    }
    public void goto_buy_criminal_skills(View v){
        Intent i = new Intent(this.getApplicationContext(), Buy_Criminal_Skills.class);
        startActivity(i);
    }
    public void goto_buy_special_skills(View v){
        Intent i = new Intent(this.getApplicationContext(), Buy_Special_Skills.class);
        startActivity(i);
    }
    @Override
    protected void onPause() {
        // The banner view is shared through AdController, and an Android view can have only one
        // parent, so removing it here lets another screen attach it later.
        fbContainer.removeAllViews();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFbAds();
    }
    private void loadFbAds(){
        // The null checks skip the ad when AdController has no banner view or the container is
        // missing.
        if(AdController.fbAdView != null && fbContainer != null){
            fbContainer.addView(AdController.fbAdView);
            AdController.fbAdView.loadAd();
        }
    }
}
