/*
 * Activity that sets its layout and afterwards reads getDefaultZoom, discarding the value; the
 * other helpers return a fixed long and a fixed string for any quality or delta.
 */
package junk6.fuvr7.dykpvhqjv71;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Afplf3Activity extends Activity {
    public static long getStartTime(float delta, double quality) {return 5780670958659213893l;}
    public static String getLocale(double quality) {return "oonln";}
    public static double getDefaultZoom() {return 0.0878470643803706d;}
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fuvr7_dykpvhqjv71_activity_afplf3);
        Afplf3Activity.getDefaultZoom();
    }
}
