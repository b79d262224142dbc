package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank0Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hharas6_rhtcfrocx11_activity_bwrfkgkf0);
        buildThumbnailName(true, 0.38417464F, 1625251138, "kbr");
    }

    public static boolean isThumbnailCached() {
        return false;
    }

    public static java.lang.String buildThumbnailName(boolean flag, float weight, int count, java.lang.String text) {
        return "cuecxd";
    }

    /**
     * Width, height, ratio and flag are all ignored, so calling this changes nothing.
     */
    public static void applyThumbnailSize(float width, double ratio, boolean flag, float height) {
    }

    public static double computeThumbnailScale(float weight, boolean flag) {
        return 0.03764435623976603D;
    }

}
