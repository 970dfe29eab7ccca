/*
 * Gathers helpers for the game's screens: starting activities, writing a Person to
 * SharedPreferences and reading it back, building SimpleAdapters for list rows, marking which enum
 * items a player owns, checking connectivity, making random strings and counting screen visits.
 * Saving goes from save_action to save_data, which turns each owned-item list into a sorted set
 * with al_to_set. Loading goes through get_data, which restores the scalar fields and then calls
 * string_object to rebuild the owned-item lists. The static persistence methods and the visit
 * counters all use MainActivity.global_shared_preference, so it must be assigned before any of
 * them runs, and save and load must agree on key names. A shouldDisplay* check sees a visit only
 * after its visiting* partner has stored it.
 */
package quarotia.com.homeless.helpers;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

import quarotia.com.homeless.CBH.views.CityBuilderHome;
import quarotia.com.homeless.R;
import quarotia.com.homeless.activities.BeatTheBosses;
import quarotia.com.homeless.activities.Settings.Credits;
import quarotia.com.homeless.activities.Settings.Redeem;
import quarotia.com.homeless.activities.Settings.Setting;
import quarotia.com.homeless.activities.bank.Banking;
import quarotia.com.homeless.activities.business.BusinessHome;
import quarotia.com.homeless.activities.buy.Buy_Lodging;
import quarotia.com.homeless.activities.buy.Buy_Weapon;
import quarotia.com.homeless.activities.buy.buy_link;
import quarotia.com.homeless.activities.buy.buy_transport;
import quarotia.com.homeless.activities.education.Buy_Criminal_Skills;
import quarotia.com.homeless.activities.education.Buy_Education;
import quarotia.com.homeless.activities.education.Buy_Special_Skills;
import quarotia.com.homeless.activities.education.Education_Link;
import quarotia.com.homeless.activities.general_view.Health;
import quarotia.com.homeless.activities.general_view.Hunger;
import quarotia.com.homeless.activities.general_view.MainActivity;
import quarotia.com.homeless.activities.works.Works_Link_Activity;
import quarotia.com.homeless.data.Learn.Criminal_Skills;
import quarotia.com.homeless.data.Learn.Education;
import quarotia.com.homeless.data.Learn.Skills;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.data.Stuff.Lodging;
import quarotia.com.homeless.data.Stuff.Transport;
import quarotia.com.homeless.data.Stuff.Weapon;

/**
 * Instance methods rely on the context passed to the constructor, while the static methods use
 * either a context argument or the global preference.
 */
public class Utility {
    /**
     * Mipmap resource id for a ticked box; the setPurchasedImageList* methods write it as decimal
     * text for owned items.
     */
    int checked = R.mipmap.ic_check_box_black_24dp;
    /**
     * Resource id for an empty box, the starting value of every row in those image lists.
     */
    int un_checked = R.mipmap
            .ic_check_box_outline_blank_black_24dp;
    /**
     * Context used by every goto_* instance method and by isNetworkAvailable. The goto_* calls
     * need it non-null, while isNetworkAvailable returns false when it is null because it catches
     * the resulting exception.
     */
    Context context;

    /**
     * Receive a reference to current context
     *
     * @param context
     */
    public Utility(Context context) {
        // The reference is kept as given, so passing an Activity keeps that Activity reachable for
        // as long as this helper is.
        this.context = context;
    }

