/*
 * Shows a full-width dialog that presents one identified rare item with its name, a rarity bar and
 * a cover image, then runs a staged animation. The caller uses showWithItem: the dialog shows, the
 * item is bound, the title, description and accept button fade in, and the red-envelope entrance
 * runs once layout has measured the view. When the envelope entrance ends, an endless pulse starts
 * on the shine background. Close and accept send a statistics event and dismiss the dialog; accept
 * also notifies the DismissListener. Tapping the item info area opens a nested detail dialog, and
 * onDestroy stops all three animations.
 */
package app.scan.common.ui.common.identify.rare;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.StringUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

import app.annotations.ContextHint;
import app.annotations.NullableAnnotation;

import app.identify.api.model.result.GeneralData;
import app.scan.common.R;
import app.scan.identify.base.BaseDialogFragment;
import app.scan.identify.feature.identify.ui.dialog.IdentifyItemDialog;

import com.bumptech.glide.Glide;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class RareItemDialog extends BaseDialogFragment {
    private static final String TAG = RareItemDialog.class.getSimpleName();
    /**
     * Item being shown; set by showWithItem, and while null the info area is hidden and tapping it
     * does nothing.
     */
    private GeneralData item;
    /**
     * Snapshot of parentLayout's constraints, including child visibility; visibility changes go
     * through it so that each applyTo keeps the earlier changes instead of resetting them to the
     * cloned values.
     */
    private ConstraintSet constraints;
    private ConstraintLayout parentLayout;
    private ImageView closeButton;
    private ImageView coverImage;
    private TextView nameText;
    private TextView descText;
    private ImageView shineBg;
    private ProgressBar rarityProgress;
    private TextView acceptText;
    private ImageView titleImage;
    private AnimatorSet pulseAnimatorSet;
    private AnimatorSet envelopeAnimatorSet;
    private ValueAnimator fadeAnimator;
    private ImageView envelopeImage;
    private ConstraintLayout itemInfoLayout;
    /**
     * Created lazily on the first info tap and then reused, so repeated taps never stack several
     * detail dialogs.
     */
    private IdentifyItemDialog itemInfoFragment;
    /**
     * Optional; only the accept path calls it, so closing with the close button dismisses
     * silently.
     */
    private DismissListener listener;

    public void setListener(DismissListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_dialog_fragment_rare_item;
    }

    /**
     * Needs rootView, so it runs from onViewCreated; it must run before any method that touches
     * these views or the constraint set.
     */
    private void bindViews() {
        closeButton = rootView.findViewById(R.id.iv_close);
        acceptText = rootView.findViewById(R.id.tv_accept);
        parentLayout = rootView.findViewById(R.id.cl_parent);
        itemInfoLayout = rootView.findViewById(R.id.cl_item_info);
        coverImage = rootView.findViewById(R.id.iv_cover);
        nameText = rootView.findViewById(R.id.tv_name);
        rarityProgress = rootView.findViewById(R.id.pb_rare_index);
        shineBg = rootView.findViewById(R.id.iv_shine_bg);
        envelopeImage = rootView.findViewById(R.id.iv_red_envelope);
        titleImage = rootView.findViewById(R.id.iv_title);
        descText = rootView.findViewById(R.id.tv_desc);

        constraints = new ConstraintSet();
        constraints.clone(parentLayout);
    }

    private void bindClickListeners() {
        QfqFunctionUtil.setClickEvent(closeButton, this::onCloseClicked);
        QfqFunctionUtil.setClickEvent(acceptText, this::onConfirmClicked);
        QfqFunctionUtil.setClickEvent(itemInfoLayout, this::showItemInfoDialog);
    }

    private void onCloseClicked() {
        // Same event name and fixed type label as the other two buttons; only the desc value tells
        // close, accept and details apart.
        QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "\u6709\u7a00\u5947\u7269\u54c1").params("openchest_function_desc", "closeBtn").send();
        this.dismiss();
    }

    private void onConfirmClicked() {
        QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "\u6709\u7a00\u5947\u7269\u54c1").params("openchest_function_desc", "clickBtn").send();
        if(listener != null){
            listener.onDismiss();
        }
        this.dismiss();
    }

    private void showItemInfoDialog() {
        QfqStatistics.create("scanGetredpaper_function").params("openchest_function_type", "\u6709\u7a00\u5947\u7269\u54c1").params("openchest_function_desc", "goodsdetailsBtn").send();
        if (item != null) {
            if(itemInfoFragment == null) {
                itemInfoFragment = new IdentifyItemDialog();
            }
            // Skips showing when the detail dialog is already on screen, this dialog is detached,
            // or its child manager is destroyed, because a fragment transaction on such a manager
            // fails.
            if (!itemInfoFragment.isAdded() && isAdded() && !getChildFragmentManager().isDestroyed()) {
                itemInfoFragment.showItem(getChildFragmentManager(), "itemInfo", item);
            }
        }
    }

    private void bindItem() {
        // constraints stays null until bindViews has run, so this guard skips the visibility
        // update if the views are not bound yet.
        if (constraints != null) {
            constraints.setVisibility(itemInfoLayout.getId(), item == null ? View.GONE : View.VISIBLE);
            constraints.applyTo(parentLayout);
        }
        if (item != null) {
            // An empty keyword leaves the name text unchanged rather than blanking it.
            if(!StringUtils.isEmpty(item.getKeyword())){
                nameText.setText(item.getKeyword());
            }
            BigDecimal curiousIndex = new BigDecimal(item.getCuriousIndex());
            final int TEN = 10;
            // Scales the index by 100 and rounds to 2 decimals HALF_UP. An index of 0.4567 gives
            // 45.67, and intValue then truncates it to 45. This fits the bar's max of 100 set in
            // clearContent.
            curiousIndex = curiousIndex.multiply(new BigDecimal(TEN)).multiply(new BigDecimal(TEN)).setScale(2, RoundingMode.HALF_UP);
            int progress = curiousIndex.intValue();
            String progressLog = "progress--->" + progress;
            rarityProgress.setProgress(progress);

            // A remote encyclopedia image URL is preferred and loaded through Glide. Otherwise the
            // local original file is decoded, and a missing, empty or undecodable file leaves the
            // cover as it is.
            if(item.getBaike_info() != null && !StringUtils.isEmpty(item.getBaike_info().getImage_url())){
                Glide.with(getContext()).load(item.getBaike_info().getImage_url()).into(coverImage);
            }else {
                try {
                    if(!StringUtils.isEmpty(item.getOriginFilePath())){
                        Bitmap bitmap = ImageUtils.getBitmap(item.getOriginFilePath());
                        if(bitmap != null){
                            coverImage.setImageBitmap(bitmap);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void resetState() {
        clearContent();
    }

    /**
     * Sets the bar's range to 0..100 to match the percentage computed in bindItem.
     */
    private void clearContent() {
        coverImage.setImageDrawable(null);
        nameText.setText("");
        rarityProgress.setMax(100);
        rarityProgress.setProgress(0);
    }

    public void showWithItem(FragmentManager fragmentManager, String tag, GeneralData item) {
        super.show(fragmentManager, tag);
        this.item = item;
        bindItem();
        startFadeAnimation();
        scheduleEnvelopeAnimation();
    }

    /**
     * Reuses one animator across calls and removes old update listeners first, so a second call
     * does not stack duplicate listeners. It sets alpha on all three views together from 0 to 1
     * over 1670 ms.
     */
    public void startFadeAnimation() {
        if (fadeAnimator == null) {
            fadeAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        }
        fadeAnimator.removeAllUpdateListeners();
        fadeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
                if (valueAnimator != null) {
                    float animatedValue = (float) valueAnimator.getAnimatedValue();
                    titleImage.setAlpha(animatedValue);
                    descText.setAlpha(animatedValue);
                    acceptText.setAlpha(animatedValue);
                }
            }
        });
        fadeAnimator.setInterpolator(new LinearInterpolator());
        fadeAnimator.setDuration(1670);
        fadeAnimator.start();
    }

    private void scheduleEnvelopeAnimation() {
        // Posting waits until layout has measured envelopeImage, so its height is no longer 0 when
        // read.
        envelopeImage.post(() -> playRedEnvelopeAnimation());
    }

    private void playRedEnvelopeAnimation() {
        // Starts the envelope its own height plus 100 px below its final spot and slides it up to
        // 0.
        float translationY = envelopeImage.getMeasuredHeight() + 100;
        // A large camera distance scaled by screen density keeps the 180-to-0 degree Y flip from
        // looking distorted on dense screens.
        envelopeImage.setCameraDistance(16000 * envelopeImage.getResources().getDisplayMetrics().density);
        envelopeImage.setScaleX(0.2f);
        envelopeImage.setScaleY(0.2f);
        ObjectAnimator ra = ObjectAnimator.ofFloat(envelopeImage, "rotationY", new float[]{180, 0});
        final int D = 300;
        ra.setStartDelay(D);
        ObjectAnimator traA = ObjectAnimator.ofFloat(envelopeImage, "translationY", new float[]{translationY, 0});
        ObjectAnimator sxa = ObjectAnimator.ofFloat(envelopeImage, "scaleX", new float[]{0.2f, 1});
        final int D2 = 330;
        sxa.setStartDelay(D2);
        ObjectAnimator sya = ObjectAnimator.ofFloat(envelopeImage, "scaleY", new float[]{0.2f, 1});
        sya.setStartDelay(D2);
        ObjectAnimator aa = ObjectAnimator.ofFloat(envelopeImage, "alpha", new float[]{0f, 1});
        envelopeAnimatorSet = new AnimatorSet();
        // The set's 730 ms applies to every child. Translation and alpha start at once, the flip
        // starts after 300 ms and the scale after 330 ms, so the later parts finish past the 730
        // ms mark.
        envelopeAnimatorSet.setDuration(730);
        envelopeAnimatorSet.playTogether(traA, sxa, sya, aa, ra);
        envelopeAnimatorSet.setInterpolator(new LinearInterpolator());
        envelopeAnimatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // The pulse is chained here, so it starts only after the entrance has ended.
                startPulseAnimation();
            }
        });
        envelopeAnimatorSet.start();
    }

    private void startPulseAnimation() {
        if (constraints != null) {
            // Reveals the shine background through the constraint set so it stays visible on later
            // applyTo calls.
            constraints.setVisibility(shineBg.getId(), View.VISIBLE);
            constraints.applyTo(parentLayout);
        }
        ObjectAnimator sxAnim = ObjectAnimator.ofFloat(shineBg, "scaleX", new float[]{1, 1.2f, 1});
        // -1 is ValueAnimator.INFINITE: each 800 ms cycle scales 1 to 1.2 and back, and repeats
        // until onDestroy cancels it.
        final int RCount = -1;
        sxAnim.setRepeatCount(RCount);
        ObjectAnimator syAnim = ObjectAnimator.ofFloat(shineBg, "scaleY", new float[]{1, 1.2f, 1});
        syAnim.setRepeatCount(RCount);
        pulseAnimatorSet = new AnimatorSet();
        pulseAnimatorSet.playTogether(sxAnim, syAnim);
        final int D = 800;
        pulseAnimatorSet.setDuration(D);
        pulseAnimatorSet.setInterpolator(new LinearInterpolator());
        pulseAnimatorSet.start();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams wlp = window.getAttributes();
                // Forces the dialog window to full screen width; it runs on every start because
                // the window attributes may be reset.
                wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(wlp);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Listeners are removed before cancel because cancel fires onAnimationEnd. Without this,
        // cancelling the envelope set would call startPulseAnimation on a destroyed dialog.
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.pause();
            pulseAnimatorSet.removeAllListeners();
            pulseAnimatorSet.cancel();
            pulseAnimatorSet = null;
        }

        if (envelopeAnimatorSet != null) {
            envelopeAnimatorSet.pause();
            envelopeAnimatorSet.removeAllListeners();
            envelopeAnimatorSet.cancel();
            envelopeAnimatorSet = null;
        }

        if (fadeAnimator != null) {
            fadeAnimator.pause();
            fadeAnimator.removeAllListeners();
            fadeAnimator.cancel();
            fadeAnimator = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull @ContextHint View view, @Nullable @NullableAnnotation Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews();
        bindClickListeners();
        // Clears the cover, name and progress to a known empty state once the views exist.
        resetState();
    }

    public interface DismissListener {
        void onDismiss();
    }
}
