/*
 * Seven ways to travel, each holding an awesomeness rank, a price and a label. Prices and labels
 * are written here as literals rather than taken from resource constants, and the price rises down
 * the list from 0 for barefoot to 200000 for helicopter.
 */
package quarotia.com.homeless.data.Stuff;

import quarotia.com.homeless.data.Resources.Awesomeness;

public enum Transport {
    /**
     * This entry costs 0, so it is the only entry with no price.
     */
    barefoot(Awesomeness.one, 0, "Foot"),
    shoes(Awesomeness.two, 40, "Shoes"),
    bicycle(Awesomeness.three, 400, "Bicycle"),
    car(Awesomeness.four, 5000, "Car"),
    truck(Awesomeness.five, 20000, "Large Truck"),
    town_car(Awesomeness.six, 70000, "Limo"),
    helicopter(Awesomeness.seven, 200000, "Helicopter");

    int i_awesomeness = 0;
    int i_cost = 0;
    String s_display_name ;

    Transport(int awesomeness, int cost, String display_name){
        i_awesomeness = awesomeness;
        i_cost = cost;
        s_display_name = display_name;
    }

    public int get_awesomeness(){
        return i_awesomeness;
    }

    public int get_cost(){
        return i_cost;
    }

    public String get_display_name(){
        return s_display_name;
    }
}
