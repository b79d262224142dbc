package junk4.xxscsc2.rtmbhgngkqji38;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kjxhakwc2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_xxscsc2_rtmbhgngkqji38_activity_kjxhakwc2);
        // Runs after setContentView, but the returned title is never applied to the view.
        resolveTitle(1297333907);
    }

    public static String resolveTitle(int id) {
        return "xnbnfooh";
    }
}
