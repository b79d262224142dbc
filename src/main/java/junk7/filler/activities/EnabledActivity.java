/*
 * An activity whose onCreate calls one static check before setting its layout; none of its three
 * helpers keeps state, so the call order has no effect.
 */
package junk7.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class EnabledActivity extends Activity {

    /**
     * Returns false for every combination of arguments, including the true flag that onCreate
     * passes.
     */
    public static boolean isEnabledFor(boolean enabled,long seed,double ratio,long start) {
        return false;
    }
    /**
     * The body is empty, so nothing is stored for index, name or flag.
     */
    public static void applySetting(int index,String name,boolean flag) {
        
    }
    public static boolean isValid(float scale) {
        return false;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabledFor(true, (-6022432797083368668L), 0.07589069998553899, 2065026636192096849L);
        setContentView(R.layout.junk7_sa5_vjfpeptxkhngx14_activity_umhmruy7);
    }
}
