/*
 * Follows a saved game across screens and restarts: the home screen's display, state written on
 * pause, the reset after death, lottery tickets from the casino with their notifications, and the
 * Roundup table whose host, bets and winners live under one room in the Firebase database. show
 * keeps the controller of the screen on top in shown, and tests pause or recreate it directly to
 * force a save or a second create. Static game state is cleared by hand where a test mimics a new
 * process.
 */
package quarotia.com.homeless;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.List;

import quarotia.com.homeless.activities.Casino.Casino_Link;
import quarotia.com.homeless.activities.Casino.RoundupHost;
import quarotia.com.homeless.activities.Casino.RoundupVictor;
import quarotia.com.homeless.activities.Casino.Take_Em;
import quarotia.com.homeless.activities.buy.buy_link;
import quarotia.com.homeless.activities.general_view.Hunger;
import quarotia.com.homeless.activities.general_view.MainActivity;
import quarotia.com.homeless.activities.works.Works_Link_Activity;
import quarotia.com.homeless.data.Essentials.Food;
import quarotia.com.homeless.data.Person;

@RunWith(RobolectricTestRunner.class)
public class MainAndCasinoTest {
    SharedPreferences prefs;
    ActivityController<? extends Activity> shown;

    @Before
    public void savedGame() {
        // The same preferences file the app saves to, so values put here before start act as a
        // saved game.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("quarotia.com.homeless", Context.MODE_PRIVATE);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Opens a screen as Android does: the one shown before is paused first. */
    private <T extends Activity> T show(Class<T> type, Intent intent) {
        if (shown != null) shown.pause();
        shown = Robolectric.buildActivity(type, intent).setup();
        return type.cast(shown.get());
    }

    private <T extends Activity> T next(Class<T> type) {
        // Takes the next started intent so each start is checked once and in order; a start that
        // is never taken would be returned to a later call.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return show(type, intent);
    }

    private static void assertStarted(Class<?> type) {
        // Like next, but only checks and takes the intent without building the screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    private MainActivity start() {
        return show(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void firstRunHomeScreen() {
        MainActivity home = start();
        assertEquals("18 years 0 days", text(home, R.id.tv_age));
        assertEquals("$ 100", text(home, R.id.tv_cash_in_hand));
        assertEquals("$ 100", text(home, R.id.tv_cash_in_bank));
        assertEquals("300/300", text(home, R.id.tv_health));
        assertEquals("300/300", text(home, R.id.tv_hunger));
        assertEquals("Torn Sack", text(home, R.id.tv_lodging));
        assertEquals("Foot", text(home, R.id.tv_transport));
        assertEquals("Nothing", text(home, R.id.tv_education));
        // The player name is made and saved on first run; only its length, 8, is checked.
        assertEquals(8, prefs.getString("Username", "").length());

        home.findViewById(R.id.action_work).performClick();
        assertStarted(Works_Link_Activity.class);
        // Tapping work and food starts their screens; each intent is taken here so later checks
        // see only newer starts.
        home.findViewById(R.id.btn_food).performClick();
        assertStarted(Hunger.class);
    }

    @Test
    public void savedOnOtherScreensShownAtNextStart() {
        prefs.edit().putInt("cash_in_dollars", 500).commit();
        MainActivity home = start();
        assertEquals("$ 500", text(home, R.id.tv_cash_in_hand));
        home.findViewById(R.id.btn_food).performClick();
        Hunger hunger = next(Hunger.class);
        ListView list = (ListView) hunger.findViewById(R.id.listview_utility);
        // Row 1 is the pastry bought out of 500 cash; the third child of the list's parent leads
        // back to MainActivity, and pausing that screen saves the game.
        list.performItemClick(list.getAdapter().getView(1, null, list), 1, 1);
        ((ViewGroup) list.getParent()).getChildAt(2).performClick();
        next(MainActivity.class);
        shown.pause();

        // A new start: the process statics are fresh again.
        shown = null;
        // Clearing the static preference holder and Person makes the next start load only what was
        // saved.
        MainActivity.global_shared_preference = null;
        Person.set_person(new Person());
        home = start();
        // One pastry leaves 500 minus its cost, 5 less health and one day more of age.
        assertEquals("$ " + (500 - Food.eat_pastry.getcost()), text(home, R.id.tv_cash_in_hand));
        assertEquals("295/300", text(home, R.id.tv_health));
        assertEquals("18 years 1 days", text(home, R.id.tv_age));
    }

    @Test
    public void afterDeathFreshPlayerShownAndSaved() {
        // Health 5 makes the first food row fatal; the negative button in the death dialog starts
        // a fresh game.
        prefs.edit().putInt("cash_in_dollars", 500).putInt("health", 5).putInt("age_in_days", 400).commit();
        MainActivity home = start();
        home.findViewById(R.id.btn_food).performClick();
        Hunger hunger = next(Hunger.class);
        ListView list = (ListView) hunger.findViewById(R.id.listview_utility);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle();

        MainActivity again = next(MainActivity.class);
        assertEquals("$ 100", text(again, R.id.tv_cash_in_hand));
        assertEquals("300/300", text(again, R.id.tv_health));
        assertEquals("18 years 0 days", text(again, R.id.tv_age));
        // Storage is read after pausing the new home screen: 100 cash, 300 health and age 0
        // replace the saved 500, 5 and 400.
        shown.pause();
        assertEquals(100, prefs.getInt("cash_in_dollars", 0));
        assertEquals(300, prefs.getInt("health", 0));
        assertEquals(0, prefs.getInt("age_in_days", -1));
    }

    private Casino_Link openCasino(MainActivity home) {
        // Goes through the buy hub; the first child of the casino layout opens the casino.
        home.findViewById(R.id.action_buy).performClick();
        buy_link buy = next(buy_link.class);
        ((ViewGroup) buy.findViewById(R.id.casino_layout)).getChildAt(0).performClick();
        return next(Casino_Link.class);
    }

    @Test
    public void lotteryFromCasinoPaysOnHomeOnce() {
        prefs.edit().putInt("cash_in_dollars", 1000).putBoolean("casino_active", true).commit();
        Casino_Link casino = openCasino(start());
        ((EditText) casino.findViewById(R.id.$etQty)).setText("3");
        // Three tier-1 tickets take 1000 to 700, so each costs 100; the new cash is in storage at
        // once, not only after a pause.
        casino.findViewById(R.id.btn_tier1).performClick();
        assertEquals(700, Person.person.getCash_in_dollars());
        assertEquals(700, prefs.getInt("cash_in_dollars", 0));
        idle();

        // Idling has let the result notification be posted; exactly one is expected, and its
        // content intent carries numWin, the number of winning tickets.
        NotificationManager nm = (NotificationManager) casino.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> all = shadowOf(nm).getAllNotifications();
        assertEquals(1, all.size());
        assertEquals("The Lottery results are out !!", shadowOf(all.get(0)).getContentText().toString());
        Intent results = shadowOf(all.get(0).contentIntent).getSavedIntent();
        int won = results.getIntExtra("numWin", -1);

        // Opening home with that intent shows the result dialog and pays 1000 per winning ticket:
        // with 2 wins, cash becomes 700 + 2000 = 2700.
        MainActivity home = show(MainActivity.class, results);
        assertTrue(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()
                .toString().startsWith("You won " + won + "/3 lottery tickets"));
        assertEquals("$ " + (700 + won * 1000), text(home, R.id.tv_cash_in_hand));
        // Recreating delivers the same intent again; cash in memory and in storage must stay at
        // the paid amount, so the prize is paid only once.
        shown.recreate();
        assertEquals(700 + won * 1000, Person.person.getCash_in_dollars());
        assertEquals(700 + won * 1000, prefs.getInt("cash_in_dollars", 0));
    }

    @Test
    public void eachLotteryNotificationStillOpensItsResults() throws Exception {
        prefs.edit().putInt("cash_in_dollars", 1000).putBoolean("casino_active", true).commit();
        Casino_Link casino = openCasino(start());
        ((EditText) casino.findViewById(R.id.$etQty)).setText("1");
        // Two purchases post two notifications; sending each content intent must start
        // MainActivity, so posting the second does not stop the first from opening.
        casino.findViewById(R.id.btn_tier1).performClick();
        casino.findViewById(R.id.btn_tier1).performClick();
        idle();
        NotificationManager nm = (NotificationManager) casino.getSystemService(Context.NOTIFICATION_SERVICE);
        for (Notification n : shadowOf(nm).getAllNotifications()) {
            n.contentIntent.send();
            assertStarted(MainActivity.class);
        }
    }

    @Test
    public void ticketsNotBoughtWithoutQuantityOrCash() {
        prefs.edit().putInt("cash_in_dollars", 1000).putBoolean("casino_active", true).commit();
        Casino_Link casino = openCasino(start());
        // Without a quantity the purchase is refused with a toast; two tier-2 tickets cost more
        // than 1000, so cash stays 1000 and no notification is posted.
        casino.findViewById(R.id.btn_tier1).performClick();
        assertEquals("Enter the number of tickets", ShadowToast.getTextOfLatestToast());
        ((EditText) casino.findViewById(R.id.$etQty)).setText("2");
        casino.findViewById(R.id.btn_tier2).performClick();
        assertEquals("You cant afford that !", ShadowToast.getTextOfLatestToast());
        assertEquals(1000, Person.person.getCash_in_dollars());
        idle();
        NotificationManager nm = (NotificationManager) casino.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(0, shadowOf(nm).getAllNotifications().size());
    }

    @Test
    public void roundupTakeSlotAndBet() {
        prefs.edit().putInt("cash_in_dollars", 1000).putBoolean("casino_active", true).commit();
        Casino_Link casino = openCasino(start());
        casino.findViewById(R.id.btn_roundup).performClick();
        Take_Em table = next(Take_Em.class);
        idle();
        // Slot 1 is taken first; the button after the bet field places the bet and refuses an
        // empty amount.
        table.findViewById(R.id.slot1).performClick();
        idle();
        EditText bet = (EditText) table.findViewById(R.id.$etBetAmount);
        ViewGroup box = (ViewGroup) bet.getParent();
        box.getChildAt(box.indexOfChild(bet) + 1).performClick();
        assertEquals("Enter the bet amount", ShadowToast.getTextOfLatestToast());
        bet.setText("250");
        box.getChildAt(box.indexOfChild(bet) + 1).performClick();
        idle();
        // quote() writes the bet only once this player holds a slot.
        assertEquals("250", text(table, R.id.slot_cash_1));
        table.onBackPressed();
        idle();
    }

    private static DatabaseReference room() {
        // Every Roundup test reads and writes this one room node.
        return FirebaseDatabase.getInstance().getReference().child("casino").child("roundup").child("room_1");
    }

    private static RoundupHost host() {
        // The array lets the anonymous listener hand back its value; the main looper is idled so
        // the callback can run before returning, and found[0] stays null if it has not.
        final RoundupHost[] found = new RoundupHost[1];
        room().child("host").addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) {
                found[0] = s.getValue(RoundupHost.class);
            }

            public void onCancelled(DatabaseError e) {
            }
        });
        idle();
        return found[0];
    }

