/*
 * An Android screen that calls readTotal, which returns a hard-coded long, during onCreate and
 * then inflates its own layout resource.
 */
package junk7.my0.dwwrq31;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Snfhb2Activity extends Activity {

    public static long readTotal(){
        long xx = -5173536337027741437L;
        return xx;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTotal();
        setContentView(R.layout.junk7_my0_dwwrq31_activity_snfhb2);
    }
}
