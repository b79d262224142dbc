/*
 * Shows its layout on creation after calling mixSeed with two int literals. readOffset and mixSeed
 * each return one fixed long whatever they are passed, and flushBuffer has an empty body, so no
 * state is shared between calls.
 */
package junk1.oe0.facskybitefdtt22;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Evitiy8Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(-1238266385, 1946648325);
        setContentView(R.layout.junk1_oe0_facskybitefdtt22_activity_evitiy8);
    }
    public static long readOffset(int index) {
        return 3049610434396105823l;}
    public static long mixSeed(int first, int second) {
        return -7313503121638909072l;}
    public static void flushBuffer(boolean force, double ratio, int count) {}
}
