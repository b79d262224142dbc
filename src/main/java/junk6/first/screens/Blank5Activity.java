package junk6.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank5Activity extends Activity{

    public static int computeCode(int value) {
        return -2084645285;
    }

    /**
     * Neither string is dereferenced, so null arguments are accepted.
     */
    public static float measureRatio(long stamp, java.lang.String first, java.lang.String second, boolean flag) {
        return 0.16263068F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_fxwfa6_vsagrf101_activity_iouskbmf5);
        measureRatio(-5025163216442946656L, "tmwnipcrd", "qqynj", false);
    }

}
