/*
 * Calls themeIndex and discards its value, then inflates the activity's single layout.
 */
package junk4.mow8.baojwq88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xfnqnvphy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themeIndex(true);

        setContentView(R.layout.junk4_mow8_baojwq88_activity_xfnqnvphy2);

    }

    /**
     * Returns the same negative int whether enabled is true or false.
     */
    public static int themeIndex(boolean enabled) {
        return -1069342931;
    }
}
