/*
 * Calls isWithinRange once before inflating the layout and ignores the result. isWithinRange
 * returns true for any duration, count and limit, since it performs no comparison.
 */
package junk2.djswdh3.mmtajltward97;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vnxmknnu6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isWithinRange(-2968550588857874247L,-2025964173,3860556751811986031L);
        setContentView(R.layout.junk2_djswdh3_mmtajltward97_activity_vnxmknnu6);
    }

    public static boolean isLocked(boolean flag){return false;}
    /**
     * The result does not depend on factor, so a zero or NaN factor returns the same long.
     */
    public static long getDelayMillis(float factor){return -3858418435361382809L;}
    public static boolean isWithinRange(long duration, int count, long limit){return true;}

}
