/*
 * Sets the activity's layout first and then calls brushWidth, whose constant result is dropped.
 */
package junk4.mvhs3.uwpwqi83;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uuafxycof3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_mvhs3_uwpwqi83_activity_uuafxycof3);

        brushWidth("fhipdo", false, 0.92223155F);
    }

    /**
     * Neither name, filled nor size affects the returned float.
     */
    public static float brushWidth(String name, boolean filled, float size) {
        return 0.69421977F;
    }
}
