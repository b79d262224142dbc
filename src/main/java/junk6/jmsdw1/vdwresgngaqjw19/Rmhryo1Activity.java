/*
 * Calls a margin helper on creation, does not keep its float, then shows a fixed layout. The
 * helpers take sizes, times, names and limits but compute nothing from them.
 */
package junk6.jmsdw1.vdwresgngaqjw19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rmhryo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        computeMargin(0.81587964F, false, 2146536707, "brtndlpd");

        setContentView(R.layout.junk6_jmsdw1_vdwresgngaqjw19_activity_rmhryo1);
    }


    public static float computeMargin(float size, boolean flag, int count, String text){

        return 0.033245206F;

    }

    public static long computeDuration(long start, double factor, boolean flag){

        return -4460771527138127302L;

    }

    /**
     * No range is tested; the answer is false for every value, name, ratio and limit.
     */
    public static boolean checkRange(long value, String name, double ratio, int limit){

        return false;

    }

    public static String getCaption(){

        return "oqkilamn";

    }

}
