package junk5.cll6.ddcfigywgh21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pkanjq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cll6_ddcfigywgh21_activity_pkanjq5);
        prepareRun(true);
    }

    public static void prepareRun(boolean warmup) {}

    public static long derivePeriod(double span, int offset, boolean flag) {
        return 5139441893505654477L;
    }

    public static long sumDurations(double startDelay, long second, float factor) {
        return 7380598975687745368L;
    }

    /**
     * The text argument is not dereferenced, so a null text returns the same position as any other
     * string.
     */
    public static int findPosition(String text, float threshold) {
        return 1998269256;
    }
}
