/*
 * Robolectric tests for the business module's singletons, whose state carries over between tests.
 * fresh resets the Person, threat, vault and owned list, then installs a two-entry catalogue
 * before each test. The tests pin down the arithmetic of cash, net worth, threat and upgrades with
 * exact numbers, so a change to any of those formulas shows up here.
 */
package quarotia.com.homeless;

import static org.junit.Assert.*;

import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import quarotia.com.homeless.activities.business.BusinessHome;
import quarotia.com.homeless.business_module.Master;
import quarotia.com.homeless.business_module.exceptions.DoNotHaveThatBusinessException;
import quarotia.com.homeless.business_module.exceptions.NoSuchBusinessException;
import quarotia.com.homeless.business_module.macro.BusinessM;
import quarotia.com.homeless.business_module.macro.CashM;
import quarotia.com.homeless.business_module.macro.ThreatM;
import quarotia.com.homeless.business_module.micro.BusinessVaultS;
import quarotia.com.homeless.business_module.micro.UpgradeS;
import quarotia.com.homeless.business_module.nano.Business;
import quarotia.com.homeless.data.Person;

@RunWith(RobolectricTestRunner.class)
public class BusinessTest {
    /**
     * These are shared instances, so every test relies on fresh for a clean start.
     */
    BusinessM m = BusinessM.getInstance();
    CashM c = CashM.getInstance();

    @Before
    public void fresh() {
        Person.set_person(new Person());
        ThreatM.getInstance().makeThreatToZero();
        BusinessVaultS.getInstance().emptyVault(1);
        m.setMyBusinesses(new ArrayList<Business>());
        ArrayList<Business> catalogue = new ArrayList<>();
        // The catalogue holds IDs 1 and 2 only, which is why ID 9 is refused or unknown below.
        catalogue.add(new Business(1, "Bakery", 1, 2.0, 10, 100, 100, 5, "", ""));
        catalogue.add(new Business(2, "Toy Store", 1, 4.0, 20, 150, 125, 10, "", ""));
        m.populateListOfAvailableBusinesses(catalogue);
    }

    @Test
    public void businessHomeShowsCashNetWorthAndThreat() throws Exception {
        ScreensNav.saved().edit().putInt("cash_in_dollars", 1000).putInt("bank_cash_in_dollars", 250).commit();
        ScreensNav.click(ScreensNav.home(), "Business mode");
        BusinessHome home = ScreensNav.next(BusinessHome.class);
        // Net worth is expected as cash plus bank, 1000 + 250 = 1250, and threat is zero after
        // fresh.
        assertEquals("$ 1000 Cash", ((TextView) home.findViewById(R.id.$tv_cash)).getText().toString());
        assertEquals("$ 1250 Networth", ((TextView) home.findViewById(R.id.$tv_networth)).getText().toString());
        assertEquals("0.0 Threat", ((TextView) home.findViewById(R.id.$tv_threat)).getText().toString());
        assertEquals(150, m.cashGainedFromSellingBusiness(3));
    }

    @Test
    public void cashAndNetWorth() {
        Person.person.setCash_in_dollars(300);
        Person.person.setBank_cash_in_dollars(50);
        // Net worth starts as cash plus bank, 300 + 50 = 350.
        c.initNetWorth();
        assertEquals(350, c.getNetWorth());
        // A refused deduction leaves cash untouched, while canAfford accepts the exact amount.
        assertFalse(c.deductCash(301));
        assertEquals(300, c.getCash());
        assertTrue(c.canAfford(300));
        assertTrue(c.deductCash(300));
        assertEquals(0, c.getCash());
        // Spending cash leaves net worth at 350.
        assertEquals(350, c.getNetWorth());
        // addCash with false raises only cash, and with true it raises net worth too: cash 0 + 40
        // + 60 = 100, net worth 350 + 60 = 410.
        c.addCash(40, false);
        c.addCash(60, true);
        assertEquals(100, Master.getInstance().getAvailableCash());
        assertEquals(410, Master.getInstance().getNetWorth());

        ArrayList<Business> owned = new ArrayList<>();
        owned.add(m.getGlobalBusinessByBusinessID(2));
        // Net worth is rebuilt from the owned business value plus cash and bank, 125 + 100 + 50.
        Master.getInstance().initialize(owned, new ArrayList<>(owned));
        assertEquals(125 + 100 + 50, Master.getInstance().getNetWorth());
    }

