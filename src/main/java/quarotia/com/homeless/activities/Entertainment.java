/*
 * Inflates its layout in onCreate and adds no state or handlers of its own.
 */
package quarotia.com.homeless.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import quarotia.com.homeless.R;

/**
 * Only shows its layout.
 */
public class Entertainment extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_entertainment);
    }
}
