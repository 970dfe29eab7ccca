/*
 * Supplies fixed player-facing labels and requirement messages for the game's actions, and builds
 * job requirement messages on demand. Requirement lists arrive as arrays of enum-name strings, and
 * DisplayName turns each string into a label by scanning six enums. giveReqList lists every
 * requirement, while both ItemsStillRequired overloads first drop anything found in the owned
 * lists of the shared Person.person, which must be set before they run. Each built message starts
 * with "You need " and puts one label on each following line, and none of these methods changes
 * the person's lists.
 */
package quarotia.com.homeless.data.Resources;

import java.util.ArrayList;

import quarotia.com.homeless.data.Learn.Criminal_Skills;
import quarotia.com.homeless.data.Learn.Education;
import quarotia.com.homeless.data.Learn.Skills;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.data.Stuff.Lodging;
import quarotia.com.homeless.data.Stuff.Transport;
import quarotia.com.homeless.data.Stuff.Weapon;
import quarotia.com.homeless.data.Work.Job_Ethical;
import quarotia.com.homeless.data.Work.Job_Unethicals;

public class Display_Name {
    /**
     * Food action labels; like every label group here, the fields are public, static and not
     * final, so any class can read them directly or reassign them.
     */
    public static String food_eat_garbage = "Eat Trash",
            food_eat_pastry = "Eat Oats",
            food_eat_hotdog = "Eat CupCake",
            food_eat_fastfood = "Eat Burger",
            food_supermarket_groceries = "Organic Food",
            food_eat_in_restaurant = "Eat in restaurant",
            food_eat_from_private_chef = "Eat International Meals";
    public static String health_sleep = "Sleep on the road",
            health_medicine = "General Pill",
            health_clinic = "Small Clinic",
            health_poly_clinic = "PolyClinic",
            health_doctor_consultation = "Local Doctor",
            health_hospital = "Hospital",
            health_world_class_hospital = "World Class Hospital";
    /**
     * Skill labels; several of these texts reappear word for word inside the hand-written
     * requirement messages below.
     */
    public static String skills_driving_licence = "Driving Skills",
            skills_liquor_licence = "Liquor Permit",
            skills_learn_buisness = "Learn Business",
            skills_learn_laws = "Learn Laws",
            skills_learn_accounting = "Learn Accounting",
            skills_learn_management = "Learn Management";
    /**
     * Education labels, ordered from no schooling up to a master's degree.
     */
    public static String education_nothing = "Nothing",
            education_basic_mathematics = "Pass Secondary School",
            education_study_at_school = "Pass High School",
            education_masonry_training = "General training",
            education_study_at_college = "Study At College",
            education_study_at_university = "Get a Master's Degree";
    /**
     * Labels for the honest jobs; each one has a matching _toast message further down with the
     * same stem.
     */
    public static String work_e_beg = "beg ",
            work_e_wash_cars = "Wash Cars",
            work_e_work_at_the_bar = "Bartender",
            work_e_delivery_man = "Postman",
            work_e_taxi_driver = "Driver",
            work_e_construction_worker = "Factory Worker",
            work_e_bank_clerk = "Bank Clerk",
            work_e_office_manager = "Office Manager",
            work_e_rumshop_owner = "Rum Shop Owner",
            work_e_supermarket_owner = "Supermarket Owner",
            work_e_internet_tycoon = "E-commerce Website",
            work_e_ceo_of_quarotia = "Businessman";
    /**
     * Hand-written requirement messages for the honest jobs, one requirement per line after "You
     * need". They are not built from any qualification array, so editing a job's requirement array
     * leaves these texts unchanged and the two have to be kept in step by hand.
     */
    public static String work_e_beg_toast = "",
            work_e_wash_cars_toast = "You need Shoes",
            work_e_work_at_the_bar_toast = "You need Shoes \n" +
                    "Rent Basement\n" +
                    "Pass Secondary School",
            work_e_delivery_man_toast = "You need Shoes \n" +
                    "Rent Basement\n" +
                    "Bicycle\n" +
                    "Pass Secondary School",
            work_e_taxi_driver_toast = "You need Shoes \n" +
                    "Rent Basement\n" +
                    "Car\n" +
                    "Driving Skills",
            work_e_construction_worker_toast = "You need Shoes \n" +
                    "Rent Basement\n" +
                    "Car\n" +
                    "Driving Skills\n" +
                    "General training",
            work_e_bank_clerk_toast = "You need \n" +
                    "Shoes \n" +
                    "Rent Basement\n" +
                    "Car\n" +
                    "Driving Skills\n" +
                    "Study At College",
            work_e_office_manager_toast = "You need \n" +
                    "Shoes \n" +
                    "Rent Apartment\n" +
                    "Car\n" +
                    "Driving Skills\n" +
                    "Study At College",
            work_e_bar_owner_toast = "You need \n" +
                    "Shoes \n" +
                    "Apartment\n" +
                    "Large Truck\n" +
                    "Driving Skills\n" +
                    "Liquor Permit\n" +
                    "Study At College",
            work_e_supermarket_owner_toast = "You need \n" +
                    "Shoes \n" +
                    "Apartment\n" +
                    "Large Truck\n" +
                    "Driving Skills\n" +
                    "Liquor Permit\n" +
                    "Learn Business\n" +
                    "Study At College",
            work_e_internet_tycoon_toast = "You need \n" +
                    "Shoes \n" +
                    "Penthouse\n" +
                    "Limo\n" +
                    "Driving Skills\n" +
                    "Liquor Permit\n" +
                    "Learn Business\n" +
                    "Learn Laws\n" +
                    "Get a Master's Degree",
            work_e_ceo_of_quarotia_toast = "You need \n" +
                    "Shoes \n" +
                    "Mansion\n" +
                    "Helicopter\n" +
                    "Driving Skills\n" +
                    "Liquor Permit\n" +
                    "Learn Business\n" +
                    "Learn Laws\n" +
                    "Learn Management\n" +
                    "Get a Master's Degree";
    public static String lodging_cardboard_box = "Torn Sack",
            lodging_rent_basement = "Rent Basement",
            lodging_rent_apartment = "Rent Apartment",
            lodging_buy_house = "Buy Apartment",
            lodging_buy_condo = "Buy Penthouse",
            lodging_buy_mansion = "Buy Mansion";
    /**
     * Weapon labels, also used as item names inside the crime-job messages below.
     */
    public static String weapon_knife = "Pocket Knife",
            weapon_gun = "Pistol",
            weapon_shotgun = "AK-47",
            weapon_rifle = "Sniper",
            weapon_bullet_proof_vest = "Bullet Prof Jacket",
            weapon_explosives = "Bombs";
    public static String criminal_skills_novice_weapon_skills = "Weapon Skills Beginner",
            criminal_skills_mobster_weapon_skills = "Weapon Skills Intermediate",
            criminal_skills_hitman_weapon_skills = "Weapon Skills Advanced",
            criminal_skills_pickpocket_thief_skills = "Thief Skills Beginner",
            criminal_skills_burglar_thief_skills = "Thief Skills Intermediate",
            criminal_skills_master_thief_skills = "Thief Skills Advanced";
    /**
     * Labels for the crime jobs; each has a matching _toast message directly below.
     */
    public static String work_ue_rob_from_beggers = "Rob from Beggars",
            work_ue_rob_from_locals = "Rob from Locals",
            work_ue_steal_bike = "Steal Bike",
            work_ue_sell_weed = "Sell Drugs",
            work_ue_sell_smuggled_goods = "Sell Smuggled Goods",
            work_ue_kidnap_kid = "Kidnap Kid",
            work_ue_assasinate = "Assassinate",
            work_ue_rob_rich = "Rob Rich";
    /**
     * Hand-written messages for the crime jobs, laid out like the honest-job ones above and just
     * as independent of the qualification arrays.
     */
    public static String work_ue_rob_from_beggers_toast = "You need Shoes \n" +
            "Pocket Knife\n" +
            "Thief Skills Beginner",
            work_ue_rob_from_locals_toast = "You need Shoes \n" +
                    "Pistol\n" +
                    "Weapon Skills Beginner\n" +
                    "Thief Skills Beginner",
            work_ue_steal_bike_toast = "You need Shoes \n" +
                    "Pistol\n" +
                    "Rent Basement\n" +
                    "Weapon Skills Beginner\n" +
                    "Thief Skills Beginner",
            work_ue_sell_weed_toast = "You need Shoes \n" +
                    "Pistol\n" +
                    "Rent Apartment\n" +
                    "Weapon Skills Intermediate",
            work_ue_sell_smuggled_goods_toast = "You need Shoes \n" +
                    "Pistol\n" +
                    "Rent Apartment\n" +
                    "Weapon Skills Intermediate\n" +
                    "Thief Skills Intermediate",
            work_ue_kidnap_kid_toast = "You need Shoes \n" +
                    "Pistol\n" +
                    "Appartment\n" +
                    "Weapon Skills Intermediate\n" +
                    "Thief Skills Intermediate\n" +
                    "Car\n" +
                    "Driving Licence",
            work_ue_assasinate_toast = "You need Shoes \n" +
                    "Sniper\n" +
                    "Appartment\n" +
                    "Bullet Proof Jacket\n" +
                    "Weapon Skills Advanced\n" +
                    "Thief Skills Advanced",
            work_ue_rob_rich_toast = "You need Shoes \n" +
                    "Penthouse\n" +
                    "Sniper\n" +
                    "Bullet Proof Jacket\n" +
                    "Explosives\n" +
                    "Weapon Skills Intermediate\n" +
                    "Thief Skills Intermediate\n" +
                    "Car\n" +
                    "Driving Licence";

