/*
 * Checks the game rules of Person directly, without any screen. Each test builds a new Person in
 * freshPlayer and also installs it as Person.person, because some rules read that shared instance
 * rather than the receiver. The expected numbers follow from the fresh values of 300 health, 300
 * hunger and 100 dollars, and from one day of aging per successful action.
 * Display_Name.ItemsStillRequired is checked against what Person.person owns.
 */
package quarotia.com.homeless;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import quarotia.com.homeless.data.Essentials.Food;
import quarotia.com.homeless.data.Essentials.Health_Items;
import quarotia.com.homeless.data.Learn.Education;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.data.Resources.Display_Name;
import quarotia.com.homeless.data.Stuff.Lodging;
import quarotia.com.homeless.data.Stuff.Transport;
import quarotia.com.homeless.data.Stuff.Weapon;
import quarotia.com.homeless.data.Work.Job_Ethical;
import quarotia.com.homeless.data.Work.Job_Unethicals;

/** The Person rules the jobs rest on, and Display_Name.ItemsStillRequired. */
@RunWith(RobolectricTestRunner.class)
public class PersonRulesTest {
    private Person p;

    @Before
    public void freshPlayer() {
        p = new Person();
        // ItemsStillRequired and died() work on Person.person, so it must point at the same object
        // the test changes.
        Person.person = p;
    }

    @Test
    public void eatAndHealAreCappedAndNeedTheCash() {
        // Hot dog trace: hunger of 290 plus the food caps at 300, health drops from 300 to 295,
        // cash drops from 100 to 95, and one day passes.
        p.setHunger(290);
        assertTrue(p.eat(Food.eat_hotdog));
        assertEquals(300, p.getHunger());
        assertEquals(295, p.getHealth());
        assertEquals(95, p.getCash_in_dollars());
        assertEquals(1, p.getAge_in_days());

        // Consultation trace: health of 250 caps at 300, hunger falls from 300 to 296 as the day
        // passes, and cash falls by 70 to 25.
        p.setHealth(250);
        assertTrue(p.heal(Health_Items.doctor_consultation));
        assertEquals(300, p.getHealth());
        assertEquals(296, p.getHunger());
        assertEquals(25, p.getCash_in_dollars());

        // With 25 dollars both purchases are refused, and a refused action neither charges nor
        // ages, so age stays at 2.
        assertFalse(p.eat(Food.supermarket_groceries));
        assertFalse(p.heal(Health_Items.hospital));
        assertEquals(25, p.getCash_in_dollars());
        assertEquals(2, p.getAge_in_days());
    }

    @Test
    public void jobsNeedEveryQualificationAndAnOwnedHomeStandsForARentedOne() {
        // Begging needs nothing and pays 1, while car washing needs shoes and pays 5, so cash goes
        // from 100 to 101 and then to 106.
        assertTrue(p.work(Job_Ethical.beg));
        assertFalse(p.work(Job_Ethical.wash_cars));
        assertEquals(101, p.getCash_in_dollars());
        p.getA_transport().add(Transport.shoes);
        assertTrue(p.work(Job_Ethical.wash_cars));
        assertEquals(106, p.getCash_in_dollars());

        // The bar needs the maths education and a lodging, and buy_house satisfies the lodging
        // need. It pays 20, taking 106 to 126.
        p.getA_education().add(Education.basic_mathematics);
        assertFalse(p.work(Job_Ethical.work_at_the_bar));
        p.getA_lodging().add(Lodging.buy_house);
        assertTrue(p.work(Job_Ethical.work_at_the_bar));
        assertEquals(126, p.getCash_in_dollars());
    }

    @Test
    public void rentedLodgingEndsWhenItsDaysRunOut() {
        // The basement costs 70 of the 100 dollars and grants 29 days.
        assertTrue(p.lodge(Lodging.rent_basement));
        assertEquals(Lodging.rent_basement, p.get_lodging());
        assertEquals(30, p.getCash_in_dollars());
        assertEquals(29, p.getDuration_lodging_rent_basement());
        // After 28 more days one day of rent is left. The 29th day removes the basement, and the
        // current lodging falls back to cardboard_box.
        for (int day = 0; day < 28; day++) p.age();
        assertTrue(p.getA_lodging().contains(Lodging.rent_basement));
        p.age();
        assertFalse(p.getA_lodging().contains(Lodging.rent_basement));
        assertEquals(Lodging.cardboard_box, p.get_lodging());
        // Renting again fails because 30 dollars cannot cover 70.
        assertFalse(p.lodge(Lodging.rent_basement));
    }

    @Test
    public void policeSeizeAllCashAndWeapons() {
        p.getA_weapon().add(Weapon.knife);
        p.setCash_in_dollars(500);
        // Being caught is random, so the loop retries. A missed catch must leave cash untouched,
        // and the 5000 bound stops a broken rule from hanging the test.
        for (int tries = 0; !p.gettingCaughtByPolice(); tries++) {
            assertEquals(500, p.getCash_in_dollars());
            assertTrue(tries < 5000);
        }
        assertEquals(0, p.getCash_in_dollars());
        assertTrue(p.getA_weapon().isEmpty());
    }

    @Test
    public void healthOrHungerReachingZeroKillsAndReviveOrFreshStartFollows() {
        // From 28 health, a meal of garbage lowers health enough to raise the health alert. From 5
        // it kills, while getHealth still reads 5.
        p.setHealth(28);
        assertTrue(p.eat(Food.eat_garbage));
        assertTrue(p.get_Alert_about_health());
        p.setHealth(5);
        assertTrue(p.eat(Food.eat_garbage));
        assertTrue(p.isDied());
        assertEquals(5, p.getHealth());

        // Refilling clears both the death and the alert.
        p.make_health_hunger_full();
        assertFalse(p.isDied());
        assertFalse(p.get_Alert_about_health());
        assertEquals(300, p.getHealth());
        // Hunger of 5 is low enough for begging to kill, yet the job itself still reports success.
        p.setHunger(5);
        assertTrue(p.work(Job_Ethical.beg));
        assertTrue(p.isDied());

        // died() swaps Person.person for a new player with 100 dollars and age 0.
        p.died();
        assertNotSame(p, Person.person);
        assertFalse(Person.person.isDied());
        assertEquals(100, Person.person.getCash_in_dollars());
        assertEquals(0, Person.person.getAge_in_days());
    }

    @Test
    public void itemsStillRequiredListsOnlyWhatIsMissing() {
        // Shoes and a car are owned, so only needs that are not owned appear, each after a
        // newline. With nothing missing, only the prefix remains.
        p.getA_transport().add(Transport.shoes);
        p.getA_transport().add(Transport.car);
        assertEquals("You need \nRent Basement\nStudy At College\nDriving Skills", Display_Name.ItemsStillRequired(Job_Ethical.bank_clerk));
        assertEquals("You need ", Display_Name.ItemsStillRequired(Job_Ethical.wash_cars));
        assertEquals("You need \nPocket Knife\nThief Skills Beginner", Display_Name.ItemsStillRequired(Job_Unethicals.rob_from_beggers));
    }
}
