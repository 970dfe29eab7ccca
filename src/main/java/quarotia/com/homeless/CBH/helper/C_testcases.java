/*
 * Holds an empty main and two helpers that print an int or a String to standard output.
 */
package quarotia.com.homeless.CBH.helper;

public class C_testcases {


    public static void main(String[] args){
    }
    public static void print(int defaultnumber){
        System.out.println(defaultnumber);
    }
    public static void print2(String s){
        System.out.println(s);
    }
}
