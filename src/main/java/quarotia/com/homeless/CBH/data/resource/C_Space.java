/*
 * Holds how much space each building occupies, keyed by the same suffixes as C_Costs; residential
 * sizes are 5 or 10, every commercial size is 15, every community size is 20, and industrial sizes
 * span 1 to 400.
 */
package quarotia.com.homeless.CBH.data.resource;

public class C_Space {

    //  Residential
    public static int spaceHousingCozyCottage       = 5;
    public static int spaceHousingFarmHouse         = 10;
    public static int spaceHousingFamilyTownhouse   = 10;
    public static int spaceHousingCountryHome       = 10;
    public static int spaceHousingSuburbanHouse     = 10;
    public static int spaceHousingLoftAppartments   = 10;
    public static int spaceHousingModernChateau     = 10;
    public static int spaceHousingApartmentComplex  = 10;
    public static int spaceHousingRanchHouse        = 10;
    public static int spaceHousingMilanApartments   = 10;
    public static int spaceHousingPrivateEstate     = 10;
    public static int spaceHousingTuscanVilla       = 10;
    public static int spaceHousingColonialChalet    = 10;

    //  Commercial
    public static int spaceCommercialBakery             = 15;
    public static int spaceCommercialFlowerKiosk        = 15;
    public static int spaceCommercialCoffeeShop         = 15;
    public static int spaceCommercialToyStore           = 15;
    public static int spaceCommercialBurgerJoint        = 15;
    public static int spaceCommercialTacoTruck          = 15;
    public static int spaceCommercialVideoGameStore     = 15;
    public static int spaceCommercialDiner              = 15;
    public static int spaceCommercialFastFoodChicken    = 15;
    public static int spaceCommercialPattysPub          = 15;
    public static int spaceCommercialCosmeticStore      = 15;
    public static int spaceCommercialIceCreamParlor     = 15;
    public static int spaceCommercialBarbecueRestaurant = 15;
    public static int spaceCommercialPoolHall           = 15;
    public static int spaceCommercialJuiceBar           = 15;
    public static int spaceCommercialGreekRestaurant    = 15;
    public static int spaceCommercialIndianRestaurant   = 15;

    //  Industrial
    public static int spaceIndustrialFishing            = 1;
    public static int spaceIndustrialAgriculture        = 50;
    public static int spaceIndustrialMining             = 200;
    public static int spaceIndustrialFuelExtraction     = 400;

    //  Community Buildings
    public static int spaceCommunityBuildingCityHall            = 20;
    public static int spaceCommunityBuildingPostOffice          = 20;
    public static int spaceCommunityBuildingWeddingHall         = 20;
    public static int spaceCommunityBuildingPoliceStation       = 20;
}
