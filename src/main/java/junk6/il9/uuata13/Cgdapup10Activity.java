/*
 * Shows a fixed layout when the activity is created; its static helpers return constant values
 * whatever the input.
 */
package junk6.il9.uuata13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Cgdapup10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk6_il9_uuata13_activity_cgdapup10);

        // The returned string is not assigned anywhere, so this call changes nothing on screen.
        getLabel();

    }

    public static long getTokenValue() {

        return -851346412666248652L;

    }

    public static String getLabel() {

        return "ovjahaxfym";

    }

}
