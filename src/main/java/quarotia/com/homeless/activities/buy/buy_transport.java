/*
 * Shows every Transport value in a two-column grid with its name, price, picture and a bought flag
 * taken from the current Person, under a header of cash, bank cash, health and hunger. coroutine
 * rebuilds all state in a fixed order: fresh lists and views, the banner ad, values read from
 * Person.person, the header, then the parallel item lists. adaptListMaster then builds the grid
 * from those lists. A list click or a msg call ends in purchaseAction, which reports the result
 * and reruns both steps.
 */
package quarotia.com.homeless.activities.buy;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

import quarotia.com.homeless.R;
import quarotia.com.homeless.RV.Messenger;
import quarotia.com.homeless.RV.adapters.RvAdapterTransport;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.data.Stuff.Transport;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.PurchaseTemplate;
import quarotia.com.homeless.helpers.Utility;

public class buy_transport extends AppCompatActivity implements PurchaseTemplate, Messenger {
    /**
     * Set to the most recently created instance in onCreate; purchaseAction uses it as the Toast
     * context.
     */
    public static buy_transport bt;
    Person person;
    LinearLayout header;
    Utility utility;
    TextView tv_cash, tv_cash_in_bank, tv_health, tv_hunger;
    Toast toast;
    int checked = R.mipmap.ic_check_box_black_24dp;
    int un_checked = R.mipmap.ic_check_box_outline_blank_black_24dp;
    int cash, health, hunger, cash_in_bank, health_max, hunger_max;
    ListView listview;
    ArrayList<String> display_names, price;
    ArrayList<Transport> transport_items_bought_ArrayList, transport_items_ArrayList;
    ArrayList<Boolean> arraylist_bought;
    RoundCornerProgressBar p_hunger, p_health;
    RecyclerView rv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_buy_transport);
        getSupportActionBar().hide();
        bt = this;
        // coroutine must run before adaptListMaster, because the grid adapter is built from the
        // lists and bought flags that coroutine fills.
        coroutine();
        adaptListMaster();

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                purchaseAction(position);
            }
        });
    }
    /**
     *initialize()
     *      install layout settings
     *displayAd()
     *      load ads on screen
     *setVariables()
     *      sets the variables for further operation
     *setViews()
     *      sets the various Views
     *generateCommodityDetailsIntoArraylist()
     *      generates details for purchase and populates arraylists
     *
     * purchaseAction()
     *
     *  handles a click on a list item or a message from the adapter
     */

    @Override
    public void coroutine() {
        initialize();
        displayAd();
        setVariables();
        setViews();
        generateCommodityDetailsIntoArraylist();
    }

    @Override
    public void initialize() {
        person = Person.person;
        utility = new Utility(getApplicationContext());

        arraylist_bought = new ArrayList<>();
        header = findViewById(R.id.header_root);
        tv_cash = (TextView) header.findViewById(R.id.tv_cash_in_hand);
        tv_cash_in_bank = (TextView) header.findViewById(R.id.tv_cash_in_bank);
        tv_health = (TextView) header.findViewById(R.id.tv_health);
        tv_hunger = (TextView) header.findViewById(R.id.tv_hunger);

                                      // set the health and hunger progress bars
        p_hunger = (RoundCornerProgressBar) header.findViewById(R.id.hunger);
        p_health = (RoundCornerProgressBar) header.findViewById(R.id.health);
        p_hunger = (RoundCornerProgressBar) header.findViewById(R.id.hunger);
        p_health = (RoundCornerProgressBar) header.findViewById(R.id.health);

        listview = findViewById(R.id.listview_utility);

        // Both bars are capped at 300 here, so their fill does not follow health_max or
        // hunger_max: a health of 150 fills half the bar whatever the maximum is.
        p_hunger.setMax(300);
        p_health.setMax(300);
        // These lists are recreated on every coroutine run. generateCommodityDetailsIntoArraylist
        // only appends, so without this each purchase would repeat every item.
        transport_items_ArrayList = new ArrayList<>();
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

        transport_items_bought_ArrayList = person.getA_transport();
        // Turns the Person's owned transports into a list of flags, which the grid adapter
        // receives alongside the item lists.
        arraylist_bought = utility.purchasedItemsTransport(transport_items_bought_ArrayList);
    }

    @Override
    public void setViews() {

        tv_cash.setText(("$ " + cash).trim());                 // set the header views
        tv_cash_in_bank.setText(("$ " + cash_in_bank).trim()); // set the header views
        tv_cash_in_bank.setText(("$ " + cash_in_bank).trim()); // set the header views
        // Shows the current value over the maximum, e.g. a health of 120 with a maximum of 200
        // gives 120/200.
        tv_health.setText(String.valueOf(health) + "/" + String.valueOf(health_max));
        tv_hunger.setText(String.valueOf(hunger) + "/" + String.valueOf(hunger_max));

        setHealthHunger(health, hunger);                    //set the health and the hunger
    }

    @Override
    public void setHealthHunger(int health, int hunger) {
        p_health.setProgress(health);
        p_hunger.setProgress(hunger);
    }

    @Override
    public void displayAd() {
        LinearLayout header = (LinearLayout) findViewById(R.id.header_root);
        AdView mAdView = (AdView) header.findViewById(R.id.adView);

        // Without a shared request from AdController the banner is made visible but never loaded.
        if (AdController.adRequest != null) {
            mAdView.loadAd(AdController.adRequest);
        }
        mAdView.setVisibility(View.VISIBLE);
    }

    @Override
    public void adaptListMaster() {
        populateRV ();
    }

    @Override
    public void generateCommodityDetailsIntoArraylist() {

        // Items follow the enum's declaration order, and every list filled here shares that index.
        // A cost of 250 is shown as 250 $.
        for (Transport transport : Transport.values()) {
            transport_items_ArrayList.add(transport);
            display_names.add(transport.get_display_name());
            price.add(String.valueOf(transport.get_cost()) + " $");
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
        // A position of -1 means the item cannot be bought. Any other position only shows a bought
        // message: this method does not change the Person, it rereads it through coroutine and
        // rebuilds the grid.
        if (position == -1) {
            show_toast(getString(R.string.you_cant_buy_this));
        } else {
            Toast.makeText(bt, display_names.get(position) + " Bought", Toast.LENGTH_SHORT).show();
            coroutine();
            adaptListMaster();
        }
    }
    private void show_toast(String msg) {
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
    /**
     * The seven pictures are added in a fixed order next to lists built from Transport.values().
     * Nothing here ties a picture to its transport except that position.
     */
    private void populateRV () {
        ArrayList<Bitmap> images = new ArrayList<>();

        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.t_footprint));
        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.t_shoe));
        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.t_bicycle));
        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.t_taxi));
        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.t_truck));
        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.t_longboard));
        images.add(BitmapFactory.decodeResource(getResources(), R.mipmap.t_helicopter));

        rv = (RecyclerView)findViewById(R.id.recycler_view);

        quarotia.com.homeless.RV.adapters.RvAdapterTransport adapter = new quarotia.com.homeless.RV.adapters.RvAdapterTransport(display_names,
                price, images, arraylist_bought, transport_items_ArrayList, getApplicationContext());
        // A new adapter and layout manager are set on every call, so after a purchase the grid
        // reflects the reread Person state.
        rv.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        rv.setAdapter(adapter);
    }

    @Override
    public void msg(int position) {
        purchaseAction(position);
    }
}
