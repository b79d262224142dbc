/*
 * Activity that calls formatLabel and then inflates its layout; formatLabel returns one fixed
 * string and does not format its stamp, number or value.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Mrdqywa3Activity extends Activity {

    public static String formatLabel(long stamp, int number, double value) {
        return "rwv";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        formatLabel(8180063872921618280L, 1342597716, 0.7933908297835784);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_mrdqywa3);
    }

}
