/*
 * Displays one layout after calling isSubtitleOn and ignoring its answer; both helpers return
 * constants, so isSubtitleOn is true even for the negative track id passed here.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ekvkqcs7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSubtitleOn(-115704416, 0.7004717F);
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_ekvkqcs7);
    }

    public static boolean isSubtitleOn(int trackId, float opacity) {
        return true;
    }

    public static float subtitleDelay(float offset, double rate) {
        return 0.0988704F;
    }

}
