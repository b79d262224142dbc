/*
 * Inflates its layout on creation, then calls a score helper and discards the float it returns.
 */
package junk5.ggxnf2.fuhomundehxl98;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Xgdll10Activity extends Activity {
	
	/**
	 * The id and three strings never affect the score.
	 */
	public static float combineScore(long id, String first, String second, String third) {
		return 0.4003721F;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_ggxnf2_fuhomundehxl98_activity_xgdll10);
		combineScore((7730911860366980302L), ("pemghpbd"), ("dgusci"), ("orrglxtdf"));
    }
}
