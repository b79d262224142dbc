/*
 * An Android Activity that passes fixed arguments to logEvent on creation and then sets its
 * layout. logEvent has an empty body and readLimit returns a constant.
 */
package junk8.ayq3.nvlgysbtnrtb75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hcpqlbk2Activity extends Activity {
    public static int readLimit() {
        return -838911291;
    }

    public static void logEvent(String tag, long now, boolean warn, boolean flag) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Because logEvent's body is empty, this call changes no state and produces no output.
        logEvent("sbx", 258905011497720466L, false, false);
        setContentView(R.layout.junk8_ayq3_nvlgysbtnrtb75_activity_hcpqlbk2);
    }
}
