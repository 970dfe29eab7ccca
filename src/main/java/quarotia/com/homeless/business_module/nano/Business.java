/*
 * Plain mutable record for one business. Catalogue entries held by BusinessM act as level-one
 * templates, and UpgradeS builds a fresh instance for each new level from the template's values
 * rather than editing the owned one. Lookups elsewhere match instances only by businessID, which
 * ties an owned copy to its catalogue template.
 */
package quarotia.com.homeless.business_module.nano;

/**
 * This is the lowest level of a business model. MAKE no mistake, this should be as dumb as possible
 */
public class Business {

    public Business(){}
    /**
     * Arguments are passed by position from UpgradeS, so swapping two int parameters here still
     * compiles but mixes up the stats.
     */
    public Business(int businessID, String businessName,int lvl, double threat, int cashPerSecond, int maxCapacity, int costOfPurchase, int timeToBuild, String icon, String url) {
        this.businessID=businessID;
        this.businessName = businessName;
        this.lvl=lvl;
        this.threat = threat;
        this.cashPerSecond = cashPerSecond;
        this.maxCapacity = maxCapacity;
        this.costOfPurchase = costOfPurchase;
        this.timeToBuild = timeToBuild;
        this.icon = icon;
        this.url = url;
    }

    /**
     * UpgradeS uses this level minus one as the exponent. Upgrading from level 1 gives the base
     * values, for example cost 100 × 1.25^0 = 100. Upgrading from level 3 gives 100 × 1.25^2 =
     * 156.
     */
    int lvl=1;

    int businessID;

    String businessName;


    /**
     * Added to ThreatM's total on purchase and on each upgrade.
     */
    double threat;


    /**
     * BusinessM.clickBusiness adds this amount to the business's vault on every click.
     */
    int cashPerSecond;

    int maxCapacity;

    /**
     * Deducted on purchase and on upgrade. Sale price and net worth read the catalogue template's
     * value instead.
     */
    int costOfPurchase;

    int timeToBuild;

    String icon;

    String url;

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public int getLvl() {
        return lvl;
    }

    public void setLvl(int lvl) {
        this.lvl = lvl;
    }

    public double getThreat() {
        return threat;
    }

    public void setThreat(double threat) {
        this.threat = threat;
    }

    public int getCashPerSecond() {
        return cashPerSecond;
    }

    public void setCashPerSecond(int cashPerSecond) {
        this.cashPerSecond = cashPerSecond;
    }

    public int getMaxCapacity() {
        return maxCapacity;
    }

    public void setMaxCapacity(int maxCapacity) {
        this.maxCapacity = maxCapacity;
    }

    public int getCostOfPurchase() {
        return costOfPurchase;
    }

    public void setCostOfPurchase(int costOfPurchase) {
        this.costOfPurchase = costOfPurchase;
    }

    public int getTimeToBuild() {
        return timeToBuild;
    }

    public void setTimeToBuild(int timeToBuild) {
        this.timeToBuild = timeToBuild;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getBusinessID() {
        return businessID;
    }

    public void setBusinessID(int businessID) {
        this.businessID = businessID;
    }
}
