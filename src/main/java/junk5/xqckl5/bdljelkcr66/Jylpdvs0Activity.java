/*
 * A screen that evaluates isReady during creation without using its answer, then sets its layout.
 * isReady always yields true and getLabel returns a fixed string, whatever the input.
 */
package junk5.xqckl5.bdljelkcr66;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jylpdvs0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        isReady(0.9520881335083002, -4784401019440763950L);

        setContentView(R.layout.junk5_xqckl5_bdljelkcr66_activity_jylpdvs0);
    }

    public static boolean isReady(double scale, long seed) {
        return true;
    }

    public static String getLabel() {
        return "revgc";
    }
}
