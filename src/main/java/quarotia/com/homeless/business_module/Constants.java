/*
 * Holds the growth factors that upgrade formulas raise to the business level minus one.
 */
package quarotia.com.homeless.business_module;

public class Constants {
    public static double equationForBusinessUpgrade = 1.25;
    public static double equationForThreat = 1.2;
    public static double equationForCashPerSecond = 1.15;
    public static double equationForMaxHold = 1.5;
}
