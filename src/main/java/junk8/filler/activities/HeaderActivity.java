/*
 * An activity that builds a header from fixed inputs before setting its layout; applyHeader has no
 * body and the other helpers return constants.
 */
package junk8.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class HeaderActivity extends Activity {

    public static void applyHeader(String name,int index,String label,String suffix) {
        
    }
    /**
     * Returns the same float for every name and ratio.
     */
    public static float computeScore(String name,double ratio) {
        return 0.3067776f;
    }
    /**
     * Returns the same string for any flag, seed, name and scale, including the values onCreate
     * passes.
     */
    public static String buildHeader(boolean flag,long seed,String name,float scale) {
        return "sjdqianiu";
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildHeader(true,-1122588403477335234L,"rltm",0.5595208f);
        setContentView(R.layout.junk8_arqo6_caasqyhwjo64_activity_hlrjfw3);
    }
}
