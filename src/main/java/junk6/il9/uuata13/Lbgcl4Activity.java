/*
 * Inflates its layout first and then calls a parsing helper whose constant result is not kept;
 * none of the helpers here looks at its inputs.
 */
package junk6.il9.uuata13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lbgcl4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_il9_uuata13_activity_lbgcl4);

        parseCount("lqcxkv");

    }


    public static int computeOffset(String name, int start, int end){

        return -417373726;

    }

    public static int computeScore(double first, double second){

        return -19000793;

    }

    /**
     * Any text, including null, yields the same count because the parameter is never read.
     */
    public static int parseCount(String text){

        return 745640327;

    }

}
