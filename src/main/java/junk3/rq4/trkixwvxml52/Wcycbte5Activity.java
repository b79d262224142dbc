/*
 * Calls clearBuffer, whose body is empty and which touches no field, then sets the activity's
 * fixed layout.
 */
package junk3.rq4.trkixwvxml52;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wcycbte5Activity extends Activity {

    public static void clearBuffer() {  }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        clearBuffer();
        setContentView(R.layout.junk3_rq4_trkixwvxml52_activity_wcycbte5);
    }

}
