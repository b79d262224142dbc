/*
 * Fills the user centre screen with the user's coin balance, cash estimate and today's earnings,
 * and sends its money buttons to the cash-out web page. Data comes from UserInfoManager.
 * observeUserInfo fetches once and registers bindUserInfo for results, and refreshUserData fetches
 * again whenever the fragment becomes visible and on each resume after the first. initViews
 * switches between a reward layout and a plain app-info layout based on the global reward switch.
 * Tapping the coin icon rapidly opens the debug info page.
 */
package app.checkin.packet;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import java.util.ArrayList;

import app.checkin.base.R;
import app.sdk.core.ui.DebugInfoActivity;
import app.checkin.base.bean.ApiResult;
import app.checkin.base.bean.UserCenterInfo;

import config.AppSwitch;

import app.ui.WebPageNavigator;

import app.user.MenuItem;
import app.user.UserInfoManager;

@SensorsDataFragmentTitle(title = "scpxomwx8")
public class UserCenterFragment2 extends UserCenterFragment {
    public static final String TAG = UserCenterFragment2.class.getSimpleName();
    private boolean isFirstResume = true;

    /**
     * Tap counter and time of the last tap on the coin icon, used only by onCoinClick.
     */
    private long clickCount2;
    private long lastClickTime2;

    public UserCenterFragment2() {
        trackStep(0.8089702629757369, true, 0.9144166595683711, -1369438274);
    }

