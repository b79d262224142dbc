/*
 * Displays one layout after calling cropRatio with fixed arguments; the result is thrown away, and
 * both helpers return constants without reading their parameters.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Pnygshf7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cropRatio(-1412923824, 0.85102826F, 0.7293310636636139, 0.19242191F);
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_pnygshf7);
    }

    /**
     * A negative size, as passed from onCreate, is accepted without error because size is not
     * read.
     */
    public static double cropRatio(int size, float scale, double offset, float weight) {
        return 0.4532755321412526;
    }

    public static String cropName(long id) {
        return "kqrk";
    }

}
