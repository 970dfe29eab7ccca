/*
 * Two lifetimes a Lodging entry can carry, temporary or Forever.
 */
package quarotia.com.homeless.data.Stuff;

public enum Duration {
    temporary,
    Forever
}
