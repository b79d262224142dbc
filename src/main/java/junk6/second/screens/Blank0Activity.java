package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank0Activity extends Activity{

    public static java.lang.String buildHeader(int count, float weight, long stamp) {
        return "jyyifnxus";
    }

    public static boolean isDarkMode() {
        return true;
    }

    public static int computeShade(double ratio, long stamp, float weight, java.lang.String text) {
        return -1571606798;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRefresh(-4324310467622490983L, 573323854);
        setContentView(R.layout.junk6_gl7_cydxteonwhvdsc63_activity_crgqhruku0);
    }

    /**
     * Ignores both stamp and count, so even a zero or negative count gives false.
     */
    public static boolean shouldRefresh(long stamp, int count) {
        return false;
    }

}
