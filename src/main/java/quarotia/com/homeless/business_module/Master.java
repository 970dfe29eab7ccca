package quarotia.com.homeless.business_module;

import java.util.ArrayList;

import quarotia.com.homeless.business_module.macro.BusinessM;
import quarotia.com.homeless.business_module.macro.CashM;
import quarotia.com.homeless.business_module.macro.ThreatM;
import quarotia.com.homeless.business_module.nano.Business;

/**
 * Single entry point over the cash, business and threat singletons.
 */
public class Master {

    private static Master ourInstance = new Master();

    public static Master getInstance() {
        return ourInstance;
    }

    private Master() {
    }

    /**
     * Order matters here: initNetWorth reads the lists BusinessM holds, so they are set first.
     */
    public void initialize(ArrayList<Business> myBusinesses,ArrayList<Business> listOfAvailableBusinesses){
        BusinessM.getInstance().populateListOfAvailableBusinesses(listOfAvailableBusinesses);
        BusinessM.getInstance().setMyBusinesses(myBusinesses);
        CashM.getInstance().initNetWorth();
    }

    /**
     * the cash that you have in your hand
     * @return
     */
    public int getAvailableCash(){
        return CashM.getInstance().getCash();
    }

    /**
     * the net worth tracked by the cash module
     * @return
     */
    public int getNetWorth(){
        return CashM.getInstance().getNetWorth();
    }

    /**
     * The value is truncated to a whole number before it is returned, so 2.9 comes back as 2.0.
     */
    public double getThreat(){
        return (int)ThreatM.getInstance().getThreat();
    }

    public void buyBusiness(){

    }
    public void getMyBusiness(){

    }
}
