/*
 * Runs a four-seat multiplayer betting round backed by one Firebase Realtime Database node,
 * casino/roundup/room_1. onCreate shows a loading dialog, binds the views, and attaches four value
 * listeners. One listener redraws seats u1 to u4 and the timer; a second spots which seat carries
 * this user's ID; a third, on "host", claims or gives up hosting through a WebView page; a fourth,
 * on "victor", settles each round against Person.person. The local state they share is
 * iAmAllocated, mySlot, money_pledged and isHost. went_out_of_room stops all four callbacks once
 * the user leaves, and init() must run before listeners() because it sets mNode.
 */
package quarotia.com.homeless.activities.Casino;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

import quarotia.com.homeless.R;
import quarotia.com.homeless.data.Bosses;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.helpers.Nxmethods;
import quarotia.com.homeless.helpers.Utility;

public class Take_Em extends AppCompatActivity {


final String api;
    RoundupValuable myRoundupValuable;
    SharedPreferences local_shared_preference;
    AlertDialog.Builder alertDialogBuilder;
    WebView hostWebView;
    ProgressDialog PD;
    AlertDialog alertDialog;


    /**
     * Set to true by the home button and by back. Each listener callback checks it, so database
     * events that arrive after leaving change no views and no local state.
     */
    boolean went_out_of_room = false;


    TextView username_slot1;
    TextView username_slot2;
    TextView username_slot3;
    TextView username_slot4;

    ImageView player_1;
    ImageView player_2;
    ImageView player_3;
    ImageView player_4;


    EditText $etBetAmount;
    /**
     * Seat number from 1 to 4, matching child key "u" + mySlot. reset_round() sets it back to 0.
     */
    int mySlot;
    boolean iAmAllocated = false;
    TextView slot_cash_1;
    TextView slot_cash_2;
    TextView slot_cash_3;
    TextView slot_cash_4;

    TextView timer;

    private String time;
    private String username;
    /**
     * Seat number parsed from the tapped view's tag. The single-value callback in allocateMe reads
     * it later, so it must still hold the tapped seat when the snapshot arrives.
     */
    int tag;
    private int room_id;
    private DatabaseReference mNode;
    private ValueEventListener playersAndBetValueListener;
    private ValueEventListener rewardValueListener;
    private ValueEventListener hostingValueListener;
    private ValueEventListener userAllocatedValueListener;
    /**
     * Static, so it survives across instances of this screen. Once the first room snapshot has
     * arrived in this process, later openings skip the progress dialog and the hidden layout.
     */
    private static int booler = 0;
    /**
     * Boxed value copied from the host record's is_active flag. It stays null until the first host
     * snapshot.
     */
    private Boolean global_active;
    private boolean isHost = false;

    /**
     * Time text seen on the previous tick of the deprecated checkTimer, used to spot a timer that
     * has stopped changing.
     */
    private String lastTimeString = "";

    /**
     * These three lists run in parallel: index 0 to 3 maps to seats u1 to u4. Each room snapshot
     * clears and refills them, so setViews always reads four entries.
     */
    private ArrayList<String> al_players = new ArrayList<>();
    private ArrayList<String> al_betAmount = new ArrayList<>();
    private ArrayList<String> al_totalEarnings = new ArrayList<>();


    /**
     * Amount of the last accepted bet. It is not taken from the player's cash when the bet is
     * placed, only when the next victor event arrives in claimReward, and then it is zeroed.
     */
    int money_pledged = 0;

    public Take_Em() {
        api = "example.com";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_em);

        // Preferences must be loaded before loading(), which reads the help flag, and before any
        // listener compares user IDs.
        local_shared_preference = getSharedPreferences("quarotia.com.homeless", 0);

        went_out_of_room = false;

