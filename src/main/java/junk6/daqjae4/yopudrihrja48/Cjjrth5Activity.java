/*
 * A screen that checks isEnabled once during onCreate, ignores the outcome, and inflates its
 * layout; isEnabled returns true for every combination of code, seed, x and y.
 */
package junk6.daqjae4.yopudrihrja48;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cjjrth5Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        isEnabled(1309512787396547721L, 7096446952461756489L, 0.0047414303F, 0.5717633499291096);

        setContentView(R.layout.junk6_daqjae4_yopudrihrja48_activity_cjjrth5);
    }

    public static boolean isEnabled(long code, long seed, float x, double y) {
        return true;
    }
}
