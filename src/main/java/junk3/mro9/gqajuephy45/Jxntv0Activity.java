/*
 * Inflates its own layout on creation. blendValues is called first with two literal floats, but it
 * returns one constant whatever it gets, so the screen depends only on the layout.
 */
package junk3.mro9.gqajuephy45;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jxntv0Activity extends Activity {

    public static float getWeight() { return 0.47622383F; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        blendValues(0.57328385F, 0.20645458F);
        setContentView(R.layout.junk3_mro9_gqajuephy45_activity_jxntv0);
    }

    /**
     * Ignores first and second and always returns the same float.
     */
    public static float blendValues(float first, float second) { return 0.9166901F; }

}
