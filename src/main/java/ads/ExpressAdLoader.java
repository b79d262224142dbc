/*
 * Requests one interaction template ad through the openadsdk TTAdNative API and shows it over the
 * activity once it has rendered. show creates the TTAdNative on first use and starts a new report.
 * It calls loadExpressAd only for render type 1, and that method builds an AdSlot sized from the
 * screen width and interaction type. A successful load stores the first ad in expressAd, attaches
 * the interaction listener, and calls render. onRenderSuccess then displays the ad, and load or
 * render errors reach the ExpressAdCallback as code 2300.
 */
package ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

import ads2.AdCallback;

import app.ads2.AdLayoutHelper;
import app.ads.AdManager;
import app.text.Decryptor;

import app.core.data.remote.model.AdActionReport;
import app.core.data.remote.model.AdInfo;
import app.core.data.remote.model.AdRequestParams;

/**
 * 模板渲染插屏广告加载器
 */
public class ExpressAdLoader extends BaseAdAdapter implements AdCallback {

    /**
     * adNative is created once in show and reused by later calls; expressAd holds the ad from the
     * latest successful load and is destroyed on dismiss or in destroy().
     */
    private TTAdNative adNative;
    private TTNativeExpressAd expressAd;

    public ExpressAdLoader(AdRequestParams adParam, AdInfo adInfo, Activity activity) {
        super(adParam, adInfo, activity, false);
    }

    /**
     * Asks for a single ad and sets the template size in dp. The width is the screen width minus
     * 20dp of padding on each side, converted back to dp, and the height follows the interaction
     * type: 1 is square, 2 is taller than wide and 3 is wider than tall. Any other type sets no
     * template size. If the helpers scale by a density of 3, a 1080px screen gives bannerWidth
     * 1080 - 60*2 = 960px and width 320dp.
     */
    private AdSlot buildAdSlot(AdRequestParams adParam, String adSlot) {
        // 实例化广告位参数对象
        AdSlot.Builder adSlotBuilder = new AdSlot.Builder()
                .setCodeId(adSlot)                          // 设置广告位 ID。
                .setAdCount(1)                              // 请求广告数量为 1 条
                .setImageAcceptedSize(640, 320)  // 设置广告图尺寸
                .setSupportDeepLink(true);

        float padding = 20.0F;
        int bannerHeight = 0;
        int bannerWidth = AdLayoutHelper.getScreenWidth(getActivity()) - AdLayoutHelper.dip2px(getActivity(), padding) * 2;
        int width = AdLayoutHelper.px2dip(getActivity(), bannerWidth);

        // 按交互类型设置模板广告的期望尺寸，单位 dp
        if (adParam.getInteractionType() == 1) {
            bannerHeight = (width);
            adSlotBuilder.setExpressViewAcceptedSize(width, bannerHeight);
        } else if (adParam.getInteractionType() == 2) {
            // Division comes before multiplication and is integer, so odd widths lose a dp: width
            // 321 gives 321/2*3 = 160*3 = 480.
            bannerHeight =  (width / 2 * 3);
            adSlotBuilder.setExpressViewAcceptedSize(width, bannerHeight);
        } else if (adParam.getInteractionType() == 3) {
            // With width 320 this gives 320/3*2 = 106*2 = 212, not 213.
            bannerHeight =  (width / 3 * 2);
            adSlotBuilder.setExpressViewAcceptedSize(width, bannerHeight);
        }
        return adSlotBuilder.build();
    }

    /**
     * Loads with the current source's ad id. An SDK error reports the SDK message and passes it on
     * with code 2300.
     */
    private void loadExpressAd(ExpressAdCallback callback) {
        AdSlot adSlot = buildAdSlot(adInfo, getSourceInfo().getAdId());
        adNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), message);
                callback.onError(2300, message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty list is also treated as a failure with code 2300, since exactly
                // one ad was requested.
                if (ads == null || ads.size() == 0) {
                    callback.onError(2300, Decryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // Only the first ad is kept, and the listener is bound before render() so the
                    // render success and failure callbacks have a receiver when they fire.
                    expressAd = ads.get(0);
                    bindListener(ExpressAdLoader.this, expressAd, callback);
                    expressAd.render();
                }
            }
        });
    }

    /**
     * These static helpers give the anonymous listeners access to expressAd through the loader
     * instance; setExpressAd stores the ad and returns it.
     */
    public static TTNativeExpressAd setExpressAd(ExpressAdLoader that, TTNativeExpressAd expressAd) {
        that.expressAd = expressAd;
        return expressAd;
    }

    public static TTNativeExpressAd getExpressAd(ExpressAdLoader that) {
        return that.expressAd;
    }

    public static void bindListener(ExpressAdLoader that, TTNativeExpressAd expressAd, ExpressAdCallback callback) {
        that.bindInteractionListener(expressAd, callback);
    }

    /**
     * Forwards click and show events to the callback after reporting them. A render failure
     * reports the SDK message but hands the callback code 2300 with a fixed message.
     */
    private void bindInteractionListener(TTNativeExpressAd expressAd, ExpressAdCallback callback) {
        expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                callback.onAdClicked();
            }

            @Override
            public void onAdShow(View view, int type) {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), "");
                callback.onAdShow();
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), message);
                callback.onError(2300, Decryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            // Shows the ad stored in expressAd rather than using the rendered view or its size, so
            // the most recently loaded ad is the one displayed.
            @Override
            public void onRenderSuccess(View view, float width, float height) {
                // 渲染成功，展示广告
                getExpressAd(ExpressAdLoader.this).showInteractionExpressAd(getActivity());
            }

            // Destroys the stored ad before telling the callback, and the null check covers an ad
            // that was never loaded or was replaced.
            @Override
            public void onAdDismiss() {
                // 释放资源
                if (getExpressAd(ExpressAdLoader.this) != null) {
                    getExpressAd(ExpressAdLoader.this).destroy();
                }
                callback.onDismiss();
            }
        });

        // 下载类广告，监听下载状态
        if (expressAd.getInteractionType() == 4) {
            // The download listener is attached only for interaction type 4. Idle, active and
            // paused states are ignored, while failed, finished and installed each report an event
            // that includes the file and app names.
            expressAd.setDownloadListener(new TTAppDownloadListener() {
                @Override
                public void onIdle() {

                }

                @Override
                public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                }

                @Override
                public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                    reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                    reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                }

                @Override
                public void onInstalled(String fileName, String appName) {
                    reportEvent(Decryptor.decrypt(new byte[]{}, new byte[]{}), Decryptor.decrypt(new byte[]{}, new byte[]{}), String.format(Decryptor.decrypt(new byte[]{}, new byte[]{}), fileName, appName));
                }
            });
        }
    }

    /**
     * Releases only the current ad; adNative is kept for reuse.
     */
    @Override
    public void destroy() {
        if (expressAd != null) {
            expressAd.destroy();
        }
    }

    /**
     * Each call starts a new report with action type 3. A render type other than 1 fails at once
     * with code 2301 and makes no request.
     */
    @Override
    public void show(ViewGroup container, @NonNull ExpressAdCallback callback) {
        if (adNative == null) {
            adNative = AdManager.getInstance().getAdManager().createAdNative(getActivity());
        }
        report = AdActionReport.create(adInfo, 3, getSourceInfo());

        // 只处理渲染类型 1，其余类型直接报错
        if (getSourceInfo().getRenderType() == 1) {
            loadExpressAd(callback);
        } else {
            callback.onError(2301, Decryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
