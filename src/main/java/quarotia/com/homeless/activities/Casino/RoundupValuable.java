/*
 * Holds one participant's username and user id with two int amounts, cash and i_have, in public
 * fields with getters. The empty constructor leaves the strings null and the amounts 0.
 */
package quarotia.com.homeless.activities.Casino;

public class RoundupValuable {
    public String username;
    public int cash;
    public String userID;
    public int i_have;

    public RoundupValuable(){}

    public RoundupValuable(String username, int cash, String userID, int i_have){
        this.username = username;
        this.cash = cash;
        this.userID = userID;
        this.i_have = i_have;
    }

    public String getUsername(){
        return username;
    }

    public int getCash(){
        return cash;
    }

    public String getUserID(){
        return userID;
    }

    public int getI_have() {
        return i_have;
    }
}
