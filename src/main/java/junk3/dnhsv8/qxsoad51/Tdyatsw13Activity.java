/*
 * Displays one layout after calling routeId and ignoring its result; routeId returns one constant
 * for every stop and distance, and isRouteActive answers false on every call.
 */
package junk3.dnhsv8.qxsoad51;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tdyatsw13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        routeId(-1027310349, 0.67725396F);
        setContentView(R.layout.junk3_dnhsv8_qxsoad51_activity_tdyatsw13);
    }

    public static int routeId(int stop, float distance) {
        return -161945130;
    }

    public static boolean isRouteActive() {
        return false;
    }

}
