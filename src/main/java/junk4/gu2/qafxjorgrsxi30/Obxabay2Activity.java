/*
 * Activity whose onCreate calls refreshView, which does no work, before setting the layout, so
 * only the layout has any effect.
 */
package junk4.gu2.qafxjorgrsxi30;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Obxabay2Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Obxabay2Activity.refreshView();
        setContentView(R.layout.junk4_gu2_qafxjorgrsxi30_activity_obxabay2);
    }

    /**
     * Returns a fixed int for any stamp and index.
     */
    public static int pageCount(long stamp, int index) {
        return 37511387;
    }

    public static void refreshView() {
        
    }


}
