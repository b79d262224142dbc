/*
 * Activity that calls getRadius before inflating its layout; the three static getters each return
 * a literal of their declared type and read none of their parameters.
 */
package junk3.yhf0.serfounxmhegq32;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tuxspw2Activity extends Activity {

    public static String getName(float rate, String width, long id, int length) {
        String name = "aadspa";
        return name;
    }

    public static double getScale(String ip, long score, float volume, double angle) {
        double scale = 0.5973723702976966;
        return scale;
    }

    public static float getRadius(double height, int speed) {
        float radius = 0.5273346F;
        return radius;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getRadius ignores height and speed and returns one fixed float; the result is discarded.
        this.getRadius(0.7959402706848147, 746154377);
        this.setContentView(R.layout.junk3_yhf0_serfounxmhegq32_activity_tuxspw2);
    }
}
