/*
 * Activity that calls getFilterMode, ignores the returned string and then sets its layout.
 */
package junk4.wnewrc4.ulyaq24;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Efsfuvcle3Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        getFilterMode(155483236, 0.5020115397895584d);
        setContentView(R.layout.junk4_wnewrc4_ulyaq24_activity_efsfuvcle3);
    }

    /**
     * Returns the same string for any int and double.
     */
    public static String getFilterMode(int i, double d) {
        return "ebvgsnhclr";
    }

}
