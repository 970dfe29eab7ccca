/*
 * Drives the game's shop and hub screens under Robolectric and checks cash, checkmarks, toasts and
 * the saved game. Each test starts with a fresh Person and puts a cash amount into the saved
 * preferences. It then opens a hub through its bottom navigation and follows the activity that was
 * started. The shared buys script runs the same purchase checks on each shop, using that shop's
 * row positions and expected balances. The hub tests check which activity each button starts, that
 * tapping the current hub's own tab starts nothing, and that the banner container holds one child
 * after a pause and resume.
 */
package quarotia.com.homeless;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static quarotia.com.homeless.ScreensNav.*;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;

import quarotia.com.homeless.activities.Casino.Casino_Link;
import quarotia.com.homeless.activities.Settings.Setting;
import quarotia.com.homeless.activities.bank.Banking;
import quarotia.com.homeless.activities.buy.Buy_Lodging;
import quarotia.com.homeless.activities.buy.Buy_Weapon;
import quarotia.com.homeless.activities.buy.buy_link;
import quarotia.com.homeless.activities.buy.buy_transport;
import quarotia.com.homeless.activities.ChatSystem.Chat;
import quarotia.com.homeless.activities.education.Buy_Criminal_Skills;
import quarotia.com.homeless.activities.education.Buy_Education;
import quarotia.com.homeless.activities.education.Buy_Special_Skills;
import quarotia.com.homeless.activities.education.Education_Link;
import quarotia.com.homeless.activities.general_view.MainActivity;
import quarotia.com.homeless.activities.works.Job;
import quarotia.com.homeless.activities.works.Job_Unethical;
import quarotia.com.homeless.activities.works.Works_Link_Activity;
import quarotia.com.homeless.data.Person;

/** The shops, the hubs with their bottom navigation, and watching TV. */
@RunWith(RobolectricTestRunner.class)
public class ShopsTest {

    @Before
    public void freshPlayer() {
        // Person.person is a static that every screen reads, so replacing it before each test
        // stops one test's purchases and cash from leaking into the next.
        Person.person = new Person();
    }

    /**
     * Writes the amount straight into the saved game, so a screen opened afterwards starts with
     * it; commit writes synchronously, so the value is stored before any activity reads it.
     */
    private static void cash(int dollars) {
        saved().edit().putInt("cash_in_dollars", dollars).commit();
    }

    /**
     * A row counts as bought when its mark was created from the checked-box mipmap; comparing the
     * source resource id avoids comparing bitmaps.
     */
    private static boolean checked(Activity shop, int position) {
        ImageView mark = row(shop, R.id.listview_utility, position).findViewById(R.id.$checked);
        return shadowOf(mark.getDrawable()).getCreatedFromResId() == R.mipmap.ic_check_box_black_24dp;
    }

    /** Buys two rows; the first again and a row the cash can't pay are refused; Back saves. */
    private static void buys(Activity shop, int first, int second, int tooDear, int left1, int left2) {
        assertFalse(checked(shop, first));
        tapRow(shop, first);
        assertEquals("$ " + left1, text(shop.getWindow().getDecorView(), R.id.tv_cash_in_hand));
        assertTrue(checked(shop, first));
        // The toast count is taken before the two refused taps, so exactly two new toasts, the
        // latest with the cannot-buy text, show that both taps were refused.
        int toasts = ShadowToast.shownToastCount();
        tapRow(shop, first);
        tapRow(shop, tooDear);
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertEquals(str(R.string.you_cant_buy_this), ShadowToast.getTextOfLatestToast());
        // Neither refusal may touch the cash, so the balance must still be the one left after the
        // first purchase.
        assertEquals(left1, Person.person.getCash_in_dollars());
        assertFalse(checked(shop, tooDear));
        tapRow(shop, second);
        assertEquals("$ " + left2, text(shop.getWindow().getDecorView(), R.id.tv_cash_in_hand));
        assertTrue(checked(shop, first) && checked(shop, second));
        // Back has to finish the shop and leave the remaining cash in the saved game.
        click(shop, "Back");
        assertTrue(shop.isFinishing());
        assertEquals(left2, saved().getInt("cash_in_dollars", 0));
    }

    private static Education_Link educationHub() {
        nav(home(), R.id.action_education);
        return next(Education_Link.class);
    }

