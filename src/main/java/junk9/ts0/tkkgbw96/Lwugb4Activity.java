/*
 * Screen whose onCreate calls calcTimeout with fixed arguments, discards the result and then
 * inflates its layout. Every static helper returns a hard-coded constant, so outputs never depend
 * on the inputs and no state is shared between calls.
 */
package junk9.ts0.tkkgbw96;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lwugb4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is ignored, and the call changes no state.
        calcTimeout(0.573624F, 4040390361121322953L);
        setContentView(R.layout.junk9_ts0_tkkgbw96_activity_lwugb4);
    }

    public static long calcTimeout(float ratio, long groupId) {
        return 2189490521255075179L;
    }

    public static long readOffset(boolean enabled, String groupName) {
        return 706785416287491886L;
    }

    public static String buildLabel(boolean enabled, long childId) {
        return "xwqlmnj";
    }

    public static long mixValues(float first, long value, float second, int count) {
        return -6288627939323956056L;
    }

    public static float scaleValue(long value, double factor, boolean enabled) {
        return 0.088157654F;
    }
}
