/*
 * Calls annotationKey and discards the returned string before inflating the activity's layout;
 * placeAnnotation has an empty body.
 */
package junk4.utgj2.dkpfjwirnx50;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Wdqjy2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        annotationKey(1504277536, 2092941335598572532L);

        setContentView(R.layout.junk4_utgj2_dkpfjwirnx50_activity_wdqjy2);

    }

    public static void placeAnnotation(double x, double y, String text, float size) {}

    /**
     * Produces the same string for every counter and timestamp.
     */
    public static String annotationKey(int counter, long timestamp) {
        return "gea";
    }
}
