package junk5.cll6.ddcfigywgh21;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Flilbp2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toggleMode(true);
        setContentView(R.layout.junk5_cll6_ddcfigywgh21_activity_flilbp2);
    }

    /**
     * Has no body, so passing true or false leaves the activity unchanged.
     */
    public static void toggleMode(boolean state) {}
}
