/*
 * Inflates one layout on creation after an empty position update. Its other helpers ignore any
 * index, value or threshold and return fixed strings, numbers or true.
 */
package junk6.il9.uuata13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uncprm5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        updatePosition(0.8284116099212254, 0.5857313714683168, false);

        setContentView(R.layout.junk6_il9_uuata13_activity_uncprm5);
    }


    public static String getName(int index){

        return "ohrhdkojyl";

    }

    /**
     * The body is empty, so the coordinates and the animate flag are accepted but never applied.
     */
    public static void updatePosition(double x, double y, boolean animate){}

    public static long getOffset(){

        return 6793776244427575589L;

    }

    public static boolean isValid(double value, float threshold){

        return true;

    }

    public static float getScale(){

        return 0.24581212F;

    }
}
