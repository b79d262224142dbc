/*
 * Activity that, when created, calls an empty static reset method and then inflates its layout.
 */
package junk0.fxyiml1.cjiiaqlm40;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Gjifrrrqd0Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetCounter has an empty body, so running it before setContentView changes nothing the
        // layout depends on.
        resetCounter(-2981453130634603072L);
        setContentView(R.layout.junk0_fxyiml1_cjiiaqlm40_activity_gjifrrrqd0);
    }

    public static long readCount(int newCount){
        long count = 4236341733239987035L;
        return count;
    }

    public static void resetCounter(long value){

    }
}
