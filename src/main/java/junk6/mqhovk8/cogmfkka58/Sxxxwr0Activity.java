/*
 * Activity that calls buildSubtitle and then inflates its layout in onCreate.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sxxxwr0Activity extends Activity {

    public static long computeSeed(double value, long stamp, double otherValue) {
        return 5148692418377796695L;
    }

    /**
     * Both title builders return a fixed string; neither reads the flag, numbers or text passed
     * in, and drawFrame has an empty body.
     */
    public static String buildTitle(boolean flag, float ratio, String text) {
        return "psqm";
    }

    public static String buildSubtitle(boolean flag, int number, int otherNumber) {
        return "wpmajylvg";
    }

    public static void drawFrame(int number, int otherNumber, String text, int lastNumber) {}

    /**
     * computeLevel(0, 0f) and computeLevel(9, 1f) return the same int.
     */
    public static int computeLevel(int number, float ratio) {
        return 1296074233;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildSubtitle(true, -422283364, 296255457);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_sxxxwr0);
    }

}
