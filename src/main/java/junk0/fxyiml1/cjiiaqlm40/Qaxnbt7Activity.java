/*
 * Builds a title string through a static helper before inflating its layout, and holds the string
 * only in a local.
 */
package junk0.fxyiml1.cjiiaqlm40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qaxnbt7Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String msg = buildTitle(false,false,0.40324444f,"msi");
        setContentView(R.layout.junk0_fxyiml1_cjiiaqlm40_activity_qaxnbt7);
    }

    /**
     * Yields the same string on every call regardless of the arguments.
     */
    public static String buildTitle(boolean enabled, boolean upper, float depth, String level){
        String title = "wbwcbxxd";
        return title;
    }
}
