/*
 * Settles a batch of lottery tickets when a broadcast arrives. It reads the ticket price ("Cash")
 * and count ("Qty") from the intent extras and draws each ticket against the tier matching that
 * price, totalling wins and winnings. It then posts a notification whose tap opens MainActivity
 * carrying the counts, the total and a summary line. A price other than 100, 1000 or 10000 never
 * wins, and a missing extra reads as 0.
 */
package quarotia.com.homeless.activities.Casino;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v7.app.NotificationCompat;

import java.util.Random;

import quarotia.com.homeless.R;
import quarotia.com.homeless.activities.general_view.MainActivity;

public class LotteryReciever extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        int cash = intent.getIntExtra("Cash", 0);
        int qty = intent.getIntExtra("Qty", 0);
        int cashWin = 0, numWin = 0;

        // Each ticket is drawn independently, and a qty of 0 or less skips the loop, so the
        // summary reads "You won 0/0". Example: 3 tickets at 100 with two wins gives numWin 2 and
        // cashWin 2000.
        for(int i = 0; i < qty; i ++){
            if(cash == 100){
                boolean didWin = probWinning_Tier1();
                if(didWin){
                    numWin += 1;
                    cashWin += 1000;
                }
            } else if(cash == 1000){
                boolean didWin = probWinning_Tier2();
                if(didWin) {
                    numWin += 1;
                    cashWin += 10000;
                }
            } else if(cash == 10000){
                boolean didWin = probWinning_Tier3();
                if(didWin) {
                    numWin += 1;
                    cashWin += 100000;
                }
            }
        }

        context.getSharedPreferences("quarotia.com.homeless", Context.MODE_PRIVATE);
        String winDisp = "You won " + numWin + "/" + qty + " lottery tickets";

        NotificationCompat.Builder mBuilder =(NotificationCompat.Builder) new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.chips)
                .setContentTitle("Life Simulator - Lottery Results")
                .setContentText("The Lottery results are out !!")
                .setAutoCancel(true);

        Intent i = new Intent(context, MainActivity.class);
        i.putExtra("numWin", numWin);
        i.putExtra("qty", qty);
        i.putExtra("cashWin", cashWin);
        i.putExtra("winDisp", winDisp);

        int notificationId = randomNumber(0,1000);
        // FLAG_UPDATE_CURRENT makes a pending intent already held under the same request code take
        // these new extras.
        PendingIntent pi = PendingIntent.getActivity(context, notificationId, i, PendingIntent.FLAG_UPDATE_CURRENT);
        mBuilder.setContentIntent(pi);

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // The random id in 0..1000, also the pending intent's request code, usually keeps successive
        // results as separate notifications, each opening its own results; a repeated id replaces the
        // earlier one.
        mNotificationManager.notify(notificationId, mBuilder.build());


    }

    /**
     * randomNumber(0, 100) has 101 outcomes, and 51 to 100 win, so the odds are 50/101, about
     * 49.5%.
     */
    public boolean probWinning_Tier1(){
        return randomNumber(0, 100) > 50;
    }

    /**
     * Winning needs 76 to 100, so the odds are 25/101, about 24.8%.
     */
    public boolean probWinning_Tier2(){
        return randomNumber(0, 100) > 75;
    }

    /**
     * Winning needs 91 to 100, so the odds are 10/101, about 9.9%.
     */
    public boolean probWinning_Tier3(){
        return randomNumber(0, 100) > 90;
    }

    /**
     * The result includes both ends, because nextInt(n) gives 0..n-1 and the +1 adds maximum. (0,
     * 100) therefore yields 0..100.
     */
    private static int randomNumber(final int minimum, final int maximum) {
        final Random rand = new Random();
        return minimum + rand.nextInt((maximum - minimum) + 1);
    }
}
