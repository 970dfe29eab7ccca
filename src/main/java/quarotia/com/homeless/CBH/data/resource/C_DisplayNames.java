/*
 * Holds a readable name string for each building, keyed by the same suffixes as the fields in
 * C_Costs and the other resource tables. The fields are not final, so unlike compile-time String
 * constants they are not inlined into other classes, and every read sees whatever value was last
 * assigned at runtime.
 */
package quarotia.com.homeless.CBH.data.resource;

public class C_DisplayNames {

    //  Residential
    public static String displayHousingCozyCottage      = "Cozy Cottage";
    public static String displayHousingFarmHouse        = "Farm House";
    /**
     * The text does not have to follow the field name's spelling: this one is "Family Town house",
     * with a space and a lower-case h, so any lookup or comparison by text must use this exact
     * string.
     */
    public static String displayHousingFamilyTownhouse  = "Family Town house";
    public static String displayHousingCountryHome      = "Country Home";
    public static String displayHousingSuburbanHouse    = "Suburban House";
    public static String displayHousingLoftAppartments  = "Loft Appartments";
    public static String displayHousingModernChateau    = "Modern Chateau";
    public static String displayHousingApartmentComplex = "Apartment Complex";
    public static String displayHousingRanchHouse       = "Ranch House";
    public static String displayHousingMilanApartments  = "Milan Apartments";
    public static String displayHousingPrivateEstate    = "Private Estate";
    public static String displayHousingTuscanVilla      = "Tuscan Villa";
    public static String displayHousingColonialChalet   = "Colonial Chalet";

    //  Commercial
    public static String displayCommercialBakery                = "Bakery";
    public static String displayCommercialFlowerKiosk           = "Flower Kiosk";
    public static String displayCommercialCoffeeShop            = "Coffee Shop";
    public static String displayCommercialToyStore              = "Toy Store";
    public static String displayCommercialBurgerJoint           = "Burger Joint";
    public static String displayCommercialTacoTruck             = "Taco Truck";
    public static String displayCommercialVideoGameStore        = "Video Game Store";
    public static String displayCommercialDiner                 = "Diner";
    public static String displayCommercialFastFoodChicken       = "Fast Food Chicken";
    public static String displayCommercialPattysPub             = "Pattys Pub";
    public static String displayCommercialCosmeticStore         = "Cosmetic Store";
    /**
     * "IceCream Parlor" here, like "Pattys Pub" above, keeps its own spacing and punctuation,
     * which is the text a caller comparing or sorting by name will see.
     */
    public static String displayCommercialIceCreamParlor        = "IceCream Parlor";
    public static String displayCommercialBarbecueRestaurant    = "Barbecue Restaurant";
    public static String displayCommercialPoolHall              = "Pool Hall";
    public static String displayCommercialJuiceBar              = "Juice Bar";
    public static String displayCommercialGreekRestaurant       = "Greek Restaurant";
    public static String displayCommercialIndianRestaurant      = "Indian Restaurant";

    //  Community Buildings
    public static String displayCommunityBuildingCityHall        = "City Hall";
    public static String displayCommunityBuildingPostOffice     = "Post Office";
    public static String displayCommunityBuildingWeddingHall    = "Wedding Hall";
    public static String displayCommunityBuildingPoliceStation  = "Police Station";
}
