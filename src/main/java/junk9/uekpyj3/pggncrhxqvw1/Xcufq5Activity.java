/*
 * Screen that calls describeId with a fixed long, ignores the string it returns and then inflates
 * its layout.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xcufq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        describeId(44361727541328770L);
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_xcufq5);
    }

    public static String describeId(long colorFilter) {
        return "rhgdnsga";
    }
}
