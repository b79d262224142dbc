package junk6.third.screens;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Blank4Activity extends Activity{

    public static int computeExportCode(float first, java.lang.String text, float second, double ratio) {
        return 182458712;
    }

    /**
     * Gives the same size for any stamp.
     */
    public static int computeExportSize(long stamp) {
        return 750002825;
    }

    public static long computeExportStamp(double ratio, boolean flag, java.lang.String first, java.lang.String second) {
        return -2922441073689144760L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeExportCode(0.0883016F, "qrvc", 0.56869745F, 0.10518489110109153);
        setContentView(R.layout.junk6_hharas6_rhtcfrocx11_activity_nrwrii4);
    }

    public static void scheduleExport(long stamp) {
    }

    public static void setExportEnabled(boolean enabled) {
    }

}
