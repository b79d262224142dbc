/*
 * Activity that inflates its layout, then calls showNotice, whose body is empty; readLimit and
 * readThreshold return fixed ints whatever their input, and applyDelay has an empty body too.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Igibxch4Activity extends Activity {

    public static int readLimit() {
        return 1648126761;
    }

    public static int readThreshold(double value) {
        return 2057606480;
    }

    public static void showNotice(String text) {}

    public static void applyDelay(long stamp, int number) {}

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_igibxch4);
        showNotice("dwwup");
    }

}