    /**
     * Builds the full requirement message for an honest job, listing every requirement whether or
     * not the person already owns it. Example: a qualification array holding the strings of
     * Transport.shoes and Transport.bicycle gives "You need ", then a newline and the shoes label,
     * then a newline and the bicycle label; an empty array gives just "You need ".
     */
    public static String giveReqList(Job_Ethical job_ethical) {
        String[] Requirements = job_ethical.get_qualification();
        // The header ends in a space and every label goes on its own line after it, so the result
        // starts with "You need " even when nothing follows.
        String req = "You need ", newLine = "\n";
        for (String requirement : Requirements) {
            // Labels keep the array's order; a string that matches no enum constant adds an empty
            // line, because DisplayName returns an empty string for it.
            req = req + newLine + DisplayName(requirement);
        }

        return req;
    }

    /**
     * Maps an enum-name string to that constant's display label by comparing it with toString of
     * every constant in Education, Transport, Lodging, Skills, Weapon and Criminal_Skills, in that
     * order. The loops never stop early, so if one name existed in two enums the later enum's
     * label would win. Example: the string of Transport.car matches only in the Transport loop and
     * returns Transport.car's display label.
     */
    public static String DisplayName(String s) {
        String display_name = "";
        for (Education education : Education.values()) {
            if (education.toString().equals(s)) {
                display_name = education.get_display_name();
            }
        }
        for (Transport transport : Transport.values()) {
            if (transport.toString().equals(s)) {
                display_name = transport.get_display_name();
            }
        }
        for (Lodging lodging : Lodging.values()) {
            if (lodging.toString().equals(s)) {
                display_name = lodging.get_display_name();
            }
        }
        for (Skills skills : Skills.values()) {
            if (skills.toString().equals(s)) {
                display_name = skills.get_display_name();
            }
        }
        for (Weapon weapon : Weapon.values()) {
            if (weapon.toString().equals(s)) {
                display_name = weapon.get_display_name();
            }
        }
        for (Criminal_Skills cs : Criminal_Skills.values()) {
            if (cs.toString().equals(s)) {
                display_name = cs.get_display_name();
            }
        }
        // Still the empty string from the start when no constant in any of the six enums matched
        // s.
        return display_name;
    }

