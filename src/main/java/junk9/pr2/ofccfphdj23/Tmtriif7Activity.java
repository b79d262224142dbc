package junk9.pr2.ofccfphdj23;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Tmtriif7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		accumulateTotal(-776473961,false,1632300289,0.8783008888337284);
		setContentView(R.layout.junk9_pr2_ofccfphdj23_activity_tmtriif7);
	}

	/**
	 * param2 is never read, so null is accepted.
	 */
	public static  long deriveStamp(long param1, String param2, int param3) {

		return -2849418159051788906L;
	}

	/**
	 * Returns the same negative long whatever is passed.
	 */
	public static  long accumulateTotal(int param1, boolean param2, int param3, double param4) {

		return -8351002821159827420L;
	}


}