    @Test
    public void weaponShop() {
        // With 1000, row 0 costs 20 (1000 → 980) and row 1 costs 300 (980 → 680); row 5 must be
        // refused at a balance of 980.
        cash(1000);
        nav(home(), R.id.action_buy);
        click(next(buy_link.class), "Weapons");
        Buy_Weapon shop = next(Buy_Weapon.class);
        assertEquals("Pocket Knife", text(row(shop, R.id.listview_utility, 0), R.id.$entity));
        assertEquals("20 $", text(row(shop, R.id.listview_utility, 0), R.id.$price));
        buys(shop, 0, 1, 5, 980, 680);
        assertEquals(new HashSet<>(Arrays.asList("knife", "gun")), saved().getStringSet("as_weapon", null));
    }

    @Test
    public void educationShop() {
        // Row 0 is already owned at the start; row 1 costs 100 (10000 → 9900) and row 2 costs 7500
        // (9900 → 2400); row 3 is refused at 9900.
        cash(10000);
        click(educationHub(), "Education");
        Buy_Education shop = next(Buy_Education.class);
        assertTrue(checked(shop, 0));
        buys(shop, 1, 2, 3, 9900, 2400);
        // After both purchases, the player's education must read as the high-school pass.
        assertEquals("Pass High School", Person.person.get_education().get_display_name());
    }

    @Test
    public void specialSkillsShop() {
        cash(2000);
        click(educationHub(), "Special skills");
        // Row 0 costs 300 (2000 → 1700) and row 1 costs 800 (1700 → 900).
        buys(next(Buy_Special_Skills.class), 0, 1, 2, 1700, 900);
    }

    @Test
    public void criminalSkillsShop() {
        cash(1000);
        click(educationHub(), "Criminal skills");
        // Rows are bought out of order: row 3 costs 75 (1000 → 925) and row 0 costs 100 (925 →
        // 825); row 5 is refused at 925.
        buys(next(Buy_Criminal_Skills.class), 3, 0, 5, 925, 825);
    }

    @Test
    public void hubsLinkTheScreens() {
        MainActivity home = home();
        nav(home, R.id.action_work);
        Works_Link_Activity work = next(Works_Link_Activity.class);
        // Each pair is a button label and the activity class its click must start.
        String[][] buttons = {{"Jobs", Job.class.getName()}, {"Crime", Job_Unethical.class.getName()},
                {"Bank", Banking.class.getName()}};
        for (String[] b : buttons) {
            click(work, b[0]);
            assertEquals(b[1], started().getComponent().getClassName());
        }
        nav(work, R.id.action_buy);
        buy_link buy = next(buy_link.class);
        // The buy hub keeps its casino entry hidden.
        assertEquals(View.GONE, buy.findViewById(R.id.casino_layout).getVisibility());
        String[][] shops = {{"Lodging", Buy_Lodging.class.getName()}, {"Transport", buy_transport.class.getName()},
                {"Chat room", Chat.class.getName()}};
        for (String[] b : shops) {
            click(buy, b[0]);
            assertEquals(b[1], started().getComponent().getClassName());
        }
        nav(buy, R.id.action_education);
        Education_Link education = next(Education_Link.class);
        nav(education, R.id.action_setter);
        Setting setting = next(Setting.class);
        // The tabs are followed from the settings screen as well; its profile tab leads back to
        // MainActivity.
        nav(setting, R.id.action_work);
        next(Works_Link_Activity.class);
        nav(setting, R.id.action_profile);
        next(MainActivity.class);
        // Tapping the tab of the hub already shown must start no activity at all, so nothing is
        // left to be started.
        nav(education, R.id.action_education);
        nav(buy, R.id.action_buy);
        assertNull(started());
    }

    @Test
    public void hubsShowTheBannerAgainWhenTheyResume() {
        home();
        for (Class<? extends Activity> hub : Arrays.asList(buy_link.class, Education_Link.class, Casino_Link.class)) {
            ActivityController<? extends Activity> screen = Robolectric.buildActivity(hub).setup();
            // A pause and resume must leave exactly one view in the banner container: the banner
            // is neither lost nor added twice.
            screen.pause().resume();
            assertEquals(1, ((ViewGroup) screen.get().findViewById(R.id.fb_container)).getChildCount());
            screen.pause();
        }
    }

    @Test
    public void watchingTvPaysAFifthMore() {
        cash(250);
        nav(home(), R.id.action_work);
        Works_Link_Activity work = next(Works_Link_Activity.class);
        click(work, "Watch TV");
        // With 250 in cash, the promised 20% is 50 (250 × 0.2), so confirming the dialog brings
        // the cash to 300 and the toast reports 50.
        assertEquals("You will earn 20% more of your earnings by watching tv now", dialogText());
        dialogOk();
        assertEquals(300, Person.person.getCash_in_dollars());
        assertEquals(str(R.string.youearned) + "50 Coins", ShadowToast.getTextOfLatestToast());
    }
}
