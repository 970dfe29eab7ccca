/*
 * Wraps the shared Person's cash balance behind a singleton and keeps a separate net-worth total.
 * initNetWorth seeds that total from owned businesses plus both cash balances, so it needs
 * BusinessM's lists set first.
 */
package quarotia.com.homeless.business_module.macro;

import quarotia.com.homeless.data.Person;

public class CashM {
    private static CashM ourInstance = new CashM();

    public static CashM getInstance() {
        return ourInstance;
    }

    private CashM() {
    }

    /**
     * Only initNetWorth and addCash with addToNetWorth true change this; deductCash leaves it as
     * is.
     */
    int netWorth;

    public int getCash(){
        return Person.person.getCash_in_dollars();
    }

    public void addCash(int cash,boolean addToNetWorth){
        Person.person.increase_cash(cash);
        if(addToNetWorth) netWorth+=cash;
    }

    /**
     * Returns false with cash untouched when the balance is short; an exact balance passes,
     * leaving zero.
     */
    public boolean deductCash(int cash){
        if(Person.person.getCash_in_dollars()<cash)
            return false;
        Person.person.decrease_cash(cash);
        return true;
    }

    public boolean canAfford(int cash){
        if(Person.person.getCash_in_dollars()<cash)
            return false;
        return true;
    }

    public int getNetWorth(){
        return netWorth;
    }





    /**
     * net worth is the worth of all owned businesses plus cash in hand and in the bank
     */
    public void initNetWorth(){
        netWorth= BusinessM.getInstance().getWorthOfAllMyBusiness();
        netWorth+= Person.person.getCash_in_dollars()+Person.person.getBank_cash_in_dollars();
    }
}
