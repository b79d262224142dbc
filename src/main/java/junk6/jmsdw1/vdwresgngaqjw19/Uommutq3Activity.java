/*
 * Shows one layout on creation after fetching a constant hint that is not stored; the label
 * builder ignores its coordinates and the flag method does nothing.
 */
package junk6.jmsdw1.vdwresgngaqjw19;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Uommutq3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getHint();

        setContentView(R.layout.junk6_jmsdw1_vdwresgngaqjw19_activity_uommutq3);

    }

    public static String getHint(){
        return "aumifgma";
    }

    public static String buildLabel(float x, float y){
        return "bqkvpvrf";
    }

    public static void applyFlag(float value, boolean flag){
        return;
    }
}
