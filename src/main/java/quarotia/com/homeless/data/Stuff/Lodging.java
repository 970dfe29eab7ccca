/*
 * Fixed catalogue of six housing choices, each built from an awesomeness rank, a price, a Duration
 * and a display label. The constructor copies these four arguments into fields, and the getters
 * hand them back unchanged. The first three entries are temporary and the last three are Forever.
 */
package quarotia.com.homeless.data.Stuff;

import quarotia.com.homeless.data.Resources.Awesomeness;
import quarotia.com.homeless.data.Resources.Cash;
import quarotia.com.homeless.data.Resources.Display_Name;

public enum Lodging {
    cardboard_box(Awesomeness.one, Cash.lodging_cardboard_box, Duration.temporary, Display_Name.lodging_cardboard_box),
    rent_basement(Awesomeness.two, Cash.lodging_rent_basement, Duration.temporary, Display_Name.lodging_rent_basement),
    rent_apartment(Awesomeness.three, Cash.lodging_rent_apartment, Duration.temporary, Display_Name.lodging_rent_apartment),
    buy_house(Awesomeness.four, Cash.lodging_buy_house, Duration.Forever, Display_Name.lodging_buy_house),
    buy_condo(Awesomeness.five, Cash.lodging_buy_condo, Duration.Forever, Display_Name.lodging_buy_condo),
    buy_mansion(Awesomeness.six, Cash.lodging_buy_mansion, Duration.Forever, Display_Name.lodging_buy_mansion);

    /**
     * These default values never survive, because every constant passes all four arguments and the
     * constructor overwrites each field.
     */
    int i_awsomeness = 0;
    int i_cost = 0;
    Duration d_duration = Duration.temporary;
    String s_display_name ;

    Lodging(int awsomeness, int cost, Duration duration, String display_name) {
        i_awsomeness = awsomeness;
        i_cost = cost;
        d_duration = duration;
        s_display_name = display_name;
    }

    public int get_awsomeness() {
        return i_awsomeness;
    }

    public int get_cost() {
        return i_cost;
    }

    /**
     * This getter returns the Duration field under the name validity. For example, rent_apartment
     * gives temporary and buy_house gives Forever.
     */
    public Duration get_validity() {
        return d_duration;
    }

    public String get_display_name(){
        return s_display_name;
    }
}
