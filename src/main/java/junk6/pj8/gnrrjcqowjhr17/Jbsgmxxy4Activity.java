/*
 * Activity that calls scoreContact and then inflates its layout in onCreate.
 */
package junk6.pj8.gnrrjcqowjhr17;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Jbsgmxxy4Activity extends Activity {

    /**
     * Every contact number gives false; isContactSaved(0) and isContactSaved(42) agree.
     */
    public static boolean isContactSaved(int number) {
        return false;
    }

    /**
     * The helpers that build, score, weigh or format a contact each return a constant, so
     * buildContactName("a", 1L, 2f) yields the same string as any other call.
     */
    public static String buildContactName(String text, long stamp, float ratio) {
        return "jnmw";
    }

    public static double scoreContact(String text, boolean flag, long stamp) {
        return 0.28311308876368335;
    }

    public static float readContactWeight(long stamp, long otherStamp) {
        return 0.110886395F;
    }

    public static String formatContactId(long stamp, int number) {
        return "prgscullc";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        scoreContact("bshf", false, 4554848950036613970L);
        setContentView(R.layout.junk6_pj8_gnrrjcqowjhr17_activity_jbsgmxxy4);
    }

}
