/*
 * Holds a game character's state: health, hunger (a fullness meter that food raises), cash, age in
 * days, and lists of owned lodging, transport, education, skills, weapons and criminal skills. The
 * buying and job methods first check affordability or qualification. They then change cash and
 * call age(), which advances one day and ticks rental leases. Food, healing and jobs also charge
 * health or hunger, and a charge that would reach zero sets the died flag instead. After a
 * purchase in a ranked category, the matching p_ field is recomputed as the owned entry with the
 * highest awesomeness. The static Person.person holds the shared instance, which died() and
 * set_person swap out.
 */
package quarotia.com.homeless.data;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import quarotia.com.homeless.data.Bank.Bank_Acc;
import quarotia.com.homeless.data.Bank.Banking;
import quarotia.com.homeless.data.Essentials.Food;
import quarotia.com.homeless.data.Essentials.Health_Items;
import quarotia.com.homeless.data.Learn.Criminal_Skills;
import quarotia.com.homeless.data.Learn.Education;
import quarotia.com.homeless.data.Learn.Skills;
import quarotia.com.homeless.data.Stuff.Lodging;
import quarotia.com.homeless.data.Stuff.Transport;
import quarotia.com.homeless.data.Stuff.Weapon;
import quarotia.com.homeless.data.Work.Job_Ethical;
import quarotia.com.homeless.data.Work.Job_Unethicals;
import quarotia.com.homeless.helpers.Creature;

public class Person implements Creature
{
	private static SharedPreferences global_shared_preference;
	/**
	 * Shared instance used through Person.person. died() and set_person replace the object, so a
	 * reference fetched earlier keeps pointing at the old one.
	 */
	public static Person person = new Person();
	
	//persona details
	private static String name = "Homeless Man";

	// personal choices
	private Lodging		p_lodging		= Lodging.cardboard_box;
	/**
	 * Current transport. travel() recomputes it as the owned entry with the highest awesomeness.
	 * It starts as barefoot, which the constructor also adds to a_transport.
	 */
	private Transport   p_transport		= Transport.barefoot;
	private Education   p_education		= Education.nothing;
	/**
	 * Stays null until ammunize() succeeds, and p_criminal_skills likewise stays null until
	 * criminalize() succeeds.
	 */
	private Weapon		p_weapon		= null;
	private Criminal_Skills		p_criminal_skills		= null;

	// Collection choices
	private ArrayList<Education> a_education = new ArrayList<Education>();
	/**
	 * Owned items. Each buy method rejects an entry already in its list. work() and criminalwork()
	 * match job qualification strings against the toString() text of these entries.
	 */
	private ArrayList<Transport> a_transport = new ArrayList<Transport>();
	private ArrayList<Lodging> a_lodging = new ArrayList<Lodging>();
	private ArrayList<Skills> a_skills = new ArrayList<Skills>();
	private ArrayList<Weapon> a_weapon = new ArrayList<Weapon>();
	private ArrayList<Criminal_Skills> a_criminal_skills = new ArrayList<Criminal_Skills>();
	// remaining days of rented lodging
	private int duration_lodging_rent_basement = 0;
	/**
	 * Each paid rental adds 30 days. age() takes one day off per action and removes the rental
	 * from a_lodging when its counter reaches 0.
	 */
	private int duration_lodging_rent_apartment = 0;

	//vars constantly changing
	private Food last_ate = null;
	/**
	 * Health and hunger start at their maximum of 300. eat() and heal() cap increases at the
	 * maximum. A decrease that would reach 0 or below leaves the value as it was and sets died.
	 */
	private int health = 300;
	private int hunger = 300;
	private int max_health = 300;
	private int max_hunger = 300;
	/**
	 * Days lived since the start; get_display_age() shows them on top of a base of 18 years.
	 */
	private int age_in_days = 0;
	private int cash_in_dollars = 100;
	public int bank_cash_in_dollars=100;

	// conditions
	private boolean died = false;
	private boolean alert_about_health = false;
	private boolean alert_about_hunger = false;
	private boolean activateCasino=false;

	
	// constructor
	public Person(){
		a_transport.add(Transport.barefoot);
		a_lodging.add(Lodging.cardboard_box);

    }
	
