/*
 * An activity that calls touchEntry with a fixed id, which does nothing, and then sets its layout.
 */
package junk1.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Filler5Activity extends Activity {

    /**
     * Returns at once without using id.
     */
    public static void touchEntry(long id) {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        touchEntry(2930844210842749178L);
        setContentView(R.layout.junk1_djd9_dqhbltqvqo4_activity_trigdfo5);
    }
}
