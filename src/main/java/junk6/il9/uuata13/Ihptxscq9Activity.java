/*
 * Displays one layout on creation; the flag check made beforehand always yields false and its
 * result is not stored.
 */
package junk6.il9.uuata13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ihptxscq9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isEnabled();

        setContentView(R.layout.junk6_il9_uuata13_activity_ihptxscq9);
    }

    public static boolean isEnabled(){

        return false;

    }

}
