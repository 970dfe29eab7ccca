package quarotia.com.homeless.CBH.data.general;

import java.util.ArrayList;
import java.util.HashMap;

import quarotia.com.homeless.CBH.data.enums.BuildingType;
import quarotia.com.homeless.CBH.data.enums.essentials.Commercial;
import quarotia.com.homeless.CBH.data.enums.essentials.Housing;
import quarotia.com.homeless.CBH.data.enums.essentials.Industrial;
import quarotia.com.homeless.CBH.data.enums.others.CommunityBuildings;
import quarotia.com.homeless.CBH.data.resource.C_Credentials;
import quarotia.com.homeless.CBH.data.templates.C_Admin;
import quarotia.com.homeless.R;

/**
 * Holds the player's cash, land, population and owned buildings. One shared instance lives in the
 * static mayor field, and cash starts at 1000.
 */
public class Mayor implements C_Admin {
    public static Mayor mayor = new Mayor();
    private int cash = C_Credentials.INITIAL_CASH;
    private int landOccupied = C_Credentials.INITIAL_LAND_OCCUPIED;
    private int landMax = C_Credentials.MAX_LAND;
    private int landLevel = C_Credentials.LAND_LEVEL;
    private int days = 0;
    private int population = 0;
    private ArrayList<Housing> residencies = new ArrayList<>();
    private ArrayList<Commercial> commercials = new ArrayList<>();
    private ArrayList<Industrial> industries = new ArrayList<>();
    private ArrayList<CommunityBuildings> communityBuildingses = new ArrayList<>();
    private ArrayList<Integer> residenciesCount = new ArrayList<Integer>();
    private ArrayList<Integer> commercialsCount = new ArrayList<Integer>();
    private ArrayList<Integer> industriesCount = new ArrayList<Integer>();
    private ArrayList<Integer> communityBuildingsesCount = new ArrayList<Integer>();

    /**
     * Mayor Constructor
     * Populates Resource Counters
     */
    public Mayor() {
        // The counters must be filled before incrementBuildingCount runs, since that method reads
        // and sets entries by index.
        populatecountal();
    }

    /**
     * populateResource Counters
     * Adds the Initial counters which store the count of each resource.
     */
    private void populatecountal(){
        // Adds one zero per enum constant, so a counter's index is that constant's position in
        // values().
        for (Housing housing : Housing.values())
            residenciesCount.add(0);
        for (Commercial commercial : Commercial.values())
            commercialsCount.add(0);
        for (CommunityBuildings communityBuildings : CommunityBuildings.values())
            communityBuildingsesCount.add(0);
    }

    //** Implementing Methods from Interface
    @Override
    //** Method used to upgrade land. Works only if enough cash is reserved
    public boolean acquireLand() {
        //** Cost of Land value is calculated based on Land Level
        int cost = (int) (1000 * (Math.pow(2,landLevel)));
        //** If affordable then double landMax, increase landLevel and deduct the cost
        if(canAfford(cost)){
            // Cost is 1000 * 2^landLevel. At landLevel 2 that is 4000; landMax then doubles, say
            // 200 to 400, and the next upgrade costs 8000.
            landMax *= 2;
            landLevel += 1;
            // canAfford has already passed, so this deduction cannot fail here and its result is
            // not needed.
            deductCashIfPurchaseAllowed(cost);
            return true;
        }
        else
            return false;

    }

    @Override
    //** Add housing to Mayor's Housing list and decrease cash
    public boolean purchaseResidential(Housing residential) {
        // Housing checks only space, never population, because housing is what raises population
        // for the other building types.
        if(isSpaceAvailable(residential.getSpace())){
            // Space is checked before cash, so a building that does not fit costs nothing. Land
            // and population change only after the cash is taken.
            if(deductCashIfPurchaseAllowed(residential.getCost())){
                residencies.add(residential);
                landOccupied += residential.getSpace();
                increasePopulation(residential.getPeople());
                return true;
            }
        }
        return false;
    }

    @Override
    //** Add commercial to Mayor's Commercial list after eligibility questioned then deduct cash
    public boolean purchaseCommercial(Commercial commercial) {
        // Space and population are both checked before any cash is taken. A population exactly
        // equal to the requirement passes.
        if(isEligibleForPurchase(commercial.getSpace(), commercial.getPopulationRequired())){
            if(deductCashIfPurchaseAllowed(commercial.getCost())){
                commercials.add(commercial);
                landOccupied += commercial.getSpace();
                return true;
            }
        }
        return false;
    }

    @Override
    //** Add community building to Mayor's CommunityBuilding list after eligibility questioned then deduct cash
    public boolean purchaseCommunityBuilding(CommunityBuildings communityBuilding) {
        if(isEligibleForPurchase(communityBuilding.getSpace(), communityBuilding.getPopulationRequired())){
            if(deductCashIfPurchaseAllowed(communityBuilding.getCost())){
                communityBuildingses.add(communityBuilding);
                landOccupied += communityBuilding.getSpace();
                return true;
            }
        }
        return false;
    }

