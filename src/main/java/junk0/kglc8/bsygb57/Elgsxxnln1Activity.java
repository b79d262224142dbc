/*
 * Activity that inflates its layout, then reads a brightness value from a static helper and stores
 * it only in a local.
 */
package junk0.kglc8.bsygb57;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Elgsxxnln1Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kglc8_bsygb57_activity_elgsxxnln1);
        // getBrightness returns a constant and does not read the screen or window settings, so the
        // value never varies between runs.
        double brightness = getBrightness();
    }

    public static double getBrightness(){
        double brightness = 0.7316178523512189d;
        return brightness;
    }

    public static long computeTimeout(float scale, float offset, int padding){
        long timeout = -7951335440516002821L;
        return timeout;
    }

    public static double scaleValue(long input){
        double result = 0.7397036583547635d;
        return result;
    }
}
