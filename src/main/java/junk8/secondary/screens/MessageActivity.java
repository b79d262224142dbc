/*
 * Builds a message from fixed arguments and drops it before setting the activity's layout.
 */
package junk8.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class MessageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildMessage(false, 0.7505089F, -5770452571913093983L, 0.027808249F);
        setContentView(R.layout.junk8_pw2_oasvyngowj35_activity_lqakw5);
    }

    /**
     * Produces one constant string; shouldJoin, step, stamp and level are not read.
     */
    public static String buildMessage(boolean shouldJoin, float step, long stamp, float level) {
        return "xuyc";
    }
}
