/*
 * Shows a chat room stored under the "messages" node of the Firebase Realtime Database and lets
 * the player set a username and post messages. onCreate shows a progress dialog and calls main(),
 * which runs initialize() to set up the database references. It then attaches a listener to the
 * last 50 messages. Each time that data changes, the full snapshot is rebuilt into Message
 * objects. setAL splits those into four parallel lists, and updateRecycleView hands them to a new
 * CustomAdapter. Posting and the mine/others split both depend on the "uname" entry in
 * MainActivity's shared preferences.
 */
package quarotia.com.homeless.activities.ChatSystem;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import quarotia.com.homeless.R;
import quarotia.com.homeless.activities.general_view.MainActivity;
import quarotia.com.homeless.helpers.AdController;
import quarotia.com.homeless.helpers.Utility;

public class Chat extends AppCompatActivity {
    private DatabaseReference mDatabase;
    private DatabaseReference messageRef;
    private ValueEventListener messagesListener;
    String tempKey;
    /**
     * Static, so it is shared by every Chat instance in the process. It stays 0 until the first
     * snapshot arrives; after that, Chat screens opened later skip the progress dialog.
     */
    private static int booler = 0;
    private Utility utility;
    /**
     * Only created while booler is 0, so it can be null on later instances; onCancelled checks for
     * that.
     */
    ProgressDialog PD;

