/*
 * Steps a purchase screen implements: navigation back, setup of variables and views, building and
 * showing a commodity list, acting on a chosen entry, showing an ad and applying health and hunger
 * values.
 */
package quarotia.com.homeless.helpers;

import android.view.View;

public interface PurchaseTemplate {
    void gotoBaseActivity(View view);
    void initialize();
    void setVariables();
    void setViews();
    void adaptListMaster();
    void generateCommodityDetailsIntoArraylist();
    void displayArrayList();
    void purchaseAction(int selection);
    void displayAd();
    void setHealthHunger(int health, int hunger);
    void coroutine();
}
