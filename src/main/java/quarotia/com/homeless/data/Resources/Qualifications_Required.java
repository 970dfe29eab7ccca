/*
 * Defines, for each job, the things a player must own before taking it, as arrays of enum-name
 * strings made from toString of constants in Transport, Lodging, Education, Skills, Weapon and
 * Criminal_Skills. Twelve arrays cover honest work and eight cover crime, and each has its own
 * static getter. The strings take the form Display_Name compares against each enum's constants and
 * against the player's owned items, so they only resolve while both sides use the same toString.
 * The order inside an array is the order labels appear in the built messages.
 */
package quarotia.com.homeless.data.Resources;

import quarotia.com.homeless.data.Learn.Criminal_Skills;
import quarotia.com.homeless.data.Learn.Education;
import quarotia.com.homeless.data.Learn.Skills;
import quarotia.com.homeless.data.Stuff.Lodging;
import quarotia.com.homeless.data.Stuff.Transport;
import quarotia.com.homeless.data.Stuff.Weapon;

/**
 * The arrays are private static fields built once when the class loads, so every enum's toString
 * is called at that point. Each getter returns the array itself, not a copy, so a change a caller
 * makes to an element is seen by every later caller.
 */
public class Qualifications_Required {

    //Work Ethical
    private static String[]   beg_req=new String[]{   },
            wash_cars_req =new String[]{
                    Transport.shoes.toString()
            },
            work_at_the_bar_req =new String[]{ //Bartender
                    Transport.shoes.toString(),
                    Lodging.rent_basement.toString(),
                    Education.basic_mathematics.toString()

            },
            delivery_man_req =new String[]{ //Postman
                    Lodging.rent_basement.toString(),
                    Transport.bicycle.toString(),
                    Transport.shoes.toString(),
                    Education.basic_mathematics.toString()

            },
            taxi_driver_req =new String[]{ //Driver
                    Lodging.rent_basement.toString(),
                    Transport.shoes.toString(),
                    Transport.car.toString(),
                    Education.basic_mathematics.toString(),
                    Skills.driving_licence.toString()

            },
            construction_worker_req =new String[]{ //Factory Worker
                    Lodging.rent_basement.toString(),
                    Transport.shoes.toString(),
                    Transport.car.toString(),
                    Skills.driving_licence.toString(),
                    Education.masonry_training.toString()

            },
            bank_clerk_req =new String[]{ // Bank Clerk
                    Transport.shoes.toString(),
                    Transport.car.toString(),
                    Lodging.rent_basement.toString(),
                    Education.study_at_college.toString(),
                    Skills.driving_licence.toString()

            },
            office_manager =new String[]{ //Office Manager
                    Transport.shoes.toString(),
                    Transport.car.toString(),
                    Lodging.rent_apartment.toString(),
                    Education.study_at_college.toString(),
                    Skills.driving_licence.toString()

            },
            bar_owner =new String[]{//bar owner
                    Transport.shoes.toString(),
                    Transport.truck.toString(),
                    Lodging.buy_house.toString(),
                    Education.study_at_college.toString(),
                    Skills.driving_licence.toString(),
                    Skills.liquor_licence.toString()

            },
            supermarket_owner =new String[]{ // supermarket owner
                    Transport.shoes.toString(),
                    Transport.truck.toString(),
                    Lodging.buy_house.toString(),
                    Education.study_at_college.toString(),
                    Skills.driving_licence.toString(),
                    Skills.liquor_licence.toString(),
                    Skills.learn_buisness.toString()

            },
            internet_tycoon =new String[]{//internet_tycoon
                    Transport.shoes.toString(),
                    Transport.town_car.toString(),
                    Lodging.buy_condo.toString(),
                    Education.study_at_university.toString(),
                    Skills.learn_buisness.toString(),
                    Skills.learn_laws.toString()

            },
            ceo_of_a_big_company =new String[]{//ceo of a big company
                    Transport.shoes.toString(),
                    Transport.helicopter.toString(),
                    Lodging.buy_mansion.toString(),
                    Education.study_at_university.toString(),
                    Skills.learn_buisness.toString(),
                    Skills.learn_laws.toString(),
                    Skills.learn_management.toString()

            },
    //Work Unethical
    rob_from_beggers =new String []{
            Transport.shoes.toString(),
            Weapon.knife.toString(),
            Criminal_Skills.pickpocket_thief_skills.toString()
    },
            rob_from_locals =new String []{
                    Transport.shoes.toString(),
                    Weapon.gun.toString(),
                    Criminal_Skills.novice_weapon_skills.toString(),
                    Criminal_Skills.pickpocket_thief_skills.toString()
            },
            steal_bike =new String []{
                    Transport.shoes.toString(),
                    Lodging.rent_basement.toString(),
                    Weapon.gun.toString(),
                    Criminal_Skills.novice_weapon_skills.toString(),
                    Criminal_Skills.pickpocket_thief_skills.toString()
            },
            sell_weed =new String []{
                    Transport.shoes.toString(),
                    Lodging.rent_apartment.toString(),
                    Weapon.gun.toString(),
                    Criminal_Skills.mobster_weapon_skills.toString()
            },
            sell_smuggled_goods =new String []{
                    Transport.shoes.toString(),
                    Lodging.rent_apartment.toString(),
                    Weapon.gun.toString(),
                    Criminal_Skills.mobster_weapon_skills.toString(),
                    Criminal_Skills.burglar_thief_skills.toString()
            },
            kidnap_kid =new String []{
                    Lodging.buy_house.toString(),
                    Transport.car.toString(),
                    Weapon.gun.toString(),
                    Criminal_Skills.mobster_weapon_skills.toString(),
                    Criminal_Skills.burglar_thief_skills.toString(),
                    Skills.driving_licence.toString()
            },
            assasinate =new String []{
                    Lodging.buy_house.toString(),
                    Transport.shoes.toString(),
                    Weapon.rifle.toString(),
                    Weapon.bullet_proof_vest.toString(),
                    Criminal_Skills.hitman_weapon_skills.toString(),
                    Criminal_Skills.master_thief_skills.toString()
            },
            rob_rich =new String []{
                    Lodging.buy_condo.toString(),
                    Transport.shoes.toString(),
                    Transport.car.toString(),
                    Skills.driving_licence.toString(),
                    Weapon.rifle.toString(),
                    Weapon.explosives.toString(),
                    Weapon.bullet_proof_vest.toString(),
                    Criminal_Skills.hitman_weapon_skills.toString(),
                    Criminal_Skills.master_thief_skills.toString()
            };
    //Getters
    public static String[] get_Beg_req() {
        // Empty array, so a requirement message built from it is just "You need ".
        return beg_req;
    }