	// methods that will effect the person stats

	@Override
	public boolean eat(Food food) {

		// Fails without side effects when the food costs more than the cash on hand; a cost equal
		// to the cash is allowed. Otherwise age() runs first, then hunger rises or is capped,
		// health pays the trade-off and the cost is taken. Example: hunger 250, max 300 and food
		// worth 80 give 330, so hunger is set to 300 and the surplus is lost.
		boolean ret = true;

		// is there enough money?
		if(food.getcost() <= cash_in_dollars){
            age();
			// if not make it full
			if(hunger + food.getincrease_in_hunger_level() <= max_hunger){
			
				setLast_ate(food);
				increase_hunger(food.getincrease_in_hunger_level());
				decrease_health(food.gethealth_trade_off());
				decrease_cash(food.getcost());
	
			}
			else
			{
				hunger = max_hunger;
				decrease_health(food.gethealth_trade_off());
				decrease_cash(food.getcost());
	
			}
		}
		else 
		{
			ret = false;
		}
		return ret;
	}

	@Override
	public boolean heal(Health_Items healthItems) {
		// Same flow as eat() with the roles swapped: health rises, capped at max_health, and
		// hunger pays the trade-off. That can set died if hunger would drop to 0 or below.
		boolean ret = true;
		
		// is there enough money?
		if(healthItems.get_cost() <= cash_in_dollars){
            age();
			
			// if not make it full
			if(health + healthItems.get_increase_in_health_level() <= max_health){
			
				increase_health(healthItems.get_increase_in_health_level());
				decrease_hunger(healthItems.get_hunger_trade_off());
				decrease_cash(healthItems.get_cost());
	
			}
			else
			{
				health = max_health;
				decrease_hunger(healthItems.get_hunger_trade_off());
				decrease_cash(healthItems.get_cost());
	
			}
		}
		else 
		{
			ret = false;
		}

		return ret;
	}


	@Override
	public boolean lodge(Lodging lodging) {
		// Two paths. A lodging not yet owned is charged, added, and the current lodging is
		// re-ranked. One already owned is only charged again and made current. age() removes a
		// rental whose lease ran out, so renting it again takes the first path.
		boolean ret = true;

		// is the lodging already taken	
		if(!a_lodging.contains(lodging)){

			// is there enough money?
			if(lodging.get_cost() <= cash_in_dollars){
					
					setLodging(lodging);
					decrease_cash(lodging.get_cost());

					// Added before the scan so the new entry competes for current. The strict >
					// keeps the first of equally ranked entries, which replaces the setLodging
					// choice above whenever a better lodging is owned.
					a_lodging.add(lodging);
					//find highest
					int highest = -1;
					
					for(Lodging l : a_lodging){
						if(l.get_awsomeness() > highest) {
							highest = l.get_awsomeness();
							p_lodging = l;
						}
					}

					// store the days of a lease
					switch (lodging) {
					 case rent_basement:
						 duration_lodging_rent_basement += 30;
						 break;
					case rent_apartment:
						  duration_lodging_rent_apartment += 30;
						 break;
					default:
						break;
					}
					// Runs after the 30 days are added, so a first lease shows 29 days left when
					// lodge() returns.
					age();
					
			}else{
				ret = false;
			}
		}else
		{
			// is there enough money?
			if(lodging.get_cost() <= cash_in_dollars){
				   // Lodging already owned: it is charged again and becomes current even if a
				   // better one is owned. For rentals, age() runs after the lease is extended, so a
				   // lease on its last day is kept.
					setLodging(lodging);
					decrease_cash(lodging.get_cost());
					// store the days of a lease
					switch (lodging) {
					 case rent_basement:
						 duration_lodging_rent_basement += 30;
						 break;
					case rent_apartment:
						  duration_lodging_rent_apartment += 30;
						 break;
					default:
						break;
					}
				   age();
			}
			else{
				ret = false;
			}
		}
		return ret;
	}

