/*
 * Shows a fixed layout on creation after calling a timer-reset helper with two long values. Its
 * other static helpers ignore their inputs and return fixed floats, ints or strings.
 */
package junk6.il9.uuata13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Oxtmjxqyk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimers(5263931155393570828L, -2638833676050092919L);
        setContentView(R.layout.junk6_il9_uuata13_activity_oxtmjxqyk1);
    }


    public static float computeFactor(long time, int count){

        return 0.43316233F;

    }

    public static float computeLevel(double value, boolean flag, long time){

        return 0.8495258F;

    }

    public static int computeSize(long time, int width, int height){

        return -883584280;

    }

    public static String buildMessage(long time, int count, float scale, String text){

        return "pkeqfmekhx";

    }

    /**
     * Holds no timers and keeps no state, so calling it any number of times changes nothing.
     */
    public static void resetTimers(long first, long second){

        return;

    }

}
