/*
 * Activity that calls hashIndex before inflating its layout; hashIndex and selectMode each return
 * a single constant, so hashIndex(1) equals hashIndex(2) and no input is hashed.
 */
package junk6.mqhovk8.cogmfkka58;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Lupwjnffq9Activity extends Activity {

    public static int selectMode(boolean flag, int number) {
        return -679197310;
    }

    public static long hashIndex(int number) {
        return 8459265909589967874L;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        hashIndex(-226652813);
        setContentView(R.layout.junk6_mqhovk8_cogmfkka58_activity_lupwjnffq9);
    }

}
