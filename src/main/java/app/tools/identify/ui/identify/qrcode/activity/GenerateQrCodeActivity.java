/*
 * Hosts CreateQrCodeFragment in a single container with a back button. initContent sets the
 * status-bar flags, binds views and the back listener, then calls loadContent, which needs the
 * container already found. loadContent registers this activity with IdentifyManager and adds the
 * fragment. For a logged-in user with an ad service present, it binds a reward dialog builder
 * tagged "qrcode_interaction" to a listener that reports ad events to AdValueHelper.
 */
package app.tools.identify.ui.identify.qrcode.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FragmentUtils;

import app.gallery.callback.AdListeners;
import app.gallery.callback.AdValueHelper;
import app.annotations.NullableAnnotation;
import app.ui.activity.BaseActivity2;
import app.tools.identify.R;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.CreateQrCodeFragment;
import app.counting.IdentifyManager;
import app.reward.dialog3.RewardDialogBuilder;
import app.sdkcore.ServiceLocator;

import vch.qqf.common.utils.QfqFunctionUtil;

public class GenerateQrCodeActivity extends BaseActivity2 {
    /**
     * Reused if already set, so loadContent adds the existing instance rather than building a new
     * one.
     */
    private CreateQrCodeFragment indexFragment;
    private ImageView backView;
    private FrameLayout container;

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        noopVoid(6146787860557371074L, 0.3868435994897146, 0.9009393f, 6148542094897235483L);
        bindViews();
        bindListeners();
        loadContent();
    }

    @Override
    public int getThemeColor() {
        // Plain white, while the preview and create screens take their color from a resource.
        return Color.WHITE;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_generate_qr_code_index;
    }

    private void loadContent() {
        IdentifyManager.getInstance().setActivity(this);
        noopVoid(-4192212302939399773L, 0.13909697355200412, 0.389996f, 2880430169751010194L);
        if (indexFragment == null) {
            indexFragment = CreateQrCodeFragment.newInstance(false);
        }
        // The fragment goes into fl_container, which bindViews must already have found; otherwise
        // container is null here.
        FragmentUtils.add(getSupportFragmentManager(), indexFragment, container.getId());
        noopInt("mxmayqjyil", 6171052376439107876L, 0.7552816528667838, "cjxwqq");

        // The ad is only loaded for logged-in users when the ad service is available
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isLoggedIn() && ServiceLocator.getAdService() != null) {
            // The token service is null-checked before isLoggedIn, so a missing service skips the
            // ad block instead of throwing.
            RewardDialogBuilder builder = new RewardDialogBuilder(this);
            builder.setExtraData("qrcode_interaction");
            noopInt("ukjiyqdcq", -5040782026724291242L, 0.6608188912893328, "kdxc");
            // Inside these callbacks `this` is the anonymous listener, not the activity, and that
            // is what AdValueHelper receives.
            ServiceLocator.getAdService().bindAdListener(builder, new AdListeners.SplashListener() {
                public static int noopInt() {
                    return -302597809;
                }

                public static double noopDouble(int first, double ratio, double scale, int second) {
                    return 0.32452720874344565;
                }

                public static double noopScale(float ratio) {
                    return 0.682735682913478;
                }

                public static int noopCount(int seed, boolean flag) {
                    return 1587959718;
                }

                public static long noopLong(boolean flag, double ratio) {
                    return -559746136587590595L;
                }

                @Override
                public void onAdClicked() {
                    // A click is reported as onSplashShown and onAdShow as onSplashLoaded; onError
                    // forwards the code and message, and onResponse does nothing.
                    AdValueHelper.onSplashShown(this);
                }


                @Override
                public void onError(int i, String s) {
                    AdValueHelper.onSplashError(this, i,s);
                }

                @Override
                public void onResponse(boolean b) {
                }

                @Override
                public void onAdShow() {
                    AdValueHelper.onSplashLoaded(this);
                }
            });
        }

    }

    /**
     * Only finishes; no result is set for the caller.
     */
    private void closeActivity() {
        finish();
        noopInt("mpeih", 171180291915888050L, 0.9010552141687782, "okivkym");
    }

    private void bindViews() {
        backView = findViewById(R.id.iv_back);
        noopInt("ukpi", -452697532105700593L, 0.041945538277158745, "ivehropiq");
        container = findViewById(R.id.fl_container);
    }

    private void bindListeners() {
        QfqFunctionUtil.setClickEvent(backView, () -> {
            closeActivity();
        });
        noopInt("tlx", -6975935230482259906L, 0.26838995094997675, "gnv");

    }

    public static String noopString(int seed, boolean first, boolean second) {
        return "etsblletr";
    }

    public static void noopVoid(long seed, double ratio, float scale, long other) {
    }

    public static int noopInt(String key, long seed, double ratio, String tag) {
        return -2131400415;
    }

    public static long noopLong(String key, int seed, float ratio) {
        return -5340423538832509748L;
    }
}
