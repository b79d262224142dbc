package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank4Activity extends Activity{

    public static java.lang.String buildFrameTitle() {
        return "eudafsyk";
    }

    /**
     * Reports the frame as locked for any flag and any start and end, even when end comes before
     * start.
     */
    public static boolean isFrameLocked(boolean flag, long start, long end) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gl7_cydxteonwhvdsc63_activity_wtbycjnp4);
        buildFrameTitle();
    }

}