	@Override
	public boolean work(Job_Ethical jobEthical) {
		// is the person qualified for this job?
		boolean ret = false;
		// For each required qualification string, counts the owned education, transport, lodging
		// and skill entries whose toString() equals it. The person qualifies only when the count
		// equals the number of requirements. Example: two requirements, both matched, give 2 == 2.
		// An empty requirement list gives 0 == 0, so anyone qualifies.
		ArrayList<String> qualification_needed = new ArrayList<String>();
		String[] qua_needed = jobEthical.get_qualification();
		Collections.addAll(qualification_needed, qua_needed);

		int qualification_count = 0;

		for(String s : qualification_needed){
			// check for education
			for(Education e : a_education){
				if(e.toString().equals(s)) qualification_count += 1; 
			}

			// check for transport
			for(Transport t : a_transport){
				if(t.toString().equals(s)) qualification_count += 1; 
			}

			// check for lodging
			for(Lodging l : a_lodging){
				if(l.toString().equals(s)) qualification_count += 1; 
			}
			
			// check for Skills
			for(Skills sk : a_skills){
				if(sk.toString().equals(s)) qualification_count += 1; 
			}
		}
		
		// an owned home also satisfies a rented lodging requirement
		for(String s: jobEthical.get_qualification()){
			if(s.equals(Lodging.rent_basement.toString()) || s.equals(Lodging.rent_apartment.toString())){
				// Adds only when the rented lodging is not held, so a held rental already counted
				// above is not counted twice.
				if(!as_Lodging().contains(s) && doesOwnLodging()){
					qualification_count += 1;
				}
			}
		}
		
		// Pay is added before age() and the costs, so it is kept even when a cost sets died.
		if(qualification_count == qualification_needed.size()){
			// the person is qualified !
			cash_in_dollars += jobEthical.get_cash_earned();
            age();
			decrease_health(jobEthical.get_trade_off_health());
			decrease_hunger(jobEthical.get_trade_off_hunger());
			ret = true;
		}

		// the person is not qualified !
	
		return ret;
	}
	
	@Override
	public boolean criminalwork(Job_Unethicals job_unethical) {
		// is the person qualified for this job?
		boolean ret = false;
		// Same counting as work(), also searching weapons and criminal skills. Here an owned home
		// does not stand in for a rental. The single get_trade_off() value is taken from both
		// health and hunger.
		ArrayList<String> qualification_needed = new ArrayList<String>();
		String[] qua_needed = job_unethical.get_qualification();
		Collections.addAll(qualification_needed, qua_needed);

		int qualification_count = 0;

		for(String s : qualification_needed){
			// check for education
			for(Education e : a_education){
				if(e.toString().equals(s)) qualification_count += 1; 
			}

			// check for transport
			for(Transport t : a_transport){
				if(t.toString().equals(s)) qualification_count += 1; 
			}

			// check for lodging
			for(Lodging l : a_lodging){
				if(l.toString().equals(s)) qualification_count += 1; 
			}
			
			// check for Skills
			for(Skills sk : a_skills){
				if(sk.toString().equals(s)) qualification_count += 1; 
			}
			
			// check for weapons
			for(Weapon w : a_weapon){
				if(w.toString().equals(s)) qualification_count += 1; 
			}
			
			//criminal skills
			for(Criminal_Skills c : a_criminal_skills){
				if(c.toString().equals(s)) qualification_count += 1; 
			}
		}
		
		if(qualification_count == qualification_needed.size()){
			// the person is qualified !
			cash_in_dollars += job_unethical.get_cash_earned();
            age();
			decrease_health(job_unethical.get_trade_off());
			decrease_hunger(job_unethical.get_trade_off());
			ret = true;
		}

		// the person is not qualified !
	
		return ret;
	}
	
	@Override
	public boolean learn(Skills skills) {
		// Adds an unowned, affordable skill and ages one day. Skills have no current pick, so
		// nothing is re-ranked.
		boolean ret = true;
		if(!a_skills.contains(skills) && cash_in_dollars >= skills.get_cost())
		{
			// everything is good
			a_skills.add(skills);
			
			decrease_cash(skills.get_cost());
			
			age();
			
		}else{
			ret = false;
		}
		return ret;
	}
		
