/*
 * Drives the shop, job, city builder, casino and bosses screens from home as a player would, and
 * checks what they show and store. It also checks the text helpers in Nxmethods. Each test starts
 * with a fresh Person.person, and tests that need other state seed the saved preferences before
 * home() loads them. Grid cards are read from a RecyclerView after forcing a layout pass, and
 * check marks are compared by the resource each image was created from. Cases that depend on
 * servers use the stub stats server and the Firebase database reference that the casino screen
 * also writes.
 */
package quarotia.com.homeless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static quarotia.com.homeless.ScreensNav.*;

import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.codemybrainsout.ratingdialog.RatingDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import quarotia.com.homeless.CBH.data.general.Mayor;
import quarotia.com.homeless.CBH.views.CityBuilderHome;
import quarotia.com.homeless.activities.BeatTheBosses;
import quarotia.com.homeless.activities.Casino.Casino_Link;
import quarotia.com.homeless.activities.Casino.RoundupHost;
import quarotia.com.homeless.activities.Casino.Take_Em;
import quarotia.com.homeless.activities.Entertainment;
import quarotia.com.homeless.activities.Settings.Setting;
import quarotia.com.homeless.activities.buy.Buy_Lodging;
import quarotia.com.homeless.activities.buy.buy_link;
import quarotia.com.homeless.activities.buy.buy_transport;
import quarotia.com.homeless.activities.works.Job;
import quarotia.com.homeless.activities.works.Works_Link_Activity;
import quarotia.com.homeless.data.Bosses;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.helpers.Nxmethods;

/** The lodging and transport shops, the job screen's rating prompt, the city builder's housing list, the Roundup host, the bosses, the entertainment screen and Nxmethods' rules. */
@RunWith(RobolectricTestRunner.class)
public class ShopsBossesAndSlipsTest {
    /**
     * Each test instance reads the same preferences file the app writes, so values seeded here are
     * seen when the app loads.
     */
    private final SharedPreferences saved = saved();

    @Before
    public void freshPlayer() {
        Person.person = new Person();
    }

