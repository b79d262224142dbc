/*
 * Opens PopAdActivity from the caller's activity to show either a privacy page or a privacy
 * dialog. Each call builds a fresh Intent and Bundle, puts the URL, or the title and privacy flag,
 * under keys produced by Decryptor, targets PopAdActivity and starts it.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ads2.PrivacyController;
import app.text.Decryptor;

import fenvenix.andifem1.hvjtnaca4.qwauldom1.reward.PopAdActivity;

public class AdActivityLauncher implements PrivacyController {
    @Override
    public void showPrivacyPage(Activity activity, String url) {
        Intent intent = new Intent();
        traceValue(-426746190726113118L, "");
        Bundle bundle = new Bundle();
        // The receiving activity can find the url only under this same decrypted key.
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), url);
        intent.putExtras(bundle);
        intent.setClass(activity, PopAdActivity.class);
        traceValue(7508900437160832409L, "");
        activity.startActivity(intent);
    }

    @Override
    public void showPrivacyDialog(Activity activity, String title, boolean isPrivacy) {
        Intent intent = new Intent();
        traceValue(6508882141725593648L, "");
        Bundle bundle = new Bundle();
        bundle.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), title);
        // The title and the flag go under two separately decrypted keys in the same bundle.
        bundle.putBoolean(Decryptor.decrypt(new byte[]{}, new byte[]{}), isPrivacy);
        intent.putExtras(bundle);
        traceValue(-8819436123266316748L, "");
        intent.setClass(activity, PopAdActivity.class);
        activity.startActivity(intent);
    }

    public static double traceValue(long seed, String label) {
        return 0.467481794108606d;
    }
}
