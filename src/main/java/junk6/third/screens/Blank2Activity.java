package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank2Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePrintCopies(-122105476, 0.8685592832281147, 0.8303547878531315);
        setContentView(R.layout.junk6_hharas6_rhtcfrocx11_activity_wyvquoym2);
    }

    /**
     * Always returns the same positive count, even for the negative count passed from onCreate.
     */
    public static int computePrintCopies(int count, double first, double second) {
        return 1333451505;
    }

}