    private static int image(View v, int id) {
        // Compares drawables by the resource id they were made from, because Drawable objects
        // cannot be compared by content.
        return shadowOf(((ImageView) v.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    private static View card(Activity a, int position) {
        // Lets a pending adapter change settle before the layout pass.
        idle();
        RecyclerView rv = a.findViewById(R.id.recycler_view);
        // A RecyclerView binds its holders only during layout, so without measuring and laying it
        // out at 480 by 4000 pixels, findViewHolderForAdapterPosition would find no holder. The
        // tall size keeps the wanted card on screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Opens the buy hub from home, then the shop behind the given button.
     */
    private static <T extends Activity> T shop(String button, Class<T> type) {
        nav(home(), R.id.action_buy);
        click(next(buy_link.class), button);
        return next(type);
    }

    @Test
    public void lodgingGridBuysOnTapAndRefusesWhatCashCannotPay() {
        Buy_Lodging lodging = shop("Lodging", Buy_Lodging.class);
        // Card 1 is the basement at 70 dollars, not yet owned.
        assertEquals("Rent Basement", text(card(lodging, 1), R.id.grid_name));
        assertEquals("70 $", text(card(lodging, 1), R.id.grid_price));
        assertEquals(R.mipmap.ic_check_box_outline_blank_black_24dp, image(card(lodging, 1), R.id.grid_mark));

        // Buying takes cash from 100 to 30 and shows two toasts, one for the purchase and one for
        // the remaining days, and the card turns checked.
        card(lodging, 1).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("Rent Basement Bought"));
        assertEquals("You have 29 days in Basement", ShadowToast.getTextOfLatestToast());
        assertEquals("$ 30", text(lodging.findViewById(R.id.header_root), R.id.tv_cash_in_hand));
        assertEquals(R.mipmap.ic_check_box_black_24dp, image(card(lodging, 1), R.id.grid_mark));

        // Card 2 costs more than the 30 dollars left, so it is refused and both the cash and the
        // mark stay unchanged.
        card(lodging, 2).performClick();
        idle();
        assertEquals(lodging.getString(R.string.you_cant_buy_this), ShadowToast.getTextOfLatestToast());
        assertEquals(30, Person.person.getCash_in_dollars());
        assertEquals(R.mipmap.ic_check_box_outline_blank_black_24dp, image(card(lodging, 2), R.id.grid_mark));
    }

    @Test
    public void transportGridBuysOnTapAndRefusesOwnedOrUnaffordable() {
        buy_transport transport = shop("Transport", buy_transport.class);
        // Shoes cost 40 of the 100 dollars, leaving 60.
        card(transport, 1).performClick();
        idle();
        assertEquals("Shoes Bought", ShadowToast.getTextOfLatestToast());
        assertEquals("$ 60", text(transport.findViewById(R.id.header_root), R.id.tv_cash_in_hand));
        assertEquals(R.mipmap.ic_check_box_black_24dp, image(card(transport, 1), R.id.grid_mark));

        // Card 1 is now owned and card 2 costs too much. Resetting the toasts first keeps an
        // earlier refusal from passing for this one.
        for (int position : new int[]{1, 2}) {
            ShadowToast.reset();
            card(transport, position).performClick();
            idle();
            assertEquals(transport.getString(R.string.you_cant_buy_this), ShadowToast.getTextOfLatestToast());
        }
        assertEquals(60, Person.person.getCash_in_dollars());
    }

    @Test
    public void ratingFeedbackOnThe30thJobVisitReachesTheStatsServer() throws Exception {
        stubs.servers.StubServers.start();
        // The stub stats server appends the feedback it receives to this log under the build
        // directory.
        File log = new File(System.getProperty("build.dir"), "stats.log");
        // A unique feedback text keeps a line from an earlier run from ending the wait.
        String feedback = "more jobs " + System.nanoTime();
        // Seeding 29 visits makes this opening of the job screen the 30th, which triggers the
        // rating prompt.
        saved.edit().putInt("VisitedJobActivityForRating", 29).commit();
        nav(home(), R.id.action_work);
        click(next(Works_Link_Activity.class), "Jobs");
        next(Job.class);
        idle();

        RatingDialog dialog = null;
        // Takes the last RatingDialog among the dialogs shown.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof RatingDialog) dialog = (RatingDialog) d;
        dialog.getRatingBarView().setRating(2f);
        ((EditText) dialog.findViewById(R.id.dialog_rating_feedback)).setText(feedback);
        dialog.getFormSumbitTextView().performClick();
        // The posted line carries the saved user name, a score of 200, and Rating=1 for the two
        // stars set above.
        String line = "UserName=" + saved.getString("Username", "") + " Score=200 Feedback=" + feedback + " Rating=1";
        until(() -> read(log).contains(line));
    }

    private static String read(File f) {
        try {
            return new String(Files.readAllBytes(f.toPath()));
        } catch (IOException e) {
            return "";
        }
    }

    @Test
    public void cityBuilderListsCountryHomeOnce() {
        // A new Mayor so the city starts from its initial state.
        Mayor.mayor = new Mayor();
        nav(home(), R.id.action_setter);
        click(next(Setting.class), "City builder");
        CityBuilderHome city = next(CityBuilderHome.class);
        ListView list = city.findViewById(R.id.listview_cbh);
        // Opening the residential category fills the same list with rows, and each row's
        // residential_Names entry is collected here.
        shadowOf(list).clickFirstItemContainingText("Residential");
        ArrayList<String> names = new ArrayList<>();
        ListAdapter rows = list.getAdapter();
        for (int i = 0; i < rows.getCount(); i++) {
            names.add(((HashMap<?, ?>) rows.getItem(i)).get("residential_Names").toString());
        }
        // Each of these homes must appear exactly once.
        assertEquals(1, names.stream().filter("Country Home"::equals).count());
        assertEquals(1, names.stream().filter("Colonial Chalet"::equals).count());
    }

    @Test
    public void roundupPlayerWhoFindsNoHostBecomesHost() {
        DatabaseReference host = FirebaseDatabase.getInstance().getReference().child("casino").child("roundup").child("room_1").child("host");
        // An empty, inactive host stands for a room nobody is hosting.
        host.setValue(new RoundupHost("", false));
        idle();
        // Marks the casino active in the saved preferences before home loads them.
        saved.edit().putBoolean("casino_active", true).commit();
        nav(home(), R.id.action_buy);
        click(next(buy_link.class), "Casino");
        nav(next(Casino_Link.class), R.id.btn_roundup);
        next(Take_Em.class);
        idle();

        final RoundupHost[] found = new RoundupHost[1];
        // Reads the host once after the player has entered. It must now hold the player's saved
        // user name and be active.
        host.addListenerForSingleValueEvent(new ValueEventListener() {
            public void onDataChange(DataSnapshot s) {
                found[0] = s.getValue(RoundupHost.class);
            }

            public void onCancelled(DatabaseError e) {
            }
        });
        idle();
        assertEquals(saved.getString("Username", ""), found[0].getUser_id());
        assertTrue(found[0].getIs_active());
    }

    @Test
    public void bossesListMarksThoseWhoseCashIsBelowCashInHand() {
        // 600 dollars are saved before home loads them, so the boss list compares against that
        // cash.
        saved.edit().putInt("cash_in_dollars", 600).commit();
        nav(home(), R.id.btn_bosses);
        BeatTheBosses bosses = next(BeatTheBosses.class);
        // There is one row per boss. The waiter at 500 is below 600 and is marked, while the
        // market staff is not.
        assertEquals(Bosses.values().length, ((ListView) bosses.findViewById(R.id.listview_bosses)).getAdapter().getCount());
        View waiter = row(bosses, R.id.listview_bosses, 0);
        View staff = row(bosses, R.id.listview_bosses, 1);
        assertEquals("Hotel Waiter", text(waiter, R.id.grid_name));
        assertEquals("500 $", text(waiter, R.id.grid_price));
        assertEquals(R.mipmap.g1, image(waiter, R.id.grid_image));
        assertEquals(R.mipmap.ic_check_box_black_24dp, image(waiter, R.id.grid_mark));
        assertEquals("Super Market Staff", text(staff, R.id.grid_name));
        assertEquals(R.mipmap.ic_check_box_outline_blank_black_24dp, image(staff, R.id.grid_mark));
    }

    @Test
    public void entertainmentOpensFromTheWorksHub() {
        nav(home(), R.id.action_work);
        click(next(Works_Link_Activity.class), "Entertainment");
        // next() fails unless the tap started the entertainment screen.
        next(Entertainment.class);
    }

    @Test
    public void regularExpressionRules() {
        // regularExpression returns the group of every match in order, empty ones included.
        assertEquals(Arrays.asList("3", "", "x"), Nxmethods.regularExpression("<SET>(.*?)</SET>", "<SET>3</SET><SET></SET>y<SET>x</SET>"));
        // The dot does not match a newline, so nothing matches and the list is empty.
        assertEquals(new ArrayList<String>(), Nxmethods.regularExpression("<name>(.*?)</name>", "<name>\n</name>"));
        // regularExpressionLite returns only the first match's group, or an empty string when
        // nothing matches.
        assertEquals("250", Nxmethods.regularExpressionLite("<(.*?)>", "true <250> <7>"));
        assertEquals("", Nxmethods.regularExpressionLite("<(.*?)>", "false"));
        // This bare host name yields an empty string.
        assertEquals("", Nxmethods.getSourceCodeOfWebsite("example.com"));
    }
}
