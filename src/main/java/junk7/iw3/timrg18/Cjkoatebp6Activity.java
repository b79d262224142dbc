/*
 * An Android screen that, on creation, passes a fixed float to scaleValue, a static method with an
 * empty body, and then inflates its own layout resource.
 */
package junk7.iw3.timrg18;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cjkoatebp6Activity extends Activity {

    public static void scaleValue(float value){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float scaleValueValue = 0.019091785F;
        scaleValue(scaleValueValue);
        setContentView(R.layout.junk7_iw3_timrg18_activity_cjkoatebp6);
    }
}