    /**
     * Builds the requirement message for an honest job, listing only what the shared person still
     * lacks. Each requirement string is checked against toString of every item in the person's six
     * owned lists; a match skips it, otherwise its label is appended. Example: requirements shoes
     * and car with only shoes owned give "You need " plus a newline and the car label.
     */
    public static String ItemsStillRequired(Job_Ethical job) {
        ArrayList<Education> a_education = new ArrayList<>();
        ArrayList<Transport> a_transport = new ArrayList<>();
        ArrayList<Lodging> a_lodging = new ArrayList<>();
        ArrayList<Skills> a_skills = new ArrayList<>();
        ArrayList<Weapon> a_weapon = new ArrayList<>();
        ArrayList<Criminal_Skills> a_criminal_skills = new ArrayList<>();

        // The empty lists created above are replaced here by the person's current lists, which
        // this method only iterates and never changes.
        a_education = Person.person.getA_education();
        a_transport = Person.person.getA_transport();
        a_lodging = Person.person.getA_lodging();
        a_skills = Person.person.getA_skills();
        a_weapon = Person.person.getA_weapon();
        a_criminal_skills = Person.person.getA_criminal_skills();

        // Requirements are matched by string, so they must come from the same toString the owned
        // items use.
        String[] Requirements = job.get_qualification();
        String req = "You need ", newLine = "\n";
        // Only requirements the person does not own yet are listed
        requirements:
        for (String requirement : Requirements) {
            // A match in any of the six lists jumps straight to the next requirement through the
            // labelled continue, so the append below runs only when no list holds it.
            for (Education s : a_education) {
                if (s.toString().equals(requirement)) {
                    continue requirements;
                }
            }
            for (Transport transport : a_transport) {
                if (transport.toString().equals(requirement)) {
                    continue requirements;
                }
            }
            for (Lodging lodging : a_lodging) {
                if (lodging.toString().equals(requirement)) {
                    continue requirements;
                }
            }
            for (Skills skills : a_skills) {
                if (skills.toString().equals(requirement)) {
                    continue requirements;
                }
            }
            for (Weapon weapon : a_weapon) {
                if (weapon.toString().equals(requirement)) {
                    continue requirements;
                }
            }
            for (Criminal_Skills cs : a_criminal_skills) {
                if (cs.toString().equals(requirement)) {
                    continue requirements;
                }
            }
            // Reached only for requirements owned in none of the six lists; labels keep the
            // qualification array's order.
            req = req + newLine + DisplayName(requirement);
        }


        // Returns "You need " alone when the person already owns everything or the job has no
        // requirements.
        return req;
    }

