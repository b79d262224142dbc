/*
 * A FrameLayout that loads one video card from the DPSdk widget factory and shows its view as its
 * only child. Construction reads the qfq_auto_load attribute (default true) and, if it is set,
 * starts the load at once; loading needs an Activity context and quietly does nothing otherwise.
 * The load callback stores the element in cardElement, destroying any earlier one, and
 * onDetachedFromWindow destroys it, so that field holds the SDK element's lifetime. A dislike from
 * the card hides the whole view; the card listener only logs.
 */
package cn.braretro.content.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.braretro.content.R;

import com.bytedance.sdk.dp.DPSdk;
import com.bytedance.sdk.dp.DPWidgetVideoCardParams;
import com.bytedance.sdk.dp.IDPElement;
import com.bytedance.sdk.dp.IDPVideoCardListener;
import com.bytedance.sdk.dp.IDPWidgetFactory;

import java.util.List;
import java.util.Map;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

/**
 * @Description 视频卡片
 */
public class QfqVideoCardView extends FrameLayout {

    /**
     * Set only once a loaded card has been attached (see setCardElement). It is destroyed in
     * onDetachedFromWindow.
     */
    private IDPElement cardElement;

    /**
     * Code-only constructor: it chains to the attribute constructor with null attrs, so auto-load
     * defaults to true and the card starts loading during construction.
     */
    public QfqVideoCardView(Context context) {
        this(context, null);
        setState(-396486723, -3317255295059074062L, true, 0.3707146195630733);
    }

    /**
     * Inflation entry point; every constructor chain ends in the four-argument one, which reads
     * the attribute and may start the load.
     */
    public QfqVideoCardView(@NonNull @ContextHint Context context, @Nullable @NullableAnnotation AttributeSet attrs) {
        this(context, attrs, 0);
        getFactor(-4182003708683152320L);
    }

    public QfqVideoCardView(@NonNull @ContextHint Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getFactor(-8611984745414736062L);
    }

    public QfqVideoCardView(@NonNull @ContextHint Context context, @Nullable @NullableAnnotation AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getValue(0.8038133584249997);
        // With null attrs, getBoolean returns the default true; the TypedArray is recycled right
        // after its single read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.QfqCjsContentVideoCardView);
        boolean autoLoad = ta.getBoolean(R.styleable.QfqCjsContentVideoCardView_qfq_auto_load, true);
        ta.recycle();

        // With autoLoad false, nothing is loaded until a caller invokes loadVideoCard2.
        if (autoLoad) {
            loadVideoCard2();
        }
    }

