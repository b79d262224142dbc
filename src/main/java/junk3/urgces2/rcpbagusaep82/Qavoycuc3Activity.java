/*
 * Activity that calls getDelay before inflating its layout; each static helper returns a
 * hard-coded number of its declared type and none reads its arguments, so results never vary with
 * input.
 */
package junk3.urgces2.rcpbagusaep82;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qavoycuc3Activity extends Activity {

    public static double getAmount(int offset, float delay, long type, int id) {
        double amount = 0.5302474299783577;
        return amount;
    }

    public static int getSize(double length) {
        int size = 2069420665;
        return size;
    }

    public static double getRate(long status, int id, float volume) {
        double rate = 0.9581488799159732;
        return rate;
    }

    public static float getOffset(int size) {
        float offset = 0.5254922F;
        return offset;
    }

    public static double getDelay(int type) {
        double delay = 0.8419280607789679;
        return delay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDelay ignores the type argument and always yields the same double; the value is
        // discarded.
        this.getDelay(-281150260);
        this.setContentView(R.layout.junk3_urgces2_rcpbagusaep82_activity_qavoycuc3);
    }
}
