/*
 * An Android Activity that sets its layout and then calls isPinned, which returns false whatever
 * flag it receives. The result is not kept.
 */
package junk8.cwrnnr0.yvlis89;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rpsakrecq2Activity extends Activity {
    public static boolean isPinned(boolean value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cwrnnr0_yvlis89_activity_rpsakrecq2);
        isPinned(false);
    }
}
