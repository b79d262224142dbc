package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank2Activity extends Activity{

    public static boolean isGridEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isGridEnabled();
        setContentView(R.layout.junk6_gl7_cydxteonwhvdsc63_activity_fboojorjm2);
    }

    public static java.lang.String buildGridLabel(float weight, boolean flag) {
        return "cvqi";
    }

    /**
     * Returns false even when the two floats are equal and start equals end.
     */
    public static boolean isAligned(float first, float second, long start, long end) {
        return false;
    }

    public static float readSpacing() {
        return 0.104447365F;
    }

}
