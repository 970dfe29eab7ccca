/*
 * Named int constants from 0 to 12, each equal to the number in its name. As static final
 * primitives they are inlined into the code that uses them.
 */
package quarotia.com.homeless.data.Resources;

/**
 * Levels the enums pass as awesomeness.
 */
public class Awesomeness {
    public static final int zero = 0;
    public static final int one = 1;
    public static final int two = 2;
    public static final int three = 3;
    public static final int four = 4;
    public static final int five = 5;
    public static final int six = 6;
    public static final int seven = 7;
    public static final int eight = 8;
    public static final int nine = 9;
    public static final int ten = 10;
    public static final int eleven = 11;
    public static final int twelve = 12;
}
