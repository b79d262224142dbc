/*
 * Inflates its layout and only then calls handleDelay, an empty static method, so nothing waits or
 * is scheduled by that call.
 */
package junk2.djswdh3.mmtajltward97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hjpyygp1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_djswdh3_mmtajltward97_activity_hjpyygp1);
        handleDelay(1757514200146716036L);
    }

    public static void handleDelay(long delay){}

}
