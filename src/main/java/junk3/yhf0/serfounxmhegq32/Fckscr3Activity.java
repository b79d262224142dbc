/*
 * Activity that inflates its layout and then calls the static init, whose body is empty;
 * getQuality always returns one fixed float.
 */
package junk3.yhf0.serfounxmhegq32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Fckscr3Activity extends Activity {

    public static float getQuality() {
        float quality = 0.97148234F;
        return quality;
    }

    public static void init() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.junk3_yhf0_serfounxmhegq32_activity_fckscr3);
        Fckscr3Activity.init();
    }
}
