/*
 * Inflates one layout and then calls describeItem, whose constant string is discarded; the id,
 * position and count arguments are never read, so the negative values passed here raise no error.
 */
package junk3.byocu6.xvdykdye59;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Itume0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_byocu6_xvdykdye59_activity_itume0);
        describeItem(-7723160312837974574L, -812207544, -1264331770);
    }

    public static String describeItem(long id, int position, int count) {
        return "ofps";
    }

}
