/*
 * Sets its layout first and then calls a timeout helper whose long result is not kept; each helper
 * here returns a literal.
 */
package junk6.jmsdw1.vdwresgngaqjw19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Adfewjha5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_jmsdw1_vdwresgngaqjw19_activity_adfewjha5);

        computeTimeout(780399416, 0.5635263602259042);

    }

    /**
     * The id and prefix are not combined; every call returns the same string.
     */
    public static String buildKey(int id, String prefix){

        return "uhwltq";

    }

    public static long computeTimeout(int count, double factor){

        return -4364261465504983340L;

    }

    public static String getTitleLabel(){

        return "oruf";

    }

}