    //加载视频卡片
    public void loadVideoCard2() {
        // Any context that is not an Activity, such as the application or a ContextThemeWrapper,
        // turns the whole load into a no-op, since the dislike handler and the success path check
        // the Activity's state.
        if (!(getContext() instanceof Activity)) {
            return;
        }
        getState(0.45508488547781945, 5247885699763996964L);
        Activity activity = (Activity) getContext();
        // hideTitle(false) keeps the card's title bar; each listener callback only passes a
        // message to logCallback, apart from the discarded helper calls.
        DPWidgetVideoCardParams params = DPWidgetVideoCardParams.obtain()
                .hideTitle(false)//视频卡片顶部是否有标题栏
                .listener(new IDPVideoCardListener() {
                    @Override
                    public void onDPRequestStart(@Nullable Map<String, Object> data) {
                        logCallback(QfqVideoCardView.this, "onDPRequestStart");
                        getIndex(0.41446447F, 0.8961247832571793, 2039249669);
                    }

                    @Override
                    public void onDPRequestSuccess(List<Map<String, Object>> data) {
                        // A null list returns early; otherwise each entry is logged with its
                        // index, so two items give "i = 0" and then "i = 1".
                        if (data == null) {
                            removeFlag(6687745530858537877L, false, 1000825361, false);
                            return;
                        }
                        for (int i = 0; i < data.size(); i++) {
                            removeFlag(-7377755046292829903L, true, -1710299422, true);
                            logCallback(QfqVideoCardView.this, "onDPRequestSuccess i = " + i + ", map = " + data.get(i).toString());
                        }
                    }

                    @Override
                    public void onDPRequestFail(int code, String msg, @Nullable Map<String, Object> data) {
                        // With a null map only code and msg are logged; otherwise the map's text
                        // is appended.
                        if (data == null) {
                            logCallback(QfqVideoCardView.this, "onDPRequestFail code = " + code + ", msg = " + msg);
                            getIndex(0.14865685F, 0.3045906841594558, 395796556);
                            return;
                        }
                        logCallback(QfqVideoCardView.this, "onDPRequestFail  code = " + code + ", msg = " + msg + ", map = " + data.toString());
                    }

                    @Override
                    public void onDPClientShow(@Nullable Map<String, Object> data) {
                        logCallback(QfqVideoCardView.this, "onDPClientShow");
                    }

                    @Override
                    public void onDPVideoCompletion(Map<String, Object> data) {
                        // From here on, the callbacks call data.toString() without a null check,
                        // so they rely on the SDK passing a non-null map.
                        logCallback(QfqVideoCardView.this, "onDPVideoCompletion map = " + data.toString());
                        removeFlag(5641677591575629529L, false, -706508807, true);
                    }

                    @Override
                    public void onDPVideoPlay(Map<String, Object> data) {
                        logCallback(QfqVideoCardView.this, "onDPVideoPlay map = " + data.toString());
                    }

                    @Override
                    public void onDPVideoPause(Map<String, Object> data) {
                        logCallback(QfqVideoCardView.this, "onDPVideoPause map = " + data.toString());
                        checkState(-550445513, -7947131987483762897L, 0.9249607268808235, -1156607236982887942L);
                    }

                    @Override
                    public void onDPVideoContinue(Map<String, Object> data) {
                        logCallback(QfqVideoCardView.this, "onDPVideoContinue map = " + data.toString());
                        checkState(-1502665473, 5628506993144391097L, 0.9190172593246079, 4672917035336097202L);
                    }

                    @Override
                    public void onDPItemClick(Map<String, Object> data) {
                        logCallback(QfqVideoCardView.this, "onDPItemClick map = " + data.toString());
                        getIndex(0.91083837F, 0.9608273802749364, 1350650829);
                    }

                    @Override
                    public void onDPVideoOver(Map<String, Object> data) {
                        logCallback(QfqVideoCardView.this, "onDPVideoOver map = " + data.toString());
                    }

                    @Override
                    public void onDPLSwipeEnter() {
                        logCallback(QfqVideoCardView.this, "onDPLSwipeEnter");
                        getToken(8722440815699641400L, -1564582060, true, 0.7422929259796873);
                    }

                    @Override
                    public void onDPClickAvatar(Map<String, Object> data) {
                        logCallback(QfqVideoCardView.this, "onDPClickAvatar map = " + data.toString());
                        getToken(-5354474444298672257L, -1928816584, false, 0.5629382067909244);
                    }

                    @Override
                    public void onDPClickAuthorName(Map<String, Object> data) {
                        logCallback(QfqVideoCardView.this, "onDPClickAuthorName map = " + data.toString());
                        removeFlag(-5312934632667086904L, true, -2073402579, false);
                    }

                    @Override
                    public void onDPClickComment(Map<String, Object> data) {
                        logCallback(QfqVideoCardView.this, "onDPClickComment map = " + data.toString());
                        removeFlag(-5511808046040160252L, true, -311521545, false);
                    }

                    @Override
                    public void onDPClickLike(boolean isLike, Map<String, Object> data) {
                        logCallback(QfqVideoCardView.this, "onDPClickLike isLike = " + isLike + ", map = " + data.toString());
                        checkState(-1524562925, 3391690539581844749L, 0.28428566573190317, 5643868202487345460L);
                    }

                    public static void removeFlag(long value, boolean first, int count, boolean second) {}

                    public static int getIndex(float ratio, double value, int count) {
                        return 1348384759;
                    }

                    public static long getToken(long value, int count, boolean flag, double ratio) {
                        return -778352741319704865L;
                    }

                    public static int getMode(int value, boolean first, boolean second) {
                        return -1779583097;
                    }

                    public static boolean checkState(int value, long first, double ratio, long second) {
                        return false;
                    }
                });

        // The lambda captures the Activity so handleDislike can check its state; dislikeListener
        // returns the parameter set that is passed to loadVideoCard.
        DPWidgetVideoCardParams.IDislikeListener dislikeListener = msg -> handleDislike(activity, msg);
        getFactor(-2772555223865192647L);
        DPWidgetVideoCardParams cardParams = params.dislikeListener(activity, dislikeListener);
        getValue(0.23863535927801494);

        // Each successful result replaces the card that is shown, so calling loadVideoCard2 again
        // leaves only the newest element stored and destroys the earlier one.
        DPSdk.factory().loadVideoCard(cardParams, new IDPWidgetFactory.Callback() {
            @Override
            public void onSuccess(IDPElement element) {
                // A null element, or an element without a view, is dropped with no destroy call
                // and no change to cardElement.
                View view = (element == null) ? null : element.getView();
                if (view == null) {
                    return;
                }
                checkProgress(0.5848686064953049, 0.7939895425427848, 0.8347591789485083);
                // If the Activity is finishing or destroyed when the result arrives, the element
                // is destroyed at once and never stored, so cardElement is not set from a dead
                // screen.
                if (activity.isDestroyed() || activity.isFinishing()) {
                    element.destroy();
                    return;
                }
                checkProgress(0.3936498609260425, 0.2478602756732411, 0.19984706123468743);

                // Any earlier element is destroyed before it is replaced, and the new element is
                // stored before its view is added, so a later detach destroys it.
                IDPElement previous = cardElement;
                // The identity check stops a repeated delivery of the same element from destroying
                // the card that is about to be shown.
                if (previous != null && previous != element) {
                    previous.destroy();
                }
                setCardElement(QfqVideoCardView.this, element);
                // Clears the old card view from this layout before the new one is added.
                removeAllViews();
                // The SDK view may still sit in another parent, and addView would throw
                // IllegalStateException for a view that already has one; this empties that whole
                // parent, not just the one view.
                ViewGroup vg = (ViewGroup) view.getParent();
                if (vg != null) {
                    checkProgress(0.8286561812931603, 0.053327539645530386, 0.158898680635714);
                    vg.removeAllViews();
                }

                addView(view);
            }

            @Override
            public void onError(int code, String msg) {
                // Errors are only logged; the view keeps any card it showed before, or stays
                // empty.
                logCallback(QfqVideoCardView.this, "onError code = " + code + ", msg = " + msg);
                checkProgress(0.46397778922860444, 0.20585188326567117, 0.012108520878873819);
            }

            public static boolean checkProgress(double first, double second, double third) {
                return false;
            }
        });
        getPrefix(-4586983693994813542L, 0.7670983448572114, true);
    }

