/*
 * Activity that calls readExposure and then inflates its layout; every helper either returns a
 * constant or, like applyZoom, has an empty body, so none of them holds state between calls.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Txbaxyewm12Activity extends Activity {

    public static String buildPreviewLabel(String text, long stamp) {
        return "ctl";
    }

    public static void applyZoom(float ratio) {}

    public static int readExposure() {
        return 1374443930;
    }

    public static long computeFrameTime(double value, long stamp, long otherStamp) {
        return -3885624835647651341L;
    }

    /**
     * hashPair("a", "b") equals hashPair("b", "a"); neither text is read.
     */
    public static long hashPair(String text, String otherText) {
        return -6454237083933820690L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readExposure();
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_txbaxyewm12);
    }

}
