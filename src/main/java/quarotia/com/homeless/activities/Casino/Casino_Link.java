/*
 * Three ticket tiers each call buy_tickets with a fixed price per ticket. The total is taken from
 * the shared Person's cash and saved, then passed with the ticket count to LotteryReciever in a
 * broadcast. The shared banner view is attached on resume and detached on pause.
 */
package quarotia.com.homeless.activities.Casino;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import quarotia.com.homeless.R;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.Utility;

/**
 * Casino hub: opens the Roundup table and sells lottery tickets, whose draw LotteryReciever makes.
 */
public class Casino_Link extends AppCompatActivity {

    EditText $etQty;
    LinearLayout fbContainer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_casino_link);
        $etQty = (EditText) findViewById(R.id.$etQty);
        fbContainer = (LinearLayout) findViewById(R.id.fb_container);
    }

    public void goto_roundup(View view) {
        Utility.goto_activity(Take_Em.class, this);
    }

    /**
     * Per-ticket price of 100; the three tiers differ only in this price.
     */
    public void buy_tier1(View view) {
        buy_tickets(100);
    }

    public void buy_tier2(View view) {
        buy_tickets(1000);
    }

    public void buy_tier3(View view) {
        buy_tickets(10000);
    }

    /**
     * The layout keeps the quantity to four digits, so the price fits an int.
     */
    private void buy_tickets(int cash) {
        String text = $etQty.getText().toString();
        // An empty field counts as zero tickets and only prompts for a number.
        int qty = text.length() == 0 ? 0 : Integer.parseInt(text);
        if (qty == 0) {
            Toast.makeText(this, "Enter the number of tickets", Toast.LENGTH_SHORT).show();
        } else if (Person.person.decrease_cash(cash * qty)) {
            // Saved before the broadcast, so the deduction is stored before the draw is requested.
            Utility.save_action();
            Intent i = new Intent(this, LotteryReciever.class);
            i.putExtra("Cash", cash);
            i.putExtra("Qty", qty);
            sendBroadcast(i);
            Toast.makeText(this, "The results will come as a notification", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(this, "You cant afford that !", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void onPause() {
        // The shared banner can have only one parent, so it leaves before the next screen adds it.
        fbContainer.removeAllViews();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFbAds();
    }

    private void loadFbAds() {
        // The banner exists only after MainActivity has created it; until then this screen shows
        // none.
        if (AdController.fbAdView != null) {
            fbContainer.addView(AdController.fbAdView);
            AdController.fbAdView.loadAd();
        }
    }
}
