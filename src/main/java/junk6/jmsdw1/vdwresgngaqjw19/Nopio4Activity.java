/*
 * Inflates its layout and then calls a weight helper whose result is not kept. Each helper returns
 * a fixed value, so no outcome depends on the arguments.
 */
package junk6.jmsdw1.vdwresgngaqjw19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nopio4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jmsdw1_vdwresgngaqjw19_activity_nopio4);

        computeWeight(false);
    }

    /**
     * Any name, including null, is refused, since the method always returns false.
     */
    public static boolean isAllowed(String name){

        return false;

    }

    public static float computeWeight(boolean flag){

        return 0.77599466F;

    }

    public static long computeHash(double value, String text, float scale, boolean flag){

        return -7829112437171731557L;

    }

    public static int getPriority(){

        return 1855892638;

    }

}
