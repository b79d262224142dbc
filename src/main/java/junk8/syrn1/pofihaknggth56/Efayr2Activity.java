/*
 * Activity that sets its layout and afterwards calls buildMessage, discarding the string it
 * returns.
 */
package junk8.syrn1.pofihaknggth56;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Efayr2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_syrn1_pofihaknggth56_activity_efayr2);
        buildMessage(0.39229756530271886, "dhbjpni", false);
    }

    /**
     * Offset, tag and flag are ignored, so every call yields the same literal.
     */
    public static String buildMessage(double offset, String tag, boolean flag) {
        String message = "vnpgdqlnc";
        return message;
    }
}
