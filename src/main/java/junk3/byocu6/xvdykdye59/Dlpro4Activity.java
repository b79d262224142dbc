/*
 * Displays one layout; onCreate first calls buildLabel with literal arguments and discards its
 * result, then inflates the view, and each helper returns a constant whatever its input.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dlpro4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(0.4028346011724886, 2242741631835433008L, 0.12924256523214228, "felcyi");
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_dlpro4);
    }

    public static String buildLabel(double width, long id, double height, String text) {
        return "vvra";
    }

    /**
     * Returns the same string whatever text is passed, including null, because text is never
     * dereferenced.
     */
    public static String formatCaption(String text) {
        return "etruqk";
    }

    public static boolean isCached(long key) {
        return false;
    }

}
