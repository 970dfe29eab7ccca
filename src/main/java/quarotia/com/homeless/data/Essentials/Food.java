/*
 * Fixed menu of food choices, each constant carrying a hunger gain, a price taken from Cash, a
 * health trade-off figure and a label from Display_Name, all exposed read-only through getters.
 */
package quarotia.com.homeless.data.Essentials;

import quarotia.com.homeless.data.Resources.Cash;
import quarotia.com.homeless.data.Resources.Display_Name;

public enum Food {

    /**
     * Argument order is hunger gain, cost, health trade-off, label; eat_fastfood, for example,
     * adds 40 at Cash.food_eat_fastfood_cash, which is 20.
     */
    eat_garbage(10, Cash.food_eat_garbage_cash, 5, Display_Name.food_eat_garbage),
    eat_pastry(15, Cash.food_eat_pastry_cash, 5, Display_Name.food_eat_pastry),
    eat_hotdog(20, Cash.food_eat_hotdog_cash, 5, Display_Name.food_eat_hotdog),
    eat_fastfood(40, Cash.food_eat_fastfood_cash, 4, Display_Name.food_eat_fastfood),
    supermarket_groceries(120, Cash.food_supermarket_groceries_cash, 4, Display_Name.food_supermarket_groceries),
    eat_in_restaurant(150, Cash.food_eat_in_restaurant_cash, 3, Display_Name.food_eat_in_restaurant),
    eat_from_private_chef(200, Cash.food_eat_from_private_chef_cash, 1, Display_Name.food_eat_from_private_chef);

    private int i_increase_in_hunger_level = 0;
    private int i_cost = 0;
    private int i_health_trade_off = 0;
    String s_display_name;

    /**
     * The Cash value is copied once, when the enum loads, so changing a Cash field afterwards
     * leaves the constant's cost as it was.
     */
    Food(int increase_in_hunger_level, int cost, int health_trade_off, String display_name){
        i_increase_in_hunger_level = increase_in_hunger_level;
        i_cost = cost;
        i_health_trade_off = health_trade_off;
        s_display_name = display_name;
    }

    public int getincrease_in_hunger_level(){
        return i_increase_in_hunger_level;
    }
    public int getcost(){
        return i_cost;
    }
    public int gethealth_trade_off(){
        return i_health_trade_off;
    }
    public String get_display_name() { return s_display_name; }

}
