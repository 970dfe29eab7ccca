/*
 * Holds one chat message and its sender name, with public fields and getters for reading them
 * back.
 */
package quarotia.com.homeless.activities.ChatSystem;

public class Message {

    public String message;
    public String userName;

    public Message() {
        // Default constructor required for calls to DataSnapshot.getValue(Message.class)
    }

    public Message(String message, String userName) {
        this.message = message;
        this.userName = userName;
    }

    public String getMessage() {
        return message;
    }

    public String getUserName() {
        return userName;
    }
}
