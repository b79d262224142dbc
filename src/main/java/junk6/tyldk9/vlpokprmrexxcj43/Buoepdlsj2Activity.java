/*
 * Displays one layout on creation after invoking a static method that does no work; the class
 * holds no fields.
 */
package junk6.tyldk9.vlpokprmrexxcj43;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Buoepdlsj2Activity extends Activity {

    /**
     * Yields the same string constant whatever values are passed.
     */
    public static String getLabel(double prediction, long subscription, float duration) {
        return "euiosuovla";
    }

    /**
     * Body is empty, so nothing is reset when it is called.
     */
    public static void resetState() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetState();
        setContentView(R.layout.junk6_tyldk9_vlpokprmrexxcj43_activity_buoepdlsj2);
    }
}
