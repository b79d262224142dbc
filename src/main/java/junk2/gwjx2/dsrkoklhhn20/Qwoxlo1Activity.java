/*
 * Calls getLocaleId with false and drops the long, then sets the content view. The locale helpers
 * never query the device. Each returns a constant, so isRtl is false and getLocaleName yields the
 * same string for every duration and factor.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Qwoxlo1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLocaleId(false);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_qwoxlo1);
    }

    public static long getLocaleId(boolean flag){return 2372487124645560290L;}
    public static long getRegionId(boolean isEnabled, int count){return 2001169906429590449L;}
    public static String getLocaleName(long duration, float factor){return "afi";}
    public static long getFallbackId(double value, boolean active, boolean ready){return 8781352876784883902L;}
    public static boolean isRtl(float factor, long duration){return false;}
}
