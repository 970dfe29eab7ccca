/*
 * Twelve lawful jobs, each with an awesomeness rank, cash earned, a health cost, a hunger cost,
 * the qualifications required and a label. The constructor stores these values once, when the enum
 * loads. Callers read them through getters to decide whether a creature may take a job and what it
 * gains and loses. Both costs rise through the list, from 5 and 5 for beg to 30 and 30 for the
 * last job.
 */
package quarotia.com.homeless.data.Work;

import quarotia.com.homeless.data.Resources.Awesomeness;
import quarotia.com.homeless.data.Resources.Cash;
import quarotia.com.homeless.data.Resources.Display_Name;
import quarotia.com.homeless.data.Resources.Qualifications_Required;

public enum Job_Ethical {
    /**
     * The two numbers are the health cost and then the hunger cost. Hunger is never below health.
     * Both are equal for beg, wash_cars, work_at_the_bar, youtuber and the last job; for example,
     * delivery_man costs 9 health but 11 hunger.
     */
    beg(Awesomeness.one, Cash.job_beg_cash, 5, 5, Qualifications_Required.get_Beg_req(), Display_Name.work_e_beg),
    wash_cars(Awesomeness.two, Cash.job_wash_cars_cash, 7, 7, Qualifications_Required.get_Wash_cars_req(), Display_Name.work_e_wash_cars),
    work_at_the_bar(Awesomeness.three, Cash.job_work_at_the_bar_cash, 9, 9, Qualifications_Required.get_Work_at_the_bar_req(), Display_Name.work_e_work_at_the_bar),
    delivery_man(Awesomeness.four, Cash.job_delivery_man_cash, 9, 11, Qualifications_Required.get_Delivery_man_req(), Display_Name.work_e_delivery_man),
    taxi_driver(Awesomeness.five, Cash.job_taxi_driver_cash, 11, 13, Qualifications_Required.get_Taxi_driver_req(), Display_Name.work_e_taxi_driver),
    construction_worker(Awesomeness.six, Cash.job_construction_worker_cash, 13, 15, Qualifications_Required.get_Construction_worker_req(), Display_Name.work_e_construction_worker),
    bank_clerk(Awesomeness.seven, Cash.job_bank_clerk_cash, 13, 20, Qualifications_Required.get_Bank_clerk_req(), Display_Name.work_e_bank_clerk),
    office_manager(Awesomeness.eight, Cash.job_office_manager_cash, 15, 22, Qualifications_Required.getOffice_manager(), Display_Name.work_e_office_manager),
    /**
     * Constants are matched by position, not by name. bar_owner takes the rum-shop cash and label,
     * and youtuber takes the internet-tycoon values on the next line.
     */
    bar_owner(Awesomeness.nine, Cash.job_rum_shop_owner_cash, 20, 24, Qualifications_Required.getBar_owner() , Display_Name.work_e_rumshop_owner),
    supermarket_owner(Awesomeness.ten, Cash.job_supermarket_owner_cash, 22, 26, Qualifications_Required.getSupermarket_owner(), Display_Name.work_e_supermarket_owner),
    youtuber(Awesomeness.eleven, Cash.job_internet_tycoon_cash, 28, 28, Qualifications_Required.getInternet_tycoon(), Display_Name.work_e_internet_tycoon),
    multinational_buisness_man(Awesomeness.twelve, Cash.job_ceo_of_quarotia_cash, 30, 30, Qualifications_Required.getCeo_of_a_big_company(), Display_Name.work_e_ceo_of_quarotia);

    /**
     * Despite its name, this field receives the awesomeness value passed as the first argument.
     */
    int i_job_number = 0;
    int i_cash_earned = 0;
    int i_trade_off_health = 0;
    int i_trade_off_hunger = 0;
    /**
     * The Qualifications_Required getter runs once per constant, during enum initialisation, and
     * its result is kept here.
     */
    String a_qualifications[] = null;
    String s_display_name = "";

    Job_Ethical(int job_number, int cash_earned, int trade_off_health, int trade_off_hunger, String[] qualifications, String display_name) {
        i_job_number = job_number;
        i_cash_earned = cash_earned;
        i_trade_off_health = trade_off_health;
        i_trade_off_hunger = trade_off_hunger;
        a_qualifications = qualifications;
        s_display_name = display_name;
    }

    public int get_job_number() {
        return i_job_number;
    }

    public int get_cash_earned() {
        return i_cash_earned;
    }

    public int get_trade_off_health() {
        return i_trade_off_health;
    }

    public int get_trade_off_hunger() {
        return i_trade_off_hunger;
    }

    /**
     * This returns the stored array itself, not a copy. Any change a caller makes to its elements
     * is seen by every later read of this constant.
     */
    public String[] get_qualification() {
        return a_qualifications;
    }

    public String get_display_name() {
        return s_display_name;
    }
}
