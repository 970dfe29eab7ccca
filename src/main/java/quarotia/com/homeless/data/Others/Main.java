/*
 * Runs one scripted session against a Person held in a static field: it names the person Sam, sets
 * cash to 10000, tries renting a basement, walking, driving, basic mathematics and delivery work
 * in that order, prints whether each attempt worked, then prints health, hunger and lodging.
 */
package quarotia.com.homeless.data.Others;

import quarotia.com.homeless.data.Essentials.Food;
import quarotia.com.homeless.data.Essentials.Health_Items;
import quarotia.com.homeless.data.Learn.Education;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.data.Stuff.Lodging;
import quarotia.com.homeless.data.Stuff.Transport;
import quarotia.com.homeless.data.Work.Job_Ethical;

public class Main {

    /**
     * Every helper reads this field, so they throw NullPointerException until playground assigns
     * it.
     */
    static Person person;

    public static void main(String[] args){

        playground();

    }

    private static void playground() {

        person = new Person();
        set_name("Sam");
        person.setCash_in_dollars(10000);
        interpret_booleans(lodge(Lodging.rent_basement));
        interpret_booleans(travel(Transport.shoes));
        interpret_booleans(travel(Transport.car));
        interpret_booleans(study(Education.basic_mathematics));
        interpret_booleans(work(Job_Ethical.delivery_man));

        System.out.println(person.getHealth());
        System.out.println(person.getHunger());
        System.out.println(person.getLodging());

    }

    /**
     * Takes a boxed Boolean; a null result would throw NullPointerException when unboxed.
     */
    private static void interpret_booleans(Boolean bool) {
        if (bool) {
            System.out.println("You did it");
        } else {
            System.out.println("You failed it");
        }
    }

    private static void set_name(String name) {
        person.setName(name);
    }

    /**
     * Each Boolean helper passes its argument to the same-named Person method and returns that
     * result unchanged.
     */
    private static Boolean eat(Food food) {
        return person.eat(food);
    }

    private static Boolean heal(Health_Items healthItems) {
        return person.heal(healthItems);
    }

    private static Boolean lodge(Lodging lodging) {
        return person.lodge(lodging);
    }

    private static Boolean work(Job_Ethical job_ethical) {
        return person.work(job_ethical);
    }

    private static Boolean travel(Transport transport) {
        return person.travel(transport);
    }

    private static Boolean study(Education education) {
        return person.study(education);
    }
}
