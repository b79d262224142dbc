package junk6.second.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank1Activity extends Activity{

    /**
     * Empty; onCreate never calls it, so the layout comes only from the resource.
     */
    public static void resetLayout() {
        return;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_gl7_cydxteonwhvdsc63_activity_sgpgrrk1);
    }

}
