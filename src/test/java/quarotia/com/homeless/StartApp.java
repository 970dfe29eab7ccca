/*
 * Runs the app as a scripted session and prints what the user would see. It starts StubServers and
 * reads the step file named by the steps system property. It writes that file's pref lines into
 * the saved game before any activity exists, then launches MainActivity and performs the remaining
 * lines in order. The class keeps its own stack of activity controllers: launch pushes and sets
 * one up, and settle runs the main looper. Settle also destroys finished activities, launches
 * intents the app started, and resumes an uncovered top. The lookup helpers search the open dialog
 * before the activity, and print dumps the top screen after every step.
 */
package quarotia.com.homeless;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

import quarotia.com.homeless.activities.general_view.MainActivity;
import stubs.servers.StubServers;

/**
 * The start command: opens MainActivity, performs the steps of the file named by -Dsteps and prints
 * the screen after each one. The steps are listed in the README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Controllers of the open activities, newest on top; the top one is the screen that steps act
     * on and print shows.
     */
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * Whether the top controller is resumed; launch pauses and stops the top only when it is set,
     * and settle uses it to resume a top that a finished activity has uncovered.
     */
    private boolean resumed;
    /**
     * Toast count at the last print, so a toast is reported only once, on the first print after it
     * appears.
     */
    private int toasts;

    /**
     * Failure of a single step: start prints it and carries on with the next line, while any other
     * exception ends the run.
     */
    private static class StepError extends RuntimeException {
        StepError(String m) { super(m); }
    }

    @Test
    public void start() throws Exception {
        try {
            StubServers.start();
        } catch (java.net.BindException x) {
            System.out.println("(the stand-in servers' ports are taken: another run is serving them)");
        }
        String file = System.getProperty("steps", "");
        // Without the property the list is empty, and only the start screen is printed.
        List<String> steps = file.isEmpty() ? new ArrayList<String>() : Files.readAllLines(Paths.get(file));
        SharedPreferences.Editor e = app().getSharedPreferences("quarotia.com.homeless", Context.MODE_PRIVATE).edit();
        for (String l : steps) {
            // The limit of 3 keeps spaces inside the value: "pref note hello there" stores "hello
            // there" under note.
            String[] w = l.trim().split("\\s+", 3);
            if (w[0].equals("pref") && w.length == 3) put(e, w[1], w[2]);
        }
        e.commit();
        launch(new Intent(app(), MainActivity.class));
        settle();
        print("start");
        for (String l : steps) {
            // The limit of 2 keeps the whole argument; blank lines, # lines and pref lines,
            // already applied, are skipped.
            String[] w = l.trim().split("\\s+", 2);
            if (w[0].isEmpty() || w[0].startsWith("#") || w[0].equals("pref")) continue;
            try {
                step(w[0], w.length > 1 ? w[1] : "");
            } catch (StepError x) {
                System.out.println("step not done: " + x.getMessage());
            }
            // The screen is settled and printed even after a failed step, so the output shows
            // where the script went wrong.
            settle();
            print(l.trim());
        }
    }

    /** A saved game's value: a number, true/false, [a, b] for a set, or text. */
    private static void put(SharedPreferences.Editor e, String k, String v) {
        // The order of checks matters: "-5" becomes an int, "true" a boolean, "[a, b]" a set of a
        // and b, and anything else a string. "[]" splits into one empty item, which the remove
        // drops, leaving an empty set.
        if (v.matches("-?\\d+")) e.putInt(k, Integer.parseInt(v));
        else if (v.equals("true") || v.equals("false")) e.putBoolean(k, Boolean.parseBoolean(v));
        else if (v.startsWith("[") && v.endsWith("]")) {
            TreeSet<String> s = new TreeSet<>(Arrays.asList(v.substring(1, v.length() - 1).split("\\s*,\\s*")));
            s.remove("");
            e.putStringSet(k, s);
        } else e.putString(k, unquote(v));
    }

    private static String unquote(String s) {
        // Strips exactly one pair of surrounding quotes; a lone quote is kept as it is, because
        // the length must be over 1.
        return s.length() > 1 && s.startsWith("\"") && s.endsWith("\"") ? s.substring(1, s.length() - 1) : s;
    }

    private void step(String cmd, String arg) throws Exception {
        // Every step, "open" included, needs an activity on the stack, because top throws once the
        // app has closed.
        Activity a = top();
        String[] w = arg.split("\\s+", 2);
        switch (cmd) {
            case "open":
                // The activity is matched on the last part of its manifest name, so "open Banking"
                // finds the class whose name ends in ".Banking"; the first match in the manifest
                // wins.
                for (ActivityInfo i : app().getPackageManager().getPackageInfo(app().getPackageName(), PackageManager.GET_ACTIVITIES).activities)
                    if (i.name.endsWith("." + arg)) {
                        launch(new Intent().setClassName(app(), i.name));
                        return;
                    }
                throw new StepError("no activity " + arg);
            case "click":
                // A quoted argument is matched as visible text and anything else as an id name;
                // walking up to the first clickable parent lets a click on a label reach its
                // clickable row.
                View v = find(arg.startsWith("\"") ? unquote(arg) : null, arg);
                while (!v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
                v.performClick();
                break;
            case "type":
                ((TextView) find(null, w[0])).setText(w.length > 1 ? unquote(w[1]) : "");
                break;
            case "row":
                View list = find(null, w[0]);
                int p = Integer.parseInt(w[1]);
                // An AdapterView gets an item click with a freshly built view for that position. A
                // RecyclerView is scrolled first and the looper is run for 100 ms so the row can
                // be laid out; if no holder appears, the step fails.
                if (list instanceof AdapterView) {
                    AdapterView<?> av = (AdapterView<?>) list;
                    av.performItemClick(av.getAdapter().getView(p, null, av), p, av.getItemIdAtPosition(p));
                    break;
                }
                ((RecyclerView) list).scrollToPosition(p);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                RecyclerView.ViewHolder h = ((RecyclerView) list).findViewHolderForAdapterPosition(p);
                if (h == null) throw new StepError("row " + p + " is not shown");
                h.itemView.performClick();
                break;
            case "dialog":
                Dialog d = dialog();
                // button1 is the positive button and button2 the negative one; any argument other
                // than "negative" presses the positive button.
                View b = d == null ? null : d.findViewById(arg.equals("negative") ? android.R.id.button2 : android.R.id.button1);
                if (b == null || b.getVisibility() != View.VISIBLE) throw new StepError("no open dialog with a " + arg + " button");
                b.performClick();
                break;
            case "menu":
                // A bottom navigation item with that id is clicked like a tab; otherwise the id
                // goes to the activity's options menu.
                View nav = first(a.getWindow().getDecorView(), BottomNavigationView.class, null);
                View item = nav == null ? null : nav.findViewById(id(arg));
                if (item != null) item.performClick();
                else if (!shadowOf(a).clickMenuItem(id(arg))) throw new StepError("menu item " + arg + " not handled");
                break;
            case "back":
                a.onBackPressed();
                break;
            case "notification":
                Notification last = null;
                for (Notification n : shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
                    if (last == null || n.when >= last.when) last = n;
                if (last == null) throw new StepError("no notification");
                last.contentIntent.send();
                break;
            case "wait":
                // Each 50 ms round sleeps in real time and also runs the looper, so background
                // threads and delayed messages both advance; "wait 120" runs three rounds, 150 ms
                // in all.
                for (long t = 0; t < Long.parseLong(arg); t += 50) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                }
                break;
            case "shot":
                // The bitmap is screen-sized; the activity is drawn to fill it and an open dialog
                // is drawn over it at its own size, then the image is saved as a PNG to the given
                // path.
                Bitmap bm = Bitmap.createBitmap(a.getResources().getDisplayMetrics().widthPixels, a.getResources().getDisplayMetrics().heightPixels, Bitmap.Config.ARGB_8888);
                Canvas c = new Canvas(bm);
                draw(a.getWindow().getDecorView(), c, View.MeasureSpec.EXACTLY);
                if (dialog() != null) draw(dialog().getWindow().getDecorView(), c, View.MeasureSpec.AT_MOST);
                try (FileOutputStream out = new FileOutputStream(arg)) {
                    bm.compress(Bitmap.CompressFormat.PNG, 100, out);
                }
                break;
            default:
                throw new StepError("unknown step " + cmd);
        }
    }

    private void launch(Intent i) {
        // The current top is paused and stopped before the new one is pushed, following the
        // activity lifecycle; the intent needs an explicit component naming the class.
        if (resumed) stack.peek().pause().stop();
        resumed = false;
        try {
            stack.push(Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i));
        } catch (ClassNotFoundException x) {
            throw new StepError("no activity " + i.getComponent());
        }
        stack.peek().setup();
        resumed = true;
    }

    /** Runs the main looper, drops finished activities and follows the activities that were started. */
    private void settle() {
        // At most 20 rounds of 20 ms, so activities that keep starting each other cannot loop
        // forever; a round with nothing to launch or resume ends the method.
        for (int n = 0; n < 20; n++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            for (Iterator<ActivityController<? extends Activity>> it = stack.iterator(); it.hasNext(); ) {
                ActivityController<? extends Activity> c = it.next();
                if (!c.get().isFinishing()) continue;
                // Only the top can be resumed, so only it is paused and stopped before it is
                // destroyed; once it is gone, the next controller is no longer resumed and must be
                // brought back.
                if (c == stack.peek() && resumed) c.pause().stop();
                if (c == stack.peek()) resumed = false;
                c.destroy();
                it.remove();
            }
            Intent i = shadowOf(app()).getNextStartedActivity();
            // Only intents naming a component in this app's own package are launched; any other
            // intent, including one without a component, is just printed with its extras.
            if (i != null && i.getComponent() != null && i.getComponent().getPackageName().equals(app().getPackageName()))
                launch(i);
            else if (i != null) System.out.println("(intent for another app: " + i + " " + i.getExtras() + ")");
            else if (!resumed && !stack.isEmpty()) {
                // The uncovered activity is restarted and resumed, as it would be on returning to
                // it.
                stack.peek().restart().resume();
                resumed = true;
            } else return;
        }
    }

    private void print(String step) {
        System.out.println("== " + step);
        if (stack.isEmpty()) {
            System.out.println("(no activity: the app is closed)");
            return;
        }
        System.out.println("activity: " + top().getClass().getSimpleName());
        dump(top().getWindow().getDecorView(), "  ");
        // Only a toast shown since the last print is reported.
        if (ShadowToast.shownToastCount() > toasts) System.out.println("toast: " + flat(ShadowToast.getTextOfLatestToast()));
        toasts = ShadowToast.shownToastCount();
        if (dialog() != null) {
            System.out.println("dialog:");
            dump(dialog().getWindow().getDecorView(), "  ");
        }
    }

    private void dump(View v, String ind) {
        // Hidden views and everything under them are left out. A list prints one line per item,
        // building each item's view through its adapter, so rows outside the visible area appear
        // too.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).length() > 0) System.out.println(ind + name(v) + ": " + flat(((TextView) v).getText()));
        RecyclerView.Adapter ra = v instanceof RecyclerView ? ((RecyclerView) v).getAdapter() : null;
        if (v instanceof ListView || ra != null) {
            System.out.println(ind + "list " + name(v) + ":");
            for (int i = 0; i < (ra == null ? ((ListView) v).getCount() : ra.getItemCount()); i++) {
                StringBuilder row = new StringBuilder(ind + "  " + i + ":");
                // A RecyclerView gets a new holder created and bound for each position, and a
                // ListView asks its adapter for a new view.
                RecyclerView.ViewHolder rh = ra == null ? null : ra.createViewHolder((ViewGroup) v, ra.getItemViewType(i));
                if (rh != null) ra.bindViewHolder(rh, i);
                // With no match and a StringBuilder, first collects every visible text, giving a
                // line like "0: Pocket Knife | 20 $ |".
                first(rh == null ? ((ListView) v).getAdapter().getView(i, null, (ViewGroup) v) : rh.itemView, null, row);
                System.out.println(row);
            }
        } else if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind);
    }

    /**
     * The first visible view of the given type, or that shows the given text; with a StringBuilder,
     * collects every visible text instead.
     */
    private static View first(View v, Object match, StringBuilder texts) {
        // The search is depth-first and checks each view before its children. With a null match
        // nothing can be equal to it, so the whole tree is walked and null is returned.
        if (v.getVisibility() != View.VISIBLE) return null;
        CharSequence t = v instanceof TextView ? ((TextView) v).getText() : "";
        if (texts != null && t.length() > 0) texts.append(" ").append(flat(t)).append(" |");
        if (match instanceof Class ? ((Class<?>) match).isInstance(v) : t.toString().trim().equals(match)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View f = first(((ViewGroup) v).getChildAt(i), match, texts);
            if (f != null) return f;
        }
        return null;
    }

    private static String flat(CharSequence s) {
        // Newlines are shown as \n, so each printed entry stays on one line.
        return String.valueOf(s).replace("\n", "\\n");
    }

    private static void draw(View v, Canvas c, int mode) {
        // EXACTLY makes the view fill the canvas, while AT_MOST lets a dialog wrap its content.
        // The translate centres the result: on a 1080-wide canvas, an 800-wide dialog is drawn 140
        // in from the left.
        v.measure(View.MeasureSpec.makeMeasureSpec(c.getWidth(), mode), View.MeasureSpec.makeMeasureSpec(c.getHeight(), mode));
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
        c.save();
        c.translate((c.getWidth() - v.getWidth()) / 2f, (c.getHeight() - v.getHeight()) / 2f);
        v.draw(c);
        c.restore();
    }

    /** The open dialog of the current activity. */
    private Dialog dialog() {
        // Dialogs are searched newest first. Each context chain is unwrapped to its Activity; a
        // dialog with no Activity behind it is accepted whatever screen is on top.
        List<Dialog> l = ShadowDialog.getShownDialogs();
        for (int i = l.size() - 1; i >= 0; i--) {
            Context c = l.get(i).getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper) c = ((ContextWrapper) c).getBaseContext();
            if (l.get(i).isShowing() && (!(c instanceof Activity) || c == top())) return l.get(i);
        }
        return null;
    }

    /** The view showing the text, or else with the id, in the open dialog first. */
    private View find(String text, String id) {
        // The dialog is searched before the activity, so a button or text in the dialog wins over
        // one with the same id or text behind it.
        for (View root : new View[]{dialog() == null ? null : dialog().getWindow().getDecorView(), top().getWindow().getDecorView()}) {
            View v = root == null ? null : text != null ? first(root, text, null) : root.findViewById(id(id));
            if (v != null) return v;
        }
        throw new StepError("no view " + id + " on this screen");
    }

    private static int id(String name) {
        // Names are looked up among the app's ids first, then among the platform's, such as
        // button1.
        int id = app().getResources().getIdentifier(name, "id", app().getPackageName());
        if (id == 0) id = app().getResources().getIdentifier(name, "id", "android");
        if (id == 0) throw new StepError("no id " + name);
        return id;
    }

    private static String name(View v) {
        try {
            // Views with no id, or whose id has no resource name, print as "-".
            return v.getId() == View.NO_ID ? "-" : v.getResources().getResourceEntryName(v.getId());
        } catch (Exception e) {
            return "-";
        }
    }

    private Activity top() {
        if (stack.isEmpty()) throw new StepError("the app is closed");
        return stack.peek().get();
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
