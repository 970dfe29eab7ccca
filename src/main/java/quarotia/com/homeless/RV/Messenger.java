package quarotia.com.homeless.RV;

/**
 * Lets an adapter report a tap to its shop: the position bought, or -1 when refused.
 */
public interface Messenger {
    void msg(int position);
}
