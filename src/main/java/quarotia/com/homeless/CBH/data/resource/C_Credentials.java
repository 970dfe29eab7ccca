/*
 * Starting cash and land values; only the two INITIAL_ fields are final, so MAX_LAND and
 * LAND_LEVEL can be reassigned at runtime.
 */
package quarotia.com.homeless.CBH.data.resource;

public class C_Credentials {

    public static final int INITIAL_CASH                = 1000;
    public static final int INITIAL_LAND_OCCUPIED       = 0;

    public static int MAX_LAND                      = 100;
    public static int LAND_LEVEL                    = 0;

}
