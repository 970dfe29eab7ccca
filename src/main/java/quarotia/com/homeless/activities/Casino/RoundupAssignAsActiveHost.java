/*
 * Wraps one user id in a public field, with an empty constructor and a getter.
 */
package quarotia.com.homeless.activities.Casino;

public class RoundupAssignAsActiveHost {

    public String userID;

    public RoundupAssignAsActiveHost(){}

    public RoundupAssignAsActiveHost(String userID){
        this.userID = userID;
    }

    public String getUserID(){
        return userID;
    }
}
