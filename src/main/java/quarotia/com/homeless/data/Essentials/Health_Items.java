/*
 * Fixed list of health choices laid out like Food: each constant holds a health gain, a price from
 * Cash, a hunger trade-off figure and a Display_Name label.
 */
package quarotia.com.homeless.data.Essentials;

import quarotia.com.homeless.data.Resources.Cash;
import quarotia.com.homeless.data.Resources.Display_Name;

public enum Health_Items {

    /**
     * sleep is the free option, since Cash.health_sleep_cash is 0; gains rise from 10 to 200 down
     * the list while the trade-off drops from 5 to 1.
     */
    sleep(10, Cash.health_sleep_cash, 5, Display_Name.health_sleep),
    medicine(15, Cash.health_medicine_cash, 5, Display_Name.health_medicine),
    clinic(20, Cash.health_clinic_cash, 5, Display_Name.health_clinic),
    poly_clinic(40, Cash.health_poly_clinic_cash, 4, Display_Name.health_poly_clinic),
    doctor_consultation(120, Cash.health_doctor_consultation_cash, 4, Display_Name.health_doctor_consultation),
    hospital(150, Cash.health_hospital_cash, 3, Display_Name.health_hospital),
    world_class_hospital(200, Cash.health_world_class_hospital_cash, 1, Display_Name.health_world_class_hospital);

    /**
     * Unlike Food's, these fields are package-private, so other code in Essentials can overwrite
     * them on the shared constants.
     */
    int i_increase_in_health_level = 0;
    int i_cost = 0;
    int i_hunger_trade_off = 0;
    String s_display_name;

    Health_Items(int increase_in_health_level, int cost, int hunger_trade_off, String display_name){
        i_increase_in_health_level = increase_in_health_level;
        i_cost = cost;
        i_hunger_trade_off = hunger_trade_off;
        s_display_name = display_name;
    }

    public int get_increase_in_health_level(){
        return i_increase_in_health_level;
    }
    public int get_cost(){
        return i_cost;
    }
    public int get_hunger_trade_off(){
        return i_hunger_trade_off;
    }
    public String get_display_name() { return s_display_name; }

}
