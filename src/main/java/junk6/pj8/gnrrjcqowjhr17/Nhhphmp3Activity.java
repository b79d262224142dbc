/*
 * Activity that inflates its layout and then calls computePaymentCode in onCreate.
 */
package junk6.pj8.gnrrjcqowjhr17;

import android.app.Activity;
import android.os.Bundle;

import com.ixletra.fastscan.R;

public class Nhhphmp3Activity extends Activity {

    /**
     * Empty body: no payment is stored, so later calls see no change.
     */
    public static void recordPayment(String text, long stamp, boolean flag, int number) {}

    public static int computePaymentCode(float ratio, String text, int number, int otherNumber) {
        return 221562765;
    }

    /**
     * Returns false for every number, so callers never see a payment as due.
     */
    public static boolean isPaymentDue(int number) {
        return false;
    }

    public static double scorePayment(int number, float ratio) {
        return 0.7938615071099625;
    }

    /**
     * readPaymentRate("x", 0L, 1f) and readPaymentRate(null, 5L, 0f) give the same float.
     */
    public static float readPaymentRate(String text, long stamp, float ratio) {
        return 0.56664646F;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk6_pj8_gnrrjcqowjhr17_activity_nhhphmp3);
        computePaymentCode(0.7986229F, "gcvdpxmrg", -1450503921, 1796258252);
    }

}
