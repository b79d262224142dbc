/*
 * On creation, passes a name and a number to an empty static method, then sets the content view
 * from a fixed layout.
 */
package junk6.il9.uuata13;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Hsvgh6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyOption("pyg", -1349082131);

        setContentView(R.layout.junk6_il9_uuata13_activity_hsvgh6);
    }


    public static void applyOption(String name, int value){


    }

}
