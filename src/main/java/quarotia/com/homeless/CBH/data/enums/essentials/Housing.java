/*
 * Defines the fixed catalogue of housing types, each constant bundling four int values (space,
 * cost, revenue, people housed) and a display name. The values are taken from the C_Space,
 * C_Costs, C_Revenue, C_People and C_DisplayNames classes at enum initialisation, so numbers are
 * tuned there, not here. Unlike Commercial, a housing entry carries a people count instead of a
 * population requirement.
 */
package quarotia.com.homeless.CBH.data.enums.essentials;

import quarotia.com.homeless.CBH.data.resource.C_Costs;
import quarotia.com.homeless.CBH.data.resource.C_DisplayNames;
import quarotia.com.homeless.CBH.data.resource.C_People;
import quarotia.com.homeless.CBH.data.resource.C_Revenue;
import quarotia.com.homeless.CBH.data.resource.C_Space;

public enum Housing
{
    /**
     * Declaration order sets ordinal() and values() order; adding entries anywhere but the end
     * renumbers the later ones. Arguments follow the constructor's order: space, cost, revenue,
     * people, display name.
     */
    cozyCottage(C_Space.spaceHousingCozyCottage
            ,C_Costs.costHousingCozyCottage
            ,C_Revenue.revenueHousingCozyCottage
            ,C_People.peopleHousingCozyCottage
            ,C_DisplayNames.displayHousingCozyCottage),

    farmHouse(C_Space.spaceHousingFarmHouse
            ,C_Costs.costHousingFarmHouse
            ,C_Revenue.revenueHousingFarmHouse
            ,C_People.peopleHousingFarmHouse
            ,C_DisplayNames.displayHousingFarmHouse),

    familyTownhouse(C_Space.spaceHousingFamilyTownhouse
            ,C_Costs.costHousingFamilyTownhouse
            ,C_Revenue.revenueHousingFamilyTownhouse
            ,C_People.peopleHousingFamilyTownhouse
            ,C_DisplayNames.displayHousingFamilyTownhouse),

    countryHome(C_Space.spaceHousingCountryHome
            ,C_Costs.costHousingCountryHome
            ,C_Revenue.revenueHousingCountryHome
            ,C_People.peopleHousingCountryHome
            ,C_DisplayNames.displayHousingCountryHome),

    suburbanHouse(C_Space.spaceHousingSuburbanHouse
            ,C_Costs.costHousingSuburbanHouse
            ,C_Revenue.revenueHousingSuburbanHouse
            ,C_People.peopleHousingSuburbanHouse
            ,C_DisplayNames.displayHousingSuburbanHouse),

    loftAppartments(C_Space.spaceHousingLoftAppartments
            ,C_Costs.costHousingLoftAppartments
            ,C_Revenue.revenueHousingLoftAppartments
            ,C_People.peopleHousingLoftAppartments
            ,C_DisplayNames.displayHousingLoftAppartments),

    modernChateau(C_Space.spaceHousingModernChateau
            ,C_Costs.costHousingModernChateau
            ,C_Revenue.revenueHousingModernChateau
            ,C_People.peopleHousingModernChateau
            ,C_DisplayNames.displayHousingModernChateau),

    apartmentComplex(C_Space.spaceHousingApartmentComplex
            ,C_Costs.costHousingApartmentComplex
            ,C_Revenue.revenueHousingApartmentComplex
            ,C_People.peopleHousingApartmentComplex
            ,C_DisplayNames.displayHousingApartmentComplex),

    ranchHouse(C_Space.spaceHousingRanchHouse
            ,C_Costs.costHousingRanchHouse
            ,C_Revenue.revenueHousingRanchHouse
            ,C_People.peopleHousingRanchHouse
            ,C_DisplayNames.displayHousingRanchHouse),

    milanApartments(C_Space.spaceHousingMilanApartments
            ,C_Costs.costHousingMilanApartments
            ,C_Revenue.revenueHousingMilanApartments
            ,C_People.peopleHousingMilanApartments
            ,C_DisplayNames.displayHousingMilanApartments),

    privateEstate(C_Space.spaceHousingPrivateEstate
            ,C_Costs.costHousingPrivateEstate
            ,C_Revenue.revenueHousingPrivateEstate
            ,C_People.peopleHousingPrivateEstate
            ,C_DisplayNames.displayHousingPrivateEstate),

    tuscanVilla(C_Space.spaceHousingTuscanVilla
            ,C_Costs.costHousingTuscanVilla
            ,C_Revenue.revenueHousingTuscanVilla
            ,C_People.peopleHousingTuscanVilla
            ,C_DisplayNames.displayHousingTuscanVilla),

    /**
     * The comma before the semicolon is allowed; further entries go between the two.
     */
    colonialChalet(C_Space.spaceHousingColonialChalet
            ,C_Costs.costHousingColonialChalet
            ,C_Revenue.revenueHousingColonialChalet
            ,C_People.peopleHousingColonialChalet
            ,C_DisplayNames.displayHousingColonialChalet),;

    /**
     * Every field is overwritten by the constructor, so the zero defaults are never observed on a
     * constant.
     */
    int space=0,cost=0,revenue=0,people=0;
    String displayName="";

    /**
     * Called once per constant while the enum initialises; the arguments are stored as given with
     * no validation.
     */
    Housing(int space,int cost,int revenue,int people,String displayName)
    {
        this.space=space;
        this.cost=cost;
        this.revenue=revenue;
        this.people=people;
        this.displayName=displayName;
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

    /**
     * People count from C_People, stored as given; this enum does not sum it across buildings.
     */
    public int getPeople()
    {
        return people;
    }

    /**
     * Returns the C_DisplayNames string, which need not match the constant's identifier returned
     * by name().
     */
    public String getDisplayName()
    {
        return displayName;
    }
}