    /**
     * Start the given activity in a new task
     *
     * @param activity
     * @param context
     */
    public static void goto_activity(Class activity, Context context) {
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise Android throws. Setting the flag lets callers pass any
        // context, such as the application context. setFlags replaces any flags already on the
        // intent rather than adding to them.
        Intent i = new Intent(context, activity);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Redeem code
     */
    public void goto_redeem() {
        // Every goto_* instance method below follows this same pattern: an explicit Intent for one
        // activity class, NEW_TASK set with setFlags, then startActivity on the stored context.
        Intent i = new Intent(context, Redeem.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Activate business mode
     */
    public void goto_businessMode() {
        Intent i = new Intent(context, BusinessHome.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Goto credit activity
     */
    public void goto_credits() {
        Intent i = new Intent(context, Credits.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Activate City Builder  mode
     */
    public void goto_CityBuilderMode() {
        // Uses the same stored context as the other goto_* methods, so this mode switch is
        // launched into a new task in the same way.
        Intent i = new Intent(context, CityBuilderHome.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Goto link. where link between different buy link actitvities are located.
     */
    public void goto_buy_link() {
        Intent i = new Intent(context, buy_link.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Goto link. where link between different education link actitvities are located.
     */
    public void goto_education_link() {
        Intent i = new Intent(context, Education_Link.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Goto Bank activity
     */
    public void goto_bank() {
        Intent i = new Intent(context, Banking.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Show lodging activiy
     */
    public void goto_lodging() {

        Intent i = new Intent(context, Buy_Lodging.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Show transport activity;
     */
    public void goto_transport() {

        Intent i = new Intent(context, buy_transport.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Show/Buy weapon activity
     */
    public void goto_weapon() {

        Intent i = new Intent(context, Buy_Weapon.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Criminal skills activity . ShowBuy criminal skills activity
     */
    public void goto_criminal_skills() {

        Intent i = new Intent(context, Buy_Criminal_Skills.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Show Education Activity
     */
    public void goto_education() {

        Intent i = new Intent(context, Buy_Education.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Show special skills activity
     */

    public void goto_special_skills() {

        Intent i = new Intent(context, Buy_Special_Skills.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Show works link activity
     */

    public void goto_works_link() {

        Intent i = new Intent(context, Works_Link_Activity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Show home (main) activity
     */
    public void goto_home_link() {

        // Opens MainActivity, the class whose static global_shared_preference is read and written
        // by the persistence and counter methods in this file.
        Intent i = new Intent(context, MainActivity.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Show setting actitvity
     */
    public void goto_settings() {

        Intent i = new Intent(context, Setting.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Show hunger activity
     */
    public void goto_hunger() {

        Intent i = new Intent(context, Hunger.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    /**
     * Show Health activity
     */
    public void goto_health() {
        Intent i = new Intent(context, Health.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);

    }

    /**
     * Show boss fight activity
     */
    public void goto_boss() {
        Intent i = new Intent(context, BeatTheBosses.class);
        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);

    }

    /**
     * Save the current person instance to the global shared preference
     */
    public static void save_action() {
        // Person.person is the shared instance. If it is null, save_data throws a
        // NullPointerException as soon as it reads from the argument.
        save_data(Person.person);
    }

    /**
     * Get current person instance and save it to shared preference
     *
     * @param person
     */
    public static void save_data(Person person) {
        // Each key is written through its own editor followed by apply(). apply updates the
        // in-memory preferences at once and writes to disk in the background, so readers see new
        // values straight away, but an interrupted process can leave the file holding only some
        // keys. The key names here must match the ones read in get_data and string_object.
        MainActivity.global_shared_preference.edit().putString("name", Person.getName()).apply();
        // The current lodging, transport and education are stored with toString(). get_data turns
        // them back with valueOf, which only works while toString() yields the constant's name. A
        // null current item throws here.
        MainActivity.global_shared_preference.edit().putString("p_lodging", person.get_lodging().toString()).apply();
        MainActivity.global_shared_preference.edit().putString("p_transport", person.get_transport().toString()).apply();
        MainActivity.global_shared_preference.edit().putString("p_education", person.get_education().toString()).apply();

        // Owned items are stored as string sets, so their order is lost and duplicates merge;
        // string_object rebuilds the lists in enum declaration order.
        MainActivity.global_shared_preference.edit().putStringSet("as_education", al_to_set(person.as_Education())).apply();
        MainActivity.global_shared_preference.edit().putStringSet("as_transport", al_to_set(person.as_Transport())).apply();
        MainActivity.global_shared_preference.edit().putStringSet("as_skills", al_to_set(person.as_Skills())).apply();
        MainActivity.global_shared_preference.edit().putStringSet("as_lodging", al_to_set(person.as_Lodging())).apply();
        MainActivity.global_shared_preference.edit().putStringSet("as_weapon", al_to_set(person.as_Weapon())).apply();
        MainActivity.global_shared_preference.edit().putStringSet("as_criminal_skills", al_to_set(person.as_Criminal_Skills())).apply();

        // Numeric stats and flags are written unchanged; the defaults for a missing key are
        // supplied in get_data.
        MainActivity.global_shared_preference.edit().putInt("health", person.getHealth()).apply();
        MainActivity.global_shared_preference.edit().putInt("hunger", person.getHunger()).apply();
        MainActivity.global_shared_preference.edit().putInt("age_in_days", person.getAge_in_days()).apply();
        MainActivity.global_shared_preference.edit().putInt("cash_in_dollars", person.getCash_in_dollars()).apply();
        MainActivity.global_shared_preference.edit().putInt("bank_cash_in_dollars", person.getBank_cash_in_dollars()).apply();
        MainActivity.global_shared_preference.edit().putBoolean("died", person.isDied()).apply();
        MainActivity.global_shared_preference.edit().putBoolean("alert_about_health", person.get_Alert_about_health()).apply();
        MainActivity.global_shared_preference.edit().putBoolean("alert_about_hunger", person.get_Alert_about_hunger()).apply();
        MainActivity.global_shared_preference.edit().putBoolean("casino_active", person.isActivateCasino()).apply();
    }

    /**
     * Get current person instance and save it to the given shared preference
     *
     * @param person
     * @param sharedPreferences
     */
    public static void save_data(Person person, SharedPreferences sharedPreferences) {
        // Uses the same keys and steps as the single-argument save_data, but writes to the
        // caller's preferences. get_data and string_object read only
        // MainActivity.global_shared_preference, so data written here is loaded by them only when
        // both refer to the same preferences.
        sharedPreferences.edit().putString("name", Person.getName()).apply();
        sharedPreferences.edit().putString("p_lodging", person.get_lodging().toString()).apply();
        sharedPreferences.edit().putString("p_transport", person.get_transport().toString()).apply();
        sharedPreferences.edit().putString("p_education", person.get_education().toString()).apply();

        sharedPreferences.edit().putStringSet("as_education", al_to_set(person.as_Education())).apply();
        sharedPreferences.edit().putStringSet("as_transport", al_to_set(person.as_Transport())).apply();
        sharedPreferences.edit().putStringSet("as_skills", al_to_set(person.as_Skills())).apply();
        sharedPreferences.edit().putStringSet("as_lodging", al_to_set(person.as_Lodging())).apply();
        sharedPreferences.edit().putStringSet("as_weapon", al_to_set(person.as_Weapon())).apply();
        sharedPreferences.edit().putStringSet("as_criminal_skills", al_to_set(person.as_Criminal_Skills())).apply();

        sharedPreferences.edit().putInt("health", person.getHealth()).apply();
        sharedPreferences.edit().putInt("hunger", person.getHunger()).apply();
        sharedPreferences.edit().putInt("age_in_days", person.getAge_in_days()).apply();
        sharedPreferences.edit().putInt("cash_in_dollars", person.getCash_in_dollars()).apply();
        sharedPreferences.edit().putInt("bank_cash_in_dollars", person.getBank_cash_in_dollars()).apply();
        sharedPreferences.edit().putBoolean("died", person.isDied()).apply();
        sharedPreferences.edit().putBoolean("alert_about_health", person.get_Alert_about_health()).apply();
        sharedPreferences.edit().putBoolean("alert_about_hunger", person.get_Alert_about_hunger()).apply();
        sharedPreferences.edit().putBoolean("casino_active", person.isActivateCasino()).apply();
    }

    /**
     * Convert Arraylist to sets
     *
     * @param arrayList
     * @return sorted set of the list's strings
     */

    private static Set<String> al_to_set(ArrayList<String> arrayList) {
        // TreeSet keeps the strings sorted and drops duplicates, so ["b", "a", "b"] becomes {"a",
        // "b"}. A null element throws in add, and a null list throws in the loop.
        Set<String> s_al = new TreeSet<>();
        for (String c : arrayList) {
            s_al.add(c);
        }
        return s_al;
    }

    /**
     * Load name, current lodging/transport/education, health, hunger, age, cash, flags and
     * purchases from shared preference into the given person
     */

    public static void get_data(Person person) {
        // Every read has a default. A fresh install therefore starts with the name "homeless",
        // cardboard_box, barefoot, Education.nothing, 300 health, 300 hunger, age 0, 100 cash, 100
        // in the bank and all flags false.
        person.setName(MainActivity.global_shared_preference.getString("name", "homeless"));

        // valueOf throws IllegalArgumentException when the stored text names no constant, for
        // instance after a constant is renamed. The load then stops here, and the fields after
        // this point keep whatever values they had.
        person.set_lodging(Lodging.valueOf(MainActivity.global_shared_preference.getString("p_lodging", Lodging.cardboard_box.toString())));
        person.set_transport(Transport.valueOf(MainActivity.global_shared_preference.getString("p_transport", Transport.barefoot.toString())));
        person.set_education(Education.valueOf(MainActivity.global_shared_preference.getString("p_education", Education.nothing.toString())));

        person.setHealth(MainActivity.global_shared_preference.getInt("health", 300));
        person.setHunger(MainActivity.global_shared_preference.getInt("hunger", 300));
        person.setAge_in_days(MainActivity.global_shared_preference.getInt("age_in_days", 0));
        person.setCash_in_dollars(MainActivity.global_shared_preference.getInt("cash_in_dollars", 100));
        // Bank cash has its own key and default, separate from cash in hand, so the two balances
        // are restored independently.
        person.setBank_cash_in_dollars(MainActivity.global_shared_preference.getInt("bank_cash_in_dollars", 100));
        person.setDied(MainActivity.global_shared_preference.getBoolean("died", false));
        person.setAlert_about_health(MainActivity.global_shared_preference.getBoolean("alert_about_health", false));
        person.setAlert_about_hunger(MainActivity.global_shared_preference.getBoolean("alert_about_hunger", false));
        person.setActivateCasino(MainActivity.global_shared_preference.getBoolean("casino_active", false));
        // Owned items are restored last, from the string sets written by save_data, after the
        // current lodging, transport and education are already set.
        string_object(person);
    }

    /**
     * Convert stored purchase strings back to objects
     *
     * @param person
     */

    private static void string_object(Person person) {
        // Fresh lists are filled here and passed to the setoX setters at the end of the method.
        ArrayList<Lodging> lodgings = new ArrayList<>();
        ArrayList<Skills> skills = new ArrayList<>();
        ArrayList<Transport> transports = new ArrayList<>();
        ArrayList<Education> educations = new ArrayList<>();
        ArrayList<Weapon> weapons = new ArrayList<>();
        ArrayList<Criminal_Skills> criminal_skills = new ArrayList<>();

        // One empty TreeSet serves as the default for all six keys; it is only read and never
        // added to.
        Set<String> def = new TreeSet<>();
        Set<String> a_lodgings = MainActivity.global_shared_preference.getStringSet("as_lodging", def);
        Set<String> a_educations = MainActivity.global_shared_preference.getStringSet("as_education", def);
        Set<String> a_skills = MainActivity.global_shared_preference.getStringSet("as_skills", def);
        Set<String> a_transports = MainActivity.global_shared_preference.getStringSet("as_transport", def);
        Set<String> a_weapons = MainActivity.global_shared_preference.getStringSet("as_weapon", def);
        Set<String> a_criminal_skills = MainActivity.global_shared_preference.getStringSet("as_criminal_skills", def);
        // Each enum constant is compared by toString() with every stored string, so the result
        // follows declaration order. Strings that match no constant, such as names of removed
        // items, are dropped without error. For example, stored {"c", "a"} with constants a, b, c
        // yields [a, c].
        for (Lodging lodging : Lodging.values()) {
            for (String lodg : a_lodgings) {
                if (lodging.toString().equals(lodg)) lodgings.add(lodging);
            }
        }

        for (Education edu : Education.values()) {
            for (String educt : a_educations) {
                if (edu.toString().equals(educt)) educations.add(edu);
            }
        }
        for (Skills skill : Skills.values()) {
            for (String sks : a_skills) {
                if (skill.toString().equals(sks)) skills.add(skill);
            }
        }
        for (Transport trans : Transport.values()) {
            for (String transpo : a_transports) {
                if (trans.toString().equals(transpo)) transports.add(trans);
            }
        }

        for (Weapon weapo : Weapon.values()) {
            for (String wea : a_weapons) {
                if (weapo.toString().equals(wea)) weapons.add(weapo);
            }
        }
        for (Criminal_Skills criminal_skill : Criminal_Skills.values()) {
            for (String cs : a_criminal_skills) {
                if (criminal_skill.toString().equals(cs)) criminal_skills.add(criminal_skill);
            }
        }
        // The three starting items are appended when missing, so these lists always hold at least
        // one entry after a load. Skills, weapons and criminal skills have no such base entry and
        // can come back empty.
        if (!lodgings.contains(Lodging.cardboard_box)) lodgings.add(Lodging.cardboard_box);
        if (!educations.contains(Education.nothing)) educations.add(Education.nothing);
        if (!transports.contains(Transport.barefoot)) transports.add(Transport.barefoot);

        person.setoEducation(educations);
        person.setoLodging(lodgings);
        person.setoSkill(skills);
        person.setoTransport(transports);
        person.setoWeapon(weapons);
        person.setoCriminal_Skills(criminal_skills);

    }

    /**
     * Adapt arraylist to Listiable B single columned
     *
     * @param context
     * @param ArraylistHashmap
     * @return
     */
    public ListAdapter adapt_listx(Context context, ArrayList<HashMap<String, String>> ArraylistHashmap) {
        // SimpleAdapter copies the "creditors" value of each map into the R.id.unit view of
        // card_single; a map without that key shows empty text.
        ListAdapter listAdapter = new SimpleAdapter(
                context, ArraylistHashmap, R.layout.card_single,
                new String[]{"creditors"}, new int[]{
                R.id.unit});
        return listAdapter;
    }

    /**
     * Adapt arraylist to Listiable
     *
     * @param context
     * @param ArraylistHashmap
     * @return
     */
    public ListAdapter adapt_list(Context context, ArrayList<HashMap<String, String>> ArraylistHashmap) {
        // Keys and view ids pair by position: "$entity" to R.id.$entity, "$price" to R.id.$price
        // and "$checked" to R.id.$checked. When the target is an ImageView, SimpleAdapter reads a
        // numeric string as a drawable resource id, which matches the strings made by the
        // setPurchasedImageList* methods.
        ListAdapter listAdaptar = new SimpleAdapter(
                context, ArraylistHashmap, R.layout.card_purchase_item,
                new String[]{"$entity", "$price", "$checked"}, new int[]{
                R.id.$entity, R.id.$price, R.id.$checked});
        return listAdaptar;
    }

    /**
     * Adapt arraylist to Listiable with different layout
     *
     * @param context
     * @param ArraylistHashmap
     * @return
     */

    public ListAdapter adapt_list2(Context context, ArrayList<HashMap<String, String>> ArraylistHashmap) {
        // Same as adapt_list but uses card_health_row and has no "$checked" column, so any
        // "$checked" entry in the maps is ignored.
        ListAdapter listAdaptar = new SimpleAdapter(
                context, ArraylistHashmap, R.layout.card_health_row,
                new String[]{"$entity", "$price"}, new int[]{
                R.id.$entity, R.id.$price});
        return listAdaptar;
    }

    /**
     * Adapt arraylist to Listiable adapt checked or unchecked image
     *
     * @param itemsBought
     * @return
     */

    public ArrayList<String> setPurchasedImageListLodging(ArrayList<Lodging> itemsBought) {
        // Starts with one unticked entry per Lodging constant, in declaration order, so index i
        // refers to Lodging.values()[i].
        ArrayList<String> picBuffer = new ArrayList<String>();
        for (int i = 0; i < Lodging.values().length; i++) {
            picBuffer.add("" + un_checked);
        }
        // Each constant found in itemsBought gets the ticked id placed at its index. With
        // constants A, B, C and only B owned, index 1 holds the ticked id while indexes 0 and 2
        // hold the empty one.
        for (int i = 0; i < Lodging.values().length; i++) {
            for (Lodging pItem : itemsBought) {
                if (Lodging.values()[i].equals(pItem)) {
                    picBuffer.add(i, "" + checked);
                }
            }
        }
        return picBuffer;
    }

    /**
     * Adapt arraylist to Listiable adapt checked or unchecked flag
     *
     * @param itemsBought
     * @return
     */

    public ArrayList<Boolean> purchasedItemsTransport(ArrayList<Transport> itemsBought) {
        // Follows the same scheme as the image lists, but uses false for not owned and true for
        // owned, indexed by Transport declaration order.
        ArrayList<Boolean> picBuffer = new ArrayList<Boolean>();
        for (int i = 0; i < Transport.values().length; i++) {
            picBuffer.add(false);
        }
        for (int i = 0; i < Transport.values().length; i++) {
            for (Transport pItem : itemsBought) {
                if (Transport.values()[i].equals(pItem)) {
                    picBuffer.add(i, true);
                }
            }
        }
        return picBuffer;
    }

    /**
     * Adapt arraylist to Listiable adapt checked or unchecked image
     *
     * @param itemsBought
     * @return
     */

    public ArrayList<String> setPurchasedImageListWeapon(ArrayList<Weapon> itemsBought) {
        // Same scheme as setPurchasedImageListLodging, with indexes following Weapon declaration
        // order.
        ArrayList<String> picBuffer = new ArrayList<String>();
        for (int i = 0; i < Weapon.values().length; i++) {
            picBuffer.add("" + un_checked);
        }
        for (int i = 0; i < Weapon.values().length; i++) {
            for (Weapon pItem : itemsBought) {
                if (Weapon.values()[i].equals(pItem)) {
                    picBuffer.add(i, "" + checked);
                }
            }
        }
        return picBuffer;
    }

    /**
     * Adapt arraylist to Listiable adapt checked or unchecked image- Criminal skills
     *
     * @param itemsBought
     * @return
     */
    public ArrayList<String> setPurchasedImageListCriminalSkills(ArrayList<Criminal_Skills> itemsBought) {
        // Same scheme again, with indexes following Criminal_Skills declaration order.
        ArrayList<String> picBuffer = new ArrayList<String>();
        for (int i = 0; i < Criminal_Skills.values().length; i++) {
            picBuffer.add("" + un_checked);
        }
        for (int i = 0; i < Criminal_Skills.values().length; i++) {
            for (Criminal_Skills pItem : itemsBought) {
                if (Criminal_Skills.values()[i].equals(pItem)) {
                    picBuffer.add(i, "" + checked);
                }
            }
        }
        return picBuffer;
    }

    /**
     * Adapt arraylist to Listiable adapt checked or unchecked image- Education
     *
     * @param itemsBought
     * @return
     */

    public ArrayList<String> setPurchasedImageListEducation(ArrayList<Education> itemsBought) {
        // Same scheme, with indexes following Education declaration order. Education.nothing is
        // always owned after get_data, so its row comes out ticked.
        ArrayList<String> picBuffer = new ArrayList<String>();
        for (int i = 0; i < Education.values().length; i++) {
            picBuffer.add("" + un_checked);
        }
        for (int i = 0; i < Education.values().length; i++) {
            for (Education pItem : itemsBought) {
                if (Education.values()[i].equals(pItem)) {
                    picBuffer.add(i, "" + checked);
                }
            }
        }
        return picBuffer;
    }

    /**
     * Adapt arraylist to Listiable adapt checked or unchecked image Skills
     *
     * @param itemsBought
     * @return
     */

    public ArrayList<String> setPurchasedImageListSkills(ArrayList<Skills> itemsBought) {
        // Same scheme, with indexes following Skills declaration order; an empty list leaves every
        // row unticked.
        ArrayList<String> picBuffer = new ArrayList<String>();
        for (int i = 0; i < Skills.values().length; i++) {
            picBuffer.add("" + un_checked);
        }
        for (int i = 0; i < Skills.values().length; i++) {
            for (Skills pItem : itemsBought) {
                if (Skills.values()[i].equals(pItem)) {
                    picBuffer.add(i, "" + checked);
                }
            }
        }
        return picBuffer;
    }

    /**
     * Check whether mobile data or wifi is connected
     *
     * @return
     */

    public boolean isNetworkAvailable() {
        // Starts as false, so any exception, such as a null context or a missing service, yields
        // false instead of propagating.
        boolean result = false;
        try {
            ConnectivityManager connMgr = (ConnectivityManager)
                    context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Only mobile and Wi-Fi are checked, and only the CONNECTED state counts. CONNECTING,
            // or another transport such as Ethernet, gives false.
            NetworkInfo networkInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // A device without a mobile radio gets null here, which counts as not connected.
            boolean is3g = networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED;
            boolean isWifi = false;
            // Wifi is only queried when mobile data is not connected
            if (!is3g) {
                NetworkInfo wifiInfo = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                isWifi = wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED;
            }
            result = is3g || isWifi;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Generate random string of character numerical and character of requested length
     *
     * @param len length of    generated random string
     * @return generated random string
     */

    public String randomString(int len) {
        // The alphabet has 62 symbols, so each position is one of 62 equally likely characters. A
        // len of 8 gives 62^8, about 2.2 × 10^14, possible strings.
        final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        SecureRandom rnd = new SecureRandom();

        // A len of 0 returns an empty string; a negative len throws from the StringBuilder
        // constructor.
        StringBuilder sb = new StringBuilder(len);
        for (int i = 0; i < len; i++)
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        return sb.toString();
    }

    /**
     * Adds one to the stored Education visit count and returns the new value. With the key absent,
     * the first call stores and returns 1. The caller gets 0 only when reading or writing fails,
     * because any exception is swallowed.
     */
    public int visitingEducationActivity() {
        int count = 0;
        try {
            // getInt throws ClassCastException if this key holds another type; the catch then
            // returns 0 and nothing is written.
            int visitedTime = MainActivity.global_shared_preference.getInt("Visited-Education-Activity", 0);
            visitedTime++;
            // apply makes the new count visible to the next getInt at once, so a following
            // shouldDisplayAdvEducation sees it.
            MainActivity.global_shared_preference.edit().putInt("Visited-Education-Activity", visitedTime).apply();
            count = visitedTime;
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * True when the stored count is a multiple of 10, which includes 0 before any visit. After the
     * 10th call to visitingEducationActivity the count is 10 and this returns true; after the 11th
     * it is 11 and this returns false.
     */
    public boolean shouldDisplayAdvEducation() {
        boolean result = false;
        try {
            int time = MainActivity.global_shared_preference.getInt("Visited-Education-Activity", 0);
            if (time % 10 == 0) result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Same counter as visitingEducationActivity, kept under its own key, so visits to the lodging
     * screen never affect the other counters.
     */
    public int visitingLodgingActivity() {
        int count = 0;
        try {
            int visitedTime = MainActivity.global_shared_preference.getInt("Visited-Lodging-Activity", 0);
            visitedTime++;
            MainActivity.global_shared_preference.edit().putInt("Visited-Lodging-Activity", visitedTime).apply();
            count = visitedTime;
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Gives true on every tenth lodging visit and also when no lodging visit has been stored yet.
     */
    public boolean shouldDisplayAdvLodging() {
        boolean result = false;
        try {
            // After Integer.MAX_VALUE visits the count wraps to a negative number. Java's % then
            // gives a result from -9 to 0, so only exact multiples of 10 still match.
            int time = MainActivity.global_shared_preference.getInt("Visited-Lodging-Activity", 0);
            if (time % 10 == 0) result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Counter for the special skills screen under its own key, read by
     * shouldDisplayAdvSpecialSkills.
     */
    public int visitingSpecialSkillsActivity() {
        int count = 0;
        try {
            int visitedTime = MainActivity.global_shared_preference.getInt("Visited-SpecialSkills-Activity", 0);
            visitedTime++;
            MainActivity.global_shared_preference.edit().putInt("Visited-SpecialSkills-Activity", visitedTime).apply();
            count = visitedTime;
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Same multiple-of-10 rule, applied to the special skills count.
     */
    public boolean shouldDisplayAdvSpecialSkills() {
        boolean result = false;
        try {
            int time = MainActivity.global_shared_preference.getInt("Visited-SpecialSkills-Activity", 0);
            if (time % 10 == 0) result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Counter for the weapons screen under its own key, read by shouldDisplayAdvWeapons.
     */
    public int visitingWeaponsActivity() {
        int count = 0;
        try {
            int visitedTime = MainActivity.global_shared_preference.getInt("Visited-Weapons-Activity", 0);
            visitedTime++;
            MainActivity.global_shared_preference.edit().putInt("Visited-Weapons-Activity", visitedTime).apply();
            count = visitedTime;
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Same multiple-of-10 rule, applied to the weapons count.
     */
    public boolean shouldDisplayAdvWeapons() {
        boolean result = false;
        try {
            int time = MainActivity.global_shared_preference.getInt("Visited-Weapons-Activity", 0);
            if (time % 10 == 0) result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Counter for the criminal skills screen under its own key, read by
     * shouldDisplayAdvCriminalSkills.
     */
    public int visitingCriminalSkillsActivity() {
        int count = 0;
        try {
            int visitedTime = MainActivity.global_shared_preference.getInt("Visited-CriminalSkills-Activity", 0);
            visitedTime++;
            MainActivity.global_shared_preference.edit().putInt("Visited-CriminalSkills-Activity", visitedTime).apply();
            count = visitedTime;
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Same multiple-of-10 rule, applied to the criminal skills count.
     */
    public boolean shouldDisplayAdvCriminalSkills() {
        boolean result = false;
        try {
            int time = MainActivity.global_shared_preference.getInt("Visited-CriminalSkills-Activity", 0);
            if (time % 10 == 0) result = true;
        } catch (Exception e) {
        }
        return result;
    }

    /**
     * Separate counter for the job screen, read by shouldDisplayJobActivityForRating instead of an
     * advert check.
     */
    public int visitingJobActivityForRating() {
        int count = 0;
        try {
            int visitedTime = MainActivity.global_shared_preference.getInt("VisitedJobActivityForRating", 0);
            visitedTime++;
            MainActivity.global_shared_preference.edit().putInt("VisitedJobActivityForRating", visitedTime).apply();
            count = visitedTime;
        } catch (Exception e) {
        }
        return count;
    }

    /**
     * Needs both a count that is a multiple of 30 (0, 30, 60, and so on) and the opt-out flag
     * still true. When the flag key is absent, the default true allows the prompt.
     */
    public boolean shouldDisplayJobActivityForRating() {
        boolean isDispay = false;
        try {
            int time = MainActivity.global_shared_preference.getInt("VisitedJobActivityForRating", 0);
            if (time % 30 == 0) {
                // Only ask if the user has not opted out of rating prompts
                Boolean canAsk = MainActivity.global_shared_preference.getBoolean("CanAskForRatingEverAgain", true);
                if (canAsk) isDispay = true;
            }
        } catch (Exception e) {
        }
        return isDispay;
    }

    // Stops any further rating prompts
    public void dontAskRatingAgain() {
        // Once the flag is false, shouldDisplayJobActivityForRating returns false at every count,
        // while visitingJobActivityForRating keeps counting.
        MainActivity.global_shared_preference.edit().putBoolean("CanAskForRatingEverAgain", false).apply();
    }

}
