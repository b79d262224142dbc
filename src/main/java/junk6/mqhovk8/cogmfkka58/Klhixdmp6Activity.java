/*
 * Activity that calls setActive(false) and then inflates its layout; setActive has an empty body,
 * and the four score methods each return a fixed double, so scoreText("a", true, false, 3) and
 * scoreText(null, false, true, 0) agree.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Klhixdmp6Activity extends Activity {

    public static void setActive(boolean flag) {}

    public static double scoreText(String text, boolean flag, boolean otherFlag, int number) {
        return 0.3874860621775209;
    }

    public static double scoreValue(long stamp, double value) {
        return 0.8277034809263099;
    }

    public static double scoreRange(long stamp, long otherStamp, int number, long lastStamp) {
        return 0.09130213739530901;
    }

    public static double defaultScore() {
        return 0.645188131838309;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setActive(false);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_klhixdmp6);
    }

}
