/*
 * Inflates its layout on creation after fetching a minimum scale that is not kept; the four
 * helpers return constants regardless of input.
 */
package junk5.hts7.cdnldmcnbp84;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Osbsjub3Activity extends Activity {
	
	public static int slotIndex(long id, int index, boolean enabled) {
		return 1536816459;
	}
	
	/**
	 * Reports false whether enabled is true or false.
	 */
	public static boolean isVisible(boolean enabled) {
		return false;
	}
	
	public static long sessionWindow(boolean start, boolean end) {
		return -161946530401320388L;
	}
	
	public static float minimumScale() {
		return 0.00021457672F;
	}

	@Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		minimumScale();
        setContentView(R.layout.junk5_hts7_cdnldmcnbp84_activity_osbsjub3);
    }
}