    @Override
    //** Add industrial to Mayor's Industrial list after eligibility questioned then deduct cash
    public boolean purchaseIndustrial(Industrial industrial) {
        if(isEligibleForPurchase(industrial.getSpace(), industrial.getPopulationRequired())){
            if(deductCashIfPurchaseAllowed(industrial.getCost())){
                industries.add(industrial);
                landOccupied += industrial.getSpace();
                return true;
            }
        }
        return false;
    }

    @Override
    //** Method used to increment the counter to store count of each type of resources.
    public void incrementBuildingCount(BuildingType resourceType, int index) {
        int count;
        switch (resourceType){
            case Residential:
                // index points into the counter list and must lie in 0..size-1,
                // otherwise get throws IndexOutOfBoundsException.
                count = residenciesCount.get(index);
                count += 1;
                residenciesCount.set(index, count);
                break;
            case Commercial:
                count = commercialsCount.get(index);
                count += 1;
                commercialsCount.set(index, count);
                break;
            case CommunityBuilding:
                count = communityBuildingsesCount.get(index);
                count += 1;
                communityBuildingsesCount.set(index, count);
        }
    }

    @Override
    //** Counts days. After every 30 days, pay is made to Mayor account based on what each building is earning.
    public void age() {
        // days starts at 0, so the first call makes it 1. Payouts land on days 30, 60, 90 and so
        // on.
        days++;
        if(days % 30 == 0)
            incrementCash(monthlyPayout());
    }

    //** Pays the Mayor immediately, regardless of the day count.
    public int Pay(){
        // Leaves days untouched, so the next scheduled payout in age() still happens on time.
        int cashrecieved = monthlyPayout();
        incrementCash(cashrecieved);
        return cashrecieved;
    }

    //** Method to check if land available is enough to occupy extra land required
    private boolean isSpaceAvailable(int space) {
        // Equality is allowed, so land may be filled exactly to landMax.
        return (landOccupied + space) <= landMax;
    }

    //** Method to check if enough money is to be spend in a purchase
    private boolean canAfford(int cost) {
        return cost <= cash;
    }

    //** Increase cash based on payout
    private boolean incrementCash(int x){
        cash += x;
        return true;
    }

    //** Decrease Cash based on cost.
    //** Also returns a boolean representing it purchase succeeded or not
    private boolean deductCashIfPurchaseAllowed(int cost) {
        // A cost equal to cash succeeds and leaves 0. A cost above cash is refused and leaves cash
        // unchanged.
        int newWealth = cash - cost;
        if (newWealth >= 0){
            cash = newWealth;
            return true;
        } else
            return false;
    }

    //** Method used to calculate the money to be paid to Mayor.
    public int monthlyPayout() {
        // Every list entry adds its revenue, so owning the same type twice pays twice. An empty
        // list adds 0.
        int payout = 0;
        for(Housing residential: residencies) {
            payout += residential.getRevenue();
        }
        for(Commercial commercial: commercials) {
            payout += commercial.getRevenue();
        }
        for(CommunityBuildings communityBuildings: communityBuildingses) {
            payout += communityBuildings.getRevenue();
        }
        for(Industrial industrial: industries) {
            payout += industrial.getRevenue();
        }
        // Prints to standard output on every call, including calls from age() and Pay().
        System.out.println("Houses");
        System.out.println(residencies);
        System.out.println("Commercials");
        System.out.println(commercials);
        System.out.println("Community Buildings");
        System.out.println(communityBuildingses);
        return payout;
    }

    //** Increase Population on addition of a housing
    private void increasePopulation(int x) {
        this.population += x;
    }

    //** Check Eligibility for commercial, industrial and community buildings (space and population)
    private boolean isEligibleForPurchase(int space, int population){
        // Same land test as isSpaceAvailable. The parameter population shadows the field, so the
        // field must be read through this.population.
        if((landOccupied + space) <= landMax){
            if(population <= this.population){
                return true;
            }
        }
        return false;
    }

    // Mutators
    public void setCash(int cash) {
        this.cash = cash;
    }
    /**
     * The given list itself is stored, so later changes made through the caller's reference show
     * up here.
     */
    public void setResidencies(ArrayList<Housing> residencies) {
        this.residencies = residencies;
    }
    public void setCommercials(ArrayList<Commercial> commercials) {
        this.commercials = commercials;
    }
    public void setCommunityBuildingses(ArrayList<CommunityBuildings> communityBuildingses) {
        this.communityBuildingses = communityBuildingses;
    }
    public void setResidenciesCount(ArrayList<Integer> residenciesCount) {
        this.residenciesCount = residenciesCount;
    }
    public void setCommercialsCount(ArrayList<Integer> commercialsCount) {
        this.commercialsCount = commercialsCount;
    }
    public void setCommunityBuildingsesCount(ArrayList<Integer> communityBuildingsesCount) {
        this.communityBuildingsesCount = communityBuildingsesCount;
    }
    public void setLandOccupied(int landOccupied) {
        this.landOccupied = landOccupied;
    }
    public void setLandMax(int landMax) {
        this.landMax = landMax;
    }
    public void setLandLevel(int landLevel) {
        this.landLevel = landLevel;
    }
    public void setPopulation(int population) {
        this.population = population;
    }

