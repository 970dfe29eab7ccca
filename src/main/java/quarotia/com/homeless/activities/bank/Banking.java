/*
 * Moves money between the player's pocket and bank account on the shared Person, using an amount
 * typed into a text field. Each button handler re-reads the typed amount and both balances through
 * get_data, asks Person.banking to carry out the deposit or withdrawal, shows one result toast,
 * and then calls get_data again so the labels show the new balances.
 */
package quarotia.com.homeless.activities.bank;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import quarotia.com.homeless.R;
import quarotia.com.homeless.activities.works.Works_Link_Activity;
import quarotia.com.homeless.data.Person;
import quarotia.com.homeless.helpers.Utility;

public class Banking extends AppCompatActivity {
    /**
     * The same Person object is used by the other screens, so balance changes made here are seen
     * everywhere.
     */
    Person person =Person.person;
    EditText tv_amount;
    TextView tv_casho,tv_bank;
    /**
     * Holds the last amount parsed by get_data, for example 0 when the field is empty.
     */
    private  int amount=0;
    Utility utility;
    Toast toast;
    Boolean transaction;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banking);
        get_data();
    utility  = new Utility(getApplicationContext());}

    /**
     * Re-reads the typed amount and refreshes both balance labels. An empty field gives 0, and a
     * number too big for an int is more than any balance, so it is refused as too much.
     */
    private void get_data() {

        tv_amount=(EditText)findViewById(R.id.tv_amount);
        tv_amount.setPaintFlags(0);
        tv_casho=(TextView)findViewById(R.id.tv_cash_in_pocket);
        tv_bank=(TextView)findViewById(R.id.tv_bank);
        amount = 0;
        if(tv_amount.getText().toString().length()!=0)
        {
          try { amount = Integer.valueOf(tv_amount.getText().toString()); }
          catch (NumberFormatException e) { amount = Integer.MAX_VALUE; }
        }
        int cash_in_hand = person.getCash_in_dollars();
       int cash_in_bank = person.getBank_cash_in_dollars();
        tv_casho.setText(cash_in_hand+"$");
        tv_bank.setText(cash_in_bank+"$");
    }






    public void deposit(View view) {
        // amount is re-read before checking it, and transaction is reset so a deposit refused for
        // size shows only the minimum-deposit toast.
        get_data();transaction =false;

        // Deposits below 100 are refused here without calling Person.banking; for example, a typed
        // 50 gives only the min_deposit toast.
        if(amount < 100)
        {
            show_toast(getString(R.string.min_deposit));
        }
        else
        {
             transaction = person.banking(quarotia.com.homeless.data.Bank.Banking.deposit,amount);
        }

        // For a typed 250 that banking accepts, the success toast shows and the field is cleared
        // so the amount cannot be sent twice by accident.
        if (transaction) {
            show_toast(getString(R.string.transaction_success));
     tv_amount.setText("");
        }
        else if(amount >= 100)
        {  show_toast(getString(R.string.trans_unseccessfull_cash));}
        get_data();
    }

    public void withdraw(View view) {get_data();


        // Withdrawals have no minimum here, so 0 or an oversized amount goes straight to
        // Person.banking, which decides the result.
        transaction = person.banking(quarotia.com.homeless.data.Bank.Banking.withdraw,amount);
            if (transaction) {
                show_toast(getString(R.string.transaction_success));
                tv_amount.setText("");
            }
            else
            {  show_toast(getString(R.string.trans_unseccessfull_bank));}
        get_data();
    }

    private void show_toast(String msg) {

        // Cancelling the previous toast stops quick repeated taps from queueing a line of old
        // messages.
        if (toast != null) {toast.cancel();}
        toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        toast.show();
    }
    public void go_back(View view)
    {Utility.save_action();Intent i = new Intent(getApplicationContext(), Works_Link_Activity.class);
        startActivity(i);
    }
}