	@Override
	public boolean study(Education education) {
		// Same pattern as travel() and ammunize(): reject owned or unaffordable entries, pay, make
		// the owned entry with the highest awesomeness current, then age.
		boolean ret = true;
		if(!a_education.contains(education) && cash_in_dollars >= education.get_cost())
		{
			// everything is good
			a_education.add(education);
			decrease_cash(education.get_cost());
			
			//find the awesomeness
			int highest = -1;
			
			for(Education e : a_education){
				if(e.get_awesomeness() > highest) {
					highest = e.get_awesomeness();
					p_education = e;
				}
			}
			age();
		}else{
			ret = false;
		}
		return ret;
	}
	
	@Override
	public boolean travel(Transport transport) {
		boolean ret = true;
		if(!a_transport.contains(transport) && cash_in_dollars >= transport.get_cost())
		{
			// everything is good
			a_transport.add(transport);
			decrease_cash(transport.get_cost());
			
			//find the awesomeness
			int highest = -1;
			
			for(Transport e : a_transport){
				if(e.get_awesomeness() > highest) {
                    highest = e.get_awesomeness();
                    p_transport = e;}
			}
			age();
		}else{
			ret = false;
		}
		return ret;
	}

	@Override
	public boolean banking(Banking banking,int amount) {
		// A new Bank_Acc is built on each call, and its deposit_cash or withdraw_cash result is
		// returned. Any other Banking value returns false. Unlike the other actions, no day
		// passes.
		Bank_Acc bankAcc=new Bank_Acc();
		boolean ret = false;
		if(banking.equals(Banking.deposit)){
			ret=bankAcc.deposit_cash(amount);

		}
		else if(banking.equals(Banking.withdraw)){
			ret=bankAcc.withdraw_cash(amount);
		}
		return ret;
	}

	@Override
	public void age() {
	    // Advances one day and ticks both lease counters. A counter at 0 is skipped, so it never
	    // goes negative, and going from 1 to 0 removes that rental. Example: with the basement
	    // lease at 1 and the basement current, the counter drops to 0, the basement is removed,
	    // and the scan below picks the best remaining lodging, such as cardboard_box.
	    increment_age();
		
		// passes when lodging rent_basement is done
		if(duration_lodging_rent_basement > 0)
		{
			duration_lodging_rent_basement -= 1;
			if(duration_lodging_rent_basement == 0)
				a_lodging.remove(Lodging.rent_basement);
		}
		
		// passes when lodging rent_apartment is done
		if(duration_lodging_rent_apartment > 0)
		{
			duration_lodging_rent_apartment -= 1;
			if(duration_lodging_rent_apartment == 0)
				a_lodging.remove(Lodging.rent_apartment);
		}

		// a lodging whose lease ran out gives way to the best one still owned
		if(!a_lodging.contains(p_lodging)){
			int highest = -1;
			for(Lodging l : a_lodging){
				if(l.get_awsomeness() > highest) {
					highest = l.get_awsomeness();
					p_lodging = l;
				}
			}
		}
	}
	
	@Override
	public void died() {
		// Swaps Person.person for a fresh Person. This object itself is unchanged, and the static
		// name carries over.
		reset();
	}

	@Override
	public boolean gettingCaughtByPolice() {
		// randomNumberTens(10,500) returns one of the 50 multiples of 10 from 10 to 500 with equal
		// chance, so hitting 50 is the one-in-fifty case. When caught, cash on hand goes to 0 and
		// owned weapons are cleared, while p_weapon and bank_cash_in_dollars keep their values.
		boolean ret = false;
		// one in fifty chance of getting caught
		int chance_of_police = randomNumberTens(10,500);
		if(chance_of_police == 50){
			// get caught
			ret = true;
			// reset all your crimes
			setCash_in_dollars(0);
			a_weapon.clear();
		}
		return ret;
	}
	
	/**
	 * This will generate a random number divisible by 10
	 * @param minimum
	 * @param maximum
	 * @return a multiple of 10 between minimum and maximum
	 */
	private static int randomNumberTens(int minimum, int maximum){
		// Draws uniformly from minimum to maximum inclusive and retries until the value is a
		// multiple of 10, which keeps every multiple equally likely. For 10 to 500, about one draw
		// in ten is kept. A range holding no multiple of 10, such as 11 to 19, never returns.
		int randomNum= 0;
		do {
			Random rand = new Random();
			randomNum = minimum + rand.nextInt((maximum - minimum) + 1);

		}while(randomNum % 10 != 0);

		return randomNum;
	}
	
