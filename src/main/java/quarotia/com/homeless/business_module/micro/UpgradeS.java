package quarotia.com.homeless.business_module.micro;

import quarotia.com.homeless.business_module.Constants;
import quarotia.com.homeless.business_module.nano.Business;

public class UpgradeS {
    private static UpgradeS ourInstance = new UpgradeS();

    /**
     * input the base business and the current username business and you shall be rewarded with this:
     * @param baseBusiness
     * @param currentBusiness
     * @return just the same business but a little better cuz thats capitalism.
     */
    public Business upgradeBusiness(Business baseBusiness,Business currentBusiness){
        // Stats scale from the template values, with the current level as the exponent base. For
        // example, base cost 100 at level 3 gives 100 × 1.25² = 156 after truncation, at level 4.
        // Name, build time, icon and url come from the current business.
        int level = currentBusiness.getLvl();
        return new Business(currentBusiness.getBusinessID(),
                currentBusiness.getBusinessName(), currentBusiness.getLvl()+1,//next level
                equationForThreat(baseBusiness.getThreat(),level),
                equationForCashPerSecond(baseBusiness.getCashPerSecond(),level),
                equationForMaxHold(baseBusiness.getMaxCapacity(),level),
                equationForBusinessUpgrade(baseBusiness.getCostOfPurchase(), level),
                currentBusiness.getTimeToBuild(), currentBusiness.getIcon(), currentBusiness.getUrl()
        );
    }

    /**
     * Truncated toward zero. Level 1 returns the base unchanged.
     */
    private int equationForBusinessUpgrade(int baseCostOfBusiness,int currentLevel){
        return (int)(baseCostOfBusiness* Math.pow(Constants.equationForBusinessUpgrade,currentLevel-1));
    }

    private int equationForCashPerSecond(int baseCashPerSecond,int currentLevel){
        return (int)(baseCashPerSecond* Math.pow(Constants.equationForCashPerSecond,currentLevel-1));
    }

    private int equationForMaxHold(int baseMaxCashHold,int currentLevel){
        return (int)(baseMaxCashHold* Math.pow(Constants.equationForMaxHold,currentLevel-1));
    }

    private double equationForThreat(double baseThreat,int currentLevel){
        // above level 4 the threat no longer grows
        if(currentLevel>4) return baseThreat;

        // Levels 1 to 4 give base × 1.2^(level−1), so base 10 at level 3 gives 14.4. Above level 4
        // the plain base value is returned.
        return baseThreat* Math.pow(Constants.equationForThreat, currentLevel - 1);

    }

    public static UpgradeS getInstance() {
        return ourInstance;
    }

    private UpgradeS() {
    }
}
