/*
 * Static holders for advertising state shared across the app: a Context, a Google AdView with its
 * AdRequest, and a Facebook AdView with its placement id. Only the placement id is set here; the
 * other fields are null until some caller assigns them.
 */
package quarotia.com.homeless.helpers;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class AdController {

    public static Context context;
    public static AdView adView;
    public static com.facebook.ads.AdView fbAdView;

    public static AdRequest adRequest;
    public static final String fb_placement_id = "YOUR_FB_PLACEMENT_ID";



}
