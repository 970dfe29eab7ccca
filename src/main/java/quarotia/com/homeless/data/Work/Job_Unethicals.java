/*
 * Eight criminal jobs, each with an awesomeness rank, cash earned, a single trade-off cost,
 * required qualifications and a label. The constructor stores these values once, and the one-line
 * getters read them back.
 */
package quarotia.com.homeless.data.Work;

import quarotia.com.homeless.data.Resources.Awesomeness;
import quarotia.com.homeless.data.Resources.Cash;
import quarotia.com.homeless.data.Resources.Display_Name;
import quarotia.com.homeless.data.Resources.Qualifications_Required;

public enum Job_Unethicals {
    /**
     * The trade-off is 8 for the two robbery-of-people entries and 10 for every later entry.
     */
    rob_from_beggers(Awesomeness.one, Cash.job_criminal_rob_from_begger, 8, Qualifications_Required.getRob_from_beggers(), Display_Name.work_ue_rob_from_beggers),
    rob_from_locals(Awesomeness.two, Cash.job_criminal_rob_from_locals, 8, Qualifications_Required.getRob_from_locals(), Display_Name.work_ue_rob_from_locals),
    steal_bike(Awesomeness.three, Cash.job_criminal_steal_bike, 10, Qualifications_Required.getSteal_bike(), Display_Name.work_ue_steal_bike),
    sell_weed(Awesomeness.four, Cash.job_criminal_sell_weed, 10, Qualifications_Required.getSell_weed(), Display_Name.work_ue_sell_weed),
    sell_smuggled_goods(Awesomeness.five, Cash.job_criminal_sell_smuggled_goods, 10, Qualifications_Required.getSell_smuggled_goods(), Display_Name.work_ue_sell_smuggled_goods),
    /**
     * Resource constants are picked by argument, not by the constant's name. This entry takes the
     * kidnap cash, and the next two take the terminate-target and rob-bank amounts.
     */
    kidnap_kid(Awesomeness.six, Cash.job_criminal_kidnap, 10, Qualifications_Required.getKidnap_kid(), Display_Name.work_ue_kidnap_kid),
    assasinate(Awesomeness.seven, Cash.job_criminal_terminate_target, 10, Qualifications_Required.getAssasinate(), Display_Name.work_ue_assasinate),
    rob_rich(Awesomeness.eight, Cash.job_criminal_rob_bank, 10, Qualifications_Required.getRob_rich(), Display_Name.work_ue_rob_rich);

    int i_job_number = 0;
    int i_cash_earned = 0;
    /**
     * One cost stands where Job_Ethical keeps separate health and hunger costs.
     */
    int i_trade_off = 0;
    String a_qualifications[] = null;
    String s_display_name = "";

    Job_Unethicals(int job_number, int cash_earned, int trade_off, String[] qualifications, String display_name) {
        i_job_number  = job_number;
        i_cash_earned = cash_earned;
        i_trade_off   = trade_off;
        a_qualifications = qualifications;
        s_display_name = display_name;
    }

    public int get_job_number(){return i_job_number;}
    public int get_cash_earned(){return i_cash_earned;}
    public int get_trade_off(){return i_trade_off;}
    /**
     * This returns the stored array reference, so changes a caller makes to it persist for this
     * constant.
     */
    public String[] get_qualification(){return a_qualifications;}
    public String get_display_name(){return s_display_name;}
}
