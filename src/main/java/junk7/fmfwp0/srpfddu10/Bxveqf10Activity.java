/*
 * Activity that only inflates its layout on creation; its five static getters are not called here
 * and each returns a constant.
 */
package junk7.fmfwp0.srpfddu10;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bxveqf10Activity extends Activity {

    /**
     * Constant negative int; the port and the other arguments are ignored.
     */
    public static int getMaxSize(double num, long num1, int port) {
        return -128360886;
    }

    /**
     * Same short string on every call.
     */
    public static String getHost() {
        return "wjb";
    }

    /**
     * Fixed positive count whatever strings or flags are passed, null included.
     */
    public static int getRetryCount(String sslSocketFactory, boolean startAfterRestart, boolean trustManagerBundled) {
        return 312858768;
    }

    /**
     * Returns the same int on every call.
     */
    public static int getPort() {
        return 813021329;
    }

    /**
     * Constant negative int for any timeout, zero included.
     */
    public static int getBufferSize(long timeoutInSeconds) {
        return -810959921;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_fmfwp0_srpfddu10_activity_bxveqf10);
    }
}
