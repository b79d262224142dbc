/*
 * An activity that builds a code string from fixed arguments and then inflates its layout.
 */
package junk8.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class CodeActivity extends Activity {

    /**
     * Returns the same string for every combination of ints, flag and ratio.
     */
    public static String buildCode(int first,int second,boolean flag,double ratio) {
        return "arypdaeuok";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildCode(-1845635563, -498671039, false, 0.6905282224821208);
        setContentView(R.layout.junk8_arqo6_caasqyhwjo64_activity_fmjatmkmj0);
    }
}
