/*
 * Records a victor's user id and name, the cash won and an int room id, in public fields with
 * getters. The empty constructor leaves the strings null and the numbers 0, so an unset roomID
 * reads as 0.
 */
package quarotia.com.homeless.activities.Casino;

public class RoundupVictor {
    public String victor_user_id;
    public String victor_user_name;
    public int cash_won;
    public int roomID;


    public RoundupVictor(){}

    public RoundupVictor(String victor_user_id, String victor_user_name, int cash_won, int roomID){
        this.victor_user_id = victor_user_id;
        this.victor_user_name = victor_user_name;
        this.cash_won = cash_won;
        this.roomID = roomID;
    }

    public String getVictor_user_id(){
        return victor_user_id;
    }

    public int getCash_won(){
        return cash_won;
    }

    public String getVictor_user_name(){
        return victor_user_name;
    }

    public int getRoomID() { return roomID; }
}
