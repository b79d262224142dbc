/*
 * Calls getRetryCount once, ignores the int, then sets the content view. getRetryCount reads none
 * of its arguments, so the negative count passed in causes no error.
 */
package junk2.gwjx2.dsrkoklhhn20;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Dquwx7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount(-8164480873835337886L,0.6315116634813733,-1035639848);
        setContentView(R.layout.junk2_gwjx2_dsrkoklhhn20_activity_dquwx7);
    }

    public static int getRetryCount(long duration, double value, int count){return 747675177;}
}
