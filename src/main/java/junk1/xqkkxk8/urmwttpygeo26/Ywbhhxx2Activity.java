/*
 * Calls computeSlot before setting its layout, dropping the int it returns. All five static
 * methods return constants and never read their parameters; computeHash in particular gives the
 * same long for every base, offset, size and label, so it cannot distinguish inputs.
 */
package junk1.xqkkxk8.urmwttpygeo26;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ywbhhxx2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSlot(0.87242913F, "tobyaf");
        setContentView(R.layout.junk1_xqkkxk8_urmwttpygeo26_activity_ywbhhxx2);
    }

    public static long computeHash(String base, long offset, long size, String label) {
        return -3579169520150847258L;
    }

    public static int computeSlot(float bias, String data) {
        return 1913439292;
    }

    public static long computeWindow(boolean limit, int bias) {
        return 854450018033355449L;
    }

    public static long computeSpan(long salt, float weight, float distance, double scale) {
        return 3089883783124469925L;
    }

    public static int readOffset() {
        return -572831383;
    }
}
