/*
 * Defines the fixed catalogue of commercial businesses, each constant bundling four int values
 * (space, cost, revenue, required population) and a display name. Every value is taken from the
 * C_Space, C_Costs, C_Revenue, C_Requirements and C_DisplayNames classes when the enum is
 * initialised, so changing a number means editing those classes, not this list. Callers read the
 * values back only through the getters below.
 */
package quarotia.com.homeless.CBH.data.enums.essentials;

import quarotia.com.homeless.CBH.data.resource.C_Costs;
import quarotia.com.homeless.CBH.data.resource.C_DisplayNames;
import quarotia.com.homeless.CBH.data.resource.C_Requirements;
import quarotia.com.homeless.CBH.data.resource.C_Revenue;
import quarotia.com.homeless.CBH.data.resource.C_Space;

public enum Commercial
{
    /**
     * Declaration order fixes each constant's ordinal() and the order values() returns them in, so
     * inserting or moving an entry shifts the ordinals of every later one. Each entry passes its
     * five arguments in the constructor's order: space, cost, revenue, population, display name.
     */
    bakery(C_Space.spaceCommercialBakery
            , C_Costs.costCommercialBakery
            , C_Revenue.revenueCommercialBakery
            , C_Requirements.populationBakery
            , C_DisplayNames.displayCommercialBakery),

    flowerKiosk(C_Space.spaceCommercialFlowerKiosk
            , C_Costs.costCommercialFlowerKiosk
            , C_Revenue.revenueCommercialFlowerKiosk
            , C_Requirements.populationFlowerKiosk
            , C_DisplayNames.displayCommercialFlowerKiosk),

    coffeeShop(C_Space.spaceCommercialCoffeeShop
            , C_Costs.costCommercialCoffeeShop
            , C_Revenue.revenueCommercialCoffeeShop
            , C_Requirements.populationCoffeeShop
            , C_DisplayNames.displayCommercialCoffeeShop),

    toyStore(C_Space.spaceCommercialToyStore
            , C_Costs.costCommercialToyStore
            , C_Revenue.revenueCommercialToyStore
            , C_Requirements.populationToyStore
            , C_DisplayNames.displayCommercialToyStore),

    burgerJoint(C_Space.spaceCommercialBurgerJoint
            , C_Costs.costCommercialBurgerJoint
            , C_Revenue.revenueCommercialBurgerJoint
            , C_Requirements.populationBurgerJoint
            , C_DisplayNames.displayCommercialBurgerJoint),

    tacoTruck(C_Space.spaceCommercialTacoTruck
            , C_Costs.costCommercialTacoTruck
            , C_Revenue.revenueCommercialTacoTruck
            , C_Requirements.populationTacoTruck
            , C_DisplayNames.displayCommercialTacoTruck),

    videoGameStore(C_Space.spaceCommercialVideoGameStore
            , C_Costs.costCommercialVideoGameStore
            , C_Revenue.revenueCommercialVideoGameStore
            , C_Requirements.populationVideoGameStore
            , C_DisplayNames.displayCommercialVideoGameStore),

    diner(C_Space.spaceCommercialDiner
            , C_Costs.costCommercialDiner
            , C_Revenue.revenueCommercialDiner
            , C_Requirements.populationDiner
            , C_DisplayNames.displayCommercialDiner),

    fastFoodChicken(C_Space.spaceCommercialFastFoodChicken
            , C_Costs.costCommercialFastFoodChicken
            , C_Revenue.revenueCommercialFastFoodChicken
            , C_Requirements.populationFastFoodChicken
            , C_DisplayNames.displayCommercialFastFoodChicken),

    pattysPub(C_Space.spaceCommercialPattysPub
            , C_Costs.costCommercialPattysPub
            , C_Revenue.revenueCommercialPattysPub
            , C_Requirements.populationPattysPub
            , C_DisplayNames.displayCommercialPattysPub),

    cosmeticStore(C_Space.spaceCommercialCosmeticStore
            , C_Costs.costCommercialCosmeticStore
            , C_Revenue.revenueCommercialCosmeticStore
            , C_Requirements.populationCosmeticStore
            , C_DisplayNames.displayCommercialCosmeticStore),

    iceCreamParlor(C_Space.spaceCommercialIceCreamParlor
            , C_Costs.costCommercialIceCreamParlor
            , C_Revenue.revenueCommercialIceCreamParlor
            , C_Requirements.populationIceCreamParlor
            , C_DisplayNames.displayCommercialIceCreamParlor),

    barbecueRestaurant(C_Space.spaceCommercialBarbecueRestaurant
            , C_Costs.costCommercialBarbecueRestaurant
            , C_Revenue.revenueCommercialBarbecueRestaurant
            , C_Requirements.populationBarbecueRestaurant
            , C_DisplayNames.displayCommercialBarbecueRestaurant),

    poolHall(C_Space.spaceCommercialPoolHall
            , C_Costs.costCommercialPoolHall
            , C_Revenue.revenueCommercialPoolHall
            , C_Requirements.populationPoolHall
            , C_DisplayNames.displayCommercialPoolHall),

    juiceBar(C_Space.spaceCommercialJuiceBar
            , C_Costs.costCommercialJuiceBar
            , C_Revenue.revenueCommercialJuiceBar
            , C_Requirements.populationJuiceBar
            , C_DisplayNames.displayCommercialJuiceBar),

    greekRestaurant(C_Space.spaceCommercialGreekRestaurant
            , C_Costs.costCommercialGreekRestaurant
            , C_Revenue.revenueCommercialGreekRestaurant
            , C_Requirements.populationGreekRestaurant
            , C_DisplayNames.displayCommercialGreekRestaurant),

    /**
     * The trailing comma before the semicolon is legal Java; a new entry goes between it and the
     * semicolon.
     */
    indianRestaurant(C_Space.spaceCommercialIndianRestaurant
            , C_Costs.costCommercialIndianRestaurant
            , C_Revenue.revenueCommercialIndianRestaurant
            , C_Requirements.populationIndianRestaurant
            , C_DisplayNames.displayCommercialIndianRestaurant),;

    /**
     * The zero defaults never survive, because the constructor assigns every field. Each constant
     * is a single shared instance, so these values are the same wherever the constant is used.
     */
    int space=0,cost=0,revenue=0,populationRequired=0;
    /**
     * Label text for this business, kept separate from the identifier that name() returns.
     */
    String displayName="";

    /**
     * Runs once per constant during enum initialisation and is implicitly private, so the entries
     * above are the only instances; each argument is copied into its field with no range or null
     * checks.
     */
    Commercial(int space,int cost,int revenue,int populationRequired,String displayName)
    {
        this.space=space;
        this.cost=cost;
        this.revenue=revenue;
        this.populationRequired=populationRequired;
        this.displayName=displayName;
    }

    /**
     * Returns the space value set at construction, unchanged.
     */
    public int getSpace()
    {
        return space;
    }

    public int getCost()
    {
        return cost;
    }

    /**
     * Returns the revenue value from C_Revenue as stored; nothing here scales it by time or count.
     */
    public int getRevenue()
    {
        return revenue;
    }

    /**
     * Population threshold from C_Requirements; this enum only stores it and does no comparison
     * against any population figure.
     */
    public int getPopulationRequired()
    {
        return populationRequired;
    }

    /**
     * Unlike name(), which gives the Java identifier such as "coffeeShop", this returns the string
     * from C_DisplayNames and may differ from it.
     */
    public String getDisplayName()
    {
        return displayName;
    }
}
