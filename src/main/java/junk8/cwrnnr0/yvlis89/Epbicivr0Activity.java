/*
 * An Android Activity whose onCreate sets its layout and then calls scoreItem, dropping the float.
 * The other helpers return fixed numbers or strings without using any input.
 */
package junk8.cwrnnr0.yvlis89;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Epbicivr0Activity extends Activity {
    /**
     * The result is the same float for any base, so toggling boost changes nothing.
     */
    public static float scoreItem(int base, boolean boost) {
        return 0.44198513F;
    }

    /**
     * normalizeValue does not scale input, so NaN or infinite values give the same constant.
     */
    public static double normalizeValue(double input) {
        return 0.19578384948444727;
    }

    public static float blendLevel(int base, int other, double ratio) {
        return 0.748657F;
    }

    public static String fetchFooter() {
        return "elhojasmg";
    }

    public static String fetchTitle() {
        return "xnnaease";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_cwrnnr0_yvlis89_activity_epbicivr0);
        scoreItem(-1241984581, false);
    }
}
