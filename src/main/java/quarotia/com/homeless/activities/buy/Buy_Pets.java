/*
 * Opens the pets purchase screen by inflating its layout; no other behaviour is attached.
 */
package quarotia.com.homeless.activities.buy;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import quarotia.com.homeless.R;

public class Buy_Pets extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy__pets);
    }
}
