/*
 * Catalogue of criminal skills, each constant pairing an Awesomeness level, a price from Cash and
 * a Display_Name label, read back through getters.
 */
package quarotia.com.homeless.data.Learn;

import quarotia.com.homeless.data.Resources.Awesomeness;
import quarotia.com.homeless.data.Resources.Cash;
import quarotia.com.homeless.data.Resources.Display_Name;

public enum Criminal_Skills {

    /**
     * Awesomeness grows with position while price does not: pickpocket_thief_skills is ranked
     * Awesomeness.four yet costs Cash.criminal_skills_pickpocket_thief_skills, 75, less than
     * novice_weapon_skills at 100.
     */
    novice_weapon_skills(Awesomeness.one, Cash.criminal_skills_novice_weapon_skills, Display_Name.criminal_skills_novice_weapon_skills),
    mobster_weapon_skills(Awesomeness.two, Cash.criminal_skills_mobster_weapon_skills, Display_Name.criminal_skills_mobster_weapon_skills),
    hitman_weapon_skills(Awesomeness.three, Cash.criminal_skills_hitman_weapon_skills, Display_Name.criminal_skills_hitman_weapon_skills),
    pickpocket_thief_skills(Awesomeness.four, Cash.criminal_skills_pickpocket_thief_skills, Display_Name.criminal_skills_pickpocket_thief_skills),
    burglar_thief_skills(Awesomeness.five, Cash.criminal_skills_burglar_thief_skills, Display_Name.criminal_skills_burglar_thief_skills),
    master_thief_skills(Awesomeness.six, Cash.criminal_skills_master_thief_skills, Display_Name.criminal_skills_master_thief_skills);

    int i_awesomeness = 0;
    int i_cost = 0;
    String s_display_name;

    /**
     * Awesomeness and Cash values are copied at enum load; later edits to those static fields are
     * not seen here.
     */
    Criminal_Skills(int awesomeness, int cost, String display_name){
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