        // Order matters: init() sets mNode, which listeners() needs to attach to the database.
        loading();
        init();
        listeners();
        toolbar();
        loadad();

    }

    private void loadad() {

        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().setRequestAgent("android_studio:ad_template").addTestDevice("YOUR_TEST_DEVICE_ID").build();
        adView.loadAd(adRequest);
    }

    private void toolbar() {

        ActionBar toolbar;
        toolbar = getSupportActionBar();
        toolbar.setTitle("Roundup - Multiplayer");
        toolbar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Only on the first opening in this process, shows a progress dialog and hides the main layout
     * until the first room snapshot reveals it. The help dialog appears until help_dialog() itself
     * clears the "ShowHelpDialog" flag.
     */
    private void loading() {
        if (booler == 0) {
            PD = new ProgressDialog(this);
            PD.setMessage("Loading Mechanics ...");
            PD.show();
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.thelayout);
            linearLayout.setVisibility(View.GONE);

        }
        if (local_shared_preference.getBoolean("ShowHelpDialog", true)) {
            help_dialog();
        }


    }

    private void listeners() {
        if (!went_out_of_room) {

            playersAndBetListener();
            rewardListener();
            hostingListener();
            userAllocatedListener();

        }
    }

    /**
     * A value listener fires once with the current data and then on every change anywhere under
     * the room node, including the host and victor children. Each such change redraws every seat.
     */
    private void playersAndBetListener() {
        playersAndBetValueListener = mNode.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (!went_out_of_room) {

                    playersAndBetSnapShotHandler(dataSnapshot);


                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

    }


    private void clearPreviousArraylists() {
        al_players.clear();
        al_betAmount.clear();
        al_totalEarnings.clear();
    }

    /**
     * Seat children are keyed "u1" to "u4", so i runs from 1 to 4 inclusive.
     */
    private void playersAndBetDataIterator(DataSnapshot dataSnapshot) {
        for (int i = 1; i < 5; i++) {
            populateArraylists(dataSnapshot, i);
        }
    }

    /**
     * Stores the bet ("cash") and the total worth ("i_have") as strings. setViews parses i_have
     * back into an int to pick an icon.
     */
    private void populateArraylists(DataSnapshot dataSnapshot, int i) {
        String user = dataSnapshot.child("u" + i).getValue(RoundupValuable.class).getUsername();
        int cash = dataSnapshot.child("u" + i).getValue(RoundupValuable.class).getCash();
        int i_have_amt = dataSnapshot.child("u" + i).getValue(RoundupValuable.class).getI_have();


        //Adding Arraylists
        al_players.add(user);
        al_betAmount.add(String.valueOf(cash));
        al_totalEarnings.add(String.valueOf(i_have_amt));

    }

    /**
     * Only ever sets the flags and never clears them; clearing is left to reset_round(). The match
     * is made against the "Username" preference, with the same "def" default used when writing
     * seats.
     */
    private void checkIfAllocated(DataSnapshot dataSnapshot, int i) {
        String userID = dataSnapshot.child("u" + i).getValue(RoundupValuable.class).getUserID();


        if (userID.equals(local_shared_preference.getString("Username","def"))) {
            mySlot = i;
            iAmAllocated = true;
        }


    }

    /**
     * The lists must be refilled before setViews reads indices 0 to 3. The config child also
     * supplies the time text, which checkAmIFirstOneToJoin compares against "30 sec".
     */
    private void playersAndBetSnapShotHandler(DataSnapshot dataSnapshot) {


        clearPreviousArraylists();
        playersAndBetDataIterator(dataSnapshot);
        room_id = dataSnapshot.child("config").getValue(RoundupConfigurable.class).getRoom_id();
        time = dataSnapshot.child("config").getValue(RoundupConfigurable.class).getTime();


        timer.setText(time);
        setViews();

        // Runs once per process: the first snapshot hides the dialog and shows the layout.
        if (booler == 0) {
            booler = 1;

            PD.hide();
            LinearLayout linearLayout = (LinearLayout) findViewById(R.id.thelayout);
            linearLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Names for seats 3 and 4 are drawn one character per line; "Ann", for example, becomes
     * "A\nn\nn\n". Each avatar is picked by profileManager from that seat's total worth.
     */
    private void setViews() {
        username_slot1.setText(al_players.get(0));
        username_slot2.setText(al_players.get(1));
        username_slot3.setText(stringToVerticalString(al_players.get(2)));
        username_slot4.setText(stringToVerticalString(al_players.get(3)));

        slot_cash_1.setText(al_betAmount.get(0));
        slot_cash_2.setText(al_betAmount.get(1));
        slot_cash_3.setText(al_betAmount.get(2));
        slot_cash_4.setText(al_betAmount.get(3));

        player_1.setImageResource( profileManager(Integer.parseInt(al_totalEarnings.get(0))) );
        player_2.setImageResource( profileManager(Integer.parseInt(al_totalEarnings.get(1))));
        player_3.setImageResource( profileManager(Integer.parseInt(al_totalEarnings.get(2))));
        player_4.setImageResource( profileManager(Integer.parseInt(al_totalEarnings.get(3))));

    }

    private void init() {
        initializeUsernameTextViews();
        initializecashTextViews();
        initializeImageViews();
        initializeOthers();
        disconnectOnOfflineIfHost();
    }

    private void initializeOthers() {
        timer = (TextView) findViewById(R.id.timer);
        $etBetAmount = (EditText) findViewById(R.id.$etBetAmount);
        hostWebView = (WebView) findViewById(R.id.webview);
        // JavaScript is enabled for the page that is loaded while this device acts as host.
        hostWebView.getSettings().setJavaScriptEnabled(true);

        mNode = FirebaseDatabase.getInstance().getReference().child("casino").child("roundup").child("room_1");
    }

    private void initializeUsernameTextViews() {
        username_slot1 = (TextView) findViewById(R.id.slot1);
        username_slot2 = (TextView) findViewById(R.id.slot2);
        username_slot3 = (TextView) findViewById(R.id.slot3);
        username_slot4 = (TextView) findViewById(R.id.slot4);
    }

    private void initializecashTextViews() {
        slot_cash_1 = (TextView) findViewById(R.id.slot_cash_1);
        slot_cash_2 = (TextView) findViewById(R.id.slot_cash_2);
        slot_cash_3 = (TextView) findViewById(R.id.slot_cash_3);
        slot_cash_4 = (TextView) findViewById(R.id.slot_cash_4);
    }

    private void initializeImageViews() {
        player_1 = (ImageView) findViewById(R.id.player1);
        player_2 = (ImageView) findViewById(R.id.player2);
        player_3 = (ImageView) findViewById(R.id.player3);
        player_4 = (ImageView) findViewById(R.id.player4);
    }

    /**
     * Click handler for a seat. It first checks the round timer, then, unless already seated
     * locally, builds a seat record with a bet of 0 and i_have equal to bank cash plus pocket
     * cash. It then reads the room once: if any seat already holds this user's ID it refuses,
     * otherwise it writes the record only when the tapped seat's username is still "Tap To Play".
     */
    public void allocateMe(View view) {
        checkAmIFirstOneToJoin();

        if (iAmAllocated == false) {

            tag = 0;
            // A view tagged "3", for example, targets child "u3" and, on success, becomes mySlot
            // 3.
            tag = Integer.parseInt(view.getTag().toString());


            myRoundupValuable = new RoundupValuable(local_shared_preference.getString("uname", ""), 0,
                    local_shared_preference.getString("Username", "def"),
                    Person.person.getBank_cash_in_dollars() + Person.person.getCash_in_dollars());  // Adds the current value of cash on the to the parameter i_have

            mNode.addListenerForSingleValueEvent(new ValueEventListener() {

                @Override
                public void onDataChange(DataSnapshot dataSnapshot) {
                    // Checks all four seats, because the local iAmAllocated flag can be stale
                    // after reopening the screen.
                    for (int i = 1; i < 5; i++) {
                        String user = dataSnapshot.child("u" + i).getValue(RoundupValuable.class).getUserID();

                        if (user.equals(local_shared_preference.getString("Username","def"))) {
                            iAmAllocated = true;
                            System.out.println("iAmAllocated : " + iAmAllocated);
                        }

                    }

                    if (iAmAllocated) {
                        Toast.makeText(Take_Em.this, "Already Participating this round", Toast.LENGTH_SHORT).show();
                    } else {
                        if (dataSnapshot.child("u" + tag).getValue(RoundupValuable.class).getUsername().equals("Tap To Play")) {
                            mNode.child("u" + tag).setValue(myRoundupValuable);  //uploading default values,
                            iAmAllocated = true;
                            System.out.println("iAmAllocated" + iAmAllocated);
                            mySlot = tag;

                        } else
                        {
                            Toast.makeText(Take_Em.this, "Someone has already claimed the spot", Toast.LENGTH_SHORT).show();
                        }
                    }

                }

                @Override
                public void onCancelled(DatabaseError databaseError) {

                }
            });



        } else {

           Toast.makeText(this, "Already Participating this round", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Places or changes a bet. It requires a seat, a non-empty amount, and an amount no larger
     * than pocket cash; bank cash does not count. For example, with $500 in pocket, entering 200
     * rewrites seat u{mySlot} with cash=200 and sets money_pledged to 200, while entering 600 only
     * shows a toast.
     */
    public void quote(View view) {

        if (iAmAllocated) {
            String text = $etBetAmount.getText().toString();

            if (text.length() == 0) {
                Toast.makeText(this, "Enter the bet amount", Toast.LENGTH_SHORT).show();
            } else if (Integer.parseInt(text) <= Person.person.getCash_in_dollars()) {
                // The whole seat record is rewritten, so i_have is refreshed with the current
                // bank-plus-pocket total at the same time.
                myRoundupValuable = new RoundupValuable(local_shared_preference.getString("uname", ""), Integer.parseInt(text),
                        local_shared_preference.getString("Username", "def"),
                        Person.person.getBank_cash_in_dollars() + Person.person.getCash_in_dollars());
                mNode.child("u" + mySlot).setValue(myRoundupValuable);
                $etBetAmount.setText("");

                money_pledged = Integer.parseInt(text);


            } else {
                Toast.makeText(this, "You cant afford that !", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "You are not participating", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * On every change to "host", runs hostM and then reads "host" once more to decide whether this
     * device keeps the host page loaded.
     */
    private void hostingListener() {

        hostingValueListener = mNode.child("host").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (!went_out_of_room) {
                    hostM(dataSnapshot);
                    assigningDecisionBasedOnServerUID();
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }


        });


    }

    /**
     * When no host is active and this device is not hosting, writes itself as the active host and
     * loads the host page. loadPage sets isHost, so a second inactive snapshot does not write
     * again.
     */
    private void hostM(DataSnapshot dataSnapshot) {
        global_active = dataSnapshot.getValue(RoundupHost.class).getIs_active();

        if (!global_active && !isHost && !went_out_of_room) {
            assignMyselfAsHost();
            loadPage(true);
        }

    }

    /**
     * Writes the "Username" preference as the host user_id with is_active true.
     */
    private void assignMyselfAsHost() {

        if (!went_out_of_room) {
            RoundupHost roundupHost = new RoundupHost(local_shared_preference.getString("Username", "player"),
                    true);
            mNode.child("host").setValue(roundupHost);
        }
    }

    private void loadPage(boolean should) {
        if (should) {
            if (!isHost) {
                hostWebView.loadUrl("example.com");
                isHost = true;
            }
        } else {
            justUnloadPage();
        }
    }

    /**
     * Clears isHost without checking went_out_of_room, so it also runs for a device that never
     * hosted.
     */
    private void justUnloadPage() {
        hostWebView.loadUrl("example.com");
        isHost = false;
    }

    private void justLoadPage() {
        if (!went_out_of_room && !isHost) {

            hostWebView.loadUrl("example.com");
            isHost = true;
        }
    }

    private void disconnectOnOfflineIfHost() {
        if (isHost) {
        }
    }

    /**
     * Whichever host user_id the server holds decides the outcome. If it equals the local
     * "Username", the page is loaded, and only if this device is not already hosting and has not
     * left. Otherwise isHost is cleared. If two devices both claim hosting, the one whose write
     * was overwritten turns back to non-host here.
     */
    private void assigningDecisionBasedOnServerUID() {
        mNode.child("host").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                String uid_local = local_shared_preference.getString("Username", "def");
                String uid_server = dataSnapshot.getValue(RoundupHost.class).getUser_id();

                if (uid_local.equals(uid_server)) {
                    justLoadPage();
                } else {
                    justUnloadPage();
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Because a value listener also fires when it is attached, claimReward runs once on entry with
     * whatever the victor node holds at that moment.
     */
    private void rewardListener() {

        rewardValueListener = mNode.child("victor").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (!went_out_of_room) {
                    claimReward(dataSnapshot);
                }

            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Each victor change ends the round locally: it clears the seat flags, deducts the pledged bet
     * and saves. If the victor ID matches this user, it credits the prize and clears the victor
     * node. For example, a $200 pledge followed by an $800 win nets +$600. An empty victor ID
     * shows no alert, and any exception, such as calling a getter on a missing victor record, is
     * swallowed.
     */
    private void claimReward(DataSnapshot dataSnapshot) {
        try {

            reset_round();
            Person.person.decrease_cash(money_pledged);
            Utility.save_action();
            money_pledged = 0;

            String uid = dataSnapshot.getValue(RoundupVictor.class).getVictor_user_id();
            String username = dataSnapshot.getValue(RoundupVictor.class).getVictor_user_name();
            int cash = dataSnapshot.getValue(RoundupVictor.class).getCash_won();

            if (uid.equals(local_shared_preference.getString("Username", "def"))) {
                showVictorAlert(true, username, cash);

                // Clearing the node fires this listener again on every device. That pass deducts
                // money_pledged, which is now 0, and sees an empty ID, so nothing further happens.
                removeMyVictoryInstance();

                Person.person.increase_cash(cash);
                Utility.save_action();

            } else if (uid.length() != 0) {
                showVictorAlert(false, username, cash);

            }
        } catch (Exception e) {

        }
    }

    private void removeMyVictoryInstance() {
        // The empty record is what the next claimReward pass treats as "no winner", because its ID
        // has length 0.
        RoundupVictor roundupVictor = new RoundupVictor("", "", 0, 0);
        mNode.child("victor").setValue(roundupVictor);

    }


    /**
     * Only when the server's timer text is exactly "30 sec" is the background call started, before
     * seat allocation.
     */
    private void checkAmIFirstOneToJoin() {
        if ("30 sec".equals(time)) {
            initiateServerTimer();
        }
    }

    /**
     * Runs Nxmethods.getSourceCodeOfWebsite on a new thread instead of the UI thread; its return
     * value is not used.
     */
    private void initiateServerTimer() {
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                Nxmethods.getSourceCodeOfWebsite("example.com");
            }
        });

        thread.start();
    }

    private void showVictorAlert(Boolean victoryCondition, String user, int cash) {
        if (victoryCondition) {
            alert_dialog("Congratulations, you have won a prize money of $" + cash);
        } else {
            alert_dialog("Player " + user + " has won the prize money of $" + cash);
        }
    }

    private void alert_dialog(String text) {

        alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(text);
        // The OK listener is empty; the dialog dismisses itself on the button press.
        alertDialogBuilder.setPositiveButton("Ok",
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                    }


                });

        alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Local only: the database seat record is left in place. Seat flags come back from
     * userAllocatedListener if the seat still carries this user's ID.
     */
    private void reset_round() {
        iAmAllocated = false;
        System.out.println("iAmAllocated : " + iAmAllocated);
        tag = 0;
        mySlot = 0;
    }


    /**
     * An empty name returns an empty string; every character, including the last, is followed by a
     * newline.
     */
    private String stringToVerticalString(String s) {
        String newS = "";
        for (int i = 0; i < s.length(); i++) {
            newS = newS + s.charAt(i);
            newS = newS + "\n";
        }
        return newS;
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_roundup, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returned = true;

        switch (item.getItemId()) {
            case android.R.id.home:


                // Set first, so listener callbacks still in flight are ignored while the screen
                // closes.
                went_out_of_room = true;

                hostWebView.loadUrl("example.com");


                // Gives up hosting by writing is_active false, which lets the next device's hostM
                // claim the role.
                if (isHost) {
                    RoundupHost roundupHost = new RoundupHost(local_shared_preference.getString("Username","iamtherandomuser"),false);
                    mNode.child("host").setValue(roundupHost);
                }

                finish();
                break;

            case R.id.action_help:
                help_dialog();
                break;

            default:
                returned = super.onOptionsItemSelected(item);
        }
        return returned;
    }

    private void help_dialog() {


        System.out.println("iAmAllocated : " + iAmAllocated);

        alert_dialog("Welcome To the game of Roundup!\n" +
                "\n" +
                "This is a realtime multiplayer game where each of the four player places a sum of money on the table.\n" +
                "More the money you put higher the chances of winning.\n" +
                "If you win all al_players money belong to you.\n" +
                "if you lose your money goes to the winner.\n" +
                "\n" +
                "Good Luck!\n" +
                "\n" +
                "\n" +
                "\n" +
                " NOTE : THIS FEATURE IS IN BETA");
        // Written after the dialog is shown, so the automatic help appears only until it has been
        // displayed once.
        local_shared_preference.edit().putBoolean("ShowHelpDialog", false).apply();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() already starts finishing the activity; the steps after it mirror
        // the home button and release hosting.
        super.onBackPressed();
        went_out_of_room = true;
        hostWebView.loadUrl("example.com");

        if (isHost) {
            mNode.child("host").setValue(new RoundupHost(local_shared_preference.getString("Username","iamtherandomuser"),false));
        }

        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches each listener from the same reference it was added to. Both the room listener
        // and the seat-detection listener sit on mNode itself.
        mNode.removeEventListener(playersAndBetValueListener);
        mNode.child("victor").removeEventListener(rewardValueListener);
        mNode.child("host").removeEventListener(hostingValueListener);
        mNode.removeEventListener(userAllocatedValueListener);
    }

    /**
     * Walks Bosses in declaration order and keeps the icon of the last constant whose cash
     * threshold is strictly below the given amount, falling back to R.mipmap.toxic. An amount
     * equal to a threshold does not reach it.
     */
    private int profileManager(int cash) {
        int myIcon = R.mipmap.toxic;


        for (Bosses bosses : Bosses.values()) {
            if (bosses.getCash() < cash) {
                myIcon = bosses.getIcon();
            }
        }

        return myIcon;

    }


    @Deprecated
    private void isGlobalTimerWorking() {
        if (!went_out_of_room) {

            Timer timer = new Timer();

            // Runs on the Timer's own thread: first after 15 seconds, then every 4 seconds.
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    checkTimer();
                }
            }, 15000, 4000);
        }
    }

    @Deprecated
    private void checkTimer() {
        // If the server time text has not changed between two ticks while a host is marked active,
        // local hosting state is cleared; otherwise the new text is remembered for the next tick.
        if (!went_out_of_room && global_active == true) {
            if (lastTimeString.equals(time)) {
                clearKeyVariables();
            } else {
                lastTimeString = time;
            }
        }
    }

    @Deprecated
    private void clearKeyVariables() {

        // Also sets went_out_of_room back to false, which turns listener callbacks back on.
        global_active = false;
        went_out_of_room = false;
        isHost = false;
        lastTimeString = "";
    }

    /**
     * Second listener on the whole room node, used only to set mySlot and iAmAllocated when a seat
     * holds this user's ID, for example after the screen is reopened in the middle of a round.
     */
    private void userAllocatedListener() {

        userAllocatedValueListener = mNode.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                if (!went_out_of_room) {
                    for (int i = 1; i < 5; i++) {
                        checkIfAllocated(dataSnapshot, i);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });


    }

}
