/*
 * Drives the city-builder game both through its screens and directly through the Mayor model,
 * checking cash, land and population after each purchase. The screen tests open CityBuilderHome
 * the way a player does, from the Settings screen, then tap list rows by their text and read the
 * header views. The model tests call Mayor's purchase, land and ageing methods and compare the
 * returned flags and getters. Mayor.mayor is a static that the screen and this class share, so it
 * is replaced before each test and again to mimic a restart.
 */
package quarotia.com.homeless.CBH;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import quarotia.com.homeless.CBH.data.enums.essentials.Commercial;
import quarotia.com.homeless.CBH.data.enums.essentials.Housing;
import quarotia.com.homeless.CBH.data.enums.essentials.Industrial;
import quarotia.com.homeless.CBH.data.enums.others.CommunityBuildings;
import quarotia.com.homeless.CBH.data.general.Mayor;
import quarotia.com.homeless.CBH.views.CityBuilderHome;
import quarotia.com.homeless.R;
import quarotia.com.homeless.activities.Settings.Setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CityBuilderHomeTest {

    @Before
    public void freshProcess() {
        // Static fields live on across tests in the same JVM, so without a new Mayor here one
        // test's purchases would show up in the next test's header.
        Mayor.mayor = new Mayor();
    }

    /**
     * Clicks the first view whose text contains "City builder"; found.get(0) throws if Settings
     * shows no such view. The started intent must target CityBuilderHome and is then used to build
     * and set up that screen, so the screen gets the same extras Settings sent.
     */
    private ActivityController<CityBuilderHome> openFromSettings() {
        Setting setting = Robolectric.setupActivity(Setting.class);
        ArrayList<View> found = new ArrayList<>();
        setting.getWindow().getDecorView().findViewsWithText(found, "City builder", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
        Intent next = shadowOf(setting).getNextStartedActivity();
        assertEquals(CityBuilderHome.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(CityBuilderHome.class, next).setup();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void header(CityBuilderHome home, String cash, String land, String population) {
        assertEquals(cash, text(home.getWindow().getDecorView(), R.id.tv_cbh_cash));
        assertEquals(land, text(home.getWindow().getDecorView(), R.id.tv_cbh_land));
        assertEquals(population, text(home.getWindow().getDecorView(), R.id.tv_cbh_population));
    }

    private static void tap(CityBuilderHome home, String rowText) {
        // Runs pending main-thread work first so rows posted after the last tap are in the list
        // before it is searched.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf((ListView) home.findViewById(R.id.listview_cbh)).clickFirstItemContainingText(rowText);
    }

    private static View row(CityBuilderHome home, String rowText) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf((ListView) home.findViewById(R.id.listview_cbh)).findItemContainingText(rowText);
    }

    @Test
    public void buyBuildingsThroughTheMenusAndFindThemAfterRestart() {
        ActivityController<CityBuilderHome> controller = openFromSettings();
        CityBuilderHome home = controller.get();
        header(home, "1000", "0/100", "0");

        tap(home, "Residential");
        // A fresh game starts at cash 1000, land 0/100 and population 0; one cottage takes it to
        // 800, 5/100 and 10, so a cottage costs 200, uses 5 land and adds 10 people.
        assertEquals("0 Units", text(row(home, "Cozy Cottage"), R.id.$unitsBought));
        tap(home, "Cozy Cottage");
        header(home, "800", "5/100", "10");
        assertEquals("1 Units", text(row(home, "Cozy Cottage"), R.id.$unitsBought));

        // Back from a category list returns to the main menu rather than closing the screen.
        home.onBackPressed();
        assertFalse(home.isFinishing());
        tap(home, "Commercial");
        tap(home, "Bakery");
        // The bakery takes cash from 800 to 600 and land from 5 to 20, so it costs 200 and uses 15
        // land without adding people.
        header(home, "600", "20/100", "10");
        // Clears earlier toasts so the refusal checked next can only come from this tap.
        ShadowToast.reset();
        // The kiosk is refused here with population at 10; the model test below shows it needs
        // 100.
        tap(home, "Flower Kiosk");
        assertEquals(home.getString(R.string.you_cant_buy_this), ShadowToast.getTextOfLatestToast());
        header(home, "600", "20/100", "10");
        assertEquals("0 Units", text(row(home, "Flower Kiosk"), R.id.$unitsBought));

        controller.pause().stop().destroy();
        // The screen is destroyed and the static Mayor replaced, yet the header still reads 600,
        // 20/100 and 10, so the game state comes back from storage rather than from the old
        // object.
        Mayor.mayor = new Mayor();
        home = openFromSettings().get();
        header(home, "600", "20/100", "10");
        tap(home, "Commercial");
        assertEquals("1 Units", text(row(home, "Bakery"), R.id.$unitsBought));
        home.onBackPressed();
        tap(home, "Residential");
        assertEquals("1 Units", text(row(home, "Cozy Cottage"), R.id.$unitsBought));
        home.onBackPressed();
        // The first back leaves the Residential list; the second, on the main menu, finishes the
        // screen.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void landExpansionDoublesTheLandWhenPaidFor() {
        CityBuilderHome home = openFromSettings().get();
        tap(home, "Land Expansion");
        // The offer row is found by the current land size and shows the size after expansion and
        // its price, 1000 at the start.
        View offer = row(home, "100 units");
        assertEquals("200 units", text(offer, R.id.$unitsBought));
        assertEquals("1000", text(offer, R.id.$cost));
        tap(home, "100 units");
        // Paying 1000 out of 1000 leaves cash at 0 and doubles the land to 200 while occupied land
        // stays 0; the next offer costs 2000, which is then refused.
        header(home, "0", "0/200", "0");
        assertEquals("2000", text(row(home, "200 units"), R.id.$cost));
        ShadowToast.reset();
        tap(home, "200 units");
        assertEquals(home.getString(R.string.you_cant_buy_this), ShadowToast.getTextOfLatestToast());
        header(home, "0", "0/200", "0");
    }

    @Test
    public void mayorChecksSpaceCashAndPopulationBeforeBuying() {
        Mayor mayor = new Mayor();
        // Occupied 96 plus the cottage's 5 gives 101, over the limit of 100, so it is refused with
        // cash untouched; at 95 the total is exactly 100 and the purchase goes through.
        mayor.setLandOccupied(96);
        assertFalse(mayor.purchaseResidential(Housing.cozyCottage));
        assertEquals(1000, mayor.getCash());
        mayor.setLandOccupied(95);
        assertTrue(mayor.purchaseResidential(Housing.cozyCottage));
        assertEquals("100/100", mayor.getDisplayLand());

        mayor = new Mayor();
        mayor.setCash(199);
        // 199 is one short of the price of 200; 200 is enough and leaves cash at exactly 0.
        assertFalse(mayor.purchaseResidential(Housing.cozyCottage));
        assertEquals("0/100", mayor.getDisplayLand());
        assertEquals(0, mayor.getPopulation());
        mayor.setCash(200);
        assertTrue(mayor.purchaseResidential(Housing.cozyCottage));
        assertEquals(0, mayor.getCash());

        mayor.setCash(5000);
        mayor.setPopulation(99);
        // With 5000 cash, population 99 blocks both the kiosk and the city hall; at 100 both
        // succeed, costing 1400 together, leaving population unchanged and raising land from 0 to
        // 40.
        assertFalse(mayor.purchaseCommercial(Commercial.flowerKiosk));
        assertFalse(mayor.purchaseCommunityBuilding(CommunityBuildings.cityHall));
        assertEquals(5000, mayor.getCash());
        mayor.setPopulation(100);
        assertTrue(mayor.purchaseCommercial(Commercial.flowerKiosk));
        assertTrue(mayor.purchaseCommunityBuilding(CommunityBuildings.cityHall));
        assertEquals(3600, mayor.getCash());
        assertEquals(100, mayor.getPopulation());
        assertEquals("40/100", mayor.getDisplayLand());
    }

    @Test
    public void landCostDoublesPerLevelAndPayoutComesEvery30thDay() {
        Mayor mayor = new Mayor();
        mayor.setCash(7999);
        mayor.setLandLevel(2);
        mayor.setLandMax(400);
        // At level 2 with 400 land the first offer costs 4000; buying it leaves 7999 - 4000 =
        // 3999, doubles land to 800 and raises the level to 3, where 7999 is refused and nothing
        // changes.
        assertEquals("4000", mayor.getlandExpansionEntities().get(0).get("Cost"));
        assertTrue(mayor.acquireLand());
        assertEquals(3999, mayor.getCash());
        assertEquals("0/800", mayor.getDisplayLand());
        assertEquals(3, mayor.getLandLevel());
        mayor.setCash(7999);
        assertFalse(mayor.acquireLand());
        assertEquals(7999, mayor.getCash());
        assertEquals(800, mayor.getLandMax());

        mayor = new Mayor();
        mayor.purchaseResidential(Housing.cozyCottage);
        mayor.purchaseResidential(Housing.cozyCottage);
        mayor.purchaseCommercial(Commercial.bakery);
        // Two cottages and a bakery at 200 each take cash from 1000 to 400.
        assertEquals(400, mayor.getCash());
        for (int day = 1; day < 30; day++)
            mayor.age();
        // Ageing 29 times pays nothing; the 30th call adds 80, and 30 more calls add another 80,
        // so the payout comes once per 30 days.
        assertEquals(400, mayor.getCash());
        mayor.age();
        assertEquals(480, mayor.getCash());
        for (int day = 31; day <= 60; day++)
            mayor.age();
        assertEquals(560, mayor.getCash());

        mayor = new Mayor();
        mayor.setCash(6800);
        mayor.setPopulation(800);
        // Population 800 and cash 6800 let both purchases succeed, so the payout counts both
        // buildings.
        assertTrue(mayor.purchaseIndustrial(Industrial.fishing));
        assertTrue(mayor.purchaseCommercial(Commercial.pattysPub));
        assertEquals(20 + 360, mayor.monthlyPayout());
    }
}
