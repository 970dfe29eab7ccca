/*
 * Catalogue of licences and trade skills, each constant holding an Awesomeness level, a price from
 * Cash and a Display_Name label, exposed through getters.
 */
package quarotia.com.homeless.data.Learn;

import quarotia.com.homeless.data.Resources.Awesomeness;
import quarotia.com.homeless.data.Resources.Cash;
import quarotia.com.homeless.data.Resources.Display_Name;

public enum Skills {

    /**
     * Prices climb with rank, from driving_licence at 300 to learn_management at 25000, so
     * declaration order is also cost order.
     */
    driving_licence(Awesomeness.one, Cash.skills_driving_licence_cash, Display_Name.skills_driving_licence),
    liquor_licence(Awesomeness.two, Cash.skills_liquor_licence_cash, Display_Name.skills_liquor_licence),
    learn_buisness(Awesomeness.three, Cash.skills_learn_buisness_cash, Display_Name.skills_learn_buisness),
    learn_laws(Awesomeness.four, Cash.skills_learn_laws_cash, Display_Name.skills_learn_laws),
    learn_accounting(Awesomeness.five, Cash.skills_learn_accounting_cash, Display_Name.skills_learn_accounting),
    learn_management(Awesomeness.six, Cash.skills_learn_management_cash, Display_Name.skills_learn_management);

    int i_awesomeness = 0;
    int i_cost = 0;
    String s_display_name;

    /**
     * Cash is read once per constant at class load; later changes there are not picked up.
     */
    Skills(int awesomeness, int cost, String display_name){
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
    public String get_display_name() { return s_display_name; }

}
