/*
 * Checked exception signalling an upgrade or sale of an unowned business.
 */
package quarotia.com.homeless.business_module.exceptions;

public class DoNotHaveThatBusinessException extends Exception {
    public DoNotHaveThatBusinessException(String message){
        super(message);
    }
}
