/*
 * Calls an empty refresh method on creation and then inflates a fixed layout, so nothing is
 * reloaded.
 */
package junk6.jmsdw1.vdwresgngaqjw19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Amibgg0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        refresh();

        setContentView(R.layout.junk6_jmsdw1_vdwresgngaqjw19_activity_amibgg0);
    }


    public static void refresh(){

    }

}
