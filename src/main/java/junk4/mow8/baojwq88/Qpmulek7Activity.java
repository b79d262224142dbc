/*
 * Sets a fixed layout after calling applyScaleFactor and dropping its result; both helpers ignore
 * their arguments.
 */
package junk4.mow8.baojwq88;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qpmulek7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyScaleFactor(2276721582944602018L, 0.6906642660988631);

        setContentView(R.layout.junk4_mow8_baojwq88_activity_qpmulek7);

    }

    /**
     * Returns one constant, so the outcome does not scale with baseWidth or factor.
     */
    public static double applyScaleFactor(long baseWidth, double factor) {
        return 0.835515184520481;
    }

    public static String formatLabel(boolean compact, long id, float scale, double ratio) {
        return "lri";
    }
}
