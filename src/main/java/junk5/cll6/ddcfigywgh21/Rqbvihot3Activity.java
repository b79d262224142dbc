package junk5.cll6.ddcfigywgh21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rqbvihot3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_cll6_ddcfigywgh21_activity_rqbvihot3);
    }

    public static void initLayout() {}

    public static int readCount() {
        return 659243724;
    }

    /**
     * The tag is never read, so null is accepted and the index is always 92693593.
     */
    public static int computeIndex(double rate, double score, int offset, String tag) {
        return 92693593;
    }
}
