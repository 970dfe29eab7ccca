/*
 * Checks the survival loop of the game by opening MainActivity on values written into its
 * SharedPreferences file and following the screens it starts: food, health, jobs, crime, the bank
 * and the death dialog. The header helper joins cash in hand, cash in bank, health and hunger into
 * one string, so one assertion covers all four. Person.person is a static that the screens read
 * and change, so it is replaced before every test, and some tests change it directly to set up a
 * case.
 */
package quarotia.com.homeless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import quarotia.com.homeless.activities.bank.Banking;
import quarotia.com.homeless.activities.general_view.Health;
import quarotia.com.homeless.activities.general_view.Hunger;
import quarotia.com.homeless.activities.general_view.MainActivity;
import quarotia.com.homeless.activities.works.Job;
import quarotia.com.homeless.activities.works.Job_Unethical;
import quarotia.com.homeless.activities.works.Works_Link_Activity;
import quarotia.com.homeless.data.Person;

/** Eating, healing, work, crime, the bank and revival, run from the home screen through the screens the app opens. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Tests write keys here with commit before building a screen, so the screen finds them when it
     * loads the saved game on create.
     */
    private final SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("quarotia.com.homeless", 0);

    @Before
    public void freshPlayer() {
        Person.person = new Person();
    }

    private <T extends Activity> T next(Class<T> type) {
        // Idles first so a start posted to the main thread has been recorded; the next started
        // intent must name the expected screen, which is then built from it and taken through
        // create, start and resume.
        idle();
        Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(type, i).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View withText(View v, String text) {
        // Depth-first search for a TextView whose whole text equals the given string; it returns
        // null when none matches, and click then fails with a NullPointerException.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View f = withText(((android.view.ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    private static void click(Activity a, String text) {
        withText(a.getWindow().getDecorView(), text).performClick();
        idle();
    }

    private static void row(Activity a, int position) {
        ListView list = a.findViewById(R.id.listview_utility);
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String header(Activity a) {
        return text(a, R.id.tv_cash_in_hand) + " " + text(a, R.id.tv_cash_in_bank) + " " + text(a, R.id.tv_health) + " " + text(a, R.id.tv_hunger);
    }

    private static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog or the latest one is no longer showing, so a closed
        // dialog is not read as an open one.
        return d != null && d.isShowing() ? ((TextView) d.findViewById(android.R.id.message)).getText().toString() : null;
    }

    private static void dialogButton(int which) {
        ShadowDialog.getLatestDialog().findViewById(which).performClick();
        idle();
    }

    private static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Opens the home screen on a saved game, then the work hub through the bottom navigation. */
    private Works_Link_Activity workHub() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.action_work).performClick();
        return next(Works_Link_Activity.class);
    }

    @Test
    public void eatBuysFoodAndRefusesWhatCashCannotPay() {
        saved.edit().putInt("hunger", 200).commit();
        click(Robolectric.buildActivity(MainActivity.class).setup().get(), "Food");
        Hunger hunger = next(Hunger.class);
        assertEquals(str(R.string.hunger_activity_dialog_2), dialogText());
        assertEquals("$ 100 $ 100 300/300 200/300", header(hunger));

        // Row 3 takes cash from 100 to 80, hunger from 200 to 240 and health from 300 to 296; row
        // 6 then changes nothing, as 80 does not pay for it.
        row(hunger, 3);
        assertEquals("$ 80 $ 100 296/300 240/300", header(hunger));
        row(hunger, 6);
        assertEquals("$ 80 $ 100 296/300 240/300", header(hunger));
    }

    @Test
    public void healBuysHealthItems() {
        // The first-time flag is off so no tutorial dialog opens; row 4 takes cash from 100 to 30
        // and health from 200 to 300 at the cost of 4 hunger, and row 5 then changes nothing.
        saved.edit().putInt("health", 200).putBoolean("Health-FirstTime", false).commit();
        click(Robolectric.buildActivity(MainActivity.class).setup().get(), "Health");
        Health health = next(Health.class);
        row(health, 4);
        assertEquals("$ 30 $ 100 300/300 296/300", header(health));
        row(health, 5);
        assertEquals("$ 30 $ 100 300/300 296/300", header(health));
    }

    @Test
    public void workPaysAndListsMissingRequirements() {
        click(workHub(), "Jobs");
        Job job = next(Job.class);
        assertEquals(str(R.string.TUTORIAL_GO_WORK_JOB), dialogText());

        // The first job pays 1 dollar and costs 5 health and 5 hunger, then a tutorial dialog
        // opens whose positive button must start exactly one MainActivity, as the second started()
        // is null.
        row(job, 0);
        assertEquals("$ 101 $ 100 295/300 295/300", header(job));
        assertEquals(str(R.string.TUTORIAL_GO_FILL_HEALTH_HUNGER_JOB), dialogText());
        dialogButton(android.R.id.button1);
        assertEquals(MainActivity.class.getName(), ScreensNav.started().getComponent().getClassName());
        assertNull(ScreensNav.started());

        row(job, 1);
        // The second job needs shoes the player lacks, so the toast lists the missing item and the
        // header is unchanged.
        assertEquals("You need \nShoes", ShadowToast.getTextOfLatestToast());
        assertEquals("$ 101 $ 100 295/300 295/300", header(job));
    }

    @Test
    public void watchingTvHidesTheSpinnerWhenNoVideoLoadsIn15Seconds() throws Exception {
        Works_Link_Activity work = workHub();
        // With no video arriving, the loading dialog shown after confirming must close on its own;
        // idleFor runs 16 seconds of main-looper time at once, one past the 15-second limit, so
        // the test does not wait.
        ScreensNav.videoNeverLoads(work);
        click(work, "Watch TV");
        dialogButton(android.R.id.button1);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(str(R.string.vid_curr_unavailable), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void crimePaysUntilThePoliceSeizeCashAndWeapons() {
        saved.edit().putStringSet("as_transport", new HashSet<>(Arrays.asList("barefoot", "shoes")))
                .putStringSet("as_weapon", new HashSet<>(Arrays.asList("knife")))
                .putStringSet("as_criminal_skills", new HashSet<>(Arrays.asList("pickpocket_thief_skills"))).commit();
        click(workHub(), "Crime");
        Job_Unethical crime = next(Job_Unethical.class);
        // Each robbery, with health and hunger refilled first, must add 30 until the police take
        // all cash; cash holds the expected amount before each try, and the 100000 check fails the
        // test if the police never come.
        for (int cash = 100; Person.person.getCash_in_dollars() != 0; cash += 30) {
            Person.person.make_health_hunger_full();
            row(crime, 0);
            if (Person.person.getCash_in_dollars() != 0) assertEquals(cash + 30, Person.person.getCash_in_dollars());
            assertTrue(cash < 100000);
        }
        assertTrue(dialogText().startsWith("You Were Caught By The Cops"));
        assertTrue(Person.person.getA_weapon().isEmpty());
        assertEquals("$ 0", text(crime, R.id.tv_cash_in_hand));

        // Being caught also took the knife, so the same crime is now refused and cash stays 0.
        row(crime, 0);
        assertEquals("You need \nPocket Knife", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Person.person.getCash_in_dollars());
    }

    @Test
    public void bankTakesDepositsOfAtLeast100() {
        // From 400 in hand and 100 in the bank, depositing 150 gives 250 in each; pressing
        // Withdraw right after leaves both unchanged.
        saved.edit().putInt("cash_in_dollars", 400).commit();
        click(workHub(), "Bank");
        Banking bank = next(Banking.class);
        ((TextView) bank.findViewById(R.id.tv_amount)).setText("150");
        click(bank, "Deposit");
        assertEquals("250$ 250$", text(bank, R.id.tv_cash_in_pocket) + " " + text(bank, R.id.tv_bank));
        assertEquals(str(R.string.transaction_success), ShadowToast.getTextOfLatestToast());
        click(bank, "Withdraw");
        assertEquals("250$ 250$", text(bank, R.id.tv_cash_in_pocket) + " " + text(bank, R.id.tv_bank));

        ((TextView) bank.findViewById(R.id.tv_amount)).setText("99999999999");
        // An amount beyond the cash in hand is refused with the cash message, and 50 is refused as
        // under the minimum, leaving both balances as they were.
        click(bank, "Deposit");
        assertEquals(str(R.string.trans_unseccessfull_cash), ShadowToast.getTextOfLatestToast());
        ((TextView) bank.findViewById(R.id.tv_amount)).setText("50");
        click(bank, "Deposit");
        assertEquals("250$ 250$", text(bank, R.id.tv_cash_in_pocket) + " " + text(bank, R.id.tv_bank));
        assertEquals(str(R.string.min_deposit), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void deathOffersAVideoToReviveOrAFreshStart() {
        // Health 5 is low enough that the first food row kills the player.
        saved.edit().putInt("health", 5).putInt("cash_in_dollars", 50).putBoolean("Hunger-FirstTime", false).commit();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(home, "Food");
        Hunger hunger = next(Hunger.class);
        row(hunger, 0);
        assertEquals(str(R.string.you_died), dialogText());
        // The positive button revives the player: cash stays at 50 and health and hunger are full
        // on the home screen it starts.
        dialogButton(android.R.id.button1);
        assertFalse(Person.person.isDied());
        assertEquals("$ 50 $ 100 300/300 300/300", header(next(MainActivity.class)));

        Person.person.setHealth(5);
        row(hunger, 0);
        // The same Hunger screen is reused; after health is cut to 5 again, the negative button
        // starts a fresh game at 100 cash, full health and hunger, age 18 years 0 days.
        dialogButton(android.R.id.button2);
        MainActivity fresh = next(MainActivity.class);
        assertEquals("$ 100 $ 100 300/300 300/300", header(fresh));
        assertEquals("18 years 0 days", text(fresh, R.id.tv_age));
    }
}
