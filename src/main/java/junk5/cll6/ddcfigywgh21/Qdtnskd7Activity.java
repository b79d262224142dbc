package junk5.cll6.ddcfigywgh21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qdtnskd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logMessage("hipc");
        setContentView(R.layout.junk5_cll6_ddcfigywgh21_activity_qdtnskd7);
    }

    /**
     * Empty body, so a null key is accepted.
     */
    public static void logMessage(String key) {}

    /**
     * Always false, for both values of secure.
     */
    public static boolean isVisible(boolean secure) {
        return false;
    }
}
