/*
 * Holds a population figure for each community, commercial and industrial building; unlike the
 * other tables these names carry no category prefix, so the bakery entry is populationBakery
 * rather than populationCommercialBakery.
 */
package quarotia.com.homeless.CBH.data.resource;

public class C_Requirements {

    //  Community Buildings
    public static int populationCityHall        = 100;
    public static int populationPostOffice      = 200;
    public static int populationWeddingHall     = 400;
    public static int populationPoliceStation   = 800;

    //  Commercial
    public static int populationBakery              = 0;
    public static int populationFlowerKiosk         = 100;
    public static int populationCoffeeShop          = 100;
    public static int populationToyStore            = 200;
    public static int populationBurgerJoint         = 200;
    public static int populationTacoTruck           = 400;
    public static int populationVideoGameStore      = 400;
    public static int populationDiner               = 400;
    public static int populationFastFoodChicken     = 400;
    public static int populationPattysPub           = 800;
    public static int populationCosmeticStore       = 800;
    public static int populationIceCreamParlor      = 800;
    public static int populationBarbecueRestaurant  = 800;
    public static int populationPoolHall            = 800;
    public static int populationJuiceBar            = 800;
    public static int populationGreekRestaurant     = 800;
    public static int populationIndianRestaurant    = 800;

    //  Industrial
    public static int populationFishing         = 0;
    public static int populationAgriculture     = 100;
    public static int populationMining          = 1000;
    public static int populationFuelExtraction  = 2000;

}
