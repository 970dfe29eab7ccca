/*
 * Holds the purchase price of each building, grouped as residential, commercial, industrial and
 * community, as public static int fields that any code can reassign at runtime because none is
 * final. Each name ends in the same building suffix as the matching fields in C_Revenue, C_People,
 * C_Space and C_DisplayNames, and nothing in these classes ties the tables together except that
 * naming.
 */
package quarotia.com.homeless.CBH.data.resource;

public class C_Costs {

    //  Residential
    public static int costHousingCozyCottage    = 200;
    public static int costHousingFarmHouse      = 200;
    public static int costHousingFamilyTownhouse= 400;
    public static int costHousingCountryHome    = 600;
    public static int costHousingSuburbanHouse  = 800;
    public static int costHousingLoftAppartments= 1_000;
    public static int costHousingModernChateau  = 1_500;
    public static int costHousingApartmentComplex   = 4_500;
    public static int costHousingRanchHouse         = 6_000;
    public static int costHousingMilanApartments    = 7_000;
    public static int costHousingPrivateEstate      = 7_500;
    public static int costHousingTuscanVilla        = 9_500;
    public static int costHousingColonialChalet     = 10_000;

    //  Commercial
    public static int costCommercialBakery              = 200;
    public static int costCommercialFlowerKiosk         = 400;
    public static int costCommercialCoffeeShop          = 600;
    public static int costCommercialToyStore            = 800;
    public static int costCommercialBurgerJoint         = 1_000;
    public static int costCommercialTacoTruck           = 1_000;
    public static int costCommercialVideoGameStore      = 1_300;
    public static int costCommercialDiner               = 1_600;
    /**
     * Declaration order is not price order: 5_000 sits between Diner at 1_600 and Pattys Pub at
     * 1_800.
     */
    public static int costCommercialFastFoodChicken     = 5_000;
    public static int costCommercialPattysPub           = 1_800;
    public static int costCommercialCosmeticStore       = 1_900;
    public static int costCommercialIceCreamParlor      = 2_200;
    public static int costCommercialBarbecueRestaurant  = 2_500;
    public static int costCommercialPoolHall            = 2_200;
    public static int costCommercialJuiceBar            = 8_000;
    public static int costCommercialGreekRestaurant     = 2_500;
    public static int costCommercialIndianRestaurant    = 2_500;

    //  Industrial
    public static int costIndustrialFishing         = 5_000;
    public static int costIndustrialAgriculture     = 15_000;
    public static int costIndustrialMining          = 40_000;
    /**
     * Underscores are only digit separators, so 200_000 is 200000, the largest price here and far
     * below Integer.MAX_VALUE.
     */
    public static int costIndustrialFuelExtraction  = 200_000;

    //  Community Buildings
    public static int costCommunityBuildingCityHall = 1_000;
    public static int costCommunityBuildingPostOffice   = 1_000;
    public static int costCommunityBuildingWeddingHall  = 1_250;
    public static int costCommunityBuildingPoliceStation= 2_000;
}
