/*
 * Sets a fixed layout in onCreate and offers three static helpers, each returning a hard-coded
 * constant regardless of arguments.
 */
package junk9.pxvwgx4.ivmknnypba91;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tfihnoe9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_pxvwgx4_ivmknnypba91_activity_tfihnoe9);
        // Called after the layout is in place; the long argument does not affect the double
        // returned.
        valueDouble(5295771975730998057L);
    }

    public static long valueLong(long timestamp, boolean flag, int id, double delta) {
        return -3468546850469506651L;
    }

    public static int valueInt(boolean flag, double d) {
        return -721376664;
    }

    public static double valueDouble(long time) {
        return 0.8329829777617275;
    }
}
