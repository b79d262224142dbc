/*
 * A screen whose onCreate runs the base setup, calls getFactor before the layout is set, and then
 * shows its layout.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class FactorActivity extends Activity{
    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        getFactor(548230788);
        setContentView(R.layout.junk0_qfv5_hgmhxsxvlkrrqg7_activity_jagiqrrv1);
    }

    /**
     * Returns the same float for any size, so the argument has no effect on the result.
     */
    public static float getFactor(int size) {
        return 0.6374773F;
    }
}
