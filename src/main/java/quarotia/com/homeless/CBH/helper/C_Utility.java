/*
 * Builds the data behind the city-builder menus and saves or restores a Mayor's state. The HM_
 * methods zip parallel string lists into one map per row, and the LA_ methods bind such maps to
 * card layouts through SimpleAdapter. The keys given to an HM_ method must therefore match the
 * from-keys its LA_ counterpart lists. save_data writes each Mayor field to the SharedPreferences
 * held by CityBuilderHome, encoding lists as concatenated <SET>…</SET> strings. get_data reads
 * them back through the string_to_ parsers, using defaults when a key is absent. The remaining
 * methods check connectivity and submit a leaderboard score.
 */
package quarotia.com.homeless.CBH.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ListAdapter;
import android.widget.SimpleAdapter;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;

import quarotia.com.homeless.CBH.data.enums.essentials.Commercial;
import quarotia.com.homeless.CBH.data.enums.essentials.Housing;
import quarotia.com.homeless.CBH.data.enums.others.CommunityBuildings;
import quarotia.com.homeless.CBH.data.general.Mayor;
import quarotia.com.homeless.CBH.data.resource.C_Credentials;
import quarotia.com.homeless.CBH.views.CityBuilderHome;
import quarotia.com.homeless.helpers.Nxmethods;
import quarotia.com.homeless.R;

/**
 * Class meant to store utillity methods to be used in any class
 */

public class C_Utility {
    /**
     * Set by the constructor and read only by isNetworkAvailable to reach the connectivity
     * service; the LA_ methods use their own context parameter instead.
     */
    Context context;

    public C_Utility(Context contexts) {
        context = contexts;
    }

    /**
     * Random alphanumeric String of the given length
     **/
    @SuppressWarnings("StringBufferMayBeStringBuilder")
    public String randomString(int len) {

        // Alphabet of 62 symbols: ten digits, then upper-case and lower-case letters.
        final String AB = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        StringBuilder sb;
        SecureRandom rnd = new SecureRandom();
        // A negative len makes this constructor throw NegativeArraySizeException, while a len of 0
        // returns an empty string.
        sb = new StringBuilder(len);
        for (int i = 0; i < len; i++) {
            // Each character is drawn independently, with an index in 0–61, so len 4 runs the loop
            // four times and yields four symbols.
            sb.append(AB.charAt(rnd.nextInt(AB.length())));
        }
        return sb.toString();
    }


    /**
     * Construct a very large ArrayList Used for the home menu
     **/
    public static ArrayList<HashMap<String, String>> HM_Home(ArrayList<String> $values1, String key1,
                                                             ArrayList<String> $values2, String key2) {
        // The row count follows $values1. $values2 must be at least as long or get throws
        // IndexOutOfBoundsException, and any extra entries in it are ignored. Example: names [A,
        // B] and icons [x, y] give [{key1=A, key2=x}, {key1=B, key2=y}].
        ArrayList<HashMap<String, String>> Array_Collection = new ArrayList<>();
        for (int i = 0; i < $values1.size(); i++) {
            HashMap<String, String> HM_COLLECTION = new HashMap<>();
            HM_COLLECTION.put(key1, $values1.get(i));
            HM_COLLECTION.put(key2, $values2.get(i));
            Array_Collection.add(HM_COLLECTION);
        }
        return Array_Collection;
    }

    /**
     * Construct a very large ArrayList Used for card the Housings menu
     **/
    public static ArrayList<HashMap<String, String>> HM_Residential(ArrayList<String> values1, String key1,
                                                                    ArrayList<String> values2, String key2,
                                                                    ArrayList<String> values3, String key3,
                                                                    ArrayList<String> values4, String key4,
                                                                    ArrayList<String> values5, String key5,
                                                                    ArrayList<String> values6, String key6,
                                                                    ArrayList<String> values7, String key7) {
        // Zips seven lists in the same way as HM_Home, with values1 setting the row count. The
        // second and fifth values get a " Coins" suffix and the fourth gets " Units", so a cost of
        // "50" is stored as the display text "50 Coins" rather than as a number.
        ArrayList<HashMap<String, String>> Array_Collection = new ArrayList<>();
        for (int i = 0; i < values1.size(); i++) {
            HashMap<String, String> HM_COLLECTION = new HashMap<>();
            HM_COLLECTION.put(key1, values1.get(i));
            HM_COLLECTION.put(key2, values2.get(i) + " Coins");
            HM_COLLECTION.put(key3, values3.get(i));
            HM_COLLECTION.put(key4, values4.get(i) + " Units");
            HM_COLLECTION.put(key5, values5.get(i) + " Coins");
            HM_COLLECTION.put(key6, values6.get(i));
            HM_COLLECTION.put(key7, values7.get(i));
            Array_Collection.add(HM_COLLECTION);
        }

        return Array_Collection;
    }

