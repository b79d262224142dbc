/*
 * A screen that calls getAlpha while it is being created, discards the float, and then sets its
 * content view. Every helper is static and stateless and returns a hard-coded value of its
 * declared type regardless of its arguments, so callers get the same output for any code, factor,
 * threshold or offset they pass.
 */
package junk5.xqckl5.bdljelkcr66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qaslpfmea2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        getAlpha(4429969977740608799L, 0.36296764112784385);

        setContentView(R.layout.junk5_xqckl5_bdljelkcr66_activity_qaslpfmea2);
    }

    public static float getAlpha(long code, double factor) {
        return 0.88057005F;
    }

    public static double getBias(double multiplier, boolean switchValue) {
        return 0.3625918406314481;
    }

    public static int getIndex(float baseValue, boolean switchValue, int label) {
        return -1675831331;
    }

    public static int getPriority(String text, double threshold) {
        return -809632698;
    }

    public static long getSize(long offset, float intensity, float cutoff) {
        return 631532489724672808L;
    }
}