    public static String[] get_Wash_cars_req() {
        // A single entry, shoes.
        return wash_cars_req;
    }

    public static String[] get_Work_at_the_bar_req() {
        // Bartender needs shoes, a rented basement and basic mathematics, listed in that order.
        return work_at_the_bar_req;
    }

    public static String[] get_Delivery_man_req() {
        // Postman lists the basement before shoes, so the built message shows them in that order
        // too.
        return delivery_man_req;
    }

    public static String[] get_Taxi_driver_req() {
        // Driver needs five entries, including a car and the driving licence skill.
        return taxi_driver_req;
    }

    public static String[] get_Construction_worker_req() {
        // Factory worker swaps basic mathematics for masonry training and otherwise matches the
        // driver list.
        return construction_worker_req;
    }

    public static String[] get_Bank_clerk_req() {
        // Bank clerk needs college study in place of any lower education entry.
        return bank_clerk_req;
    }

    public static String[] getOffice_manager() {
        // Office manager matches the bank clerk list except that it needs a rented apartment
        // instead of a basement.
        return office_manager;
    }

    public static String[] getBar_owner() {
        // Bar owner is the first list with a truck, a bought house and the liquor licence.
        return bar_owner;
    }

    public static String[] getSupermarket_owner() {
        // Supermarket owner is the bar owner list plus learning business.
        return supermarket_owner;
    }

    public static String[] getInternet_tycoon() {
        // Has no driving licence entry, so owning or lacking it makes no difference to this job's
        // message.
        return internet_tycoon;
    }

    public static String[] getCeo_of_a_big_company() {
        // The largest honest list, seven entries, adding learning management, a helicopter and a
        // mansion.
        return ceo_of_a_big_company;
    }

    public static String[] getRob_from_beggers() {
        // The smallest crime list: shoes, a knife and beginner thief skills.
        return rob_from_beggers;
    }

    public static String[] getRob_from_locals() {
        // Rob from locals swaps the knife for a gun and adds beginner weapon skills.
        return rob_from_locals;
    }

    public static String[] getSteal_bike() {
        // Steal bike is the rob from locals list plus a rented basement.
        return steal_bike;
    }

    public static String[] getSell_weed() {
        // Sell weed needs intermediate weapon skills but no thief skills entry.
        return sell_weed;
    }

    public static String[] getSell_smuggled_goods() {
        // Sell smuggled goods is the sell weed list plus intermediate thief skills.
        return sell_smuggled_goods;
    }

    public static String[] getKidnap_kid() {
        // Kidnap kid has no shoes entry, unlike the other seven crime lists.
        return kidnap_kid;
    }

    public static String[] getAssasinate() {
        // Assassinate needs the advanced level of both criminal skill lines.
        return assasinate;
    }

    public static String[] getRob_rich() {
        // The longest list of all, nine entries, so its built message can have up to nine label
        // lines.
        return rob_rich;
    }
}
