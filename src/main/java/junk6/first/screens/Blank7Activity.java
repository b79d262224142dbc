package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank7Activity extends Activity{

    /**
     * Returns a fixed string; weight and ratio are ignored.
     */
    public static java.lang.String describeMode(float weight, double ratio) {
        return "wndrmdcmi";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned text is discarded.
        describeMode(0.80040944F, 0.7655407311786574);
        setContentView(R.layout.junk6_fxwfa6_vsagrf101_activity_sxuqmpgah7);
    }

}
