/*
 * Calls resetCounter, whose body is empty, with four literal arguments, then sets the activity's
 * layout, so creation only shows that layout.
 */
package junk4.kq4.nrjdbkayybc92;

import android.app.Activity;
import android.os.Bundle;

public class Ohjfr3Activity extends Activity {
    public static void resetCounter(float tag , boolean ratio , boolean step , boolean size ){ }

    @Override
    public void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
resetCounter(0.86477554F , true , false , false );
setContentView(com.ixletra.fastscan.R.layout.junk4_kq4_nrjdbkayybc92_activity_ohjfr3);
    }

}
