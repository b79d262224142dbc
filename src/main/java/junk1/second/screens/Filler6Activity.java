/*
 * An activity that calls notifyUpdate, which does nothing, and then sets its layout. Its other
 * four helpers return constants.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler6Activity extends Activity {

    public static String labelText() {
        return "drvqwe";
    }

    public static long timeoutMillis() {
        // Returns a fixed negative long on every call.
        return -7192510416264153108L;
    }

    /**
     * Returns false for every alpha, including fully opaque values.
     */
    public static boolean isVisible(float alpha) {
        return false;
    }

    /**
     * Returns immediately without passing level or weight anywhere.
     */
    public static void notifyUpdate(float level, double weight) {
        return;
    }

    public static String hintText() {
        return "vde";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        notifyUpdate(0.583204f, 0.03426647595402921);
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_hfdsfo6);
    }
}
