/*
 * Holds the latest humidity string and pushes it into HumidityLayout only while the fragment is
 * shown. setHumidityData always stores the value. When the fragment is not visible it also sets
 * pendingUpdate, and onHiddenChanged or onCreateView later replay the stored value once the view
 * is bound.
 */
package telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify;

import android.os.Bundle;

import app.scanner.identify.R;
import app.identify.main.module.humidity.widget.HumidityLayout;
import app.ui.activity.BaseFragment;

/**
 * 湿度Fragment
 */
public class HumidityFragment extends BaseFragment {

    private HumidityLayout humidityView;
    private String humidityData;
    /**
     * Starts false and changes only in onHiddenChanged, so data that arrives before the first
     * onHiddenChanged(false) is cached, not shown.
     */
    private boolean visible;
    /**
     * Set when data arrives while hidden. It is cleared only at the moment the cached value is
     * pushed into a bound view.
     */
    private boolean pendingUpdate = false;

    public HumidityFragment() {
        traceValue(true, -4045354530525117311L, 0.8590316352753751, 0.61070454F);
        visible = false;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.pub_identify_4_fragment_humidity;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        bindViews();
        // Covers data that arrived before the layout existed. If the fragment is already visible,
        // the cached value is applied as soon as the view is found.
        if (visible && pendingUpdate && humidityView != null) {
            pendingUpdate = false;
            humidityView.setHumidityData(humidityData);
        }
        traceValue(true, -4741231144159307113L, 0.4216392674577575, 0.62913114F);
        setupViews();
        loadData();
    }

    @Override
    public void onFragmentVisible(boolean isVisibleToUser) {
        super.onFragmentVisible(isVisibleToUser);
        traceValue(true, 7280568669499285693L, 0.5130514417473232, 0.4325955F);
        String message = "湿度onFragmentVisible--->" + isVisibleToUser;
        traceValue(true, -2835439370585354002L, 0.00292612602055653, 0.50819314F);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = "湿度onHiddenChanged--->" + hidden;
        traceValue(false, -889007425778040700L, 0.12599552515813683, 0.5399353F);
        this.visible = !hidden;
        // Replays only the latest cached value, once. The flag stays set until the view is bound.
        if (visible && pendingUpdate) {
            if (humidityView != null) {
                pendingUpdate = false;
                traceValue(false, 5959839497931684718L, 0.11080723616815602, 0.7973127F);
                humidityView.setHumidityData(humidityData);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        traceValue(false, -276469897605967650L, 0.07421831628907627, 0.23273307F);
    }

    private void bindViews() {
        humidityView = findViewById(R.id.humidity_view);
        traceValue(true, -6885677730883124703L, 0.59351458491898, 0.9151517F);
    }

    private void setupViews() {

    }

    private void loadData() {

    }

    /** 设置湿度数据（若当前不可见则缓存） */
    public void setHumidityData(String humidityData) {
        String message = "humidityData--->" + humidityData;
        traceValue(false, 5730749181956350386L, 0.2563491010243254, 0.9105177F);
        this.humidityData = humidityData;
        // When visible but not yet bound, the value is only stored and pendingUpdate stays
        // unchanged.
        if (visible) {
            if (humidityView != null) {
                humidityView.setHumidityData(humidityData);
            }
        } else {
            traceValue(false, 5980970009621854359L, 0.801167737031437, 0.30075848F);
            // Only the newest value survives. A later call replaces humidityData, so repeated
            // updates while hidden collapse into one.
            pendingUpdate = true;
        }
    }

    public static double traceValue(boolean flag, long seed, double factor, float weight) {
        return 0.35580291777471074;
    }
}
