/*
 * Exercises the settings screen and the screens it opens against stub servers started before each
 * test. redeem() types a code, taps Redeem and waits for the toast that reports the answer,
 * because the check finishes on a background thread. The credits test drives the same screen
 * through a reachable host, then an unreachable one, then no network at all. Store links are
 * checked through the intents they start and, once launches are made to fail, through the toast
 * shown instead.
 */
package quarotia.com.homeless;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static quarotia.com.homeless.ScreensNav.*;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import quarotia.com.homeless.CBH.views.CityBuilderHome;
import quarotia.com.homeless.activities.Settings.Credits;
import quarotia.com.homeless.activities.Settings.Redeem;
import quarotia.com.homeless.activities.Settings.Setting;
import quarotia.com.homeless.data.Person;
import stubs.servers.StubServers;

/** The settings screen, redeeming codes and the credits list. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void freshPlayer() throws Exception {
        // Each test starts with a fresh player holding 100 dollars.
        Person.person = new Person();
        StubServers.start();
    }

    private static Setting settings() {
        nav(home(), R.id.action_setter);
        return next(Setting.class);
    }

    private static String redeem(Redeem screen, String code) throws InterruptedException {
        // Remembers how many toasts were shown so that only a new one ends the wait.
        int toasts = ShadowToast.shownToastCount();
        ((TextView) screen.findViewById(R.id.editText)).setText(code);
        click(screen, "Redeem");
        until(() -> ShadowToast.shownToastCount() > toasts);
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void redeemPaysAListedCodeOnce() throws Exception {
        click(settings(), "Redeem a code");
        Redeem screen = next(Redeem.class);
        // 100 starting dollars plus 2500 gives 2600, which is written to the saved preferences at
        // once.
        assertEquals("Success : $2500 added to your vault", redeem(screen, "BONUS2500"));
        assertEquals(2600, Person.person.getCash_in_dollars());
        assertEquals(2600, saved().getInt("cash_in_dollars", 0));
        assertEquals("Success : $500 added to your vault", redeem(screen, "WELCOME500"));
        // A code pays only once. Repeating it, an unknown code and a code with extra parameters
        // appended are all refused, leaving 2500 and 500 on top of the 100.
        assertEquals("Invalid Code", redeem(screen, "BONUS2500"));
        assertEquals("Invalid Code", redeem(screen, "NOPE"));
        assertEquals("Invalid Code", redeem(screen, "BONUS2500&code=CASH1000"));
        assertEquals(3100, Person.person.getCash_in_dollars());

        // A watched video adds 1000, taking 3100 to 4100.
        click(screen, "Watch a video for 1000 $");
        assertEquals(4100, Person.person.getCash_in_dollars());
        assertEquals(str(R.string.congragulations_u_have_been_revived), ShadowToast.getTextOfLatestToast());
        // With an ad that never loads, the waiting dialog must close and the unavailable toast
        // appear within 16 seconds of looper time.
        videoNeverLoads(screen);
        click(screen, "Watch a video for 1000 $");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(str(R.string.vid_curr_unavailable), ShadowToast.getTextOfLatestToast());
        // Back starts the settings screen again.
        click(screen, "Back");
        assertEquals(Setting.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void creditsListsTheNamesFromTheCreditsHost() throws Exception {
        Setting setting = settings();
        click(setting, "Credits");
        Credits credits = next(Credits.class);
        // The heading arrives from the credits host on a background thread, so the test waits for
        // it before reading the list.
        until(() -> ((TextView) credits.findViewById(R.id.tv)).length() > 0);
        assertEquals("Thanks to everyone who helped", ((TextView) credits.findViewById(R.id.tv)).getText().toString());
        ListView names = credits.findViewById(R.id.lv);
        assertEquals(3, names.getCount());
        assertEquals("Cleo Tester", text(row(credits, R.id.lv, 2), R.id.unit));
        // Sending HTTPS through a proxy at port 9 on this machine makes the host unreachable. The
        // loading dialog must still close and the list must stay empty.
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "9");
        try {
            click(setting, "Credits");
            Credits unreachable = next(Credits.class);
            Dialog loading = ShadowDialog.getLatestDialog();
            until(() -> !loading.isShowing());
            assertEquals(0, ((ListView) unreachable.findViewById(R.id.lv)).getCount());
        } finally {
            // Clearing the proxy settings in finally keeps them from leaking into later tests in
            // the same JVM.
            System.clearProperty("https.proxyHost");
            System.clearProperty("https.proxyPort");
        }

        // With no mobile or Wi-Fi network the screen must refuse to load, leaving the list without
        // an adapter and showing a toast.
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        // Back finishes the credits screen instead of starting another one.
        click(credits, "Back");
        assertTrue(credits.isFinishing());
        click(setting, "Credits");
        assertNull(((ListView) next(Credits.class).findViewById(R.id.lv)).getAdapter());
        assertEquals("Internet Connection Required to view creditors", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void settingsShareOpenAndLinkToTheStore() {
        Setting setting = settings();
        click(setting, "Share");
        Intent chooser = started();
        // Sharing goes through a chooser wrapping an ACTION_SEND whose text is the share string
        // followed by this app's store page.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(str(R.string.share_text) + "\nhttps://play.google.com/store/apps/details?id=quarotia.com.homeless",
                share.getStringExtra(Intent.EXTRA_TEXT));

        click(setting, "Redeem a code");
        assertEquals(Redeem.class.getName(), started().getComponent().getClassName());
        click(setting, "Credits");
        assertEquals(Credits.class.getName(), started().getComponent().getClassName());
        click(setting, "City builder");
        assertEquals(CityBuilderHome.class.getName(), started().getComponent().getClassName());

        // Each cross-promotion first asks in a dialog. OK opens a market URI, and the trader one
        // carries an empty id.
        click(setting, "Business empire");
        assertTrue(dialogText().startsWith("Do you want to get the next series"));
        dialogOk();
        assertEquals("market://details?id=com.example.businessempire", started().getDataString());
        click(setting, "Trader mode");
        dialogOk();
        assertEquals("market://details?id=", started().getDataString());

        // From here on, a launch with no activity to handle it throws, so the app must show its
        // negative toast and nothing is recorded as started.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(setting, "Business empire");
        dialogOk();
        assertNull(started());
        assertEquals(str(R.string.playstore_negative), ShadowToast.getTextOfLatestToast());
    }
}
