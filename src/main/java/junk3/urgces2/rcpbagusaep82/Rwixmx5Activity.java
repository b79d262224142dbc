/*
 * Activity that calls the empty static sync before inflating its layout; the other helpers return
 * fixed values or, like reset, do nothing.
 */
package junk3.urgces2.rcpbagusaep82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rwixmx5Activity extends Activity {

    public static void sync(double delay, boolean priority, int retryCount, int timeout) {
    }

    public static String getVersion() {
        String version = "fwiuw";
        return version;
    }

    public static boolean isConnected(int id, float retryCount, boolean visible, long height) {
        boolean connected = false;
        return connected;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sync has an empty body, so none of these four arguments affects anything, and running it
        // before setContentView changes no state.
        this.sync(0.5885394876868392, false, -1795077166, -271779611);
        this.setContentView(R.layout.junk3_urgces2_rcpbagusaep82_activity_rwixmx5);
    }
}
