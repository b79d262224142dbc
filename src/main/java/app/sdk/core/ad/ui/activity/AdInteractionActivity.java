/*
 * Opens an interaction ad as soon as the activity is created and closes the activity once the ad
 * reports an error, a dismissal or a click. onCreate fills four request fields, either from the
 * launching intent or, after recreation, from the saved state bundle. showAd packs those fields
 * into AdRequestParams so AccountManager can build the ad with this activity as its host.
 * onSaveInstanceState writes the fields back so that a recreated activity can request the same ad
 * again. No content view is set here, so the activity only hosts the ad and applies a fade
 * transition.
 */
package app.sdk.core.ad.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.text.Decryptor;

import ads2.AccountManager;
import ads2.AdCallback;

import app.sdk.core.AppResources;
import app.core.data.remote.model.AdRequestParams;

public class AdInteractionActivity extends Activity {

    /**
     * Passed unchanged into the request. It defaults to 1 on a fresh launch whose intent lacks the
     * extra.
     */
    private int interactionType;
    private String adCode;
    private String actionId;
    private String taskId;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Called before super.onCreate so the fade-in animations apply when the activity enters.
        overridePendingTransition(AppResources.anim.qfq_alpha_in, AppResources.anim.qfq_alpha_out);
        stamp();
        super.onCreate(savedInstanceState);
        // A null bundle means a fresh launch. A non-null bundle means the system recreated the
        // activity, so the values stored by onSaveInstanceState are used instead of the intent.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            interactionType = intent.getIntExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}), 1);
            stamp();
            adCode = intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId = intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId = intent.getStringExtra(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            stamp();
            // Unlike the intent path, getInt here has no explicit default, so a missing key gives
            // 0 rather than 1.
            interactionType = savedInstanceState.getInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            adCode = savedInstanceState.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            actionId = savedInstanceState.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
            taskId = savedInstanceState.getString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        stamp();
        // Runs on both paths, so a recreated activity asks for a fresh ad built from the restored
        // fields.
        showAd();
    }

    private void showAd() {
        AdRequestParams.Builder builder = new AdRequestParams.Builder();
        stamp();
        AdRequestParams adRequestParams = builder
                .adCode(adCode)
                .interactionType(interactionType)
                .actionId(actionId)
                .taskId(taskId)
                .build();
        stamp();
        // A null callback means no ad could be created for these parameters, so the activity
        // finishes at once instead of staying open with nothing to show.
        AdCallback adCallback = AccountManager.getInstance().createInteraction(adRequestParams, this);
        if (adCallback == null) {
            finish();
            stamp();
            return;
        } else{
            // The error, dismiss and click callbacks each finish the activity. onAdShow does
            // nothing, so the activity stays open while the ad is on screen.
            adCallback.show(null, new AdCallback.ExpressAdCallback() {
                @Override
                public void onError(int code, String message) {
                    finish();
                    resultCode("", -236392712);
                }

                @Override
                public void onDismiss() {
                    finish();
                    resultCode("", -1762866349);
                }

                @Override
                public void onAdShow(){
                }

                @Override
                public void onAdClicked(){
                    finish();
                    resultCode("", -1417468075);
                }

                public static int resultCode(String s, int i) {
                    return 1540159895;
                }
            });
        }
        stamp();
    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes all four fields before calling super, so onCreate's restore branch has them after
        // recreation.
        outState.putInt(Decryptor.decrypt(new byte[]{}, new byte[]{}), interactionType);
        stamp();
        outState.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), adCode);
        outState.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), actionId);
        outState.putString(Decryptor.decrypt(new byte[]{}, new byte[]{}), taskId);
        super.onSaveInstanceState(outState);
        stamp();
    }

    public static long stamp() {
        return -2224323080092894522L;
    }
}
