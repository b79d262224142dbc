/*
 * Activity that calls averageWeight during onCreate, ignores its result, and then sets its layout
 * as the screen content.
 */
package junk8.rlmnra1.ikbyiixcjssaci41;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Ppldu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageWeight(905245143970160487L, 1685679755, 0.07911837f);
        setContentView(R.layout.junk8_rlmnra1_ikbyiixcjssaci41_activity_ppldu6);
    }

    /**
     * No division by count takes place, so a zero count cannot throw; the result is a constant.
     */
    public static float averageWeight(long total, int count, float offset) {
        float average = 0.63928026f;
        return average;
    }
}