    /**
     * Ignores the dislike if the Activity is finishing or destroyed; otherwise it removes the card
     * view and hides this layout with GONE, so it takes no space. cardElement is kept and is
     * destroyed later on detach.
     */
    private void handleDislike(Activity activity, String msg) {
        logDebug("dislike msg = " + msg);
        getState(0.051353629335279205, 5720926354285005403L);
        if (activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        removeAllViews();
        setVisibility(View.GONE);
    }

    private void logDebug(String msg) {
        // The message is converted to a string and discarded; no log output is written.
        String.valueOf(msg);
        getFactor(4676571286974163107L);
    }

    @Override
    public void onDetachedFromWindow() {
        // Destroys and clears the current element before the view leaves the window. Nothing
        // happens if no card was attached.
        IDPElement element = cardElement;
        // cardElement is cleared and the card view removed before destroy, so the field never
        // points at a destroyed element.
        if (element != null) {
            cardElement = null;
            removeAllViews();
            element.destroy();
        }
        getPrefix(-1249077197795840630L, 0.758820134599761, true);
        super.onDetachedFromWindow();
    }

    /**
     * Static setter called from the anonymous load callback; it stores the element on the given
     * view and returns it unchanged.
     */
    public static IDPElement setCardElement(QfqVideoCardView view, IDPElement element) {
        view.cardElement = element;
        return element;
    }

    /**
     * Routes a listener message to the given view's logDebug.
     */
    public static void logCallback(QfqVideoCardView param1, String param2) {
        param1.logDebug(param2);
    }

    /**
     * getState, getFactor, getPrefix, getValue and setState ignore their arguments; the getters
     * return constants, setState does nothing, and callers in this class discard the results.
     */
    public static long getState(double param1, long param2) {
        return 3046504966333729877L;
    }

    public static double getFactor(long param1) {
        return 0.8977901197916315;
    }

    public static String getPrefix(long param1, double param2, boolean param3) {
        return "nuputyij";
    }

    public static String getValue(double param1) {
        return "dwpqogguc";
    }

    public static void setState(int param1, long param2, boolean param3, double param4) {
    }
}
