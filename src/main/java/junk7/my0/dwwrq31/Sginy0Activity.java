/*
 * An Android screen whose onCreate passes a fixed long to pulseTick, which has an empty body, and
 * then inflates its layout; mapCode returns a constant whatever the code.
 */
package junk7.my0.dwwrq31;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Sginy0Activity extends Activity {

    public static void pulseTick(long tick){}

    public static int mapCode(int code){
        int xx = -1726316656;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulseTick(-4395236488803778217L);
        setContentView(R.layout.junk7_my0_dwwrq31_activity_sginy0);
    }
}
