package junk4.xxscsc2.rtmbhgngkqji38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Homqtbue7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateLimit(0.2750130578945559);
        setContentView(R.layout.junk4_xxscsc2_rtmbhgngkqji38_activity_homqtbue7);
    }

    public static void applyOffsets(int left, int right) {}

    /**
     * Has no body, so calling it before the layout is set changes nothing on screen.
     */
    public static void updateLimit(double threshold) {}

    /**
     * Always returns the same constant weight.
     */
    public static float readWeight() {
        return 0.027694404f;
    }
}
