/*
 * An Android screen that calls flushBuffer, a method with an empty body, with a fixed negative
 * count and then inflates its layout.
 */
package junk7.my0.dwwrq31;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qeygywp5Activity extends Activity {

    public static void flushBuffer(int count){}

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffer(-51263316);
        setContentView(R.layout.junk7_my0_dwwrq31_activity_qeygywp5);
    }
}
