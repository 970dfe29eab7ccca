/*
 * Lodging shop screen. It shows the player's cash and health/hunger in a header, lists every
 * Lodging option in a two-column grid, and reacts to taps on items. coroutine runs the whole setup
 * in a fixed order and runs again after each purchase so the screen shows fresh state. Taps arrive
 * either from the list view or from the grid adapter through Messenger.msg, and both go to
 * purchaseAction. That method shows toasts and, when online and connected, unlocks Play Games
 * achievements. An interstitial ad may also be loaded and shown once it is ready.
 */
package quarotia.com.homeless.activities.buy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.util.ArrayList;

import quarotia.com.homeless.R;
import quarotia.com.homeless.RV.Messenger;
import quarotia.com.homeless.RV.adapters.RvAdapterLodging;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.data.Stuff.Lodging;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.PurchaseTemplate;
import quarotia.com.homeless.helpers.Utility;

public class Buy_Lodging extends AppCompatActivity implements PurchaseTemplate,Messenger {
    Person person;
    LinearLayout header;
    TextView tv_cash, tv_cash_in_bank, tv_health, tv_hunger;
    RoundCornerProgressBar p_hunger, p_health;
    ListView listview;
    int cash, cash_in_bank, health, hunger, health_max, hunger_max;
    ArrayList<Lodging> lodging_items_ArrayList;
    ArrayList<Boolean> lodging_items_bought_ArrayList;
    ArrayList<String> display_names;
    ArrayList<String> price;
    Toast toast;
    int checked = R.mipmap.ic_check_box_black_24dp;
    int un_checked = R.mipmap.ic_check_box_outline_blank_black_24dp;
    Utility utility;
    InterstitialAd mInterstitialAd;
    /**
     * Static handle to the current screen, set in onCreate; purchaseAction uses it as the context
     * for its "Bought" toast.
     */
    public static Buy_Lodging bl;
GoogleApiClient apiClient;
    RecyclerView rv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_lodging);
       bl=this;
        getSupportActionBar().hide();
        // coroutine must run first because it creates utility, which the network check just below
        // uses.
        coroutine();
        // With no network the client is never built and apiClient stays null; every achievement
        // unlock checks for that.
        if(utility.isNetworkAvailable()){
        apiClient = new GoogleApiClient.Builder(this)
                .addApi(Games.API).addScope(Games.SCOPE_GAMES)
                .enableAutoManage(this, new GoogleApiClient.OnConnectionFailedListener() {
                            @Override
                            public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                                Log.e("TAGERER", "Could not connect to Play games services");
                            }
                        }
                )
                .build();}
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                purchaseAction(position);
            }
        });

        if (utility != null) {
            if (utility.shouldDisplayAdvLodging()) {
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
        utility.visitingLodgingActivity();
        displayAd();
        setVariables();
        setViews();
        adaptListMaster();
        generateCommodityDetailsIntoArraylist();
    }

    @Override
    public void initialize() {
        // All screens share this Person singleton, so purchases made elsewhere show up after the
        // next refresh.
        person = Person.person;
        utility = new Utility(getApplicationContext());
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
        // The bars are fixed at a maximum of 300 whatever the person's own maximums are.
        p_hunger.setMax(300);
        p_health.setMax(300);
        // New lists are made on each call so a second coroutine after a purchase does not add
        // every lodging twice.
        lodging_items_ArrayList = new ArrayList<>();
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
        lodging_items_bought_ArrayList = person.getLodgingBought();
    }

    @Override
    public void setViews() {
        tv_cash.setText(("$ " + String.valueOf(cash)).trim());
        tv_cash_in_bank.setText(("$ " + String.valueOf(cash_in_bank)).trim());
        tv_cash_in_bank.setText(("$ " + String.valueOf(cash_in_bank)).trim());
        // Shown as current/max, for example "120/300".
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
        // The banner uses the shared request from AdController only when one exists, but it is
        // made visible in either case.
        if (AdController.adRequest != null) {
            adView.loadAd(AdController.adRequest);
        }
        adView.setVisibility(View.VISIBLE);

    }

    @Override
    public void adaptListMaster() {
        populateRV();
    }

    @Override
    public void generateCommodityDetailsIntoArraylist() {
        // Adds one entry per Lodging constant in declaration order, so index i points to the same
        // item in all three lists; a cost of 500 becomes "500 $".
        for (Lodging lodging : Lodging.values()) {
            lodging_items_ArrayList.add(lodging);
            display_names.add(lodging.get_display_name());
            price.add(String.valueOf(lodging.get_cost()) + " $");
        }
    }

    @Override
    public void displayArrayList() {
    }

    @Override
    public void gotoBaseActivity(View view) {
        Utility.save_action();
        finish();
    }

    @Override
    public void purchaseAction(int position) {
       // A position of -1 means the item cannot be bought, and no purchase branch runs.
       if(position==-1){show_toast(getString(R.string.you_cant_buy_this));}
        else {
           // This toast is not stored in the toast field, so show_toast cannot cancel it when the
           // rental message follows.
           Toast.makeText(bl, display_names.get(position) + " Bought", Toast.LENGTH_SHORT).show();
           // The rental cases also report the days left. Every case unlocks its achievement only
           // when the network is up, the client exists and it is connected.
           switch (lodging_items_ArrayList.get(position))
       {
           case rent_basement:
               show_toast("You have " + person.getDuration_lodging_rent_basement() + " days in Basement");
                                if(utility.isNetworkAvailable()&&(apiClient!=null)){
               if(apiClient.isConnected()) {
                   Games.Achievements.unlock(apiClient, getString(R.string.achievement_rent_basement));
               }}
               break;
           case rent_apartment:
               show_toast("You have " + person.getDuration_lodging_rent_apartment() + " days in Apartment");
               if(utility.isNetworkAvailable()&&(apiClient!=null)){
                    if(apiClient.isConnected()) {
                        Games.Achievements.unlock(apiClient, getString(R.string.achievement_rent_appartment));
                    }}
               break;
           case buy_house:
               if(utility.isNetworkAvailable()&&(apiClient!=null)){
                    if(apiClient.isConnected()) {
                        Games.Achievements.unlock(apiClient, getString(R.string.achievement_buy_house));
                    }}
               break;

           case buy_condo:
               if(utility.isNetworkAvailable()&&(apiClient!=null)){
                    if(apiClient.isConnected()) {
                        Games.Achievements.unlock(apiClient, getString(R.string.achievement_buy_condo));
                    }}
               break;
           case buy_mansion:
               if(utility.isNetworkAvailable()&&(apiClient!=null)){
                    if(apiClient.isConnected()) {
                        Games.Achievements.unlock(apiClient, getString(R.string.achievement_buy_mansion));
                    }}
               break;
       }
            // The screen is rebuilt so the header and grid show the person's state after the
            // purchase.
            coroutine();}
    }

    /**
     * The previous toast is cancelled so only the newest message is on screen.
     */
    private void show_toast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * The callbacks here are empty; onCreate replaces this listener when it wants the ad shown on
     * load.
     */
    private InterstitialAd newInterstitialAd() {
        InterstitialAd interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.homeless_game_Intertitial_lodging));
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

        // Showing is skipped until the ad has loaded, which avoids calling show on an empty ad.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    private void loadInterstitial() {

        AdRequest adRequest = new AdRequest.Builder()
                .setRequestAgent("android_studio:ad_template")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }

    /**
     * Six bitmaps are decoded from resources on every call, including each refresh after a
     * purchase, and shown in a grid with two columns per row.
     */
    private void populateRV() {
        ArrayList<Bitmap> images = new ArrayList<>();

        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.l_accessory));
        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.l_house));
        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.l_apartment));
        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.l_apartments));
        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.l_penthouse));
        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.l_victorian_house));

        rv = (RecyclerView) findViewById(R.id.recycler_view);
        RvAdapterLodging adapter = new RvAdapterLodging(display_names,price,images,lodging_items_bought_ArrayList,lodging_items_ArrayList,getApplicationContext());
        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),2);
        rv.setLayoutManager(layoutManager);
        rv.setAdapter(adapter);
    }

    /**
     * Callback from the grid adapter; it takes the same purchase path as a list tap.
     */
    @Override
    public  void msg(int position)
    {    purchaseAction(position);}
}
