/*
 * Activity that inflates its layout, then asks isReady for a flag that it keeps only in a local
 * variable.
 */
package junk0.kglc8.bsygb57;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ideggd4Activity  extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_kglc8_bsygb57_activity_ideggd4);
        boolean isReady = isReady();
    }

    public static String buildToken(long timeout, int padding, float capacity, String category){
        String token = "jqfuse";
        return token;
    }

    /**
     * Returns false on every call; nothing in the class sets a readiness flag.
     */
    public static boolean isReady(){
        boolean isReady = false;
        return isReady;
    }

    public static String describeState(int seed, float capacity, double ratio, boolean isReady){
        String state = "wkihqy";
        return state;
    }
}