    //TAG FOR LOGGING
    private String TAG = "Chat.java";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chat);

        //Showing the ad
        AdView adView = (AdView) findViewById(R.id.adView);
        if (AdController.adRequest != null) {
            adView.loadAd(AdController.adRequest);
        }

        if (booler == 0) {
            PD = new ProgressDialog(this);
            PD.setMessage("Getting Messages ...");
            PD.show();
        }

        // Has to run before the listener is attached, because messageRef is assigned in
        // initialize(); calling it later would use a null reference.
        main();

        //Creating the action bar
        ActionBar toolbar = getSupportActionBar();
        toolbar.setTitle("Life Simulator Chat");
        toolbar.setDisplayHomeAsUpEnabled(true);

        // The query orders the children by value and keeps at most the last 50. The listener
        // receives the whole result set on every change, not just the changed entry.
        messagesListener = messageRef.orderByValue().limitToLast(50).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                // The lists are replaced rather than cleared here because setAL only appends.
                // Without this reset, every update would repeat all earlier messages.
                messages = new ArrayList<>();
                al_usernames = new ArrayList<>();
                al_messages = new ArrayList<>();
                al_profile = new ArrayList<>();
                al_mDataSetTypes = new ArrayList<>();

                for(DataSnapshot messageSnapshot: dataSnapshot.getChildren()){
                    messages.add(messageSnapshot.getValue(Message.class));
                }
                updateRecycleView();

                // Only the first snapshot in the process flips the static flag and dismisses the
                // dialog created in onCreate.
                if (booler == 0) {
                    booler = 1;
                    PD.dismiss();
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
                if (PD != null) {
                    PD.dismiss();
                }
                Toast.makeText(Chat.this, "Could not get messages", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches messagesListener from a query with the same shape it was attached to (ordered
        // by value, last 50), so updates stop arriving after the screen is gone.
        messageRef.orderByValue().limitToLast(50).removeEventListener(messagesListener);
    }

    //Declerations
    private ArrayList<Message> messages = new ArrayList<>();
    /**
     * Parallel lists: index i in each of them refers to the same message, in the order of the
     * snapshot.
     */
    private ArrayList<String> al_usernames = new ArrayList<>();
    private ArrayList<String> al_messages = new ArrayList<>();
    private ArrayList<Integer> al_profile = new ArrayList<>();
    private ArrayList<Integer> al_mDataSetTypes = new ArrayList<>();

    public void main(){
        initialize();
    }

    /**
     * Both references come from the same database instance; messageRef reads the list, while
     * posting writes through mDatabase.
     */
    private void initialize(){
        mDatabase = FirebaseDatabase.getInstance().getReference();
        messageRef = FirebaseDatabase.getInstance().getReference().child("messages");
        utility = new Utility(this);

        //Hiding the username card if a username already exists
        if(MainActivity.global_shared_preference.getString("uname", "").length() != 0){
            CardView widget_enterName = (CardView) findViewById(R.id.cardView6);
            widget_enterName.setVisibility(View.GONE);
        }
    }

    //OnClick handler to add new users
    public void addUser(View view){
        // The entered name is stored as "uname". The User record, however, is keyed by the
        // separate preference "Username", which defaults to an empty string.
        EditText et = (EditText) findViewById(R.id.$etCreateUserName);
        String Username = et.getText().toString();
        MainActivity.global_shared_preference.edit().putString("uname", Username).apply();
        writeNewUser(MainActivity.global_shared_preference.getString("Username", ""), Username);

        // The network check only controls the toast and hiding the card. The preference and the
        // database write above happen either way.
        if(utility.isNetworkAvailable()) {
            //Showing toast to inform the user
            Toast.makeText(this, "Successfully Added Username", Toast.LENGTH_SHORT).show();

            //Clearing the widget
            et.setText("");

            //Removing the card view widget
            CardView widget_enterName = (CardView) findViewById(R.id.cardView6);
            widget_enterName.setVisibility(View.GONE);
        }
    }

    //OnClick handler to add new messages
    public void postMSG(View view){
        // Posting needs a non-empty stored username and non-empty text; each missing piece gets
        // its own toast and nothing is sent.
        if(MainActivity.global_shared_preference.getString("uname", "").length() != 0) {
            EditText et = (EditText) findViewById(R.id.Myans);
            String result = et.getText().toString();
            if (result.length() != 0){
                postNewMessage(MainActivity.global_shared_preference.getString("uname", "anonymousUser"), result);

                //Clearing the widget
                et.setText("");
            }else{
                Toast.makeText(this, "Enter a message", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this, "Create a username before messaging", Toast.LENGTH_SHORT).show();
        }
    }

    //Function to Add new users
    private void writeNewUser(String userId, String name) {
        User user = new User(name);
        mDatabase.child("users").child(userId).setValue(user);
    }

    public void postNewMessage(String userName, String message){
        // push() creates a unique, time-ordered key on the client without writing anything.
        // setValue then writes the message at messages/<key>, the same path messageRef points to.
        tempKey = messageRef.push().getKey();
        Message msg = new Message(message, userName);
        mDatabase.child("messages").child(tempKey).setValue(msg);
    }

    //Recycle view
    private void updateRecycleView(){
        // The lists must be filled before the adapter is built. The whole RecyclerView setup is
        // redone on each update, then it scrolls to the newest (last) message.
        setAL();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mAdapter = new CustomAdapter(al_mDataSetTypes, al_profile, al_usernames, al_messages);
        mRecyclerView.setAdapter(mAdapter);
        if(al_usernames.size() > 0){
            mRecyclerView.scrollToPosition(al_usernames.size() - 1);
        }
    }

    //Collecting datas from the messages arraylist and putting them in different arraylist
    private void setAL(){
        for (Message message : messages) {
            al_usernames.add(message.getUserName());
            al_messages.add(message.getMessage());
            al_profile.add(profile_pic("male", message.getUserName()));
            // Falls back to "anonymousUser" when no name is stored, so messages posted under that
            // name are then shown as mine.
            if(message.getUserName().equals(MainActivity.global_shared_preference.getString("uname", "anonymousUser"))){
                al_mDataSetTypes.add(MINE);
            }else{
                al_mDataSetTypes.add(OTHERS);
            }
        }
    }

    //Recycle View Elements
    private RecyclerView mRecyclerView;
    private CustomAdapter mAdapter;
    private RecyclerView.LayoutManager mLayoutManager;

    //Profile Pic setter
    public int profile_pic(String Gender, String Name) {
        int pp = 0;

        int Gender_N1 = R.mipmap.astronaut;
        int Gender_N2 = R.mipmap.racer;
        int Gender_N3 = R.mipmap.toxic;

        String charecter = Name.toLowerCase().substring(0, 1);

        if (Gender.equalsIgnoreCase("male")) {
            if (charecter.equals("a") || charecter.equals("b") || charecter.equals("c") || charecter.equals("d") || charecter.equals("e"))
                pp = Gender_N1;
            if (charecter.equals("f") || charecter.equals("g") || charecter.equals("h") || charecter.equals("i") || charecter.equals("j"))
                pp = Gender_N3;
            if (charecter.equals("k") || charecter.equals("l") || charecter.equals("m") || charecter.equals("n") || charecter.equals("o"))
                pp = Gender_N3;
            if (charecter.equals("p") || charecter.equals("q") || charecter.equals("r") || charecter.equals("s") || charecter.equals("t"))
                pp = Gender_N2;
            if (charecter.equals("v") || charecter.equals("w") || charecter.equals("x") || charecter.equals("y") || charecter.equals("z") || charecter.equals("u"))
                pp = Gender_N1;
        }
        else
            pp = Gender_N1;
        // Covers first characters that match no group, such as digits: "7zip" keeps pp at 0 and
        // gets astronaut.
        if (pp == 0)
            pp = Gender_N1;
        return pp;
    }

    /**
     * These values must equal CustomAdapter's MINE and OTHERS (0 and 1), because the adapter
     * compares the stored view types against its own constants.
     */
    public static final int
            MINE = 0,
            OTHERS = 1;

    //Handling action bar items
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returned = true;

        switch (item.getItemId()) {
            case android.R.id.home:
                // The home/up action closes the chat
                finish();
                break;
            default:
                // Any item other than home goes to the default handling, and its result is passed
                // back.
                returned = super.onOptionsItemSelected(item);
        }
        return returned;
    }

    //Getting the Action bar menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.anonymous_chat_menu, menu);
        return true;
    }

    /**
     * Runs the same checks and posting as postMSG, but needs no View argument.
     */
    private void sendAnonymousChatRequest(){
        if(MainActivity.global_shared_preference.getString("uname", "").length() != 0) {
            EditText et = (EditText) findViewById(R.id.Myans);
            String result = et.getText().toString();
            if (result.length() != 0){
                postNewMessage(MainActivity.global_shared_preference.getString("uname", "anonymousUser"), result);

                //Clearing the widget
                et.setText("");
            }else{
                Toast.makeText(this, "Enter a message", Toast.LENGTH_SHORT).show();
            }
        }else{
            Toast.makeText(this, "Create a username before messaging", Toast.LENGTH_SHORT).show();
        }
    }
}
