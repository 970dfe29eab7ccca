/*
 * Checks that Utility.save_data and get_data carry a player through the app's shared preferences.
 * It also checks that the console entry points Main, Testcases and Bank_Acc print and change what
 * is expected. fresh() points MainActivity.global_shared_preference at the same preferences file
 * the app uses and installs a new Person.person, because saving, loading and the console programs
 * all go through those statics. run() captures standard output so that a program's printout can be
 * compared as text.
 */
package quarotia.com.homeless;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Collections;

import quarotia.com.homeless.activities.general_view.MainActivity;
import quarotia.com.homeless.data.Bank.Bank_Acc;
import quarotia.com.homeless.data.Learn.Criminal_Skills;
import quarotia.com.homeless.data.Learn.Education;
import quarotia.com.homeless.data.Learn.Skills;
import quarotia.com.homeless.data.Others.Main;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.data.Stuff.Lodging;
import quarotia.com.homeless.data.Stuff.Transport;
import quarotia.com.homeless.data.Stuff.Weapon;
import quarotia.com.homeless.data.Testcases;
import quarotia.com.homeless.helpers.Utility;

@RunWith(RobolectricTestRunner.class)
public class SaveAndPlaygroundsTest {
    SharedPreferences prefs;

    @Before
    public void fresh() {
        // Robolectric gives each test empty preferences, so get_data here sees a first run unless
        // the test saves first.
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("quarotia.com.homeless", Context.MODE_PRIVATE);
        MainActivity.global_shared_preference = prefs;
        Person.set_person(new Person());
    }

    @Test
    public void saveAndLoadRoundTrip() {
        // Seven successful actions follow before saving, each aging the player a day, which is
        // where the loaded age of 7 comes from.
        Person p = new Person();
        p.setName("Tess");
        p.setCash_in_dollars(500000);
        assertTrue(p.lodge(Lodging.buy_house));
        assertTrue(p.travel(Transport.bicycle));
        assertTrue(p.study(Education.study_at_school));
        assertTrue(p.learn(Skills.liquor_licence));
        assertTrue(p.ammunize(Weapon.gun));
        assertTrue(p.ammunize(Weapon.knife));
        assertTrue(p.criminalize(Criminal_Skills.pickpocket_thief_skills));
        // These direct setters do not age the player.
        p.setBank_cash_in_dollars(77);
        p.setHealth(120);
        p.setHunger(20);
        p.setAlert_about_hunger(true);
        p.setActivateCasino(true);
        Utility.save_data(p);

        // The name is changed after saving. Person.getName() is static, so loading must restore
        // the saved name over it.
        p.setName("Other");
        Person q = new Person();
        Utility.get_data(q);
        assertEquals("Tess", Person.getName());
        assertEquals(p.getCash_in_dollars(), q.getCash_in_dollars());
        assertEquals(77, q.getBank_cash_in_dollars());
        assertEquals(120, q.getHealth());
        assertEquals(20, q.getHunger());
        assertEquals(7, q.getAge_in_days());
        assertTrue(q.get_Alert_about_hunger());
        assertFalse(q.get_Alert_about_health());
        assertTrue(q.isActivateCasino());
        assertFalse(q.isDied());
        assertEquals(Lodging.buy_house, q.get_lodging());
        assertEquals(Transport.bicycle, q.get_transport());
        assertEquals(Education.study_at_school, q.get_education());
        // Owned items are stored as string sets, so the lists come back in load order rather than
        // purchase order. The education list also includes Education.nothing next to the school.
        assertEquals(Arrays.asList(Lodging.cardboard_box, Lodging.buy_house), q.getA_lodging());
        assertEquals(Arrays.asList(Transport.barefoot, Transport.bicycle), q.getA_transport());
        assertEquals(Arrays.asList(Education.study_at_school, Education.nothing), q.getA_education());
        assertEquals(Collections.singletonList(Skills.liquor_licence), q.getA_skills());
        assertEquals(Arrays.asList(Weapon.knife, Weapon.gun), q.getA_weapon());
        assertEquals(Collections.singletonList(Criminal_Skills.pickpocket_thief_skills), q.getA_criminal_skills());
    }

    @Test
    public void firstRunDefaultsAndUnknownNames() {
        // An unknown weapon name in the saved set is skipped on load rather than causing a
        // failure.
        prefs.edit().putStringSet("as_weapon", Collections.singleton("laser")).apply();
        Person q = new Person();
        // Loading overwrites this 9 with the first-run value of 100.
        q.setCash_in_dollars(9);
        Utility.get_data(q);
        assertEquals("homeless", Person.getName());
        assertEquals(100, q.getCash_in_dollars());
        assertEquals(100, q.getBank_cash_in_dollars());
        assertEquals(300, q.getHealth());
        assertEquals(300, q.getHunger());
        assertEquals(0, q.getAge_in_days());
        assertEquals(Lodging.cardboard_box, q.get_lodging());
        assertTrue(q.getA_weapon().isEmpty());
        assertEquals(Collections.singletonList(Education.nothing), q.getA_education());
    }

    /**
     * Swaps System.out for an in-memory stream while the program runs and restores it in finally,
     * even if the program throws. Carriage returns are removed so the comparison holds for either
     * line ending.
     */
    static String run(Runnable main) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            main.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString().replace("\r", "");
    }

    @Test
    public void consolePlaygrounds() {
        // Main prints four successes, one failure, two readings of 300 and the name of the current
        // lodging.
        assertEquals("You did it\nYou did it\nYou did it\nYou did it\nYou failed it\n300\n300\nrent_basement\n",
                run(() -> Main.main(new String[0])));

        // Testcases prints 30 random draws, each a multiple of 10 from 10 to 200.
        String[] draws = run(() -> Testcases.main(new String[0])).split("\n");
        assertEquals(30, draws.length);
        for (String d : draws) {
            int n = Integer.parseInt(d);
            assertTrue(n >= 10 && n <= 200 && n % 10 == 0);
        }

        // Bank_Acc prints nothing but works on Person.person, which ends with no cash in hand and
        // 200 in the bank.
        assertEquals("", run(() -> Bank_Acc.main(new String[0])));
        assertEquals(0, Person.person.getCash_in_dollars());
        assertEquals(200, Person.person.getBank_cash_in_dollars());
    }
}
