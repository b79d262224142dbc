/*
 * An Android Activity whose onCreate calls shouldRetry and then sets its layout. shouldRetry
 * returns false for every input, even here where min (0.1117) exceeds max (0.0799).
 */
package junk8.fw1.ymxpochyfmtipd103;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pjxle1Activity extends Activity {
    public static boolean shouldRetry(String header, boolean inSession, float min, float max) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        shouldRetry("vkapvy", false, 0.1117273F, 0.07994449F);
        setContentView(R.layout.junk8_fw1_ymxpochyfmtipd103_activity_pjxle1);
    }
}
