/*
 * Shows the outcome of a ranging measurement. initContent reads five string extras from the
 * launching intent into fields, looks up the views, binds the click handlers and then calls
 * showResult. showResult puts the height in a headline text and builds a two-column grid of four
 * result cards. Back and measure-again each send a statistics event and then call exitPage, which
 * restarts sensor measurement and closes this screen. The error link opens one lazily created
 * dialog that is reused on later taps.
 */
package com.obmeren.identify.ui.identify.ranging.view;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

import com.obmeren.identify.AppResources;
import com.weather.app.ui.common.decoration.ColumnSpacingDecoration;
import com.app.main.ui.main.adapter.MeasureResultAdapter;
import app.scan.identify.ui.identify.measure.dialog.MeasureErrorDialog;
import app.ui.activity.BaseActivity2;

import app.counting.IdentifyManager;

import app.model4.ItemSummary;

import app.reward.dialog3.RewardDialogBuilder;

import app.sdkcore.ServiceLocator;

import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class MeasureResultActivity extends BaseActivity2
{
    private TextView againButton;
    private TextView errorText;
    private ImageView backButton;
    private RecyclerView resultRecyclerView;
    private List<ItemSummary> resultItems;
    private TextView valueText;
    private int[] resultLabels;
    private int[] resultIcons;
    private int[] measureIcons;
    private String measureHeight;
    private String measureDistance;
    private String bodyHeight;
    private String lookUpAngle;
    private String lookDownAngle;
    private String[] resultValues;
    private int[] resultBackgrounds;
    private MeasureErrorDialog errorDialog;
    
    public MeasureResultActivity() {
        // Label order sets the card order: 0 distance, 1 body height, 2 look up, 3 look down.
        // showResult indexes this array with i below resultValues.length, which is 4, so it needs
        // at least four entries in this order.
        this.resultLabels = new int[] { AppResources.string.pub_identify_horizontal_distance, AppResources.string.pub_identify_body_height, AppResources.string.pub_identify_look_up, AppResources.string.pub_identify_look_down };
        this.resultBackgrounds = new int[] { AppResources.drawable.pub_identify_4_radius_7dp_ff2e0d_tof84a30_bg, AppResources.drawable.pub_identify_4_radius_7dp_ff8f0b_to_ffc21a_bg, AppResources.drawable.pub_identify_4_radius_7dp_4084f8_to_74bafc_bg, AppResources.drawable.pub_identify_4_radius_7dp_fb3465_to_fd649e_bg, AppResources.drawable.pub_identify_4_radius_7dp_4d6aff_to_84a3ff_bg };
        isReady();
        this.measureIcons = new int[] { AppResources.drawable.pub_identify_4_measure_height_icon, AppResources.drawable.pub_identify_4_measure_distance_icon, AppResources.drawable.pub_identify_4_body_height_icon, AppResources.drawable.pub_identify_4_look_up_icon, AppResources.drawable.pub_identify_4_look_down_icon };
        // Holds one card icon per result slot, in the same order as resultLabels. showResult
        // stores each one in an ItemSummary through setCount, so it also needs four entries.
        this.resultIcons = new int[] { AppResources.drawable.pub_identify_4_measure_result_distance_icon, AppResources.drawable.pub_identify_4_measure_result_body_height_icon, AppResources.drawable.pub_identify_4_measure_result_look_up_icon, AppResources.drawable.pub_identify_4_measure_result_look_down_icon };
    }
    
    /**
     * Asks IdentifyManager to start sensor measurement before finishing, so both the back action
     * and measure-again lead into a new measurement rather than just closing the page.
     */
    private void exitPage() {
        IdentifyManager.getInstance().startSensorMeasure(this);
        this.finish();
        trace(0.41797936F, "tajaux", -4466296995314350630L);
    }
    
    /**
     * Title key 7 is the one showResult's siblings use for ranging. The event is skipped when the
     * title is null or empty. The "measAgain" tag is what separates this event from the back tap's
     * "clickback4".
     */
    private void measureAgain() {
        final String rangingTitle = IdentifyManager.getInstance().getIdentifyTitle(this, 7);
        markStep(-1137653807, true, 423100300);
        if (!StringUtils.isEmpty(rangingTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", rangingTitle).params("measure_desc", "measAgain").send();
        }
        isReady();
        this.exitPage();
    }
    
    /**
     * Runs only when an ad service is registered. It builds a RewardDialogBuilder tagged
     * "ranging_result_interaction" and passes it to that service with a null second argument.
     */
    private void reportRangingResult() {
        if (ServiceLocator.getAdService() != null) {
            trace(0.64801663F, "fxekqa", -3546853768435950897L);
            final RewardDialogBuilder rewardBuilder = new RewardDialogBuilder(this);
            rewardBuilder.setExtraData("ranging_result_interaction");
            ServiceLocator.getAdService().bindAdListener(rewardBuilder, null);
        }
        placeholderText(0.672371862094937);
    }
    
    /**
     * The dialog is created once and kept in errorDialog, so repeated taps reuse the same
     * instance.
     */
    private void showMeasureError() {
        if (this.errorDialog == null) {
            markStep(-1792336146, false, -264255255);
            this.errorDialog = new MeasureErrorDialog();
        }
        // Shows the dialog only while the fragment manager is alive and the dialog is not already
        // added. This stops a second show from throwing or from running on a torn-down activity.
        if (!this.getSupportFragmentManager().isDestroyed() && !this.errorDialog.isAdded()) {
            this.errorDialog.show(this.getSupportFragmentManager(), "measureError");
        }
        isReady();
    }
    
    private void bindClickEvents() {
        QfqFunctionUtil.setClickEvent(this.backButton, () -> this.onBackClick());
        trace(0.39791483F, "nebbrm", -1906774885948370243L);
        QfqFunctionUtil.setClickEvent(this.errorText, () -> this.showMeasureError());
        isReady();
        QfqFunctionUtil.setClickEvent(this.againButton, () -> this.measureAgain());
        markStep(1614918086, false, -1158839777);
    }
    
    /**
     * Same statistics path as measureAgain but tagged "clickback4". The event is skipped when the
     * title is empty, and exitPage still runs.
     */
    private void onBackClick() {
        final String rangingTitle = IdentifyManager.getInstance().getIdentifyTitle(this, 7);
        markStep(-1196218765, false, -1767319652);
        if (!StringUtils.isEmpty(rangingTitle)) {
            QfqStatistics.create("scan_use_function").params("use_function_category", rangingTitle).params("measure_desc", "clickback4").send();
        }
        placeholderText(0.9229040789462858);
        this.exitPage();
    }
    
    /**
     * Must run before bindClickEvents and showResult, which dereference these fields. An id
     * missing from the current layout leaves its field null and makes those later calls fail.
     */
    private void initViews() {
        this.backButton = (ImageView)this.findViewById(AppResources.id.iv_back);
        trace(0.4434269F, "sjngr", -6407406605076945450L);
        this.errorText = (TextView)this.findViewById(AppResources.id.tv_error);
        this.resultRecyclerView = (RecyclerView)this.findViewById(AppResources.id.rv_result);
        this.againButton = (TextView)this.findViewById(AppResources.id.tv_again);
        trace(0.25148606F, "vcaptmhego", -8140370996755643244L);
        this.valueText = (TextView)this.findViewById(AppResources.id.tv_value);
    }
    
    private void showResult() {
        markStep(-83796645, false, -1010717360);
        // Logged on every call, using the localized ranging name as the category.
        QfqStatistics.create("scan_use_function").params("use_function_category", this.getResources().getString(AppResources.string.pub_identify_ranging)).params("use_function_desc", "showResult").send();
        // Reporting happens only when the token service exists and reports itself enabled.
        if (ServiceLocator.getTokenService() != null && ServiceLocator.getTokenService().isEnabled()) {
            markStep(960368849, true, 2008284445);
            this.reportRangingResult();
        }
        // StringUtils.isEmpty treats null as empty, so a missing measureHeight extra shows "0".
        if (StringUtils.isEmpty(this.measureHeight)) {
            this.valueText.setText("0");
        }
        else {
            this.valueText.setText(this.measureHeight);
        }
        isReady();
        // The values array is created once and overwritten on each call. Slot order must match
        // resultLabels and resultIcons.
        if (this.resultValues == null) {
            this.resultValues = new String[4];
        }
        final String[] resultValues = this.resultValues;
        resultValues[0] = this.measureDistance;
        this.resultValues[1] = this.bodyHeight;
        this.resultValues[2] = this.lookUpAngle;
        isReady();
        this.resultValues[3] = this.lookDownAngle;
        if (this.resultItems == null) {
            this.resultItems = new ArrayList<ItemSummary>();
        }
        // The list is cleared before refilling, so a repeated call still yields exactly four
        // items.
        this.resultItems.clear();
        isReady();
        for (int i = 0; i < this.resultValues.length; ++i) {
            final ItemSummary e = new ItemSummary();
            // The value string may be null when its intent extra was absent. The title is the
            // resolved label text, and setCount carries the icon resource id.
            e.setName(this.resultValues[i]);
            e.setTitle(this.getResources().getString(this.resultLabels[i]));
            trace(0.42806828F, "aedoth", -8373010627384560720L);
            e.setCount(this.resultIcons[i]);
            this.resultItems.add(e);
        }
        placeholderText(0.6273942529270701);
        // Two columns over four items gives a 2×2 grid. Cards are spaced by 12dp converted to
        // pixels.
        this.resultRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        this.resultRecyclerView.setAdapter(new MeasureResultAdapter(this.resultItems, this));
        final RecyclerView.ItemDecoration gridDecoration = new ColumnSpacingDecoration(SizeUtils.dp2px(12.0f), 2, false);
        this.resultRecyclerView.addItemDecoration(gridDecoration);
        isReady();
    }
    
    @Override
    public int getLayoutId() {
        return AppResources.layout.pub_identify_4_activity_measure_result;
    }
    
    @Override
    public int getThemeColor() {
        return this.getResources().getColor(AppResources.color.pub_identify_fff5f8fa);
    }
    
    @Override
    public void initContent(@Nullable @NullableAnnotation final Bundle bundle) {
        // The light-status-bar flag exists only from API 23, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            checkFlag(-1896394201242943008L, -2366357202829573040L);
            // light status bar with layout drawn behind it
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
        // Without an intent every measurement field stays null, so the grid shows empty values and
        // the headline shows "0".
        if (this.getIntent() != null) {
            this.measureHeight = this.getIntent().getStringExtra("measureHeight");
            trace(0.6838048F, "hem", 4579334023054368090L);
            this.measureDistance = this.getIntent().getStringExtra("measureDistance");
            this.bodyHeight = this.getIntent().getStringExtra("bodyHeight");
            this.lookUpAngle = this.getIntent().getStringExtra("lookUpAngle");
            this.lookDownAngle = this.getIntent().getStringExtra("lookDownAngle");
        }
        this.initViews();
        markStep(-2029271091, true, 70432799);
        this.bindClickEvents();
        this.showResult();
    }
    
    /**
     * The body is empty, so calls to trace change no state.
     */
    public static void trace(final float f, final String s, final long l) {
    }
    
    /**
     * Always returns the same fixed string, whatever n is. The callers in this class ignore the
     * return value.
     */
    public static String placeholderText(final double n) {
        return "bcbhnjawo";
    }
    
    /**
     * Always returns false. Its one caller in initContent ignores the result.
     */
    public static boolean checkFlag(final long n, final long n2) {
        return false;
    }
    
    /**
     * The body is empty, so calls to markStep change no state.
     */
    public static void markStep(final int n, final boolean z, final int n2) {
    }
    
    /**
     * Always returns true and does nothing else. Every call in this class ignores the result.
     */
    public static boolean isReady() {
        return true;
    }
}
