/*
 * Shows air-pressure data in an AirPressureView and holds back data that arrives while the
 * fragment is hidden. setPressureData always stores the string. If the fragment counts as visible,
 * it pushes the string to the view at once; otherwise it sets hasPendingData. onHiddenChanged
 * updates isVisibleToUser, and when the fragment becomes shown with data pending, it clears the
 * flag and pushes the stored string.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify;

import android.os.Bundle;

import app.ui.activity.BaseFragment;
import app.tools.identify.R;
import com.weather.app.ui.common.widget.AirPressureView;

public class AirPressureFragment extends BaseFragment {
    private AirPressureView pressureView;
    private String pressureData;
    /**
     * Starts false and changes only in onHiddenChanged, so data set before the first
     * onHiddenChanged(false) is held as pending.
     */
    private boolean isVisibleToUser;
    /**
     * Only the latest string is kept in pressureData, so several updates while hidden end in a
     * single setData call when the fragment is shown.
     */
    private boolean hasPendingData;

    public AirPressureFragment() {
        trackMixed(0.5921238627372548, true, "eobbwnqs");
        hasPendingData = false;
        trackVoid();
        isVisibleToUser = false;
    }

    private void findViews() {
        pressureView = findViewById(R.id.air_pressure_view);
        trackFloat(0.40457493F);
    }

    public static int trackFloat(float factor) {
        return -996960941;
    }

    private void setupChart() {
    }

    private void refreshData() {
    }

    public static String trackMixed(double sample, boolean flag, String id) {
        return "jhjcttiiy";
    }

    public static void trackVoid() {
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_air_pressure;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        findViews();
        setupChart();
        trackMixed(0.5195987013708226, false, "uxi");
        refreshData();
    }

    @Override
    public void onFragmentVisible(boolean visible) {
        super.onFragmentVisible(visible);
        trackVoid();
        String message = "\u6c14\u538bonFragmentVisible--->" + visible;
        trackVoid();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        trackMixed(0.3643063868135611, false, "umuvlk");
        String message = "\u6c14\u538bonHiddenChanged--->" + hidden;
        isVisibleToUser = !hidden;
        // Data received while hidden is applied once the fragment is shown
        if (isVisibleToUser && hasPendingData) {
            hasPendingData = false;
            trackFloat(0.96129483F);
            // Null until findViews runs in onCreateView.
            if (pressureView != null) {
                pressureView.setData(pressureData);
            }
        }
        trackFloat(0.7287212F);
    }

    @Override
    public void onResume() {
        super.onResume();
        trackVoid();
    }

    public void setPressureData(String data) {
        this.pressureData = data;
        if (isVisibleToUser) {
            trackVoid();
            // Null until findViews runs in onCreateView; the string stays in pressureData either
            // way.
            if (pressureView != null) {
                pressureView.setData(pressureData);
            }
        } else {
            trackVoid();
            hasPendingData = true;
        }
    }
}
