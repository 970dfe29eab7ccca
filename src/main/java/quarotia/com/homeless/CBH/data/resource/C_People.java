/*
 * Gives the number of people for each residential building; each value is its C_Costs price
 * divided by 20 and half its C_Revenue income, e.g. Colonial Chalet at 10_000 gives 500 people and
 * 1_000 revenue.
 */
package quarotia.com.homeless.CBH.data.resource;

public class C_People {

    //  Residential
    public static int peopleHousingCozyCottage      = 10;
    public static int peopleHousingFarmHouse        = 10;
    public static int peopleHousingFamilyTownhouse  = 20;
    public static int peopleHousingCountryHome      = 30;
    public static int peopleHousingSuburbanHouse    = 40;
    public static int peopleHousingLoftAppartments  = 50;
    public static int peopleHousingModernChateau    = 75;
    public static int peopleHousingApartmentComplex = 225;
    public static int peopleHousingRanchHouse       = 300;
    public static int peopleHousingMilanApartments  = 350;
    public static int peopleHousingPrivateEstate    = 375;
    public static int peopleHousingTuscanVilla      = 475;
    public static int peopleHousingColonialChalet   = 500;
}
