/*
 * Shows a privacy consent screen with two views: a main notice with linked policy and agreement
 * text, and a fallback "disagree" view shown after a refusal or when started with the
 * SHOW_DISAGREE extra. Static helpers let callers read a stored preference flag and start this
 * screen for a result under REQUEST_CODE. Every exit goes through finishWithResult, which stores
 * the flag and notifies the base initializer only for RESULT_OK, so a cancel leaves the flag unset
 * and the screen is shown again later. When the login config requires agreement, a checkbox must
 * be ticked before agreeing is accepted.
 */
package app.privacy;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.base.AppResources;
import app.sdk.login.WeChatLoginManager;
import app.ui.ActivityHelper;
import app.ui.ToastUtil;
import app.ui.WebPageNavigator;
import app.ui.WindowUtils;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.utils.QfqPreferencesUtil;

/**
 * 隐私协议页，包含同意与不同意两种视图。
 */
public class PrivacyActivity extends FragmentActivity {
    /**
     * Request code used by both launch helpers; callers match it in onActivityResult to receive
     * RESULT_OK or RESULT_CANCELED.
     */
    public static final int REQUEST_CODE = 70;
    private static final String EXTRA_SHOW_DISAGREE = "SHOW_DISAGREE";

    /**
     * Read once in onCreate from the WeChat login config; it decides whether the agreement
     * checkboxes are visible and whether either agree button requires them to be ticked.
     */
    private boolean mustAgreeProtocol;

    private ImageView headerImage;
    private TextView titleView;
    private TextView contentView;
    private TextView positiveView;
    private TextView negativeView;
    private CheckBox privacyCheckBox;
    private CheckBox privacyCheckBox2;

    private static final String PREF_HAS_SHOW_PRIVACY = "HAS_SHOW_PRIVACY";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate so the window setup is in place before the layout is
        // inflated; color 0 is fully transparent.
        WindowUtils.setStatusBarColor(this, 0);
        super.onCreate(savedInstanceState);

        setContentView(AppResources.layout.activity_qfq_privacy);
        headerImage = findViewById(AppResources.id.iv_header);
        headerImage.setVisibility(View.GONE);

        titleView = findViewById(AppResources.id.tv_title);
        titleView.setVisibility(View.GONE);
        contentView = findViewById(AppResources.id.tv_content);
        positiveView = findViewById(AppResources.id.tv_positive);
        negativeView = findViewById(AppResources.id.tv_negative);
        privacyCheckBox = findViewById(AppResources.id.cb_privacy);
        privacyCheckBox.setChecked(false);

        // Must be set before the disagree branch below, because showDisagreeView also reads this
        // field.
        mustAgreeProtocol = WeChatLoginManager.getInstance().getConfig().isMustAgreeProtocol();

        // When launched through launchDisagreeView, the main view is never built, so its text and
        // its two buttons stay unset and only the disagree view is wired.
        if (getIntent() != null && getIntent().getBooleanExtra(EXTRA_SHOW_DISAGREE, false)) {
            showDisagreeView();
            return;
        }

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        // Body size for the whole text. It is added first and grows with the appended text, so the
        // heading and gap spans added later take precedence.
        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, 0, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        contentBuilder.append("本隐私政策将向您说明:\n");
        appendLineBreak(contentBuilder);
        contentBuilder.append("1、为了让您能够正常使用本APP相关功能，我们将向你申请以下权限：存储空间、电话权限和地理位置等权限,您有权拒绝或者撤回授权；\n");
        appendLineBreak(contentBuilder);
        contentBuilder.append("2、未经您同意，我们不会从第三方获取，共享或者对外提供您的信息；\n");
        appendLineBreak(contentBuilder);
        contentBuilder.append("3、我们会采取安全防护措施来保护您的隐私。\n");
        appendLineBreak(contentBuilder);
        contentBuilder.append("您可以查看完整的《隐私政策》和《用户服务协议》。如您同意，请点击下方按钮开始接受我们的服务。");

