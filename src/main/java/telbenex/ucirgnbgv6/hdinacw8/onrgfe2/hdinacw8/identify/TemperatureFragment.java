/*
 * Shows a thermometer and applies temperature strings that may arrive while the fragment is
 * hidden. setTemperature stores the text and draws it at once if the fragment is visible and the
 * view exists. Otherwise it sets pendingUpdate, and the value is drawn later from onHiddenChanged
 * or onCreateView. Text that does not parse as an int is logged and leaves the view unchanged.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify;

import android.os.Bundle;

import app.toolbox.feature.R;
import app.toolbox.feature.ui.widget.thermometer.ThermometerView;
import app.ui.activity.BaseFragment;

public class TemperatureFragment extends BaseFragment {

    private ThermometerView thermometerView;

    /**
     * Parsed with Integer.parseInt, so "25" is drawn, while "25.5", "" or null throw and are
     * caught at each use.
     */
    private String temperatureText;

    /**
     * Set only when setTemperature arrives while the fragment is hidden, and cleared just before
     * the deferred value is applied.
     */
    private boolean pendingUpdate = false;
    /**
     * Starts true and changes only in onHiddenChanged, so a fragment that is never hidden applies
     * values immediately.
     */
    private boolean visible = true;

    private void initViews() {
        thermometerView = findViewById(R.id.thermometer_parent_view);
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_temprature;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        initViews();
        // Draws a value deferred while the fragment was hidden if it is visible again by the time
        // its view exists.
        if (visible && pendingUpdate) {
            pendingUpdate = false;
            try {
                thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        loadDefaults();
        resetState();
    }

    @Override
    public void onFragmentVisible(boolean fragmentVisible) {
        super.onFragmentVisible(fragmentVisible);
        String content = "温度计onFragmentVisible--->" + fragmentVisible;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String content = "气温onHiddenChanged--->" + hidden;
        visible = !hidden;
        if (visible && pendingUpdate) {
            // If the view does not exist yet, pendingUpdate stays set so that onCreateView can
            // apply the value later.
            if (thermometerView != null) {
                pendingUpdate = false;
                try {
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loadDefaults() {
    }

    private void resetState() {
    }

    /**
     * Unlike setTemperature, this value is not deferred: it is dropped if the view does not exist
     * yet.
     */
    public void setBodyFeeling(String tip) {
        if (thermometerView != null) {
            thermometerView.setBodyFeelingTemperature(tip);
        }
    }

    public void setTemperature(String temperature) {
        temperatureText = temperature;
        // When visible but before the view exists, the text is stored without setting
        // pendingUpdate.
        if (visible) {
            if (thermometerView != null) {
                try {
                    thermometerView.setTemperatureValue(Integer.parseInt(temperatureText));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Applied once the fragment becomes visible again
            pendingUpdate = true;
        }
    }

}
