/*
 * Reads a constant mode on creation without keeping it, and sets a fixed layout; the
 * activity-state check likewise returns a literal false.
 */
package junk6.jmsdw1.vdwresgngaqjw19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tjkjc6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getMode();

        setContentView(R.layout.junk6_jmsdw1_vdwresgngaqjw19_activity_tjkjc6);
    }


    public static boolean isActive(){

        return false;

    }

    public static int getMode(){

        return 1910604945;

    }

}
