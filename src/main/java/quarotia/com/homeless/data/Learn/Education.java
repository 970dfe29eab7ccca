/*
 * Ladder of education levels, each constant holding an Awesomeness level, a price from Cash and a
 * Display_Name label, all read through getters.
 */
package quarotia.com.homeless.data.Learn;

import quarotia.com.homeless.data.Resources.Awesomeness;
import quarotia.com.homeless.data.Resources.Cash;
import quarotia.com.homeless.data.Resources.Display_Name;

public enum Education {

    /**
     * nothing is the bottom rung, Awesomeness.zero at a cost of 0; the top rung,
     * study_at_university, costs 100000.
     */
    nothing(Awesomeness.zero, Cash.education_nothing_cash, Display_Name.education_nothing),
    basic_mathematics(Awesomeness.one, Cash.education_basic_mathematics_cash, Display_Name.education_basic_mathematics),
    study_at_school(Awesomeness.two, Cash.education_study_at_school_cash, Display_Name.education_study_at_school),
    masonry_training(Awesomeness.three, Cash.education_masonry_training_cash, Display_Name.education_masonry_training),
    study_at_college(Awesomeness.four, Cash.education_study_at_college_cash, Display_Name.education_study_at_college),
    study_at_university(Awesomeness.five, Cash.education_study_at_university_cash, Display_Name.education_study_at_university);

    /**
     * These 0 defaults are always replaced by the constructor, which every constant goes through,
     * so they never show.
     */
    int i_awesomeness = 0;
    int i_cost = 0;
    String s_display_name;

    Education(int awesomeness, int cost, String display_name){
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
