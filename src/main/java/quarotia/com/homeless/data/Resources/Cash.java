/*
 * Central price table for the game data: the Food, Health_Items, Education, Skills and
 * Criminal_Skills enums read these ints as their costs, and the remaining groups hold work,
 * criminal job, lodging and weapon amounts keyed by name.
 */
package quarotia.com.homeless.data.Resources;

/**
 * All fields are public, static and not final, so any code can change them; enum constants that
 * already copied a value keep the old one.
 */
public class Cash {

    // Work
    public static int job_beg_cash = 1;
    /**
     * Amounts here span 1 to 100000, and the largest anywhere in the class, lodging_buy_mansion at
     * 500000, stays far under int's 2147483647 limit.
     */
    public static int job_wash_cars_cash = 5;
    public static int job_work_at_the_bar_cash = 20;
    public static int job_delivery_man_cash = 50;
    public static int job_taxi_driver_cash = 100;
    public static int job_construction_worker_cash = 150;
    public static int job_bank_clerk_cash = 500;
    public static int job_office_manager_cash = 800;
    public static int job_rum_shop_owner_cash = 2000;
    public static int job_supermarket_owner_cash = 4000;
    public static int job_internet_tycoon_cash = 6000;
    public static int job_ceo_of_quarotia_cash = 20000;
    public static int job_ceo_of_large_multinational_company_cash = 100000;

    // Criminal Jobs
    public static int job_criminal_rob_from_begger = 30;
    public static int job_criminal_rob_from_locals = 75;
    public static int job_criminal_steal_bike = 200;
    public static int job_criminal_sell_weed = 400;
    public static int job_criminal_sell_smuggled_goods = 800;
    public static int job_criminal_kidnap = 1200;
    public static int job_criminal_terminate_target = 1800;
    public static int job_criminal_rob_bank = 10000;

    // Food
    public static int food_eat_garbage_cash = 0;
    /**
     * Food and health prices use the same ladder, 0, 2, 5, 20, 70, 140, 200, matched to their
     * enums' constants in declaration order.
     */
    public static int food_eat_pastry_cash = 2;
    public static int food_eat_hotdog_cash = 5;
    public static int food_eat_fastfood_cash = 20;
    public static int food_supermarket_groceries_cash = 70;
    public static int food_eat_in_restaurant_cash = 140;
    public static int food_eat_from_private_chef_cash = 200;

    // Health
    public static int health_sleep_cash = 0;
    public static int health_medicine_cash = 2;
    public static int health_clinic_cash = 5;
    public static int health_poly_clinic_cash = 20;
    public static int health_doctor_consultation_cash = 70;
    public static int health_hospital_cash = 140;
    public static int health_world_class_hospital_cash = 200;

    // Education
    public static int education_nothing_cash = 0;
    /**
     * Education reads these by name, so education_basic_mathematics_cash, 100, is the get_cost of
     * Education.basic_mathematics, the level Main studies.
     */
    public static int education_basic_mathematics_cash = 100;
    public static int education_study_at_school_cash = 7500;
    public static int education_masonry_training_cash = 15000;
    public static int education_study_at_college_cash = 25000;
    public static int education_study_at_university_cash = 100000;

    // Skills
    public static int skills_driving_licence_cash = 300;
    /**
     * Unlike the criminal skills below, these rise strictly with the Skills order, from 300 to
     * 25000.
     */
    public static int skills_liquor_licence_cash = 800;
    public static int skills_learn_buisness_cash = 7000;
    public static int skills_learn_laws_cash = 12000;
    public static int skills_learn_accounting_cash = 13000;
    public static int skills_learn_management_cash = 25000;

    // Lodging
    public static int lodging_cardboard_box = 0;
    /**
     * lodging_cardboard_box, on the line above, is 0, the only zero among the lodging amounts.
     */
    public static int lodging_rent_basement = 70;
    public static int lodging_rent_apartment = 500;
    public static int lodging_buy_house = 40000;
    public static int lodging_buy_condo = 150000;
    public static int lodging_buy_mansion = 500000;

    // Weapons
    public static int weapon_knife = 20;
    public static int weapon_gun = 300;
    public static int weapon_shotgun = 800;
    public static int weapon_rifle = 1200;
    public static int weapon_bullet_proof_vest = 3000;
    public static int weapon_explosives = 5000;

    // Criminal Skills
    public static int criminal_skills_novice_weapon_skills = 100;
    public static int criminal_skills_mobster_weapon_skills = 600;
    public static int criminal_skills_hitman_weapon_skills = 2200;
    /**
     * Criminal skill prices drop back at pickpocket: 75 after hitman's 2200, so cost does not
     * follow Criminal_Skills order.
     */
    public static int criminal_skills_pickpocket_thief_skills = 75;
    public static int criminal_skills_burglar_thief_skills = 500;
    public static int criminal_skills_master_thief_skills = 2000;

}
