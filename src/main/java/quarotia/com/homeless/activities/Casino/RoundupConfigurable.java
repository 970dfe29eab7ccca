/*
 * Pairs an int room id with a time string. The empty constructor leaves room_id 0 and time null
 * until they are set.
 */
package quarotia.com.homeless.activities.Casino;

public class RoundupConfigurable {
    public int room_id;
    public String time;

    public RoundupConfigurable(){}

    public RoundupConfigurable(int room_id, String time) {
        this.room_id = room_id;
        this.time = time;
    }

    public int getRoom_id() {
        return room_id;
    }

    public String getTime() {
        return time;
    }
}