    private Take_Em openRoundup() {
        prefs.edit().putInt("cash_in_dollars", 1000).putBoolean("casino_active", true).commit();
        openCasino(start()).findViewById(R.id.btn_roundup).performClick();
        return next(Take_Em.class);
    }

    @Test
    public void roundupPlayerWhoIsNotHostLeavesTheHostInPlace() {
        // Another user holds the room before this player opens the table; leaving with the up
        // button must neither replace nor deactivate that host.
        room().child("host").setValue(new RoundupHost("other", true));
        Take_Em table = openRoundup();
        idle();
        shadowOf(table).clickMenuItem(android.R.id.home);
        idle();
        assertEquals("other", host().getUser_id());
        assertTrue(host().getIs_active());
    }

    @Test
    public void roundupHostWhoLeavesWithBackFreesTheRoom() {
        Take_Em table = openRoundup();
        String me = prefs.getString("Username", "");
        // This player is made host after the table opens, so leaving with back must clear the host
        // or mark it inactive; either passes the final check.
        room().child("host").setValue(new RoundupHost(me, true));
        idle();
        table.onBackPressed();
        idle();
        assertFalse(me.equals(host().getUser_id()) && host().getIs_active());
    }

    @Test
    public void roundupWinPaidOnceAfterTheScreenIsRecreated() {
        openRoundup();
        idle();
        // Recreating gives a second screen for the same table before the win is written; cash
        // rising by exactly 500 means the winning record for this player is paid once, not once
        // per screen created.
        shown.recreate();
        idle();
        int cash = Person.person.getCash_in_dollars();
        room().child("victor").setValue(new RoundupVictor(prefs.getString("Username", ""), "sam", 500, 1));
        idle();
        assertEquals(cash + 500, Person.person.getCash_in_dollars());
        shown.get().onBackPressed();
        idle();
    }
}
