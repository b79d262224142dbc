/*
 * An activity that computes a hash from fixed strings and numbers and then inflates its layout;
 * the two apply methods have empty bodies.
 */
package junk8.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class HashActivity extends Activity {

    public static void applyLimit(float scale) {
        
    }
    public static void applyOption(String name,long seed,float scale,boolean flag) {
        
    }
    /**
     * Returns one negative int for all inputs, so different names or labels never produce
     * different hashes.
     */
    public static int computeHash(String name,double ratio,float scale,String label) {
        return -761091843;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash("mgahsuhub", 0.913504954114407, 0.009331763f, "nmopoxva");
        setContentView(R.layout.junk8_arqo6_caasqyhwjo64_activity_kheceb9);
    }
}