	@Override
	public boolean ammunize(Weapon weapon) {
		boolean ret = true;
		// Same purchase pattern as travel(); the owned weapon with the highest awesomeness becomes
		// p_weapon.
		if(!a_weapon.contains(weapon) && cash_in_dollars >= weapon.get_cost())
		{
			// everything is good
			a_weapon.add(weapon);
			decrease_cash(weapon.get_cost());
			
			//find the awesomeness
			int highest = -1;
			
			for(Weapon c : a_weapon){
				if(c.get_awesomeness() > highest) {
					highest = c.get_awesomeness();
					p_weapon = c;
				}
			}
			age();
		}else{
			ret = false;
		}
		return ret;
	}
	
	@Override
	public boolean criminalize(Criminal_Skills criminal_skill) {
		boolean ret = true;
		// can_afford() applies the same cash >= cost test that the other buy methods write inline.
		if(!a_criminal_skills.contains(criminal_skill) && can_afford(criminal_skill.get_cost()))
		{
			// everything is good
			a_criminal_skills.add(criminal_skill);
			decrease_cash(criminal_skill.get_cost());
			
			//find the awesomeness
			int highest = -1;
			
			for(Criminal_Skills c : a_criminal_skills){
				if(c.get_awesomeness() > highest) {
					highest = c.get_awesomeness();
					p_criminal_skills = c;
				}
			}
			age();
		}else{
			ret = false;
		}
		return ret;
	}
	
	private boolean can_afford(int cost){
		return cash_in_dollars >= cost;
	}

    /**
     * Replaces the shared instance; the old object is not modified.
     */
    public static void set_person(Person persona){

        person = persona;}
	
	private void increment_age(){age_in_days += 1;}
	
	/**
	 * No cap here; callers clamp to max_health. Always returns true.
	 */
	private Boolean increase_health( int increase_by_x){
		health += increase_by_x;

		return true;}

	private Boolean decrease_health( int decrease_by_x){

		// The result must stay above 0. Example: health 30 minus 30 is not > 0, so health stays 30
		// and died is set. Alerts are re-evaluated only on a successful decrease.
		if(health - decrease_by_x > 0)
		{
			health -= decrease_by_x;
			monitor_for_alerts();
			return true;
		}
		else {died = true; }
		return false;}

	private Boolean increase_hunger( int increase_by_x){
		hunger += increase_by_x;
		return true;}

	private Boolean decrease_hunger( int decrease_by_x){
		if(hunger - decrease_by_x > 0)
		{
			hunger -= decrease_by_x;
			monitor_for_alerts();
			return true;
		}
	
		else{ died = true;}
		return false;}
	
	public Boolean increase_cash(int increase_by_x){cash_in_dollars += increase_by_x; return true;}
	
	public Boolean decrease_cash(int decrease_by_x){
		
		Boolean ret = true;
		
		// Refuses to go below zero and leaves cash unchanged. The callers here check affordability
		// first and ignore the result.
		if(cash_in_dollars - decrease_by_x >= 0)
		{
			cash_in_dollars -= decrease_by_x;
			ret = true;
		}else
		{					
			ret = false;
		}
		return ret;
	}

	private void reset(){person = new Person();}

	private void monitor_for_alerts(){
	
		// Thresholds are inclusive: a value of 25 or less raises the alert, and anything higher
		// clears it. Increases never call this, so an alert stays set until a later decrease,
		// make_health_hunger_full() or a setter clears it.
		alert_about_hunger = (hunger <= 25)? true :false;

		alert_about_health = (health <= 25)? true : false;
	}
		
