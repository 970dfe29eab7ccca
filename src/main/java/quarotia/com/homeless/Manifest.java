/*
 * Exposes one permission name, prefixed with the app package, as a constant.
 */
package quarotia.com.homeless;

public final class Manifest
{
    public static final class permission
    {
        public static final String C2D_MESSAGE="quarotia.com.homeless.permission.C2D_MESSAGE";
    }
}
