/*
 * Singleton running total of threat: BusinessM adds to it on each purchase and upgrade, and
 * makeThreatToZero clears it.
 */
package quarotia.com.homeless.business_module.macro;

public class ThreatM {

    private static ThreatM ourInstance = new ThreatM();

    public static ThreatM getInstance() {
        return ourInstance;
    }

    private ThreatM() {
    }

    private double threat=0;
    public double getThreat(){
        return threat;
    }

    /**
     * No bounds are applied, so a negative value lowers the total.
     */
    public void addThreat(double threatToAdd){
        threat=threat+threatToAdd;
    }

    public void makeThreatToZero(){
        threat=0;
    }


}
