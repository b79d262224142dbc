/*
 * An activity that calls flushQueue with fixed arguments and then sets its layout. Of its five
 * helpers, flushQueue does nothing and the other four return constants.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler4Activity extends Activity {

    public static double sampleRate(float rate, int count, long id, boolean flag) {
        return 0.8309716331086812;
    }

    /**
     * Returns the same bucket for every input, so all names map to one value.
     */
    public static int hashBucket(String name, boolean flag, long id, int count) {
        return 1479807159;
    }

    /**
     * Returns a fixed double instead of averaging, so a zero count causes no division.
     */
    public static double meanOf(long id, int count, String name, double value) {
        return 0.2552119207479353;
    }

    /**
     * Returns immediately, and no queue is touched.
     */
    public static void flushQueue(boolean flag, long id, boolean other, long stamp) {
        return;
    }

    public static String tagFor(double value, float rate) {
        return "fjmv";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushQueue(true, -6720895006131618249L, false, -1903365768239095982L);
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_vendv4);
    }
}
