package quarotia.com.homeless.business_module.exceptions;

/**
 * Exception that is thrown when there is no such available business bid that is required to operated on
 */

public class NoSuchBusinessException extends Exception {
    /**
     * Checked exception for when no catalogue business has the requested ID.
     */
    public NoSuchBusinessException(String message){
        super(message);
    }
}
