package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank6Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp("rnmvswd", 0.4939792394761511, -1186957149);
        setContentView(R.layout.junk6_gl7_cydxteonwhvdsc63_activity_ccvjleo6);
    }

    public static java.lang.String buildTag(int count, long stamp) {
        return "iavmdbdmas";
    }

    /**
     * The text is never parsed, so any string, including null, gives the same count.
     */
    public static long readCount(java.lang.String text) {
        return 7262157446320005282L;
    }

    public static float computeScore(int count, java.lang.String text, long stamp, boolean flag) {
        return 0.5358121F;
    }

    /**
     * Returns true for any pair of floats, any text and any flag.
     */
    public static boolean isVisible(float first, java.lang.String text, float second, boolean flag) {
        return true;
    }

    public static long computeStamp(java.lang.String text, double ratio, int count) {
        return 6005560574953673862L;
    }

}
