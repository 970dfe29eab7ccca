/*
 * Weapon shop screen. It shows the player's cash and health/hunger in a header and lists every
 * Weapon with its price and a picture showing whether it is owned. coroutine builds the screen in
 * a fixed order and runs again after each successful purchase. A tapped row goes to
 * purchaseAction, which asks Person.ammunize whether the weapon can be bought. An interstitial ad
 * is loaded when utility allows it and is shown once loaded.
 */
package quarotia.com.homeless.activities.buy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import quarotia.com.homeless.R;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.data.Stuff.Weapon;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.Nxmethods;
import quarotia.com.homeless.helpers.PurchaseTemplate;
import quarotia.com.homeless.helpers.Utility;

public class Buy_Weapon extends AppCompatActivity implements PurchaseTemplate {
    Person person;
    LinearLayout header;
    TextView tv_cash, tv_cash_in_bank, tv_health, tv_hunger;
    RoundCornerProgressBar p_hunger, p_health;
    ListView listview;
    int cash, cash_in_bank, health, hunger, health_max, hunger_max;
    ArrayList<String> display_names, price, arraylist_pic;
    ArrayList<Weapon> weapon_items_bought_ArrayList, weapon_items_ArrayList;
    Toast toast;
    int checked = R.mipmap.ic_check_box_black_24dp;
    int un_checked = R.mipmap.ic_check_box_outline_blank_black_24dp;
    Utility utility;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy__weapon);
        getSupportActionBar().hide();
        // coroutine must run first because it sets up listview and utility, which the following
        // lines use.
        coroutine();
        displayAd();
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                purchaseAction(position);
            }
        });

        if (utility != null) {
            if (utility.shouldDisplayAdvWeapons()) {
                mInterstitialAd = newInterstitialAd();
                loadInterstitial();
            }
        }
        // This replaces the listener set in newInterstitialAd, so the ad is shown as soon as it
        // finishes loading.
        if (mInterstitialAd != null) {
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    showInterstitial();
                }
            });
        }
    }

    @Override
    public void coroutine() {
        initialize();
        utility.visitingWeaponsActivity();
        displayAd();
        setVariables();
        setViews();
        adaptListMaster();
    }

    @Override
    public void initialize() {
        person = Person.person;
        utility = new Utility(getApplicationContext());
        arraylist_pic = new ArrayList<>();
        header = (LinearLayout) findViewById(R.id.header_root);
        tv_cash = (TextView) header.findViewById(R.id.tv_cash_in_hand);
        tv_cash_in_bank = (TextView) header.findViewById(R.id.tv_cash_in_bank);
        tv_health = (TextView) header.findViewById(R.id.tv_health);
        tv_hunger = (TextView) header.findViewById(R.id.tv_hunger);
        p_hunger = (RoundCornerProgressBar) header.findViewById(R.id.hunger);
        p_health = (RoundCornerProgressBar) header.findViewById(R.id.health);
        p_hunger = (RoundCornerProgressBar) header.findViewById(R.id.hunger);
        p_health = (RoundCornerProgressBar) header.findViewById(R.id.health);
        listview = (ListView) findViewById(R.id.listview_utility);
        p_hunger.setMax(300);
        p_health.setMax(300);
        // New lists are made on each call so rebuilding after a purchase does not list each weapon
        // twice.
        weapon_items_ArrayList = new ArrayList<>();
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
        weapon_items_bought_ArrayList = person.getA_weapon();
        // The owned-state pictures come from utility, based on the weapons the person already has.
        arraylist_pic =  utility.setPurchasedImageListWeapon(weapon_items_bought_ArrayList);
    }

    @Override
    public void setViews() {
        tv_cash.setText(("$ " + String.valueOf(cash)).trim());
        tv_cash_in_bank.setText(("$ " + String.valueOf(cash_in_bank)).trim());
        tv_cash_in_bank.setText(("$ " + String.valueOf(cash_in_bank)).trim());
        tv_health.setText(String.valueOf(health) + "/" + String.valueOf(health_max));
        tv_hunger.setText(String.valueOf(hunger) + "/" + String.valueOf(hunger_max));
        setHealthHunger(health, hunger);
    }

    @Override
    public void setHealthHunger(int health, int hunger) {
        p_health.setProgress(health);
        p_hunger.setProgress(hunger);
    }

    @Override
    public void displayAd() {
        LinearLayout ll_ad = (LinearLayout) findViewById(R.id.header_root);
        AdView adView = (AdView) ll_ad.findViewById(R.id.adView);
        if (AdController.adRequest != null) {
            adView.loadAd(AdController.adRequest);
        }
        adView.setVisibility(View.VISIBLE);

    }

    @Override
    public void adaptListMaster() {
        generateCommodityDetailsIntoArraylist();
        displayArrayList();
    }

    @Override
    public void generateCommodityDetailsIntoArraylist() {
        // Adds one entry per Weapon constant in declaration order, so a row's position indexes the
        // same weapon in every list.
        for (Weapon weapon : Weapon.values()) {
            weapon_items_ArrayList.add(weapon);
            display_names.add(weapon.get_display_name());
            price.add(String.valueOf(weapon.get_cost()) + " $");
        }
    }

    @Override
    public void displayArrayList() {

        // hashmapit2 joins the names, prices and pictures under the keys "$entity", "$price" and
        // "$checked" for the row layout.
        ListAdapter adapter = utility.adapt_list(getApplicationContext(), Nxmethods.hashmapit2(display_names, "$entity", price, "$price", arraylist_pic, "$checked"));
        listview.setAdapter(adapter);
    }

    @Override
    public void gotoBaseActivity(View view) {
        Utility.save_action();
        finish();
    }

    @Override
    public void purchaseAction(int position) {
        // ammunize decides whether the weapon can be bought. A refusal only shows a message, and a
        // success rebuilds the screen so the new cash and the owned picture appear.
        boolean can = person.ammunize(weapon_items_ArrayList.get(position));
        if (!can) {
            show_toast(getString(R.string.you_cant_buy_this));
        } else {
            coroutine();
        }
    }

    private void show_toast(String msg) {
        // The previous toast is cancelled so quick taps do not stack messages.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        // The ad unit ID comes from a string resource; the listener set here is replaced in
        // onCreate.
        interstitialAd.setAdUnitId(getString(R.string.homeless_game_Intertitial_buy_weapon));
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

        // Showing is skipped until the ad has loaded.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        // This call needs mInterstitialAd to be non-null; onCreate only calls it right after
        // newInterstitialAd.
        mInterstitialAd.loadAd(adRequest);
    }
}
