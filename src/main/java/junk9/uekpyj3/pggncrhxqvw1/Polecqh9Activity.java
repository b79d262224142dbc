/*
 * Screen that calls parseCode with a fixed string, discards its constant result and inflates its
 * layout; getCount likewise returns a fixed int.
 */
package junk9.uekpyj3.pggncrhxqvw1;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Polecqh9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parseCode("lhd");
        setContentView(R.layout.junk9_uekpyj3_pggncrhxqvw1_activity_polecqh9);
    }

    public static int parseCode(String boardCode) {
        return 1739510684;
    }

    public static int getCount() {
        return 109669564;
    }
}
