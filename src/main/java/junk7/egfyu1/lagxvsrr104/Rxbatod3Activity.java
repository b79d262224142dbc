/*
 * Displays a single layout on creation, calling a margin helper first; both static methods return
 * without side effects.
 */
package junk7.egfyu1.lagxvsrr104;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Rxbatod3Activity extends Activity {

    /**
     * Neither the inset nor x is read.
     */
    public static void adjustMargin(float rightEdgeInset, float x) {

    }

    /**
     * Does nothing when called; the class holds no buffer.
     */
    public static void flushBuffer() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustMargin(0.6238239f, 0.8009295f);
        setContentView(R.layout.junk7_egfyu1_lagxvsrr104_activity_rxbatod3);
    }
}
