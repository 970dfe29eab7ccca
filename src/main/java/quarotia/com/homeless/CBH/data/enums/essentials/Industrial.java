/*
 * Defines the four industrial activities, each holding space, cost, revenue and required
 * population as ints taken from the C_Space, C_Costs, C_Revenue and C_Requirements classes. Unlike
 * Commercial and Housing it has no display name, so callers needing a label have only name() or
 * toString().
 */
package quarotia.com.homeless.CBH.data.enums.essentials;

import quarotia.com.homeless.CBH.data.resource.C_Costs;
import quarotia.com.homeless.CBH.data.resource.C_Requirements;
import quarotia.com.homeless.CBH.data.resource.C_Revenue;
import quarotia.com.homeless.CBH.data.resource.C_Space;

public enum Industrial
{
    fishing(C_Space.spaceIndustrialFishing
            ,C_Costs.costIndustrialFishing
            ,C_Revenue.revenueIndustrialFishing
            ,C_Requirements.populationFishing),

    agriculture(C_Space.spaceIndustrialAgriculture
            ,C_Costs.costIndustrialAgriculture
            ,C_Revenue.revenueIndustrialAgriculture
            ,C_Requirements.populationAgriculture),

    mining(C_Space.spaceIndustrialMining
            ,C_Costs.costIndustrialMining
            ,C_Revenue.revenueIndustrialMining
            ,C_Requirements.populationMining),

    fuelExtraction(C_Space.spaceIndustrialFuelExtraction
            ,C_Costs.costIndustrialFuelExtraction
            ,C_Revenue.revenueIndustrialFuelExtraction
            ,C_Requirements.populationFuelExtraction),;

    /**
     * Assigned by the constructor for every constant, so the zero defaults never remain.
     */
    int space=0,cost=0,revenue=0,populationRequired=0;


    /**
     * Takes four arguments in field order and stores them unchecked.
     */
    Industrial(int space,int cost,int revenue,int populationRequired)
    {
        this.space=space;
        this.cost=cost;
        this.revenue=revenue;
        this.populationRequired=populationRequired;
    }

    public int getSpace()
    {
        return space;
    }

    public int getCost()
    {
        return cost;
    }

    public int getRevenue()
    {
        return revenue;
    }

    public int getPopulationRequired()
    {
        return populationRequired;
    }
}
