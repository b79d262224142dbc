/*
 * Shows one layout when created, after calling a rate getter; the five static helpers either
 * return fixed values or do nothing, and share no state.
 */
package junk7.diuw7.fiqhgpnwr34;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Kkjpnkf3Activity extends Activity {

    /**
     * Returns a constant string regardless of the four arguments.
     */
    public static String getCaption(int attempt, boolean isSecure, int sim, boolean isSlave) {
        return "rrfv";
    }

    /**
     * Fixed negative long; takes no input.
     */
    public static long getToken() {
        return -5124849387415887257l;
    }

    /**
     * A null string argument is accepted, since none of the parameters is read.
     */
    public static double computeLevel(String attempt, float sim, boolean isSlave, double dataType) {
        return 0.6428312441236946;
    }

    /**
     * Returns immediately without using either argument.
     */
    public static void applyMode(int attempt, String sim) {

    }

    /**
     * Constant float returned on every call.
     */
    public static float getRate() {
        return 0.8909557f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRate();
        setContentView(R.layout.junk7_diuw7_fiqhgpnwr34_activity_kkjpnkf3);
    }
}
