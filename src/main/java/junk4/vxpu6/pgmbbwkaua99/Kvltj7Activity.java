/*
 * Activity that inflates its layout and then calls applyPreset, whose body is empty.
 */
package junk4.vxpu6.pgmbbwkaua99;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kvltj7Activity extends Activity {

    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk4_vxpu6_pgmbbwkaua99_activity_kvltj7);
        applyPreset(false, 0.15795429951010242d, "lscqcbllti");
    }

    /**
     * Does nothing with its arguments, so any values, a null string included, are accepted.
     */
    public static void applyPreset(boolean b, double d, String s) {
    }

}
