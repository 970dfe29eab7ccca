/*
 * Groups four RoundupValuable entries with a room id and a time, both held as strings. Fields are
 * public with no getters, and the empty constructor leaves all of them null.
 */
package quarotia.com.homeless.activities.Casino;

public class RoundupDisplayable {
    public RoundupValuable u1;
    public RoundupValuable u2;
    public RoundupValuable u3;
    public RoundupValuable u4;
    public String room_id;
    public String time;

    public RoundupDisplayable(){}

    public RoundupDisplayable(RoundupValuable u1, RoundupValuable u2, RoundupValuable u3, RoundupValuable u4, String room_id, String time){
        this.u1 = u1;
        this.u2 = u2;
        this.u3 = u3;
        this.u4 = u4;
        this.room_id = room_id;
        this.time = time;

    }
}
