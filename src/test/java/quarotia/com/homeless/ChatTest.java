/*
 * Runs the chat room end to end: a message is pushed into the "messages" node of the Firebase
 * database, the screen is opened from the home screen's buy hub, and the rows, toasts and saved
 * username are checked as the player registers and posts. Helpers imported from ScreensNav do the
 * navigation, clicks and looper idling.
 */
package quarotia.com.homeless;

import static org.junit.Assert.*;
import static quarotia.com.homeless.ScreensNav.*;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.firebase.database.FirebaseDatabase;

import quarotia.com.homeless.activities.ChatSystem.Chat;
import quarotia.com.homeless.activities.ChatSystem.Message;
import quarotia.com.homeless.activities.buy.buy_link;
import quarotia.com.homeless.data.Person;

/** The chat room, reached from the buy hub. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * Fills the message field, presses Send and returns the latest toast text; when Send shows no
     * toast, that text may come from an earlier action.
     */
    private static String post(Chat chat, String message) {
        ((TextView) chat.findViewById(R.id.Myans)).setText(message);
        click(chat, "Send");
        return ShadowToast.getTextOfLatestToast();
    }

    /** The row's user name and message, and whether it is shown as the player's own. */
    private static String row(RecyclerView list, int position) {
        // Creates and binds a holder outside the list's own layout, so any position can be read
        // whether or not the RecyclerView has laid that row out.
        RecyclerView.Adapter a = list.getAdapter();
        RecyclerView.ViewHolder h = a.createViewHolder(list, a.getItemViewType(position));
        a.bindViewHolder(h, position);
        return text(h.itemView, R.id.$username) + ": " + text(h.itemView, R.id.$message)
                + (a.getItemViewType(position) == Chat.MINE ? " (mine)" : "");
    }

    @Test
    public void chatPostsAndShowsTheLast50() {
        Person.person = new Person();
        FirebaseDatabase.getInstance().getReference().child("messages").push().setValue(new Message("hi all", "kim"));
        nav(home(), R.id.action_buy);
        click(next(buy_link.class), "Chat room");
        Chat chat = next(Chat.class);
        idle();
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        // The pushed message is the newest, so it sits at the last position, itemCount - 1.
        assertEquals("kim: hi all", row(list, list.getAdapter().getItemCount() - 1));

        // Posting is refused until a username exists; adding one hides the sign-up card and saves
        // the name under "uname".
        assertEquals("Create a username before messaging", post(chat, "hello"));
        ((TextView) chat.findViewById(R.id.$etCreateUserName)).setText("sam");
        click(chat, "Add user");
        assertEquals("Successfully Added Username", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, chat.findViewById(R.id.cardView6).getVisibility());
        assertEquals("sam", saved().getString("uname", null));
        assertEquals("Enter a message", post(chat, ""));

        // After 51 posts the list holds 50: the first post, m1, has dropped out, so row 0 is m2
        // and row 49 is m51.
        for (int i = 1; i <= 51; i++) post(chat, "m" + i);
        list = chat.findViewById(R.id.recyclerView);
        assertEquals(50, list.getAdapter().getItemCount());
        assertEquals("sam: m2 (mine)", row(list, 0));
        assertEquals("sam: m51 (mine)", row(list, 49));
        assertEquals("", ((TextView) chat.findViewById(R.id.Myans)).getText().toString());
    }

    @Test
    public void recreatedChatLeavesTheOldScreenAlone() {
        Person.person = new Person();
        nav(home(), R.id.action_buy);
        click(next(buy_link.class), "Chat room");
        Chat chat = next(Chat.class);
        idle();
        RecyclerView list = chat.findViewById(R.id.recyclerView);
        RecyclerView.Adapter shown = list.getAdapter();
        // The old activity object keeps its views; a message arriving after recreate must not swap
        // the adapter of the old screen's list.
        chat.recreate();
        idle();
        FirebaseDatabase.getInstance().getReference().child("messages").push().setValue(new Message("still here?", "kim"));
        idle();
        assertSame(shown, list.getAdapter());
    }
}
