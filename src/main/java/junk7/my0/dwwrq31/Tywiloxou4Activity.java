/*
 * An Android screen whose onCreate calls isActiveNow, which always returns true, and then inflates
 * its layout; countHits returns a constant without reading its label, scale or size.
 */
package junk7.my0.dwwrq31;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tywiloxou4Activity extends Activity {

    public static int countHits(String label, float scale, long size){
        int xx = 1873182316;
        return xx;
    }

    public static boolean isActiveNow(){
        boolean xx = true;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActiveNow();
        setContentView(R.layout.junk7_my0_dwwrq31_activity_tywiloxou4);
    }
}
