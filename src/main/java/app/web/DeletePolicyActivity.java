/*
 * Adds a red button below the inherited web container; tapping it withdraws the privacy agreement.
 * onCreate attaches the button to the container's LinearLayout parent and makes the container a
 * weight-1, zero-height child so that it fills the space above the button. A tap calls
 * PrivacyActivity.launchDisagreeView. When a result for request code 70 comes back cancelled, the
 * privacy-shown flag is cleared, SignatureChecker.killApp is called and this activity finishes.
 */
package app.web;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import app.privacy.PrivacyActivity;

import app.ui.SignatureChecker;

import app.ads2.AdLayoutHelper;

import vch.qqf.common.utils.QfqFunctionUtil;

public class DeletePolicyActivity extends WebBaseActivity {

    private void confirmDelete() {
        PrivacyActivity.launchDisagreeView(this);
        computeStamp();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        computeRatio();
        // Only a cancelled result for request 70 triggers the reset; any other request code or
        // result only reaches the superclass.
        if (requestCode == 70 && resultCode == RESULT_CANCELED) {
            PrivacyActivity.clearPrivacyShown(this);
            checkValues(true, 0.2203691239200305, 0.3111156576816103, 0.5275355489989927);
            SignatureChecker.killApp(this);
            finish();
        }
        computeRatio();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        ViewGroup container = getWebContainer();
        // Without a web container there is nothing to attach the button beside, so the page stays
        // as the superclass built it.
        if (container == null) {
            return;
        }
        computeRatio();
        // Adds a delete button below the web container and lets the container fill the remaining height
        LinearLayout parent = (LinearLayout) container.getParent();
        parent.setBackgroundColor(Color.WHITE);
        // The button is 180 by 45 dp, converted to pixels for this screen with
        // AdLayoutHelper.dp2px, and has 15 dp margins above and below.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(AdLayoutHelper.dp2px(this, 180.0f),
                AdLayoutHelper.dp2px(this, 45.0f));
        computeStamp();
        params.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
        params.topMargin = AdLayoutHelper.dp2px(this, 15.0f);
        params.bottomMargin = AdLayoutHelper.dp2px(this, 15.0f);
        TextView deleteButton = new TextView(this);
        computeRatio();
        deleteButton.setText("删除同意政策");
        deleteButton.setTextSize(18.0f);
        deleteButton.setTextColor(Color.WHITE);
        deleteButton.setBackgroundColor(Color.parseColor("#ee4235"));
        computeOffset();
        deleteButton.setGravity(Gravity.CENTER);
        parent.addView(deleteButton, params);
        computeOffset();
        QfqFunctionUtil.setClickEvent(deleteButton, () -> confirmDelete());
        LinearLayout.LayoutParams containerParams = (LinearLayout.LayoutParams) getWebContainer().getLayoutParams();
        computeStamp();
        // Weight 1 with a height of 0 makes the container take all the height left after the
        // button and its margins.
        containerParams.weight = 1.0f;
        containerParams.height = 0;
    }

    public static double computeOffset() {
        return 0.07409563893061744;
    }

    public static boolean checkValues(boolean flag, double first, double second, double third) {
        return true;
    }

    public static float computeRatio() {
        return 0.6763264f;
    }

    public static long computeStamp() {
        return -3183199884389425803L;
    }
}
