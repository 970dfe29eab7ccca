/*
 * Drives the app through Robolectric as a player would. home() starts MainActivity, and next()
 * opens whichever screen the current one just launched, so a test chains screens starting from
 * home(). The field top holds the controller of the screen in front, and next() pauses it before
 * building the next screen. The click and navigation helpers run the main looper afterwards so
 * that posted work and dialogs settle before the test looks. until() adds real waiting for results
 * that come from background threads.
 */
package quarotia.com.homeless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.reward.RewardedVideoAd;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import quarotia.com.homeless.activities.general_view.MainActivity;

/** Moves through the app's screens as a player would, for the tests. */
class ScreensNav {
    static SharedPreferences saved() {
        // Opens the preferences file by the name the app uses, with mode 0 meaning private, so
        // tests can seed or read its saved values.
        return RuntimeEnvironment.getApplication().getSharedPreferences("quarotia.com.homeless", 0);
    }

    /**
     * Null until home() runs. next() dereferences it, so home() must be called first.
     */
    private static ActivityController<? extends Activity> top;

    static MainActivity home() {
        top = Robolectric.buildActivity(MainActivity.class).setup();
        return (MainActivity) top.get();
    }

    static Intent started() {
        // Runs pending main-thread work so that a launch posted by a click is recorded. Returns
        // null when nothing was started.
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static <T extends Activity> T next(Class<T> type) {
        Intent i = started();
        // Fails unless the launched intent names the expected class.
        assertEquals(type.getName(), i.getComponent().getClassName());
        // The screen left behind pauses, and gives up the shared banner, as on a device.
        top.pause();
        // The next screen is built from the real intent, so the intent's extras reach it.
        top = Robolectric.buildActivity(type, i).setup();
        return type.cast(top.get());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's background threads finish and their results reach the screen. */
    static void until(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times at 25 ms, about ten seconds in all, draining the looper each time.
        // It then fails if the condition still does not hold.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static View withText(View v, String text) {
        // Searches depth first for the first view whose whole text equals the given string, and
        // returns null when none matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = withText(((ViewGroup) v).getChildAt(i), text);
            if (f != null) return f;
        }
        return null;
    }

    static void click(Activity a, String text) {
        withText(a.getWindow().getDecorView(), text).performClick();
        idle();
    }

    static void nav(Activity a, int item) {
        a.findViewById(item).performClick();
        idle();
    }

    static View row(Activity a, int list, int position) {
        ListView l = a.findViewById(list);
        // Builds a fresh row view from the adapter with no view to reuse, so it reflects the
        // adapter's current data rather than what is drawn.
        return l.getAdapter().getView(position, null, l);
    }

    static void tapRow(Activity a, int position) {
        ListView l = a.findViewById(R.id.listview_utility);
        // Passes the position as the item id as well.
        l.performItemClick(row(a, R.id.listview_utility, position), position, position);
        idle();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Returns null when no dialog has been shown or the latest one is closed.
        return d != null && d.isShowing() ? text(d.getWindow().getDecorView(), android.R.id.message) : null;
    }

    static void dialogOk() {
        // button1 is the dialog's positive button.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
    }

    /** Gives the screen's rewarded video field an ad that never loads, as when none can be had. */
    static void videoNeverLoads(Activity screen) throws Exception {
        // getDeclaredField finds mAd only when the screen's own class declares it.
        Field ad = screen.getClass().getDeclaredField("mAd");
        ad.setAccessible(true);
        ad.set(screen, new RewardedVideoAd() {
            // loadAd does nothing, so no loaded or failed callback ever comes and the screen must
            // give up on its own.
            @Override
            public void loadAd(String adUnitId, AdRequest request) {
            }
        });
    }

    static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }
}