    /**
     * Construct a very large ArrayList Used for card the Commercial menu
     **/
    public static ArrayList<HashMap<String, String>> HM_Commercial(ArrayList<String> values1, String key1,
                                                                   ArrayList<String> values2, String key2,
                                                                   ArrayList<String> values3, String key3,
                                                                   ArrayList<String> values4, String key4,
                                                                   ArrayList<String> values5, String key5,
                                                                   ArrayList<String> values6, String key6,
                                                                   ArrayList<String> values7, String key7) {
        // Builds rows exactly as HM_Residential does, including the suffixes; only the keys that
        // callers pass differ.
        ArrayList<HashMap<String, String>> Array_Collection = new ArrayList<>();
        for (int i = 0; i < values1.size(); i++) {
            HashMap<String, String> HM_COLLECTION = new HashMap<>();
            HM_COLLECTION.put(key1, values1.get(i));
            HM_COLLECTION.put(key2, values2.get(i) + " Coins");
            HM_COLLECTION.put(key3, values3.get(i));
            HM_COLLECTION.put(key4, values4.get(i) + " Units");
            HM_COLLECTION.put(key5, values5.get(i) + " Coins");
            HM_COLLECTION.put(key6, values6.get(i));
            HM_COLLECTION.put(key7, values7.get(i));
            Array_Collection.add(HM_COLLECTION);
        }

        return Array_Collection;
    }

    /**
     * Construct a very large ArrayList Used for card the Community buildings menu
     **/
    public static ArrayList<HashMap<String, String>> HM_CommunityBuilding(ArrayList<String> values1, String key1,
                                                                          ArrayList<String> values2, String key2,
                                                                          ArrayList<String> values3, String key3,
                                                                          ArrayList<String> values4, String key4,
                                                                          ArrayList<String> values5, String key5,
                                                                          ArrayList<String> values6, String key6,
                                                                          ArrayList<String> values7, String key7) {
        // Uses the same row-building and suffix rules as HM_Residential.
        ArrayList<HashMap<String, String>> Array_Collection = new ArrayList<>();
        for (int i = 0; i < values1.size(); i++) {
            HashMap<String, String> HM_COLLECTION = new HashMap<>();
            HM_COLLECTION.put(key1, values1.get(i));
            HM_COLLECTION.put(key2, values2.get(i) + " Coins");
            HM_COLLECTION.put(key3, values3.get(i));
            HM_COLLECTION.put(key4, values4.get(i) + " Units");
            HM_COLLECTION.put(key5, values5.get(i) + " Coins");
            HM_COLLECTION.put(key6, values6.get(i));
            HM_COLLECTION.put(key7, values7.get(i));
            Array_Collection.add(HM_COLLECTION);
        }

        return Array_Collection;
    }


    /*********************************LISTADAPTER**********************************************/

    /**
     * List Adapter for Home Page
     **/
    public ListAdapter LA_Home(Context context, ArrayList<HashMap<String, String>> ArraylistHashmap) {
        // From-keys are matched to view IDs by position, so home_Menu_Names fills $initunits and
        // home_Menu_Icons fills $image. Rows built by HM_Home must use these exact key strings.
        ListAdapter adapter = new SimpleAdapter(
                context,
                ArraylistHashmap,
                R.layout.cbh_card_universal,
                new String[]{"home_Menu_Names", "home_Menu_Icons"},
                new int[]{R.id.$initunits, R.id.$image}

        );
        return adapter;
    }

    /**
     * List Adapter for Residential purchases
     **/
    public ListAdapter LA_Residential(Context context, ArrayList<HashMap<String, String>> ArraylistHashmap) {
        // The seven keys map in order onto the seven card views; the third key, extra people,
        // lands in the $initunits view.
        ListAdapter adapter = new SimpleAdapter(
                context,
                ArraylistHashmap,
                R.layout.card_residential,
                new String[]{"residential_Names", "residential_Cost", "residential_ExtraPeople", "residential_UnitsBought", "residential_Revenue", "residential_PicCash", "residential_PicHistory"},
                new int[]{R.id.$entity, R.id.$cost, R.id.$initunits, R.id.$unitsBought, R.id.$revenue, R.id.$PicCash, R.id.$PicHistory}
        );
        return adapter;
    }


