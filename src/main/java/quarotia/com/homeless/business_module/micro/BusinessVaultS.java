package quarotia.com.homeless.business_module.micro;

import java.util.HashMap;

/**
 * Per-business cash held until it is collected, keyed by business ID. A missing key reads as 0.
 */
public class BusinessVaultS {
    private static BusinessVaultS ourInstance = new BusinessVaultS();

    public static BusinessVaultS getInstance() {
        return ourInstance;
    }

    private BusinessVaultS() {
    }

    HashMap<Integer,Integer> myBusinessVault=new HashMap<>();

    /**
     * adds cash to the vault of bid
     * @param bid
     * @param cash
     */
    public void addCashToVault(int bid,int cash){
        // Amounts add up across calls with no upper limit applied here.
        int bufferCash = myBusinessVault.getOrDefault(bid, 0);
        bufferCash+=cash;
        myBusinessVault.put(bid, bufferCash);
    }

    /**
     * empties a vault and returns the cash contained within by value so as to prevent funny business
     * @param bid
     * @return
     */
     public int emptyVault(int bid){
         // Emptying an ID that was never used returns 0 and creates its entry.
         int cash = myBusinessVault.getOrDefault(bid, 0);
         myBusinessVault.put(bid, 0);
         return cash;
     }

    /**
     * shows how much value is contained within a vault
     * @param bid
     * @return
     */
    public int peekVault(int bid){
        return myBusinessVault.getOrDefault(bid, 0);
    }
}
