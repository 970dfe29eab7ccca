/*
 * Defines a fixed catalogue of community building kinds. Each kind carries its land space,
 * purchase cost, revenue, required population and display name, all taken from the resource
 * constant classes. Mayor reads these through the getters: it checks space and population before a
 * purchase, deducts the cost, and adds each owned building's revenue to its payout.
 */
package quarotia.com.homeless.CBH.data.enums.others;

import quarotia.com.homeless.CBH.data.resource.C_Costs;
import quarotia.com.homeless.CBH.data.resource.C_DisplayNames;
import quarotia.com.homeless.CBH.data.resource.C_Requirements;
import quarotia.com.homeless.CBH.data.resource.C_Revenue;
import quarotia.com.homeless.CBH.data.resource.C_Space;

public enum CommunityBuildings {

    /**
     * Declaration order matters because Mayor keeps one counter per constant, indexed by position,
     * so reordering or inserting constants shifts which counter belongs to which building.
     */
    cityHall(C_Space.spaceCommunityBuildingCityHall, C_Costs.costCommunityBuildingCityHall,
            C_Revenue.revenueCommunityBuildingCityHall, C_Requirements.populationCityHall,
            C_DisplayNames.displayCommunityBuildingCityHall),
    postOffice(C_Space.spaceCommunityBuildingPostOffice, C_Costs.costCommunityBuildingPostOffice,
            C_Revenue.revenueCommunityBuildingPostOffice, C_Requirements.populationPostOffice,
            C_DisplayNames.displayCommunityBuildingPostOffice),
    weddingHall(C_Space.spaceCommunityBuildingWeddingHall, C_Costs.costCommunityBuildingWeddingHall,
            C_Revenue.revenueCommunityBuildingWeddingHall, C_Requirements.populationWeddingHall,
            C_DisplayNames.displayCommunityBuildingWeddingHall),
    policeStation(C_Space.spaceCommunityBuildingPoliceStation, C_Costs.costCommunityBuildingPoliceStation,
            C_Revenue.revenueCommunityBuildingPoliceStation, C_Requirements.populationPoliceStation,
            C_DisplayNames.displayCommunityBuildingPoliceStation);

    /**
     * These defaults are always overwritten, since every constant passes all five values to the
     * constructor.
     */
    int space = 0;
    int cost = 0;
    int revenue = 0;
    /**
     * A purchase is allowed when this is at most the Mayor's current population.
     */
    int populationRequired = 0;
    String displayName = "";

    CommunityBuildings(int space, int cost, int revenue, int populationRequired, String displayName) {
        this.space = space;
        this.cost = cost;
        this.revenue = revenue;
        this.populationRequired = populationRequired;
        this.displayName = displayName;
    }

    public int getSpace() {
        return this.space;
    }

    public int getCost() {
        return this.cost;
    }

    public int getRevenue() {
        return this.revenue;
    }

    public int getPopulationRequired() {
        return this.populationRequired;
    }

    public String getDisplayName() {
        return this.displayName;
    }
}
