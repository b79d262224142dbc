/*
 * Calls computeGain and discards its float before inflating its layout. computeGain, buildTag and
 * computeBlend each return one fixed value regardless of arguments, so none of them keeps or
 * shares state.
 */
package junk2.abnv5.sfgmsumxubq39;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qkukirpj0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeGain(0.37864202F, false);
        setContentView(R.layout.junk2_abnv5_sfgmsumxubq39_activity_qkukirpj0);
    }

    public static float computeGain(float value, boolean ceiling) {
        return 0.50840104F;
    }

    public static String buildTag(int buffer, int load, float event) {
        return "lwlyyb";
    }

    public static double computeBlend(boolean event, int power) {
        return 0.7775509035655176;
    }
}