        // 样式设置
        contentBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        contentBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan policySpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openPrivacyPolicyPage(PrivacyActivity.this);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
            }
        };

                // Offsets count back from the end of the last sentence, which is 46 characters
                // long: length-38 is its index 8, the opening 《, and length-32 is index 14, so the
                // link covers the 6 characters of 《隐私政策》. Editing that sentence shifts these
                // offsets.
                contentBuilder.setSpan(policySpan, contentBuilder.length() - 38, contentBuilder.length() - 32, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        PrivacyLinkSpan agreementSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openProtocol(PrivacyActivity.this);
            }
        };
                // Continuing the same count, length-31 is index 15 and length-23 is index 23, the
                // final 。 after the title, so the link covers the 8 characters of 《用户服务协议》.
                contentBuilder.setSpan(agreementSpan, contentBuilder.length() - 31, contentBuilder.length() - 23, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        contentView.setText(contentBuilder);
        // Without LinkMovementMethod the ClickableSpans draw but taps on them never reach onClick.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder positiveBuilder = new SpannableStringBuilder("同意并继续");
        positiveBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, positiveBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        positiveView.setText(positiveBuilder);

        SpannableStringBuilder negativeBuilder = new SpannableStringBuilder("拒绝");
        negativeBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, negativeBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        negativeView.setText(negativeBuilder);

        positiveView.setOnClickListener(this::onPositiveClick);
        negativeView.setOnClickListener(this::onNegativeClick);

        // With required agreement the checkbox starts unchecked (set above), so onPositiveClick
        // refuses until the user ticks it.
        if (mustAgreeProtocol) {
            privacyCheckBox.setVisibility(View.VISIBLE);
            setupAgreementText(privacyCheckBox);
        } else {
            privacyCheckBox.setVisibility(View.GONE);
        }
    }

    /**
     * 是否已经展示过隐私协议。
     */
    public static boolean isPrivacyShown(Context context) {
        // Reports whether the user has already agreed; the flag is written true only by
        // finishWithResult on RESULT_OK and reset by clearPrivacyShown.
        return QfqPreferencesUtil.getBoolean(context, PREF_HAS_SHOW_PRIVACY);
    }

    /**
     * 检查隐私协议是否已确认，尚未确认时拉起隐私页。
     *
     * @return 若已确认返回true，否则会拉起隐私页并返回false。
     */
    public static boolean ensurePrivacyAccepted(Activity activity) {
        // A null activity returns false without launching anything, so callers cannot tell it
        // apart from "screen launched".
        if (activity == null) {
            return false;
        }
        if (isPrivacyShown(activity.getApplicationContext())) {
            return true;
        }
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, REQUEST_CODE);
        // Called right after the start request so the consent screen fades in instead of using the
        // default transition.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        return false;
    }

    public static void clearPrivacyShown(Context context) {
        // After this, ensurePrivacyAccepted launches the consent screen again on its next call.
        QfqPreferencesUtil.putBoolean(context, PREF_HAS_SHOW_PRIVACY, false);
    }

    /**
     * The boolean extra makes onCreate skip the main notice and open the disagree view directly;
     * the activity must not be null.
     */
    public static void launchDisagreeView(Activity activity) {
        Bundle bundle = new Bundle();
        bundle.putBoolean(EXTRA_SHOW_DISAGREE, true);
        ActivityHelper.startActivityForResult(activity, PrivacyActivity.class, bundle, REQUEST_CODE);
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed so the screen can only be left through one of its buttons, each of
        // which finishes with an explicit result.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The private constructor still allows the anonymous subclasses in the enclosing class; all
     * links share this light-blue, non-underlined look.
     */
    public abstract static class PrivacyLinkSpan extends ClickableSpan {
        private PrivacyLinkSpan() {}

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(Color.rgb(99, 169, 248));
            ds.setUnderlineText(false);
        }
    }

    private void setupAgreementText(CheckBox checkBox) {
        String source = getResources().getString(AppResources.string.privacy_content);
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        PrivacyLinkSpan privacyLinkSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openPrivacyPolicyPage(PrivacyActivity.this);
            }
        };
        // The offsets assume the layout of the privacy_content resource: characters 6 to 10 open
        // the privacy policy and everything from 11 to the end opens the service agreement, so
        // changing that string means updating these numbers.
        builder.setSpan(privacyLinkSpan, 6, 11, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        PrivacyLinkSpan userAgreeSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openProtocol(PrivacyActivity.this);
            }
        };
        builder.setSpan(userAgreeSpan, 11, source.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        checkBox.setText(builder);
        checkBox.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void onPositiveClick(View view) {
        if (mustAgreeProtocol) {
            if (privacyCheckBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.show(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onNegativeClick(View view) {
        checkProtocolState();
    }

    private void checkProtocolState() {
        SplashManager splashManager = SplashManager.getInstance();
        SplashConfig config = splashManager.getConfig();
        // Reads the flag from the splash config rather than from mustAgreeProtocol: when agreement
        // is not required, refusing is treated like agreeing and finishes with RESULT_OK;
        // otherwise the user is moved to the disagree view.
        boolean protocolAgree = !config.isMustAgreeProtocol();
        if (protocolAgree) {
            finishWithResult(Activity.RESULT_OK);
        } else {
            showDisagreeView();
        }
    }

    private void showDisagreeView() {
        findViewById(AppResources.id.ll_content_1).setVisibility(View.GONE);
        findViewById(AppResources.id.ll_content_2).setVisibility(View.VISIBLE);

        SpannableStringBuilder contentBuilder = new SpannableStringBuilder();
        contentBuilder.append("需同意隐私政策、服务条款才能继续享受我们的服务\n\n");
        contentBuilder.append("您的信任对我们非常重要！如您仍不同意本隐私政策与服务条例，很遗憾我们难以为您继续服务～");
        PrivacyLinkSpan policySpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openPrivacyPolicyPage(PrivacyActivity.this);
            }
        };
        // In the first sentence, 隐私政策 occupies indices 3 to 6 and 服务条款 indices 8 to 11, after the
        // "需同意" prefix and the 、 separator.
        contentBuilder.setSpan(policySpan, 3, 7, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        PrivacyLinkSpan agreementSpan = new PrivacyLinkSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                WebPageNavigator.openProtocol(PrivacyActivity.this);
            }
        };
        contentBuilder.setSpan(agreementSpan, 8, 12, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Added last, over the whole text, including the two links.
        contentBuilder.setSpan(new AbsoluteSizeSpan(15, true), 0, contentBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView content2 = findViewById(AppResources.id.tv_content_2);
        content2.setText(contentBuilder);
        content2.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder titleBuilder = new SpannableStringBuilder("隐私政策及权限说明");
        titleBuilder.setSpan(new AbsoluteSizeSpan(16, true), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#0C0C0C")), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleBuilder.setSpan(new StyleSpan(Typeface.BOLD), 0, titleBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        TextView titleView = findViewById(AppResources.id.tv_title);
        titleView.setText(titleBuilder);

        TextView exitBtn = findViewById(AppResources.id.tv_exit_app);
        TextView agreeBtn = findViewById(AppResources.id.tv_ok);
        // A separate checkbox in the second view; the one from the main view is hidden with its
        // container, so its state is not carried over.
        CheckBox agreeCheck = findViewById(AppResources.id.cb_privacy2);

        agreeCheck.setChecked(false);
        if (mustAgreeProtocol) {
            agreeCheck.setVisibility(View.VISIBLE);
            setupAgreementText(agreeCheck);
        } else {
            agreeCheck.setVisibility(View.GONE);
        }

        SpannableStringBuilder exitBuilder = new SpannableStringBuilder("拒绝，退出APP");
        exitBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, exitBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        exitBtn.setText(exitBuilder);

        SpannableStringBuilder agreeBuilder = new SpannableStringBuilder("同意并继续");
        agreeBuilder.setSpan(new AbsoluteSizeSpan(18, true), 0, agreeBuilder.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreeBtn.setText(agreeBuilder);

        exitBtn.setOnClickListener(v -> onExitClick(v));
        // The lambda captures this view's checkbox so onAgreeClick checks the box the user can
        // actually see.
        agreeBtn.setOnClickListener(v -> onAgreeClick(agreeCheck, v));
    }

    private void onAgreeClick(CheckBox checkBox, View v) {
        if (mustAgreeProtocol) {
            if (checkBox.isChecked()) {
                finishWithResult(Activity.RESULT_OK);
            } else {
                ToastUtil.show(getApplicationContext(), "请勾选同意协议");
            }
        } else {
            finishWithResult(Activity.RESULT_OK);
        }
    }

    private void onExitClick(View view) {
        // The only path that returns RESULT_CANCELED; the flag stays unset, so the caller can
        // decide to exit.
        finishWithResult(Activity.RESULT_CANCELED);
    }

    private void finishWithResult(int resultCode) {
        if (resultCode == Activity.RESULT_OK) {
            // Written before finish so that a later isPrivacyShown or ensurePrivacyAccepted
            // already sees the agreement.
            QfqPreferencesUtil.putBoolean(getApplicationContext(), PREF_HAS_SHOW_PRIVACY, true);
            // 通知 BaseInitializer 知道
            QfqBaseInitializer.notifyPrivacyConfirm();
        }
        setResult(resultCode);
        finish();
        // Placed after finish, it suppresses the exit animation, whereas the launch helpers fade
        // the screen in.
        overridePendingTransition(0, 0);
    }

    private void appendLineBreak(SpannableStringBuilder builder) {
        // The 4dp size applies only to the appended newline, which leaves a small gap between
        // paragraphs instead of a full blank line.
        builder.append("\n", new AbsoluteSizeSpan(4, true), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }
}
