/*
 * Calls recordEvent before inflating the layout. recordEvent has an empty body, so no event is
 * stored, and it shares nothing with getStamp, which returns a constant whatever its key.
 */
package junk2.djswdh3.mmtajltward97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vohtd11Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recordEvent(3409478812352622311L,0.23152657861762338,2031146510,3318838197618688443L);
        setContentView(R.layout.junk2_djswdh3_mmtajltward97_activity_vohtd11);
    }

    public static long getStamp(boolean value, float threshold, String key){return -6711641855663131172L;}
    public static void recordEvent(long timestamp, double value, int count, long duration){}

}
