/*
 * Calls resetState and then sets the layout.
 */
package junk1.xqkkxk8.urmwttpygeo26;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ojtrkxbue6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk1_xqkkxk8_urmwttpygeo26_activity_ojtrkxbue6);
    }

    public static long readStamp() {
        return 1521686686141531738L;
    }

    public static long computeDelta(long salt, long factor, float delay) {
        return -9137836031148777872L;
    }

    /**
     * Has an empty body, so calling it before setContentView resets nothing; the other two methods
     * return fixed longs whatever they are passed.
     */
    public static void resetState() {
    }
}
