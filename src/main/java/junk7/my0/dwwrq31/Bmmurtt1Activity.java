/*
 * An Android screen that, on creation, passes a fixed scale and message to showNotice, which has
 * an empty body, and then inflates its own layout.
 */
package junk7.my0.dwwrq31;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bmmurtt1Activity extends Activity {

    public static void showNotice(float scale, String message){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showNotice(0.7204583F, "sgrgbowfc");
        setContentView(R.layout.junk7_my0_dwwrq31_activity_bmmurtt1);
    }
}
