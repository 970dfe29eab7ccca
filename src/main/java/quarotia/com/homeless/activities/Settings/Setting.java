/*
 * Serves as the settings screen. Its bottom navigation switches to the other main sections, and
 * its buttons open redeem, credits, the city builder mode, a share chooser and Play Store pages.
 * The navigation listener is attached only after the settings item has been clicked, so that
 * selection does not trigger navigation. Each button method is an onClick handler that receives
 * the clicked View. Store pages are opened after a yes-only confirmation dialog.
 */
package quarotia.com.homeless.activities.Settings;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import quarotia.com.homeless.R;
import quarotia.com.homeless.helpers.Utility;

public class Setting extends AppCompatActivity{
    BottomNavigationView bottomNavigationView;
    Utility utility;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);

        //Setting up the utility class
        utility = new Utility(getApplicationContext());

        //The bottom navigation view
        bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // The click happens before the listener is attached, so the settings item appears selected
        // without calling any navigation method.
        View view = bottomNavigationView.findViewById(R.id.action_setter);
        view.performClick();
        bottomNavigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                // The settings item itself has no case, so selecting it again does nothing.
                // Returning true keeps the selection shown.
                switch(item.getItemId()){
                    case R.id.action_profile:
                        utility.goto_home_link();
                        break;
                    case R.id.action_work:
                        utility.goto_works_link();
                        break;
                    case R.id.action_buy:
                        utility.goto_buy_link();
                        break;
                    case R.id.action_education:
                        utility.goto_education_link();
                        break;
                }
                return true;
            }
        });
    }

    public void Redeem(View view){
        // Builds its Utility from the activity, while the field's Utility uses the application
        // context.
        Utility utility = new Utility(this);
        utility.goto_redeem();
    }

    public void Share(View view){
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        // The text ends with the Play Store details address for this app's own package name.
        String shareBody = getString(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_title)));
    }

    public void Credits(View view){
        Utility utility = new Utility(this);
        utility.goto_credits();
    }

    public void CityBuilderMode(View view){
        Utility utility = new Utility(this);
        utility.goto_CityBuilderMode();
    }

    public void theTraderMode(View view){
        alert_dialog("Do you want to download this extension pack ?", "");
    }

    public void getBusinessEmpire(View view){
        alert_dialog("Do you want to get the next series of Life Simulator?", "com.example.businessempire");
    }

    //Declerations
    AlertDialog alertDialog;
    AlertDialog.Builder alertDialogBuilder;

    /**
     * The dialog has only a positive button; backing out of it does nothing. packageid is final so
     * the click listener can use it.
     */
    private void alert_dialog(String text, final String packageid){
        alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(text);
        alertDialogBuilder.setPositiveButton("Sure thing!",new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface arg0, int arg1) {
                gotoPlayStore(packageid);
            }
        });
        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    private void gotoPlayStore(String packageID){
        Uri marketUri = Uri.parse("market://details?id=" + packageID);
        // FLAG_ACTIVITY_NEW_TASK is needed because the intent is started from the application
        // context, not from an Activity.
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, marketUri).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            getApplicationContext().startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the market: scheme.
            Toast.makeText(getApplicationContext(), R.string.playstore_negative, Toast.LENGTH_SHORT).show();
        }
    }
}
