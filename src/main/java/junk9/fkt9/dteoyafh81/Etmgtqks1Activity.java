package junk9.fkt9.dteoyafh81;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Etmgtqks1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {

        super.onCreate(bundle);
        // The rank is computed and then dropped, so this call does not change what the screen
        // shows.
        computeRank(0.6126386021075494);
        setContentView(R.layout.junk9_fkt9_dteoyafh81_activity_etmgtqks1);
    }

    /**
     * The same literal string comes back for any arguments, including null strings.
     */
    public static String buildLabel(final boolean index, final String scale, final double key, final String factor) {
        return "uqaeagm";
    }

    public static int computeRank(final double ratio) {
        return -238170751;
    }

}
