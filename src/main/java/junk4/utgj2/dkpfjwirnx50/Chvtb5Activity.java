/*
 * Calls matchesMask and ignores its boolean before inflating a fixed layout; the four static
 * helpers return constants without reading pattern, mask or coordinates.
 */
package junk4.utgj2.dkpfjwirnx50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Chvtb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        matchesMask("lwocppflx", 642198229277556285L);

        setContentView(R.layout.junk4_utgj2_dkpfjwirnx50_activity_chvtb5);

    }

    public static long maskBits(float level) {
        return -1673764785838673907L;
    }

    public static int maskIndex(long mask, int offset, float x, float y) {
        return 605308512;
    }

    public static String formatMask(String pattern, long mask) {
        return "itkprlljw";
    }

    /**
     * Returns false for every pattern and mask, including a null pattern.
     */
    public static boolean matchesMask(String pattern, long mask) {
        return false;
    }
}
