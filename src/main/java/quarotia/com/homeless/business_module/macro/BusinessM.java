package quarotia.com.homeless.business_module.macro;

import java.util.ArrayList;

import quarotia.com.homeless.business_module.exceptions.DoNotHaveThatBusinessException;
import quarotia.com.homeless.business_module.exceptions.NoSuchBusinessException;
import quarotia.com.homeless.business_module.micro.BusinessVaultS;
import quarotia.com.homeless.business_module.micro.UpgradeS;
import quarotia.com.homeless.business_module.nano.Business;

/**
 * Holds the global catalogue and the player's owned list. Both are kept by reference, so changes
 * the caller makes to those lists show up here.
 */
public class BusinessM {
    private static BusinessM ourInstance = new BusinessM();

    public static BusinessM getInstance() {
        return ourInstance;
    }
    private BusinessM() {
    }

    /**
     * Both lists start empty, so lookups give null or -1 until the setters replace them.
     */
    private ArrayList<Business>listOfAvailableBusinesses=new ArrayList<>();
    private ArrayList<Business>myBusinesses =new ArrayList<>();

    /**
     * send this on every business initialization.
     * this list is global
     * @param listOfAvailableBusinesses
     */
    public void populateListOfAvailableBusinesses(ArrayList<Business>listOfAvailableBusinesses){
        this.listOfAvailableBusinesses =listOfAvailableBusinesses;
    }

    public void setMyBusinesses(ArrayList<Business>myBusinesses){
        this.myBusinesses =myBusinesses;
    }

    /**
     * use this to buy business.
     * @param bid
     */
    public boolean buyBusiness(int bid){
        // Returns false when no ID matches or cash is short. Cash is deducted before the business
        // is added. The owned entry is the same object as the catalogue entry until an upgrade
        // replaces it.
        for(Business business: listOfAvailableBusinesses){
            if(business.getBusinessID()==bid){
                if(CashM.getInstance().deductCash(business.getCostOfPurchase())){
                    myBusinesses.add(business);
                    ThreatM.getInstance().addThreat(business.getThreat());
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * upgrades a person's business to the next level; nothing changes when cash is short
     * @param bid
     */
    public void upgradeBusiness(int bid)  throws DoNotHaveThatBusinessException, NoSuchBusinessException {


        // The lookups run before validation. The catalogue check comes first, so a missing
        // template is reported before not owning it.
        Business businessTemplate = getGlobalBusinessByBusinessID(bid);
        Business myBusiness = getLocalBusinessByBusinessID(bid);
        int localBusinessIndex=getIndexOfLocalBusiness(bid);

        if(businessTemplate ==null)
            throw new NoSuchBusinessException("There is no such business available that you are trying to upgrade");

        if(myBusiness ==null||localBusinessIndex==-1)
            throw new DoNotHaveThatBusinessException("You dont have the business that you are trying to upgrade");


        // New stats come from the catalogue template plus the owned level. The result replaces the
        // old object at the same index, so order in the owned list is kept.
        Business bufferBusiness = UpgradeS.getInstance().upgradeBusiness(businessTemplate, myBusiness);
        if(!CashM.getInstance().deductCash(bufferBusiness.getCostOfPurchase()))
            return;
        ThreatM.getInstance().addThreat(bufferBusiness.getThreat());
        myBusinesses.set(localBusinessIndex, bufferBusiness);
    }

    /**
     * use this to collect the cash in the accumulator vault
     * @param bid
     */
    public void collectCashFromBusiness(int bid){
        // The vault is zeroed before the cash is credited, and the amount also counts toward net
        // worth.
        int cash = BusinessVaultS.getInstance().emptyVault(bid);
        CashM.getInstance().addCash(cash, true);
    }

    /**
     * this will show the amount of cash you have accumulated from the business
     * @param bid
     * @return
     */
    public int getCashAccumulatedFromBusinessSoFar(int bid){
        return BusinessVaultS.getInstance().peekVault(bid);
    }

    /**
     * sells the Business and revieves cash equal to its proces. I know our economy has no method of realistic losses
     * @param bid
     * @return the price of the cash gained from selling the business
     */
    public int sellBusiness(int bid) throws DoNotHaveThatBusinessException {
        int businessIndex=getIndexOfLocalBusiness(bid);
        // The sale price is the catalogue cost, not the upgraded cost, and the sale also raises
        // net worth.
        if(businessIndex==-1) throw new DoNotHaveThatBusinessException("you dont have this business to sell");
        int costOfBusiness=getGlobalBusinessByBusinessID(bid).getCostOfPurchase();

        CashM.getInstance().addCash(costOfBusiness,true);
        myBusinesses.remove(businessIndex);
        return costOfBusiness;
    }

    /**
     * use this if you want to know how much a business sells for.
     * @param businessID
     * @return
     * @throws NoSuchBusinessException
     */
    public int cashGainedFromSellingBusiness(int businessID) throws NoSuchBusinessException {
        // The price is the catalogue purchase cost, whatever level the player owns.
        if(getGlobalBusinessByBusinessID(businessID)==null)
            throw new NoSuchBusinessException("There is no such business that you are trying to enquire the selling price of");

        return getGlobalBusinessByBusinessID(businessID).getCostOfPurchase();
    }



    /**
     * do this when every click is made. will add to vault
     * @param bid
     */
    public void clickBusiness(int bid){
        int cash = getLocalBusinessByBusinessID(bid).getCashPerSecond();
        BusinessVaultS.getInstance().addCashToVault(bid,cash);
    }




    /**
     * Returns the first catalogue match, or null when there is none.
     */
    public Business getGlobalBusinessByBusinessID(int bid){
        for(Business business: listOfAvailableBusinesses){
            if(business.getBusinessID()==bid){
                return business;
            }
        }
        return null;
    }

    /**
     * Returns the first owned match, or null when the player does not own it.
     */
    public Business getLocalBusinessByBusinessID(int bid){
        for(Business business: myBusinesses){
            if(business.getBusinessID()==bid){
                return business;
            }
        }
        return null;
    }
    /**
     * Returns -1 when the business is not owned.
     */
    public int getIndexOfLocalBusiness(int bid){
        for(int i=0;i< myBusinesses.size();i++){
            if(myBusinesses.get(i).getBusinessID()==bid)
                return i;
        }
        return -1;
    }

    /**
     * Sums catalogue costs rather than owned stats, so upgrades never change this total. An empty
     * list gives 0.
     */
    public int getWorthOfAllMyBusiness(){
        int cumulativeCost=0;
        for(Business myBusiness: myBusinesses){
            int cost=getGlobalBusinessByBusinessID(myBusiness.getBusinessID()).getCostOfPurchase();
            cumulativeCost+=cost;
        }
        return cumulativeCost;
    }

}
