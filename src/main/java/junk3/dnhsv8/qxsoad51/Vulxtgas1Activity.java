/*
 * Displays one layout after calling isDownloadDone and ignoring its answer; it reports false
 * whatever the progress and total, and downloadProgress returns one constant, so the negative
 * total passed here raises no error.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vulxtgas1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isDownloadDone(0.9599832F, -1782694708);
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_vulxtgas1);
    }

    public static boolean isDownloadDone(float progress, int total) {
        return false;
    }

    public static float downloadProgress(float current) {
        return 0.46637845F;
    }

}
