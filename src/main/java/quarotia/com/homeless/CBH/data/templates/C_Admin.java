/*
 * Declares what an implementing class must provide: age, land acquisition, one purchase method per
 * building category enum, and a per-BuildingType count increment at an int index; what each
 * boolean result means is left to implementations.
 */
package quarotia.com.homeless.CBH.data.templates;

import quarotia.com.homeless.CBH.data.enums.BuildingType;
import quarotia.com.homeless.CBH.data.enums.essentials.Commercial;
import quarotia.com.homeless.CBH.data.enums.essentials.Housing;
import quarotia.com.homeless.CBH.data.enums.essentials.Industrial;
import quarotia.com.homeless.CBH.data.enums.others.CommunityBuildings;

public interface C_Admin {

    void age();
    boolean acquireLand();

    boolean purchaseCommercial(Commercial c);
    boolean purchaseCommunityBuilding(CommunityBuildings c);
    boolean purchaseIndustrial(Industrial i);
    boolean purchaseResidential(Housing h);

    void incrementBuildingCount(BuildingType building, int index);
}
