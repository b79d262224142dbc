/*
 * Displays one layout after calling artworkUrl and discarding the string; the five helpers keep no
 * state and each returns a constant, so artwork size, code, scale and alpha never vary with id or
 * dimensions.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Twxcx10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        artworkUrl(0.7018475569823703, 3366232057926893969L);
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_twxcx10);
    }

    public static float artworkScale(double size, float factor) {
        return 0.2749467F;
    }

    public static int artworkCode(long id, boolean large, long version, String name) {
        return -1391913128;
    }

    /**
     * The returned string is not built from size or id.
     */
    public static String artworkUrl(double size, long id) {
        return "dfwqqroi";
    }

    public static int artworkSize(long id, int width, float scale) {
        return 942878142;
    }

    public static float artworkAlpha(double from, double to) {
        return 0.4438396F;
    }

}
