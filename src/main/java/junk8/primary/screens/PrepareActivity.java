/*
 * Invokes an empty preparation step before setting the layout; the step has no effect, so swapping
 * their order changes nothing.
 */
package junk8.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class PrepareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepare();
        setContentView(R.layout.junk8_ihcnlv1_tyhvrtrfdjpei0_activity_boyfohlyj3);
    }

    public static void prepare() {

    }
}