    /**
     * List Adapter for Commercial purchases
     **/
    public ListAdapter LA_Commercial(Context context, ArrayList<HashMap<String, String>> ArraylistHashmap) {
        // Reuses the residential card layout, but its rows must carry the commercial_ keys. Here
        // the third slot shows people required.
        ListAdapter adapter = new SimpleAdapter(
                context,
                ArraylistHashmap,
                R.layout.card_residential,
                new String[]{"commercial_Names", "commercial_Cost", "commercial_PeopleRequired", "commercial_UnitsBought", "commercial_Revenue", "commercial_PicCash", "commercial_PicHistory"},
                new int[]{R.id.$entity, R.id.$cost, R.id.$initunits, R.id.$unitsBought, R.id.$revenue, R.id.$PicCash, R.id.$PicHistory}
        );
        return adapter;
    }


    /**
     * List Adapter for Building purchases
     **/
    public ListAdapter LA_CommunityBuilding(Context context, ArrayList<HashMap<String, String>> ArraylistHashmap) {
        // Also uses the residential card layout, with communityBuildings_ keys bound in the same
        // order as the other two purchase adapters.
        ListAdapter adapter = new SimpleAdapter(
                context,
                ArraylistHashmap,
                R.layout.card_residential,
                new String[]{"communityBuildings_Names", "communityBuildings_Cost", "communityBuildings_PeopleRequired", "communityBuildings_UnitsBought", "communityBuildings_Revenue", "communityBuildings_PicCash", "communityBuildings_PicHistory"},
                new int[]{R.id.$entity, R.id.$cost, R.id.$initunits, R.id.$unitsBought, R.id.$revenue, R.id.$PicCash, R.id.$PicHistory}
        );
        return adapter;
    }


    /**
     * List Adapter for Land Expansion purchases
     **/
    public ListAdapter LA_LandExpansion(Context context, ArrayList<HashMap<String, String>> ArraylistHashmap) {
        // Uses its own card with four keys. The last key, icon, is bound to the arrow image view.
        ListAdapter adapter = new SimpleAdapter(
                context,
                ArraylistHashmap,
                R.layout.card_land_expansion,
                new String[]{"Cost", "landNow", "upgradedLand", "icon"},
                new int[]{R.id.$cost, R.id.$initunits, R.id.$unitsBought, R.id.$PicArrow}
        );
        return adapter;
    }

    /**
     * Saving the mayor data to the shared preference
     **/
    static public void save_action(Mayor mayor) {
        // Delegates straight to save_data.
        save_data(mayor);
    }

    /**
     * Writes five integers and six encoded lists under fixed keys, and get_data must read back the
     * same key strings. Each put opens its own editor and calls apply, so the writes are queued
     * one at a time rather than as a single batch.
     */
    static public void save_data(Mayor mayor) {
        CityBuilderHome.c_global_shared_preference.edit().putInt("cash", mayor.getCash()).apply();
        CityBuilderHome.c_global_shared_preference.edit().putInt("landOccupied", mayor.getLandOccupied()).apply();
        CityBuilderHome.c_global_shared_preference.edit().putInt("landMax", mayor.getLandMax()).apply();
        CityBuilderHome.c_global_shared_preference.edit().putInt("landLevel", mayor.getLandLevel()).apply();
        CityBuilderHome.c_global_shared_preference.edit().putInt("population", mayor.getPopulation()).apply();
        // The entity names stored here are later compared with each enum constant's toString, so
        // they must use exactly that text.
        CityBuilderHome.c_global_shared_preference.edit().putString("as_Residencies", al_to_string(mayor.as_Residencies())).apply();
        CityBuilderHome.c_global_shared_preference.edit().putString("as_Commercial", al_to_string(mayor.as_Commercial())).apply();
        CityBuilderHome.c_global_shared_preference.edit().putString("as_CommunityBuildings", al_to_string(mayor.as_CommunityBuildings())).apply();
        // Counts are saved as string lists and turned back into integers by string_to_ial.
        CityBuilderHome.c_global_shared_preference.edit().putString("as_ResidenciesCount", al_to_string(mayor.as_ResidenciesCount())).apply();
        CityBuilderHome.c_global_shared_preference.edit().putString("as_CommercialCount", al_to_string(mayor.as_CommercialCount())).apply();
        CityBuilderHome.c_global_shared_preference.edit().putString("as_CommunityBuildingsCount", al_to_string(mayor.as_CommunityBuildingsCount())).apply();

    }


