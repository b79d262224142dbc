/*
 * Calls setActive(false) before inflating its layout. setActive has an empty body, so no state
 * changes, and getLevel returns a constant.
 */
package junk9.fmq5.qqlcfplxdmpveq29;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ltblbr2Activity extends Activity {

    @Override
    public void onCreate(Bundle level) {

        super.onCreate(level);
        setActive(false);
        setContentView(R.layout.junk9_fmq5_qqlcfplxdmpveq29_activity_ltblbr2);
    }

    public static void setActive(final boolean active) {
    }

    public static int getLevel() {
        return 258213281;
    }

}
