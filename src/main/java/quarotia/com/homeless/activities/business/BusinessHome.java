/*
 * Shows a business overview screen by loading a fixed catalogue of three businesses into the
 * Master singleton and then printing its cash, net worth and threat. onCreate builds the catalogue
 * and then calls init, which builds it again and passes that new list to Master.initialize
 * together with an empty list. Only after that are the views found and filled from Master.
 */
package quarotia.com.homeless.activities.business;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import java.util.ArrayList;

import quarotia.com.homeless.R;
import quarotia.com.homeless.business_module.Master;
import quarotia.com.homeless.business_module.nano.Business;

public class BusinessHome extends AppCompatActivity {
    Master master =Master.getInstance();
    TextView tv_networth,tv_cash,tv_threat;
    @Override
    protected void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_home);

        populateAL();
        init();
    }

    /**
     * The values rise in steady steps: IDs 1 to 3, threat +2.0, cash per second +10, capacity +50,
     * cost +25 and build time +5 from one business to the next.
     */
    private ArrayList<Business> populateAL() {
        ArrayList<Business> bmal= new ArrayList<>();
        Business bm = new Business();
        bm.setBusinessID(1);
        bm.setBusinessName("Bakery");
        bm.setThreat(2.0);
        bm.setCashPerSecond(10);
        bm.setMaxCapacity(100);
        bm.setCostOfPurchase(100);
        bm.setIcon("");
        bm.setTimeToBuild(5);

        bmal.add(bm);



        bm = new Business();
        bm.setBusinessID(2);
        bm.setBusinessName("Toy Store");
        bm.setThreat(4.0);
        bm.setCashPerSecond(20);
        bm.setMaxCapacity(150);
        bm.setCostOfPurchase(125);
        bm.setIcon("");
        bm.setTimeToBuild(10);

        bmal.add(bm);

        bm = new Business();
        bm.setBusinessID(3);
        bm.setBusinessName("Cafe Noir");
        bm.setThreat(6.0);
        bm.setCashPerSecond(30);
        bm.setMaxCapacity(200);
        bm.setCostOfPurchase(150);
        bm.setIcon("");
        bm.setTimeToBuild(15);

        bmal.add(bm);

        return bmal;
    }

    private void init() {

        // Master must be initialized before initializeValues, because the labels read its cash,
        // net worth and threat.
        master.initialize(new ArrayList<>(), populateAL());
        initializeViews();
        initializeValues();
    }

    private void initializeViews() {
        tv_networth = (TextView) findViewById(R.id.$tv_networth);
        tv_cash = (TextView) findViewById(R.id.$tv_cash);
        tv_threat = (TextView) findViewById(R.id.$tv_threat);
    }

    private void initializeValues() {

        // For example, available cash of 500 would show as "$ 500 Cash".
        tv_cash.setText("$ "+String.valueOf(master.getAvailableCash())+" Cash");
        tv_networth.setText("$ "+String.valueOf(master.getNetWorth())+ " Networth");
        tv_threat.setText(String.valueOf(master.getThreat()) + " Threat");
    }
}
