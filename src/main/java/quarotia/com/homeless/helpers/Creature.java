/*
 * Actions a game character supports. It can use each catalogue type (weapons, criminal skills,
 * transport, lodging, skills, education, food, health items, banking and both job kinds), and each
 * of these calls returns a boolean. age and died return nothing.
 */
package quarotia.com.homeless.helpers;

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

public interface Creature {

    boolean ammunize(Weapon weapon);
    boolean gettingCaughtByPolice();
    boolean criminalize(Criminal_Skills criminal_skill);
    boolean travel(Transport transport);
    boolean lodge(Lodging lodging);
    boolean learn(Skills skill);
    boolean study(Education education);
    boolean eat(Food food);
    boolean heal(Health_Items health_item);
    /**
     * This method takes a Banking action together with an amount, unlike the other actions, which
     * take a single catalogue value.
     */
    boolean banking(Banking action_to_take, int savings_to_add);
    boolean work(Job_Ethical job);
    boolean criminalwork(Job_Unethicals job);
    void age();
    void died();
}
