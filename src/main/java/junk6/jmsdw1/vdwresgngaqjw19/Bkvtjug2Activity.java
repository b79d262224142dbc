/*
 * On creation, reads a constant ratio that is not stored and then sets the content view from one
 * fixed layout.
 */
package junk6.jmsdw1.vdwresgngaqjw19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Bkvtjug2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getRatio();

        setContentView(R.layout.junk6_jmsdw1_vdwresgngaqjw19_activity_bkvtjug2);
    }


    public static double getRatio(){

        return 0.2066642784454612;

    }

}
