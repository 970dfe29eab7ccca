/*
 * Three categories a building can belong to, with no attached data.
 */
package quarotia.com.homeless.CBH.data.enums;

public enum BuildingType
{
    Residential,
    Commercial,
    CommunityBuilding
}
