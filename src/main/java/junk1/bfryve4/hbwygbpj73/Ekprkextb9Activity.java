/*
 * Shows one screen: onCreate runs the superclass setup, calls runTask, then inflates its layout.
 */
package junk1.bfryve4.hbwygbpj73;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ekprkextb9Activity extends Activity {
    /**
     * Empty body, so calling it before setContentView has no effect on the screen.
     */
    public static void runTask() {}

    /* (non-Javadoc)
     * @see android.app.Activity#onCreate(android.os.Bundle)
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        Ekprkextb9Activity.runTask();
        
        setContentView(R.layout.junk1_bfryve4_hbwygbpj73_activity_ekprkextb9);
        
    }
}
