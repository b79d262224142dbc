/*
 * An Android Activity that calls resetCounter before setting its layout. resetCounter and
 * applyFlag have empty bodies, while isReady and compareKeys return fixed values irrespective of
 * input.
 */
package junk8.ayq3.nvlgysbtnrtb75;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Txfwamsm0Activity extends Activity {
    /**
     * Returns false on every call, so code waiting on it would never see a ready state.
     */
    public static boolean isReady() {
        return false;
    }

    public static void resetCounter(int start) {
    }

    /**
     * Equal, unequal or null keys all give the same int.
     */
    public static int compareKeys(String key, String cmp) {
        return 1730927037;
    }

    public static void applyFlag(boolean active) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetCounter(-1752741386);
        setContentView(R.layout.junk8_ayq3_nvlgysbtnrtb75_activity_txfwamsm0);
    }
}
