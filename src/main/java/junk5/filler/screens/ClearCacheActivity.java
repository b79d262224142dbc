/*
 * Screen that calls clearCache, which returns at once without doing anything, and then sets its
 * layout from the resource.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class ClearCacheActivity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		clearCache();
		setContentView(R.layout.junk5_fcj6_ddmjpewoaqn53_activity_tdkmhwqww0);
	}
	
	public static void clearCache() {
	}
}