	/**
	 * Evaluates the age from days into years age starts at 18 years.
	 * @return A string saying ( 41 years 292 days )
	 */
	public String get_display_age(){
		// Example: 8687 days gives 8687 % 365 = 292 days and (8687 - 292) / 365 = 23 years, shown
		// as 41 years. Leap days are not counted.
		int base_age_years = 18;
		int total_days = age_in_days;
		int actual_days = total_days%365;
		int years = (total_days-actual_days)/365;
		base_age_years += years;
		return base_age_years + " years " + actual_days + " days";
	}

    /**
     * Helper Function that checks whether user has purchased a house or not.
     * @return True iff person has bought house, condo or mansion.
     */
    public boolean doesOwnLodging(){
        // Reads the shared Person.person, not this object, so on any other instance the answer
        // reflects the shared one's lodging.
        if(person.getA_lodging().contains(Lodging.buy_house)||person.getA_lodging().contains(Lodging.buy_condo)||person.getA_lodging().contains(Lodging.buy_mansion)){
            return true;
        }
        else return false;
    }

	public static String getName() {
		return name;
	}

	/**
	 * name is static, so this changes it for every Person, and it survives died().
	 */
	public void setName(String name) {
		Person.name = name;
	}

	public Lodging getLodging() {
		return p_lodging;
	}

	public void setLodging(Lodging p_accomodation) {
		this.p_lodging = p_accomodation;
	}

	public Transport getTransport() {
		return p_transport;
	}

	public void setTransport(Transport p_transport) {
		this.p_transport = p_transport;
	}
	
	public int getHealth() {
		return health;
	}

	public void setHealth(int health) {
		this.health = health;
	}

	public int getHunger() {
		return hunger;
	}

	public void setHunger(int hunger) {
		this.hunger = hunger;
	}

	public int getAge_in_days() {
		return age_in_days;
	}

	public void setAge_in_days(int age_in_days) {
		this.age_in_days = age_in_days;
	}

	public int getCash_in_dollars() {
		return cash_in_dollars;
	}

	public void setCash_in_dollars(int cash_in_dollars) {
		this.cash_in_dollars = cash_in_dollars;
	}

	public Food getLast_ate() {
		return last_ate;
	}

	public void setLast_ate(Food last_ate) {
		this.last_ate = last_ate;
	}
	
	/**
	 * Returns the internal list itself, as the getA_ getters do, so a caller's changes alter this
	 * Person.
	 */
	public ArrayList<Education> getEducation() {
		
		return a_education;
		
	}
	
	/**
	 * The seto and setA_ setters store the given list as is, replacing the owned items without the
	 * duplicate checks of the buy methods.
	 */
	public void setoEducation(ArrayList<Education> education) {
		this.a_education=education;
		
	}
	
	public void setoSkill(ArrayList<Skills> aSkill){
		this.a_skills=aSkill;
	}
	
	public void setoLodging(ArrayList<Lodging> aLodging){
		this.a_lodging=aLodging;
	}
	
	public void setoTransport(ArrayList<Transport> aTransport){
		this.a_transport=aTransport;
	}
	
	public void setoWeapon(ArrayList<Weapon> aweapon){
		this.a_weapon=aweapon;
	}
	
	public void setoCriminal_Skills(ArrayList<Criminal_Skills> aCriminal_Skills){
		this.a_criminal_skills=aCriminal_Skills;
	}
	
	public ArrayList<Education> getA_education() {
		return a_education;
	}

	public void setA_education(ArrayList<Education> a_education) {
		this.a_education = a_education;
	}

	public ArrayList<Transport> getA_transport() {
		return a_transport;
	}

	public void setA_transport(ArrayList<Transport> a_transport) {
		this.a_transport = a_transport;
	}

	public ArrayList<Lodging> getA_lodging() {
		return a_lodging;
	}

	public ArrayList<Boolean> getLodgingBought(){
		// Builds one flag per Lodging.values() entry in declaration order, true when an owned
		// lodging has the same display name. With distinct display names, index i tells whether
		// the i-th constant is owned.
		ArrayList<Boolean> lodgingBought=new ArrayList<Boolean>();
		boolean flag;
		for(Lodging li:Lodging.values()){
			flag=false;
			for(Lodging l:a_lodging){
				if(li.get_display_name().equals(l.get_display_name())){
					flag=true;
					lodgingBought.add(true);}

			}
			if(!flag) lodgingBought.add(false);
		}
		return lodgingBought;
	}

