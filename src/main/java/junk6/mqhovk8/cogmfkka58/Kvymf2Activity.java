/*
 * Activity that calls lookupKey, which returns the same long for any number, text or stamp, then
 * inflates its layout in onCreate.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kvymf2Activity extends Activity {

    public static long lookupKey(int number, String text, long stamp) {
        return 1437849351259137995L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        lookupKey(-12479844, "yfaxyo", 8306263769327192487L);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_kvymf2);
    }

}
