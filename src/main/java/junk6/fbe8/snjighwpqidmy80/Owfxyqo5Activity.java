/*
 * Activity that calls shouldPrint with fixed numbers and then inflates its layout; shouldPrint
 * returns true for every input and getPaperScale returns one constant.
 */
package junk6.fbe8.snjighwpqidmy80;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Owfxyqo5Activity extends Activity {
    public static boolean shouldPrint(float density, int count, long size, long offset) {return   true;}
    public static float getPaperScale(String tag) {return 0.57218766f;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean answer is dropped, so it does not gate the layout.
        Owfxyqo5Activity.shouldPrint(0.7096457f, -658600586, -6020290379983391226l, -5333023872609309451l);
        setContentView(R.layout.junk6_fbe8_snjighwpqidmy80_activity_owfxyqo5);
    }
}
