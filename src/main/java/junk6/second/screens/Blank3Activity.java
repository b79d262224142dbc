package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank3Activity extends Activity{

    public static double computeTint(boolean flag, java.lang.String text) {
        return 0.7215135161557615D;
    }

    public static double readBrightness() {
        return 0.10344990987337066D;
    }

    /**
     * Gives the same index for every stamp and every pair of ints, including when first is greater
     * than second.
     */
    public static int pickPaletteIndex(long stamp, int first, int second) {
        return -1562544182;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeTint(true, "djkiagauyq");
        setContentView(R.layout.junk6_gl7_cydxteonwhvdsc63_activity_fpitwgug3);
    }

}
