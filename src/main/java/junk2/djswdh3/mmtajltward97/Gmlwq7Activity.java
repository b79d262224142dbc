/*
 * Calls isReady once before inflating its layout and drops the boolean. The helpers hold no
 * fields, and countMatches and clearCache do not read their string argument, so null is accepted.
 */
package junk2.djswdh3.mmtajltward97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gmlwq7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isReady gives true whatever duration, flag or count is passed here.
        isReady(-9118893479929263479L,false,1534358627);
        setContentView(R.layout.junk2_djswdh3_mmtajltward97_activity_gmlwq7);
    }

    public static void clearCache(String key){}
    public static int countMatches(String text){return -1022201628;}
    public static boolean isReady(long duration, boolean active, int count){return true;}
    public static boolean isAllowed(long duration, double ratio){return true;}
}
