/*
 * Calls getPort and discards its int before inflating the layout. None of the helpers opens a
 * connection: isConnected returns false and getEndpoint returns a fixed string whatever values it
 * receives.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Duacnackj5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPort(false,433586296);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_duacnackj5);
    }

    public static boolean isConnected(int count, double ratio){return false;}
    public static String getEndpoint(long duration, double value, double threshold){return "njru";}
    public static int getPort(boolean flag, int count){return -18379900;}
}
