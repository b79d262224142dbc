/*
 * Shows a fixed layout on creation after calling getSeed. The three helpers return constants, so
 * getScale ignores limit and getSeed yields the same long on every call rather than a fresh seed.
 */
package junk3.rhhgrx9.ycmxgu28;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jpayfet0Activity extends Activity {

    public static double getScale(float limit) { return 0.7843029779516564; }

    public static String getLabelText() { return "obwswpxort"; }

    public static long getSeed() { return 5916638869598678547L; }

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        getSeed();
        setContentView(R.layout.junk3_rhhgrx9_ycmxgu28_activity_jpayfet0);
    }

}
