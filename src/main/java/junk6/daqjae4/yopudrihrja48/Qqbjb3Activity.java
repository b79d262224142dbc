/*
 * A screen that runs isMatch with an int, a string and two floats during onCreate, ignores the
 * answer, and sets its layout. isMatch returns false for any input, and getMaxRetries,
 * getLabelText and getPriorityLevel each return a fixed literal without reading their arguments or
 * any field.
 */
package junk6.daqjae4.yopudrihrja48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qqbjb3Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    isMatch(106420519, "vjoxmawkgq", 0.017446458F, 0.2179712F);

        setContentView(R.layout.junk6_daqjae4_yopudrihrja48_activity_qqbjb3);
    }

    public static boolean isMatch(int baseValue, String label, float intensity, float cutoff) {
        return false;
    }

    public static int getMaxRetries() {
        return -1949639093;
    }

    public static String getLabelText() {
        return "txrjfxwll";
    }

    public static int getPriorityLevel(String text, boolean flag, int factor) {
        return -140639040;
    }
}