	public void setA_lodging(ArrayList<Lodging> a_lodging) {
		this.a_lodging = a_lodging;
	}

	public ArrayList<Skills> getA_skills() {
		return a_skills;
	}

	public void setA_skills(ArrayList<Skills> a_skills) {
		this.a_skills = a_skills;
	}

	public Lodging get_lodging() {
		return p_lodging;
	}


	public void set_lodging(Lodging p_lodging) {
		this.p_lodging = p_lodging;
	}


	public Transport get_transport() {
		return p_transport;
	}


	public void set_transport(Transport p_transport) {
		this.p_transport = p_transport;
	}


	public Education get_education() {
		return p_education;
	}

	public void set_education(Education p_education) {
		this.p_education = p_education;
	}

	public int getMax_health() {
		return max_health;
	}

	public int getMax_hunger() {
		return max_hunger;
	}

	public boolean isDied() {
		return died;
	}

	public boolean get_Alert_about_health() {
		return alert_about_health;
	}

	public boolean get_Alert_about_hunger() {
		return alert_about_hunger;
	}

	public int getBank_cash_in_dollars() {
		return bank_cash_in_dollars;
	}

	/**
	 * Each as_ method returns a new list of toString() texts, so changes to it do not affect the
	 * owned items.
	 */
	public ArrayList<String> as_Education() {
		ArrayList<String> al_edu = new ArrayList<String>();
		for(Education e : a_education){
			al_edu.add(e.toString());
		}
		return al_edu;
	}
	
	public ArrayList<String> as_Lodging() {
		ArrayList<String> al_lodging = new ArrayList<String>();
		for(Lodging lodging : a_lodging){
			al_lodging.add(lodging.toString());
		}
		return al_lodging;
	}
	
	public ArrayList<String> as_Skills() {
		ArrayList<String> al_skills = new ArrayList<String>();
		for(Skills skill : a_skills){
			al_skills.add(skill.toString());
		}
		return al_skills;
	}
	public ArrayList<String> as_Transport() {
		ArrayList<String> al_transport = new ArrayList<String>();
		for(Transport transport : a_transport){
			al_transport.add(transport.toString());
		}
		return al_transport;
	}
	public ArrayList<String> as_Weapon() {
		ArrayList<String> al_weapon = new ArrayList<String>();
		for(Weapon weapon : a_weapon){
			al_weapon.add(weapon.toString());
		}
		return al_weapon;
	}
	public ArrayList<String> as_Criminal_Skills() {
		ArrayList<String> al_Criminal_Skills = new ArrayList<String>();
		for(Criminal_Skills criminal_skill : a_criminal_skills){
			al_Criminal_Skills.add(criminal_skill.toString());
		}
		return al_Criminal_Skills;
	}

	public void setBank_cash_in_dollars(int bank_cash_in_dollars) {
		this.bank_cash_in_dollars = bank_cash_in_dollars;
	}

	public int getDuration_lodging_rent_basement() {
		return duration_lodging_rent_basement;
	}

	public int getDuration_lodging_rent_apartment() {
		return duration_lodging_rent_apartment;
	}

	public void setDied(boolean died) {
		this.died = died;
	}

	public void setAlert_about_health(boolean alert_about_health) {
		this.alert_about_health = alert_about_health;
	}

	public void setAlert_about_hunger(boolean alert_about_hunger) {
		this.alert_about_hunger = alert_about_hunger;
	}

	public ArrayList<Weapon> getA_weapon() {
		return a_weapon;
	}

	public ArrayList<Criminal_Skills> getA_criminal_skills() {
		return a_criminal_skills;
	}
	
	/**
	 * Restores both meters to their maxima and clears died and both alerts; cash, age and owned
	 * items are untouched.
	 */
	public void make_health_hunger_full(){
		health = max_health;
		hunger = max_hunger;
		died = false;
		alert_about_health = false;
		alert_about_hunger = false;
	}

	public boolean isActivateCasino() {
		return activateCasino;
	}

	public void setActivateCasino(boolean activateCasino) {
		this.activateCasino = activateCasino;
	}
}