    /**
     * Converts ArrayList to Set as SharedPreferences only accepts a limited Data Types
     **/
    static private Set<String> al_to_set(ArrayList<String> arrayList) {
        // TreeSet sorts the strings and drops duplicates, so [b, a, a] becomes {a, b} and the
        // list's order and repeats are lost.
        Set<String> s_al = new TreeSet<>();
        for (String s : arrayList) {
            s_al.add(s);
        }
        return s_al;
    }

    /**
     * Converts ArrayList to String as SharedPreferences only accepts a limited Data Types
     **/
    static private String al_to_string(ArrayList<String> arrayList) {
        // Each element is wrapped as <SET>s</SET> and appended, so [3, 0] becomes
        // "<SET>3</SET><SET>0</SET>" and an empty list gives "". Elements must not contain </SET>
        // for the round trip back through the lazy pattern to hold.
        String output = "";
        for (String s : arrayList) {
            output += "<SET>" + s + "</SET>";
        }
        return output;
    }

    /**
     * Reverses al_to_string for counts. Each string returned by Nxmethods.regularExpression for
     * the pattern is parsed with Integer.valueOf, which throws NumberFormatException on text that
     * is not a number.
     */
    static private ArrayList<Integer> string_to_ial(String string) {
        ArrayList<String> regular_expression = new ArrayList<>();
        ArrayList<Integer> output_i = new ArrayList<>();
        regular_expression = Nxmethods.regularExpression("<SET>(.*?)</SET>", string);
        for (String output_ : regular_expression) {
            output_i.add(Integer.valueOf(output_));
        }
        return output_i;
    }

    /**
     * Maps each decoded string to the Housing constant whose toString equals it. Strings with no
     * match are skipped, and a repeated string yields a repeated constant, so the result keeps the
     * stored order.
     */
    static private ArrayList<Housing> string_to_housing(String string) {
        ArrayList<String> regular_expression = new ArrayList<>();
        ArrayList<Housing> output_h = new ArrayList<>();
        regular_expression = Nxmethods.regularExpression("<SET>(.*?)</SET>", string);
        for (String output_ : regular_expression) {
            for (Housing housing : Housing.values()) {
                if (output_.equals(housing.toString())) {
                    output_h.add(housing);
                }
            }
        }
        return output_h;
    }

    /**
     * Decodes Commercial constants using the same matching and skipping rules as
     * string_to_housing.
     */
    static private ArrayList<Commercial> string_to_commercial(String string) {
        ArrayList<String> regular_expression = new ArrayList<>();
        ArrayList<Commercial> output_h = new ArrayList<>();
        regular_expression = Nxmethods.regularExpression("<SET>(.*?)</SET>", string);
        for (String output_ : regular_expression) {
            for (Commercial commerc : Commercial.values()) {
                if (output_.equals(commerc.toString())) {
                    output_h.add(commerc);
                }
            }
        }
        return output_h;
    }

    /**
     * Decodes CommunityBuildings constants using the same matching and skipping rules as
     * string_to_housing.
     */
    static private ArrayList<CommunityBuildings> string_to_community(String string) {
        ArrayList<String> regular_expression = new ArrayList<>();
        ArrayList<CommunityBuildings> output_h = new ArrayList<>();
        regular_expression = Nxmethods.regularExpression("<SET>(.*?)</SET>", string);
        for (String output_ : regular_expression) {
            for (CommunityBuildings cb : CommunityBuildings.values()) {
                if (output_.equals(cb.toString())) {
                    output_h.add(cb);
                }
            }
        }
        return output_h;
    }

