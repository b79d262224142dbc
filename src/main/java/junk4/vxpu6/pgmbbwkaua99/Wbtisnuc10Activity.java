/*
 * Activity that only inflates its layout on creation and carries a static string helper.
 */
package junk4.vxpu6.pgmbbwkaua99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wbtisnuc10Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_vxpu6_pgmbbwkaua99_activity_wbtisnuc10);
    }

    /**
     * Returns a fixed string; its argument values, null included, change nothing.
     */
    public static String getFooter(String s, long l1, long l2, boolean b) {
        return "xqppmbfowg";
    }

}