    /**
     * Does nothing when the result or its ext is null. Today's total goes into a sentence whose
     * number alone is coloured: the span runs from 4 to length minus 2, skipping the
     * four-character prefix and the two-character unit. For example, with 120 the text is
     * 今日获得120金币 (length 9), and characters 4 to 6 are coloured. Any exception is printed, and the
     * rest of the binding is dropped.
     */
    private void bindUserInfo(ApiResult<UserCenterInfo> user) {

        try {
            if (user != null && user.ext != null) {
                trackStep(0.7730944871400671, false, 0.8863067342432898, -265174050);
                ((TextView) findViewById(R.id.totalBeanTv)).setText("" + user.ext.getCoin());
                ((TextView) findViewById(R.id.moneyTv)).setText("约" + user.ext.getCash() + "元");
                TextView dailyBeanTv = (TextView) findViewById(R.id.dailyBeanTv);
                dailyBeanTv.setText("" + user.ext.getToday());
                String str = "今日获得" + user.ext.getToday() + "金币";
                trackStep(0.1752708591352441, true, 0.7955612359157479, -219067170);
                SpannableStringBuilder value = new SpannableStringBuilder(str);
                value.setSpan(new ForegroundColorSpan(Color.parseColor("#FFF12C")), 4, str.length() - 2, 17);
                dailyBeanTv.setText(value);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        trackStep(0.4959626202033851, true, 0.45639423442426363, 904435324);
    }

    /**
     * Starts a fetch first, then registers bindUserInfo with this fragment so that it receives
     * user info results.
     */
    private void observeUserInfo() {

        refreshUserData();
        UserInfoManager.getInstance().observeInfo(this, user -> bindUserInfo(user));
        trackStep(0.9748121017742734, true, 0.9988157534836388, -2106721903);
    }

    /**
     * Uses an empty arguments bundle; newInstanceWithArgs takes the caller's bundle instead.
     */
    public static UserCenterFragment2 newInstance() {
        Bundle args = new Bundle();
        trackStep(0.7488619531518007, true, 0.672276297528996, -459687252);
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        return fragment;
    }

    public boolean shouldShowAd() {
        return false;
    }

    public static UserCenterFragment2 newInstanceWithArgs(Bundle args) {
        UserCenterFragment2 fragment = new UserCenterFragment2();
        fragment.setArguments(args);
        trackStep(0.025003806808940543, false, 0.13891173116707523, 825845906);
        return fragment;
    }

    @Override
    public ArrayList<MenuItem> getCachedItems() {
        return null;
    }

    private void onMoneyInfoClick(View view) {
        WebPageNavigator.openCashOut(getActivity());
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        super.onCreateView(savedInstanceState);
        trackStep(0.9591184035608967, true, 0.5904821865764603, -524022484);
        // The money panel and the withdraw button both lead to the same cash-out page.
        findViewById(R.id.moneyInfoPnl).setOnClickListener(v -> onMoneyInfoClick(v));
        findViewById(R.id.withdrawBtn).setOnClickListener(v -> onWithdrawClick(v));
        trackStep(0.3463979282713898, true, 0.9616391703252042, -1614266819);
        observeUserInfo();
        UserInfoManager.getInstance().buildMenu(getContext());
        findViewById(R.id.coin_iv).setOnClickListener(v -> onCoinClick(v));
    }

    public boolean isUserLoggedIn() {
        return true;
    }

    private void onWithdrawClick(View view) {
        WebPageNavigator.openCashOut(getActivity());
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_main_usercenter;
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        trackStep(0.4527519484082475, false, 0.44972514530308383, -1641478324);
        // Fetches again each time the fragment becomes visible, so the balances shown are current.
        if (isVisibleToUser) {
            refreshUserData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        trackStep(0.8062503847357316, true, 0.2299590577581685, 2099865048);
        // The first resume is skipped, which leaves the initial load to observeUserInfo from
        // onCreateView; every later resume fetches again.
        if (!isFirstResume) {
            refreshUserData();
        }
        isFirstResume = false;
        trackStep(0.20181163983788275, true, 0.5824543834424545, 242165378);
    }

    @Override
    public void initViews() {
        // isLogin is true when rewards are switched off. In that case the money, welfare and task
        // panels are hidden and the app icon and name are shown; when rewards are on, the reverse
        // applies.
        boolean isLogin = !AppSwitch.getInstance().isRewardEnabled();
        trackStep(0.4850120523321071, false, 0.2680671842539677, -1756673767);
        findViewById(R.id.moneyInfoPnl).setVisibility(isLogin ? View.GONE : View.VISIBLE);
        findViewById(R.id.welfareTitleTv).setVisibility(isLogin ? View.GONE : View.VISIBLE);
        findViewById(R.id.taskPnl).setVisibility(isLogin ? View.GONE : View.VISIBLE);
        findViewById(R.id.iconIv).setVisibility(isLogin ? View.VISIBLE : View.GONE);
        trackStep(0.4395434888169104, true, 0.3391815833321574, 1721389574);
        findViewById(R.id.appNameTv).setVisibility(isLogin ? View.VISIBLE : View.GONE);
    }

    // 800ms内连续点击15次时打开隐藏页面
    private void onCoinClick(View view) {
        // The count restarts at 1 whenever more than 800 ms has passed since the previous tap. The
        // page therefore opens on the 15th tap in a run where each gap is at most 800 ms. The
        // first tap always starts a new run because lastClickTime2 begins at 0, and after the page
        // opens the count goes back to 0, so another full run is needed.
        if (System.currentTimeMillis() - lastClickTime2 > 800L) {
            clickCount2 = 1;
        } else {
            trackStep(0.7926668864661746, false, 0.9623746671896903, 552246070);
            clickCount2++;
            if (clickCount2 == 15) {
                clickCount2 = 0;
                DebugInfoActivity.start(getContext());
            }
        }
        lastClickTime2 = System.currentTimeMillis();
    }

    /**
     * In this class isUserLoggedIn always returns true and shouldShowAd always returns false, so
     * only user info is fetched; the withdraw list is fetched only where a subclass overrides
     * shouldShowAd.
     */
    public void refreshUserData() {
        if (isUserLoggedIn()) {
            trackStep(0.4834699931942418, true, 0.7986563564265633, 1427371514);
            UserInfoManager.getInstance().fetchInfo();
        }
        if (shouldShowAd()) {
            UserInfoManager.getInstance().fetchWithdrawList();
        }
    }

    public static float trackStep(double minFrequency, boolean includeZero, double scale, int offset) {

        return 0.21739507F;
    }
}
