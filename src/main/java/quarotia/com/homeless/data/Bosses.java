/*
 * Fixed table of eleven bosses, each giving a display name, an awesomeness value, a cash amount
 * and an image resource id. Cash grows in declaration order from 500 to 100000000, all within int
 * range. The constructor only copies the four values, and the getters return them unchanged.
 */
package quarotia.com.homeless.data;

import quarotia.com.homeless.R;
import quarotia.com.homeless.data.Resources.Awesomeness;

public enum Bosses {
	hotel_waiter			("Hotel Waiter"			,	Awesomeness.one		,	500			, R.mipmap.g1),
	super_market_worker		("Super Market Staff"	,	Awesomeness.two		,	2000	    , R.mipmap.g2),
	fire_fighter			("Fire Fighter"			,	Awesomeness.three	,	5000	    , R.mipmap.g3),
	pilot					("Pilot"				,	Awesomeness.four	,	10000	    , R.mipmap.g4),
	doctor					("Doctor"				,	Awesomeness.five	,	20000	    , R.mipmap.g5),
	boxer					("Boxer"				,	Awesomeness.six		,	50000	    , R.mipmap.g6),
	basket_ball_player		("Basket Ball Player"	,	Awesomeness.seven	,	100000	    , R.mipmap.g7),
	scientist				("The Mad Scientist"	,	Awesomeness.eight	,	1000000	   , R.mipmap.g8),
	agent					("Agent Torvin"			,	Awesomeness.nine	,	5000000	    , R.mipmap.g9),
	actor					("Hollywood Actor"		,	Awesomeness.ten		,	10000000	, R.mipmap.g10),
	mr_cash					("Mr Cash"				,	Awesomeness.one		,	100000000	, R.mipmap.g11);
	
	/**
	 * Package-visible and not final, so code in this package can change an entry's values, and
	 * every use of that constant sees the change.
	 */
	String name = "";
	int awesomeness = 0;
	int cash = 0;
	int icon=0;
	
	Bosses(String name,int awesomeness,int cash , int icon){
		this.name = name;
		this.awesomeness = awesomeness;
		this.cash = cash;
		this.icon=icon;
	}
	
	public String getName(){
		return name;
	}
	
	public int getAwesomeness(){
		return awesomeness;
	}
	
	public int getCash(){
		return cash;
	}

	public int getIcon() {return icon;}

	/**
	 * Decimal text of the numeric resource id, not the image's name.
	 */
	public String getIcon_s() {return String.valueOf(icon);}
}