    /**
     * Same filtering as the honest-job overload, applied to a crime job's qualification array; all
     * six owned lists are checked for every requirement, so an owned item of any kind clears it.
     */
    public static String ItemsStillRequired(Job_Unethicals job) {
        ArrayList<Education> a_education = new ArrayList<>();
        ArrayList<Transport> a_transport = new ArrayList<>();
        ArrayList<Lodging> a_lodging = new ArrayList<>();
        ArrayList<Skills> a_skills = new ArrayList<>();
        ArrayList<Weapon> a_weapon = new ArrayList<>();
        ArrayList<Criminal_Skills> a_criminal_skills = new ArrayList<>();

        // Reads the shared person's owned lists, which must already exist when this method runs.
        a_education = Person.person.getA_education();
        a_transport = Person.person.getA_transport();
        a_lodging = Person.person.getA_lodging();
        a_skills = Person.person.getA_skills();
        a_weapon = Person.person.getA_weapon();
        a_criminal_skills = Person.person.getA_criminal_skills();

        // An empty qualification array skips the loop entirely and leaves the bare header.
        String[] Requirements = job.get_qualification();
        String req = "You need ", newLine = "\n";
        // Only requirements the person does not own yet are listed
        requirements:
        for (String requirement : Requirements) {
            for (Education s : a_education) {
                if (s.toString().equals(requirement)) {
                    continue requirements;
                }
            }
            for (Transport transport : a_transport) {
                if (transport.toString().equals(requirement)) {
                    continue requirements;
                }
            }
            for (Lodging lodging : a_lodging) {
                if (lodging.toString().equals(requirement)) {
                    continue requirements;
                }
            }
            for (Skills skills : a_skills) {
                if (skills.toString().equals(requirement)) {
                    continue requirements;
                }
            }
            for (Weapon weapon : a_weapon) {
                if (weapon.toString().equals(requirement)) {
                    continue requirements;
                }
            }
            for (Criminal_Skills cs : a_criminal_skills) {
                if (cs.toString().equals(requirement)) {
                    continue requirements;
                }
            }
            // Appended only when no owned list contains the requirement; an unrecognised string
            // appends an empty line because DisplayName returns an empty string for it.
            req = req + newLine + DisplayName(requirement);
        }


        // Ends with the last missing requirement's label, with no trailing newline.
        return req;
    }
}