    @Test
    public void buyUpgradeCollectSell() throws Exception {
        Person.person.setCash_in_dollars(1000);
        assertFalse(m.buyBusiness(9));
        // Buying the Bakery costs its 100, leaving 900.
        assertTrue(m.buyBusiness(1));
        assertEquals(900, c.getCash());
        // An unowned but known ID and an unknown ID throw different exceptions.
        try { m.upgradeBusiness(2); fail(); } catch (DoNotHaveThatBusinessException e) { }
        try { m.upgradeBusiness(9); fail(); } catch (NoSuchBusinessException e) { }
        // Two upgrades take the Bakery from level 1 to 3 and cost 900 - 675 = 225 in total.
        m.upgradeBusiness(1);
        m.upgradeBusiness(1);
        Business b = m.getLocalBusinessByBusinessID(1);
        assertEquals(3, b.getLvl());
        assertEquals(125, b.getCostOfPurchase());
        assertEquals(11, b.getCashPerSecond());
        assertEquals(150, b.getMaxCapacity());
        assertEquals(675, c.getCash());
        assertEquals(6.4, ThreatM.getInstance().getThreat(), 1e-9);
        assertEquals(6.0, Master.getInstance().getThreat(), 0);
        // Worth and sale price stay at the purchase cost of 100, not the upgraded 125.
        assertEquals(100, m.getWorthOfAllMyBusiness());
        assertEquals(100, m.cashGainedFromSellingBusiness(1));

        // Each click adds the level-3 rate of 11, for 22 accumulated.
        m.clickBusiness(1);
        m.clickBusiness(1);
        assertEquals(22, m.getCashAccumulatedFromBusinessSoFar(1));
        c.initNetWorth();
        // Collecting empties the store into cash, 675 + 22 = 697.
        m.collectCashFromBusiness(1);
        assertEquals(0, m.getCashAccumulatedFromBusinessSoFar(1));
        assertEquals(697, c.getCash());
        assertEquals(100 + 675 + 100 + 22, c.getNetWorth());

        // Selling pays 100 back (697 + 100 = 797) and removes the business, so its index becomes
        // -1.
        assertEquals(100, m.sellBusiness(1));
        assertEquals(797, c.getCash());
        assertEquals(-1, m.getIndexOfLocalBusiness(1));
        try { m.sellBusiness(1); fail(); } catch (DoNotHaveThatBusinessException e) { }
        // 124 is one short of the Toy Store's 125, so the purchase is refused and cash stays.
        Person.person.setCash_in_dollars(124);
        assertFalse(m.buyBusiness(2));
        assertEquals(124, c.getCash());

        // The rebought Bakery starts again at level 1 and stays there after the upgrade call. Cash
        // drops by only the price, 124 - 100 = 24, and threat rises by 2.
        assertTrue(m.buyBusiness(1));
        m.upgradeBusiness(1);
        assertEquals(1, m.getLocalBusinessByBusinessID(1).getLvl());
        assertEquals(24, c.getCash());
        assertEquals(6.4 + 2, ThreatM.getInstance().getThreat(), 1e-9);
    }

    @Test
    public void upgradeCurves() {
        Business base = new Business(1, "Bakery", 1, 10.0, 20, 100, 100, 5, "", "");
        // A level-4 template gives level 1 + 4 = 5 and passes on its name and build time; the
        // other values follow UpgradeS's curves.
        Business up = UpgradeS.getInstance().upgradeBusiness(base, new Business(1, "Mine", 4, 0, 0, 0, 0, 7, "i", "u"));
        assertEquals(5, up.getLvl());
        assertEquals("Mine", up.getBusinessName());
        assertEquals(7, up.getTimeToBuild());
        assertEquals(195, up.getCostOfPurchase());
        assertEquals(30, up.getCashPerSecond());
        assertEquals(337, up.getMaxCapacity());
        assertEquals(17.28, up.getThreat(), 1e-9);
        // Using up as the template gives threat 10.0, the same as the base business's threat.
        assertEquals(10.0, UpgradeS.getInstance().upgradeBusiness(base, up).getThreat(), 0);
    }
}
