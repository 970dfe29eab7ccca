/*
 * Drives a two-level list screen over the shared Mayor. onCreate loads saved data into the Mayor,
 * the menu field picks which list displayList builds, and a tap either sets menu from the home
 * list or buys through purchaseAction. Every category list is built in its enum's values() order,
 * so a row position is also the enum index that purchaseAction and incrementBuildingCount receive.
 * After a successful purchase the mayor ages, the state is saved through C_Utility.save_action,
 * and the header and list are redrawn. Back returns to the home list before it closes the screen.
 */
package quarotia.com.homeless.CBH.views;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;

import quarotia.com.homeless.CBH.data.enums.BuildingType;
import quarotia.com.homeless.CBH.data.enums.essentials.Commercial;
import quarotia.com.homeless.CBH.data.enums.essentials.Housing;
import quarotia.com.homeless.CBH.data.enums.others.CommunityBuildings;
import quarotia.com.homeless.CBH.data.general.Mayor;
import quarotia.com.homeless.CBH.helper.C_Utility;
import quarotia.com.homeless.R;

/**
 * City builder home: a header with the mayor's cash, land and population, and one list showing
 * the home menu or the chosen category (menu -1 is the home menu, 0 to 3 its rows).
 */
public class CityBuilderHome extends AppCompatActivity {
    /**
     * Static and public, so it can be read without an instance of this screen; it is reassigned on
     * each onCreate.
     */
    public static SharedPreferences c_global_shared_preference;
    Mayor mayor;
    C_Utility c_utility;
    TextView tv_cash, tv_land, tv_population;
    ListView listview;
    /**
     * displayList treats any value other than 0 to 3 as the home list, but purchaseAction treats
     * any value other than 0 to 2 as a land purchase.
     */
    int menu = -1;
    /**
     * Parallel columns: index i of each list describes the same row. displayList recreates all six
     * before each build, so rows never pile up across redraws.
     */
    ArrayList<String> names, costs, people, revenues, pic_cash, pic_history;
    /**
     * Kept so show_toast can cancel the previous message before it shows a new one.
     */
    Toast toast;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_builder_home);
        getSupportActionBar().hide();
        c_global_shared_preference = getSharedPreferences("quarotia.com.homeless.CBH", MODE_PRIVATE);
        c_utility = new C_Utility(getApplicationContext());
        mayor = Mayor.mayor;
        // get_data fills the shared Mayor before any view is read, so the first displayList shows
        // loaded values.
        c_utility.get_data(mayor);
        tv_cash = (TextView) findViewById(R.id.tv_cbh_cash);
        tv_land = (TextView) findViewById(R.id.tv_cbh_land);
        tv_population = (TextView) findViewById(R.id.tv_cbh_population);
        listview = (ListView) findViewById(R.id.listview_cbh);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // On the home list the tapped position becomes the category; for example, tapping
                // the second row sets menu to 1 and redraws as the commercial list. Inside a
                // category the same position goes to purchaseAction.
                if (menu == -1) {
                    menu = position;
                    displayList();
                } else {
                    purchaseAction(position);
                }
            }
        });
        displayList();
    }

    @Override
    public void onBackPressed() {
        // Inside a category, back goes up to the home list instead of closing the screen.
        if (menu != -1) {
            menu = -1;
            displayList();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Refreshes the header, then fills the column lists and hands them, each with a key string, to
     * the C_Utility builder for the current menu.
     */
    private void displayList() {
        tv_cash.setText(mayor.getDisplayCash());
        tv_land.setText(mayor.getDisplayLand());
        tv_population.setText(mayor.getDisplayPopulation());
        names = new ArrayList<>();
        costs = new ArrayList<>();
        people = new ArrayList<>();
        revenues = new ArrayList<>();
        pic_cash = new ArrayList<>();
        pic_history = new ArrayList<>();
        ListAdapter adapter;
        switch (menu) {
            case 0:
                // Rows follow Housing.values() order, and purchaseAction relies on that same order
                // to map a tapped position back to a Housing.
                for (Housing housing : Housing.values())
                    addRow(housing.getDisplayName(), housing.getCost(), housing.getPeople(), housing.getRevenue());
                // The owned-unit counts come straight from the mayor, so they are the only column
                // that addRow does not build.
                adapter = c_utility.LA_Residential(this, C_Utility.HM_Residential(names, "residential_Names",
                        costs, "residential_Cost", people, "residential_ExtraPeople",
                        mayor.as_ResidenciesCount(), "residential_UnitsBought", revenues, "residential_Revenue",
                        pic_cash, "residential_PicCash", pic_history, "residential_PicHistory"));
                break;
            case 1:
                for (Commercial commercial : Commercial.values())
                    addRow(commercial.getDisplayName(), commercial.getCost(), commercial.getPopulationRequired(), commercial.getRevenue());
                adapter = c_utility.LA_Commercial(this, C_Utility.HM_Commercial(names, "commercial_Names",
                        costs, "commercial_Cost", people, "commercial_PeopleRequired",
                        mayor.as_CommercialCount(), "commercial_UnitsBought", revenues, "commercial_Revenue",
                        pic_cash, "commercial_PicCash", pic_history, "commercial_PicHistory"));
                break;
            case 2:
                for (CommunityBuildings building : CommunityBuildings.values())
                    addRow(building.getDisplayName(), building.getCost(), building.getPopulationRequired(), building.getRevenue());
                adapter = c_utility.LA_CommunityBuilding(this, C_Utility.HM_CommunityBuilding(names, "communityBuildings_Names",
                        costs, "communityBuildings_Cost", people, "communityBuildings_PeopleRequired",
                        mayor.as_CommunityBuildingsCount(), "communityBuildings_UnitsBought", revenues, "communityBuildings_Revenue",
                        pic_cash, "communityBuildings_PicCash", pic_history, "communityBuildings_PicHistory"));
                break;
            case 3:
                // Land expansion uses the mayor's own entity list and none of the column lists.
                adapter = c_utility.LA_LandExpansion(this, mayor.getlandExpansionEntities());
                break;
            default:
                // The home list has only names and icons. The icons are resource ids turned into
                // strings in residential, commercial, community, land order, which must match menu
                // values 0 to 3.
                names.addAll(Arrays.asList(getResources().getStringArray(R.array.cbh_home_menu)));
                ArrayList<String> icons = new ArrayList<>(Arrays.asList(String.valueOf(R.mipmap.cbh_residential),
                        String.valueOf(R.mipmap.cbh_commercial), String.valueOf(R.mipmap.cbh_community),
                        String.valueOf(R.mipmap.cbh_land)));
                adapter = c_utility.LA_Home(this, C_Utility.HM_Home(names, "home_Menu_Names", icons, "home_Menu_Icons"));
        }
        listview.setAdapter(adapter);
    }

    /**
     * Appends one row across all six columns so their indices stay aligned. Numbers are stored as
     * decimal strings, so a cost of 500 becomes "500", and every row gets the same cash and
     * history icons.
     */
    private void addRow(String name, int cost, int persons, int revenue) {
        names.add(name);
        costs.add(String.valueOf(cost));
        people.add(String.valueOf(persons));
        revenues.add(String.valueOf(revenue));
        pic_cash.add(String.valueOf(R.mipmap.cbh_cash));
        pic_history.add(String.valueOf(R.mipmap.cbh_history));
    }

    /**
     * Buys the tapped row of the current category; each purchase passes one day and is saved.
     */
    private void purchaseAction(int position) {
        boolean bought;
        switch (menu) {
            case 0:
                // position indexes values() directly, which is only valid because displayList
                // built the list in that same order.
                bought = mayor.purchaseResidential(Housing.values()[position]);
                if (bought)
                    mayor.incrementBuildingCount(BuildingType.Residential, position);
                break;
            case 1:
                bought = mayor.purchaseCommercial(Commercial.values()[position]);
                if (bought)
                    mayor.incrementBuildingCount(BuildingType.Commercial, position);
                break;
            case 2:
                bought = mayor.purchaseCommunityBuilding(CommunityBuildings.values()[position]);
                if (bought)
                    mayor.incrementBuildingCount(BuildingType.CommunityBuilding, position);
                break;
            default:
                // Menu 3 lands here and position is ignored: each tap asks for one more land
                // expansion.
                bought = mayor.acquireLand();
        }
        if (bought) {
            // Aging and saving follow the purchase, so the saved state includes both; the redraw
            // then shows the new totals.
            mayor.age();
            C_Utility.save_action(mayor);
            displayList();
        } else {
            // A refused purchase changes nothing and is not saved.
            show_toast(getString(R.string.you_cant_buy_this));
        }
    }

    private void show_toast(String msg) {
        // Cancelling the old toast stops rapid refused taps from queueing a line of messages.
        if (toast != null) {
            toast.cancel();
        }
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
}
