/*
 * Prints thirty values from randomNumberTens(10, 200) as a manual check that each is a multiple of
 * 10 within range. main only runs section1, which makes the thirty identical calls. Nothing is
 * asserted, so results are judged by reading the output.
 */
package quarotia.com.homeless.data;

import java.util.Random;

public class Testcases {

    public static void main(String[] args) {
	section1();
	}
	
	private static void section1(){

		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
		System.out.println(randomNumberTens(10,200));
	}
	
	/**
	 * Same rejection loop as the private helper in Person. Each of the 20 multiples of 10 from 10
	 * to 200 is equally likely, and about one draw in ten is kept.
	 */
	private static int randomNumberTens(int minimum, int maximum){
		int randomNum= 0;
		do {
			Random rand = new Random();
			randomNum = minimum + rand.nextInt((maximum - minimum) + 1);

		}while(randomNum % 10 != 0);

		return randomNum;
	}
}
