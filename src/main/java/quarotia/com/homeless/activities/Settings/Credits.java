/*
 * Shows a credits list fetched from a remote XML document. When a network is available, it shows a
 * progress dialog and downloads the document on a worker thread. It takes the first <Title> value
 * as the heading and every <name> value as a creditor. It then fills the ListView and TextView on
 * the UI thread and dismisses the dialog. With no network, only a toast appears and the dialog is
 * never shown.
 */
package quarotia.com.homeless.activities.Settings;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

import quarotia.com.homeless.R;
import quarotia.com.homeless.helpers.Nxmethods;
import quarotia.com.homeless.helpers.Utility;

public class Credits extends AppCompatActivity {
    Utility utility;
    ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_credits);
        utility = new Utility(this);
        pd = new ProgressDialog(this);

        if(utility.isNetworkAvailable()) {
            pd.setMessage("Loading ...");
            pd.show();
            main_src();
        }else{
            Toast.makeText(this, "Internet Connection Required to view creditors", Toast.LENGTH_SHORT).show();
        }
    }

    private void main_src(){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The download runs off the main thread, because Android does not allow network
                // calls on the UI thread.
                String src = Nxmethods.getSourceCodeOfWebsite("https://credits-host.example/Life-Simulator/credits.xml");
                System.out.println(src);

                ArrayList<String> titles = Nxmethods.regularExpression("<Title>(.*?)</Title>", src);
                // If there is no <Title> match, header keeps its initial empty string.
                if(!titles.isEmpty())
                    header = titles.get(0);
                creditors = Nxmethods.regularExpression("<name>(.*?)</name>", src);

                // Views may only be changed on the UI thread. header and creditors are written
                // before this runnable is posted, so it reads the finished values.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ListAdapter la = utility.adapt_listx(getApplicationContext(), Nxmethods.hashmapitx(creditors, "creditors"));
                        //Declerations
                        ListView lv = (ListView) findViewById(R.id.lv);
                        lv.setAdapter(la);

                        TextView tv = (TextView) findViewById(R.id.tv);
                        tv.setText(header);
                        pd.dismiss();
                    }
                });
            }
        });
        thread.start();
    }

    String header = "";
    ArrayList<String> creditors = new ArrayList<String>();

    public void go_back(View view){
        finish();
    }
}