    /**
     * Getting data from Shared Preferences to the mayor Object
     **/
    public void get_data(Mayor mayor) {
        // Default count strings hold one <SET>0</SET> per enum constant. On a first run with, say,
        // three Housing constants, the residencies count list becomes [0, 0, 0].
        String defaults_as_ResidenciesCount = "";
        String defaults_as_CommercialCount = "";
        String defaults_as_CommunityBuildingsCount = "";
        for (Housing housing : Housing.values()) {
            defaults_as_ResidenciesCount += "<SET>0</SET>";
        }
        for (Commercial commercial : Commercial.values()) {
            defaults_as_CommercialCount += "<SET>0</SET>";
        }
        for (CommunityBuildings buildings : CommunityBuildings.values()) {
            defaults_as_CommunityBuildingsCount += "<SET>0</SET>";
        }


        // Missing scalar keys fall back to constants from C_Credentials, and population starts at
        // 0.
        mayor.setCash(CityBuilderHome.c_global_shared_preference.getInt("cash", C_Credentials.INITIAL_CASH));
        mayor.setLandOccupied(CityBuilderHome.c_global_shared_preference.getInt("landOccupied", C_Credentials.INITIAL_LAND_OCCUPIED));
        mayor.setLandMax(CityBuilderHome.c_global_shared_preference.getInt("landMax", C_Credentials.MAX_LAND));
        mayor.setLandLevel(CityBuilderHome.c_global_shared_preference.getInt("landLevel", C_Credentials.LAND_LEVEL));
        mayor.setPopulation(CityBuilderHome.c_global_shared_preference.getInt("population", 0));
        // Count lists are decoded before the entity lists; each setter receives a freshly built
        // list.
        mayor.setResidenciesCount(string_to_ial(CityBuilderHome.c_global_shared_preference.getString("as_ResidenciesCount", defaults_as_ResidenciesCount)));
        mayor.setCommercialsCount(string_to_ial(CityBuilderHome.c_global_shared_preference.getString("as_CommercialCount", defaults_as_CommercialCount)));
        mayor.setCommunityBuildingsesCount(string_to_ial(CityBuilderHome.c_global_shared_preference.getString("as_CommunityBuildingsCount", defaults_as_CommunityBuildingsCount)));
        // An absent residencies or commercial key defaults to "", which contains no <SET> entries.
        mayor.setResidencies(string_to_housing(CityBuilderHome.c_global_shared_preference.getString("as_Residencies", "")));
        mayor.setCommercials(string_to_commercial(CityBuilderHome.c_global_shared_preference.getString("as_Commercial", "")));
        mayor.setCommunityBuildingses(string_to_community(CityBuilderHome.c_global_shared_preference.getString("as_CommunityBuildings", "ss")));
    }


    /**
     * Checks network availability
     **/

    public boolean isNetworkAvailable() {
        // Checks the mobile network first and Wi-Fi only when mobile is not connected. The result
        // is true only if one of them reports CONNECTED.
        boolean result = false;
        try {
            boolean status = false;
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // getNetworkInfo can return null when the device has no network of that type, hence
            // the null check before reading the state.
            NetworkInfo netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED) {

                status = true;
            } else {
                netInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
                if (netInfo != null && netInfo.getState() == NetworkInfo.State.CONNECTED)
                    status = true;
            }
            result = status;
        } catch (Exception e) {
            e.printStackTrace();

        }
        return result;
    }

    /**
     * Google Games Services submit highscore
     *
     * @param score_long      Score to submit
     * @param Apiclient       Object of Apiclient that will be used for cloud service
     * @param leaderboard_ids String ID of the leaderboard
     **/
    public void submit_score(long score_long, GoogleApiClient Apiclient, String leaderboard_ids) {

        // Fire-and-forget call: no result is returned or awaited, so the caller never learns
        // whether the submission succeeded.
        Games.Leaderboards.submitScore(Apiclient,
                leaderboard_ids,
                score_long
        );

    }

    /**
     * Rebuilds the three entity lists from string sets stored under the as_ keys, adding each enum
     * constant whose toString is in the set. Because constants form the outer loop, the lists come
     * out in enum declaration order, and each constant is added at most once.
     */
    private void string_object(Mayor mayor) {

        ArrayList<Housing> Housings = new ArrayList<>();
        ArrayList<Commercial> Commercials = new ArrayList<>();
        ArrayList<CommunityBuildings> CommunityBuildingses = new ArrayList<>();
        // A single empty TreeSet serves as the default for all three reads.
        Set<String> def = new TreeSet<>();
        Set<String> a_Housing = CityBuilderHome.c_global_shared_preference.getStringSet("as_Residencies", def);
        Set<String> a_Commercial = CityBuilderHome.c_global_shared_preference.getStringSet("as_Commercial", def);
        Set<String> a_CommunityBuildings = CityBuilderHome.c_global_shared_preference.getStringSet("as_CommunityBuildings", def);

        for (Housing housing : Housing.values()) {
            for (String s : a_Housing) {
                if (housing.toString().equals(s)) {
                    Housings.add(housing);
                }
            }
        }
        for (Commercial commercial : Commercial.values()) {
            for (String s : a_Commercial) {
                if (commercial.toString().equals(s)) {
                    Commercials.add(commercial);
                }
            }
        }
        for (CommunityBuildings communityBuildings : CommunityBuildings.values()) {
            for (String s : a_CommunityBuildings) {
                if (communityBuildings.toString().equals(s)) {
                    CommunityBuildingses.add(communityBuildings);
                }
            }
        }


        mayor.setResidencies(Housings);
        mayor.setCommercials(Commercials);
        mayor.setCommunityBuildingses(CommunityBuildingses);

    }
}
