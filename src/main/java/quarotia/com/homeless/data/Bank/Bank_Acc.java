/*
 * Moves money between the shared Person.person's cash on hand and its bank_cash_in_dollars
 * balance; banking() builds an account, dispatches on the Banking value and returns whether the
 * transfer went through.
 */
package quarotia.com.homeless.data.Bank;

import quarotia.com.homeless.data.Person;

public class Bank_Acc {

    int interest=10;

    public boolean deposit_cash(int cash){
        // Only cash on hand counts, and an equal amount passes: with 100 on hand, depositing 100
        // succeeds and leaves 0.
        if (Person.person.getCash_in_dollars() < cash){
            return false;
        } else {
            Person.person.bank_cash_in_dollars = Person.person.bank_cash_in_dollars + cash;
            Person.person.decrease_cash(cash);
            return true;
        }
    }

    public Boolean withdraw_cash(int cash){
        if (Person.person.bank_cash_in_dollars < cash){
            return false;
        } else {
            Person.person.bank_cash_in_dollars = Person.person.bank_cash_in_dollars - cash;
            Person.person.increase_cash(cash);
            return true;
        }
    }

    public static void main(String[] args) {
        banking(Banking.deposit, 100);
    }

    public static boolean banking(Banking banking, int amount){
        // The account holds no per-account state; both balances live on Person.person.
        Bank_Acc bankAcc= new Bank_Acc();
        boolean result =false;
        if (banking.equals(Banking.deposit)){
            result=bankAcc.deposit_cash(amount);
        } else if (banking.equals(Banking.withdraw)){
            result=bankAcc.withdraw_cash(amount);
        }

        return result;

    }

}
