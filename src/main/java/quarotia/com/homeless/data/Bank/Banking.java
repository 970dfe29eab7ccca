/*
 * Names the two transfers Bank_Acc.banking can perform.
 */
package quarotia.com.homeless.data.Bank;

public enum  Banking {

    deposit,
    withdraw

}