    // Accessors
    public int getLandMax() {
        return landMax;
    }
    public int getLandLevel() {
        return landLevel;
    }
    /**
     * Getters return the live lists and counters, so changes made by callers alter this Mayor's
     * state.
     */
    public ArrayList<Housing> getResidencies() {
        return residencies;
    }
    public ArrayList<Commercial> getCommercials() {
        return commercials;
    }
    public ArrayList<Industrial> getIndustries() {
        return industries;
    }
    public int getCash() {
        return cash;
    }
    public int getLandOccupied() {
        return landOccupied;
    }
    public int getPopulation() {
        return population;
    }
    public String getDisplayLand() {
        return landOccupied + "/" + landMax;
    }
    public String getDisplayCash() {
        return String.valueOf(cash);
    }
    public String getDisplayPopulation() {
        return String.valueOf(population);
    }
    public ArrayList<Integer> getResidenciesCount() {
        return residenciesCount;
    }
    public ArrayList<Integer> getCommercialsCount() {
        return commercialsCount;
    }
    public ArrayList<Integer> getIndustriesCount() {
        return industriesCount;
    }
    public ArrayList<Integer> getCommunityBuildingsesCount() {
        return communityBuildingsesCount;
    }

    //** Method To return Buy Land Array Available to the Player based on the current land level
    public ArrayList<HashMap<String, String>> getlandExpansionEntities(){
        // Uses the same formula as acquireLand, so the shown cost matches the charge. At level 1
        // it shows 2000.
        int cost = (int) (1000 * (Math.pow(2,landLevel)));
        int landNow = landMax;
        int upgradedLand = (landMax * 2);
        // Always holds exactly one entry describing the next upgrade.
        ArrayList<HashMap<String, String>> Array_Collection = new ArrayList<HashMap<String, String>>();
        HashMap<String, String> Hashmap = new HashMap<String, String>();
        Hashmap.put("Cost", String.valueOf(cost));
        Hashmap.put("landNow", String.valueOf(landNow)+" units");
        Hashmap.put("upgradedLand", String.valueOf(upgradedLand)+" units");
        // The icon is stored as the decimal string of the resource id and must be parsed back to
        // an int before use.
        Hashmap.put("icon", String.valueOf(R.mipmap.ic_arrow_forward_black_24dp));
        Array_Collection.add(Hashmap);
        return  Array_Collection;
    }

    /**
     * Converters of the resource lists and counters into lists of Strings.
     */
    public ArrayList<String> as_Residencies(){
        ArrayList<String> al_Residencies = new ArrayList<>();
        for(Housing residency: residencies){
            al_Residencies.add(residency.toString());
        }
        return al_Residencies;
    }
    public ArrayList<String> as_Commercial(){
        ArrayList<String> al_Commercial = new ArrayList<>();
        for(Commercial commercial: commercials){
            al_Commercial.add(commercial.toString());
        }
        return al_Commercial;
    }
    public ArrayList<String> as_CommunityBuildings(){
        ArrayList<String> al_CommunityBuildings = new ArrayList<>();
        for(CommunityBuildings communityBuildings: communityBuildingses){
            al_CommunityBuildings.add(communityBuildings.toString());
        }
        return al_CommunityBuildings;
    }
    /**
     * Strings keep index order, so entry i matches the i-th constant of the matching enum's
     * values().
     */
    public ArrayList<String> as_ResidenciesCount(){
        ArrayList<String> al_ResidenciesCount = new ArrayList<>();
        for(Integer Count: residenciesCount){
            al_ResidenciesCount.add(String.valueOf(Count));
        }
        return al_ResidenciesCount;
    }
    public ArrayList<String> as_CommercialCount(){
        ArrayList<String> al_CommercialCount = new ArrayList<>();
        for(Integer Count: commercialsCount){
            al_CommercialCount.add(String.valueOf(Count));
        }
        return al_CommercialCount;
    }
    public ArrayList<String> as_CommunityBuildingsCount(){
        ArrayList<String> al_CommunityBuildingsCount = new ArrayList<>();
        for(Integer Count: communityBuildingsesCount){
            al_CommunityBuildingsCount.add(String.valueOf(Count));
        }
        return al_CommunityBuildingsCount;
    }
}
