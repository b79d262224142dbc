/*
 * An activity that sets its layout in onCreate. Its acceptsRecord helper is not called from there.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler8Activity extends Activity {

    /**
     * Returns true for any id, code and name, so every record is accepted.
     */
    public static boolean acceptsRecord(long id, int code, String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_heujupvo8);
    }
}
