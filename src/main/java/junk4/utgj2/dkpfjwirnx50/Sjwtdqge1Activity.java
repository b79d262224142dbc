/*
 * Sets the activity's fixed layout, then calls isEventHandled and ignores its result; the four
 * static helpers return fixed values regardless of input.
 */
package junk4.utgj2.dkpfjwirnx50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sjwtdqge1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_utgj2_dkpfjwirnx50_activity_sjwtdqge1);

        isEventHandled();
    }

    /**
     * Returns false for any pending, visible or delay value.
     */
    public static boolean shouldDispatch(boolean pending, boolean visible, long delay) {
        return false;
    }

    public static boolean isEventHandled() {
        return true;
    }

    public static float eventScore(double value) {
        return 0.7524459F;
    }

    public static double eventWeight(boolean primary, String label) {
        return 0.761649397276351;
    }
}
