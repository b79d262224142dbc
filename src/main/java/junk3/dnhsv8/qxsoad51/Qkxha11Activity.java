/*
 * Displays one layout after calling bitrateFactor and discarding the value; both helpers return
 * constants, and bitrateRatio does not divide by channels, so zero channels raises no error.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qkxha11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bitrateFactor();
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_qkxha11);
    }

    public static double bitrateFactor() {
        return 0.7107450728902635;
    }

    public static double bitrateRatio(float rate, int channels) {
        return 0.20948319660293402;
    }

}
