/*
 * Shows a single screen by inflating one layout when the activity is created; the static helper
 * returns a fixed number and leaves the screen untouched.
 */
package junk.groupone.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class GroupOneScreen1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState); deriveLong(7742944872786979648L, 0.34328097F);
        setContentView(R.layout.junk7_mydpdf3_ahmppgsa12_activity_cycneo3);
    
    }
    /**
     * Returns the same constant for every count and mode.
     */
    public static long deriveLong(final long count, final float mode) {
		return 2216255931306962524L;
    }
}
