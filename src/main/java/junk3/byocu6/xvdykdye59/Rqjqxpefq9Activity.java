/*
 * Displays one layout after calling tagLabel, whose string is discarded; tagLabel ignores its
 * flag, and hasTag answers false for every tag and id.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rqjqxpefq9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tagLabel(false);
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_rqjqxpefq9);
    }

    public static String tagLabel(boolean flag) {
        return "ufrnka";
    }

    public static boolean hasTag(String tag, long id) {
        return false;
    }

}
