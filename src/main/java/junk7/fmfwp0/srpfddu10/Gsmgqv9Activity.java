/*
 * Shows one layout when created, first calling a radius helper; both static methods return
 * constants and the class has no fields.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gsmgqv9Activity extends Activity {

    /**
     * Returns false on every call.
     */
    public static boolean isDebug() {
        return false;
    }

    /**
     * Same float for any combination of the four arguments.
     */
    public static float getRadius(long num1, int num2, boolean char1, int num3) {
        return 0.1430189f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRadius(-2088541042765283796l, -427888756, true, -1071001995);
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_gsmgqv9);
    }
}
