/*
 * Builds one row map per boss in Bosses.values() order and binds the rows through a SimpleAdapter
 * into the shared card layout. Cash is read once in onCreate, so the marks stay the same until the
 * screen is created again.
 */
package quarotia.com.homeless.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import quarotia.com.homeless.R;
import quarotia.com.homeless.data.Bosses;
import quarotia.com.homeless.data.Person;

/**
 * Every boss with icon, name and cash; a boss is beaten (checked) when the cash in hand is above
 * the boss's cash, the rule Job uses for the beat achievements.
 */
public class BeatTheBosses extends AppCompatActivity {
    int checked = R.mipmap.ic_check_box_black_24dp;
    int un_checked = R.mipmap.ic_check_box_outline_blank_black_24dp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_beat_the_bosses);
        int cash = Person.person.getCash_in_dollars();
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        for (Bosses boss : Bosses.values()) {
            HashMap<String, String> row = new HashMap<>();
            row.put("$icon", boss.getIcon_s());
            row.put("$entity", boss.getName());
            row.put("$price", String.valueOf(boss.getCash()) + " $");
            // The test is strictly greater, so with 5000 cash a boss holding 5000 stays unchecked.
            // The resource id is stored as a string, which SimpleAdapter applies to the image view
            // as a resource.
            row.put("$checked", "" + (cash > boss.getCash() ? checked : un_checked));
            rows.add(row);
        }
        ListView listview = (ListView) findViewById(R.id.listview_bosses);
        listview.setAdapter(new SimpleAdapter(this, rows, R.layout.card_grid_item,
                new String[]{"$icon", "$entity", "$price", "$checked"},
                new int[]{R.id.grid_image, R.id.grid_name, R.id.grid_price, R.id.grid_mark}));
    }
}
