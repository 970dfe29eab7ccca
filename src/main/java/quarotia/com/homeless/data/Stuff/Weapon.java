/*
 * Six purchasable items, each storing an awesomeness rank, a price and a display label taken from
 * resource constants. Unlike Lodging, the items carry no Duration. The constructor copies its
 * three arguments into fields, and the getters return them.
 */
package quarotia.com.homeless.data.Stuff;

import quarotia.com.homeless.data.Resources.Awesomeness;
import quarotia.com.homeless.data.Resources.Cash;
import quarotia.com.homeless.data.Resources.Display_Name;

public enum Weapon {
    knife(Awesomeness.one, Cash.weapon_knife, Display_Name.weapon_knife),
    gun(Awesomeness.two, Cash.weapon_gun, Display_Name.weapon_gun),
    shotgun(Awesomeness.three, Cash.weapon_shotgun, Display_Name.weapon_shotgun),
    rifle(Awesomeness.four, Cash.weapon_rifle, Display_Name.weapon_rifle),
    bullet_proof_vest(Awesomeness.five, Cash.weapon_bullet_proof_vest, Display_Name.weapon_bullet_proof_vest),
    explosives(Awesomeness.six, Cash.weapon_explosives, Display_Name.weapon_explosives);

    /**
     * The constructor replaces these defaults for every constant.
     */
    int i_awesomeness = 0;
    int i_cost = 0;
    String s_display_name ;

    Weapon(int awesomeness, int cost,String display_name){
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
