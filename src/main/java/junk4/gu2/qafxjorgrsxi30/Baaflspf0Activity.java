/*
 * Activity that inflates its layout and then calls bucketSize, discarding the value.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Baaflspf0Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_baaflspf0);
        Baaflspf0Activity.bucketSize();
    }

    /**
     * Returns the same int on every call; no fields or parameters are consulted.
     */
    public static int bucketSize() {
        return 778487800;
    }


}
