/*
 * Pairs a user id with an active flag held as a boxed Boolean. The flag stays null after the empty
 * constructor, so unboxing it can fail.
 */
package quarotia.com.homeless.activities.Casino;

public class RoundupHost {
    public String user_id;
    public Boolean is_active;

    public RoundupHost(){}

    public RoundupHost(String user_id, Boolean is_active){
        this.user_id = user_id;
        this.is_active = is_active;
    }

    public String getUser_id() {
        return user_id;
    }

    public Boolean getIs_active() {
        return is_active;
    }
}
