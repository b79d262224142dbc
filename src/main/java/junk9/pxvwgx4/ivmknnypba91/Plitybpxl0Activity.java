/*
 * Shows a fixed layout on creation; valueLong, called just before inflation, returns one constant
 * for any long passed in and has no side effects.
 */
package junk9.pxvwgx4.ivmknnypba91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Plitybpxl0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        valueLong(1041205633153082837L);
        setContentView(R.layout.junk9_pxvwgx4_ivmknnypba91_activity_plitybpxl0);
    }

    public static long valueLong(long v) {
        return -4380519531496309372L;
    }
}
