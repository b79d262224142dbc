/*
 * Inflates one layout on creation, preceded by a call to an activity-state check. Each static
 * helper returns a constant and ignores its parameters, so the order in which they are called does
 * not matter.
 */
package junk7.diuw7.fiqhgpnwr34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kqoahsv4Activity extends Activity {

    /**
     * Same float for any length and flag.
     */
    public static float getFactor(float emissionTrayLength, boolean defaultLongitude) {
        return 0.40806788f;
    }

    /**
     * Fixed negative int with no input.
     */
    public static int getIndex() {
        return -1776744141;
    }

    /**
     * Returns a fixed negative int for every base value.
     */
    public static int getCount(double base) {
        return -1653710094;
    }

    /**
     * True whatever the four arguments hold.
     */
    public static boolean isActive(long length, double base, float emissionTrayWidth, float pi) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive(9062483063341482965l, 0.5165277615930138, 0.17049068f, 0.06402272f);
        setContentView(R.layout.junk7_diuw7_fiqhgpnwr34_activity_kqoahsv4);
    }
}
