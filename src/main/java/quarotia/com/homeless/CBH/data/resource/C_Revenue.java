/*
 * Holds the income figure of each building, keyed by the same suffixes as C_Costs. Residential and
 * commercial values are fixed fractions of their price, while industrial and community values are
 * set one by one.
 */
package quarotia.com.homeless.CBH.data.resource;

public class C_Revenue {

    //  Residential
    public static int revenueHousingCozyCottage = 20;
    public static int revenueHousingFarmHouse   = 20;

    public static int revenueHousingFamilyTownhouse = 40;
    public static int revenueHousingCountryHome     = 60;
    public static int revenueHousingSuburbanHouse   = 80;
    public static int revenueHousingLoftAppartments = 100;

    public static int revenueHousingModernChateau   = 150;

    public static int revenueHousingApartmentComplex= 450;
    public static int revenueHousingRanchHouse      = 600;
    public static int revenueHousingMilanApartments = 700;
    public static int revenueHousingPrivateEstate   = 750;
    public static int revenueHousingTuscanVilla     = 950;
    public static int revenueHousingColonialChalet  = 1_000;

    //  Commercial
    public static int revenueCommercialBakery           = 40;
    /**
     * Commercial revenue is one fifth of its price, e.g. Flower Kiosk 400 gives 80.
     */
    public static int revenueCommercialFlowerKiosk      = 80;
    public static int revenueCommercialCoffeeShop       = 120;
    public static int revenueCommercialToyStore         = 160;
    public static int revenueCommercialBurgerJoint      = 200;
    public static int revenueCommercialTacoTruck        = 200;
    public static int revenueCommercialVideoGameStore   = 260;
    public static int revenueCommercialDiner            = 320;
    public static int revenueCommercialFastFoodChicken  = 1_000;
    public static int revenueCommercialPattysPub        = 360;
    public static int revenueCommercialCosmeticStore    = 380;
    public static int revenueCommercialIceCreamParlor   = 440;
    public static int revenueCommercialBarbecueRestaurant   = 500;
    public static int revenueCommercialPoolHall             = 440;
    public static int revenueCommercialJuiceBar             = 1_600;
    public static int revenueCommercialGreekRestaurant      = 500;
    public static int revenueCommercialIndianRestaurant     = 500;

    //  Industrial
    public static int revenueIndustrialFishing          = 20;
    public static int revenueIndustrialAgriculture      = 500;
    public static int revenueIndustrialMining           = 1_200;
    public static int revenueIndustrialFuelExtraction   = 10_000;

    //  Community Buildings
    public static int revenueCommunityBuildingCityHall      = 220;
    public static int revenueCommunityBuildingPostOffice    = 220;
    public static int revenueCommunityBuildingWeddingHall   = 280;
    public static int revenueCommunityBuildingPoliceStation = 440;
}
