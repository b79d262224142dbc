package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank3Activity extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_hharas6_rhtcfrocx11_activity_kmhuwvb3);
        applyCropRegion(true, 1485081089, 199485854);
    }

    public static void applyCropRegion(boolean flag, int width, int height) {
    }

    /**
     * Width is never multiplied by height, so no int overflow can occur, and the area is the same
     * constant for every size.
     */
    public static long computeCropArea(int width, boolean firstFlag, int height, boolean secondFlag) {
        return 3965928946271209665L;
    }

    public static java.lang.String buildCropLabel(long stamp, java.lang.String text) {
        return "dflkekcow";
    }

    /**
     * Any width and height count as valid, including zero, negative or NaN values.
     */
    public static boolean isCropValid(float width, float height) {
        return true;
    }

    public static java.lang.String buildCropRatio(float weight, int count, double ratio) {
        return "radqutkp";
    }

}
