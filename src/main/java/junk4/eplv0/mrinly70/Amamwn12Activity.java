/*
 * Activity whose onCreate calls a static scoring helper, discards its result, and then inflates
 * its layout.
 */
package junk4.eplv0.mrinly70;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Amamwn12Activity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Amamwn12Activity.measureScore("orjmyuh");
        setContentView(R.layout.junk4_eplv0_mrinly70_activity_amamwn12);
    }

    /**
     * Returns the same float constant for any text, including null, since the argument is never
     * read.
     */
    public static float measureScore(String text) {
        return 0.1324516F;
    }


}
