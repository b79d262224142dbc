/*
 * An Android screen whose onCreate calls selectIndex with fixed arguments and then inflates its
 * layout; its four static helpers return hard-coded values, so their results never vary with
 * input.
 */
package junk7.mxkg9.neullqwcts33;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Vsnngmclo1Activity extends Activity {

    public static String formatLabel(float scale, boolean flag, double ratio, boolean flag2){
        String xx = "esgexonaon";
        return xx;
    }

    /**
     * A count of zero causes no division here; name, ratio, size and count are all left unread.
     */
    public static double estimateLoad(String name, double ratio, long size, int count){
        double xx = 0.7573723288134159;
        return xx;
    }

    public static boolean isReadyState(long index, String label, boolean flag){
        boolean xx = true;
        return xx;
    }

    /**
     * The long index is not narrowed to int; the same negative int is returned for any index.
     */
    public static int selectIndex(boolean flag, long index){
        int xx = -1235706349;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectIndex(false, 7251291202362202247L);
        setContentView(R.layout.junk7_mxkg9_neullqwcts33_activity_vsnngmclo1);
    }
}
