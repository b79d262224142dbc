/*
 * Sets a fixed layout when created, then calls getLimit, which returns a constant long; making the
 * call after setContentView leaves the screen unchanged.
 */
package junk3.rhhgrx9.ycmxgu28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ilxbbg5Activity extends Activity {

    public static long getLimit() { return 1003837104232506997L; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.junk3_rhhgrx9_ycmxgu28_activity_ilxbbg5);
        getLimit();
    }

}
