/*
 * Runs a city picker screen: a grid of hot cities led by a "current location" entry, plus a
 * keyword search list, with the chosen city sent back to the calling activity through result code
 * 5001. initContent reads the starting city and coordinates from the intent, binds views, wires
 * listeners, then builds both lists and requests the hot cities. Tapping the location entry either
 * returns the known city at once or runs permission checks, takes one location fix and
 * reverse-geocodes it off the main thread to fill in that entry. Panel switching is tracked in one
 * ConstraintSet, and one loading dialog is shared by every network and location step.
 */
package app.lib.identify.ui.identify.activity.city;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.annotations.NullableAnnotation;
import app.counting.WeatherApi;
import app.gallery.callback.AdListeners;
import app.gallery.callback.AdValueHelper;
import app.reward.dialog3.RewardDialogBuilder;
import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;
import app.util.helpers.ResultListener;

import app.ui.activity.BaseActivity2;
import app.lib.identify.R;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CityItem;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.CityResponse;
import com.weather.app.ui.common.decoration.ColumnSpacingDecoration;
import com.app.main.ui.main.adapter.HotCityAdapter;
import com.app.main.ui.main.adapter.SearchCityAdapter;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import app.client.identify.ui.identify.weather.dialog.LocationPermissionDialog;

import vch.qqf.common.utils.QfqFunctionUtil;

/**
 * 城市选择页面
 */
public class CitySearchActivity extends BaseActivity2 {

    /**
     * Bound in initViews, so initViews must run before setListeners and initRecyclerViews touch
     * them.
     */
    private ConstraintLayout rootLayout;
    private ImageView searchIcon;
    private EditText searchEdit;
    private TextView cancelText;
    private LinearLayout hotCityLayout;
    private RecyclerView hotCityRecycler;
    private RelativeLayout searchResultLayout;
    private RecyclerView searchResultRecycler;
    private TextView noResultText;


    /**
     * Cloned from rootLayout and used as the record of which panel is showing; handleBack reads
     * visibility from it, not from the views, so every panel switch must go through it and
     * applyTo.
     */
    private ConstraintSet constraintSet;
    private LocationManager locationManager;
    /**
     * Kept in a field so the listener can unregister itself after one fix and onDestroy can
     * unregister it if no fix came.
     */
    private LocationListener locationListener;
    private LocationPermissionDialog permissionDialog;
    /**
     * Both dialogs are created lazily on first use and then reused.
     */
    private LoadingDialog loadingDialog;

    /**
     * Seeded from the intent and later replaced by a geocoded locality; while empty, tapping the
     * location entry starts a lookup instead of returning.
     */
    private String currentCityName;
    /**
     * Strings from the intent or from the geocoded address; they are only sent back for a type 1
     * (location) result.
     */
    private String latitude;
    private String longitude;


    private HotCityAdapter hotCityAdapter;
    private SearchCityAdapter searchResultAdapter;
    /**
     * After handleHotCities, index 0 holds the location entry and the rest are hot cities;
     * reverseGeocode depends on that order.
     */
    private List<CityItem> cityList;
    private boolean loadInterAd;//是否加载插屏

    /**
     * NETWORK_PROVIDER is checked second, so it wins when both are enabled: providers [gps,
     * network] gives "network". A 0 ms and 0 m request asks for the first fix as soon as possible,
     * and the listener removes itself after its first callback.
     */
    @SuppressLint("MissingPermission")
    private void startLocationUpdates() {
        // 获取一个可用的位置提供者（网络优先）
        List<String> providers = locationManager.getProviders(true);
        String provider = "";

        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }

        // 定义位置监听器
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    // 处理位置信息
                    reverseGeocode(location);
                }
                // 停止更新
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {
                // 状态变化回调
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
                // 提供者可用回调
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
                // 提供者不可用回调
            }
        };
        // 注册位置监听
        locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
    }

    /**
     * Called from async callbacks that can arrive after the activity is gone, so it skips
     * dismissing once the fragment manager is destroyed.
     */
    private void hideLoading() {
        if (loadingDialog != null && !getSupportFragmentManager().isDestroyed()) {
            loadingDialog.dismiss();
        }
    }

    private void initViews() {
        rootLayout = findViewById(R.id.cl_parent);
        searchIcon = findViewById(R.id.iv_search_icon);
        searchEdit = findViewById(R.id.et_search);
        cancelText = findViewById(R.id.tv_cancel);
        hotCityLayout = findViewById(R.id.ll_hot_city);
        hotCityRecycler = findViewById(R.id.rv_hot_city);
        searchResultLayout = findViewById(R.id.rl_search_result);
        searchResultRecycler = findViewById(R.id.rv_search_result);
        noResultText = findViewById(R.id.tv_no_result);
        // Captures the layout's constraints and visibilities as they stand after inflation, the
        // base every later toggle edits.
        constraintSet = new ConstraintSet();
        constraintSet.clone(rootLayout);
    }

    /**
     * type is 1 for the location entry, 2 for a hot city and 3 for a search hit; the location
     * entry sends locationId -1, the other two send null coordinates. Uses the custom result code
     * 5001, not RESULT_OK.
     */
    private void returnResult(int type, int locationId, String locationName, String latitude, String longitude) {
        Intent intent = new Intent();
        intent.putExtra("type", type);
        intent.putExtra("locationId", locationId);
        intent.putExtra("locationName", locationName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);

        setResult(5001, intent);
        finish();
    }

    /**
     * Trims the input; blank text shows the hint toast and no request is made. Unlike the keyboard
     * search action, this path does not hide the soft keyboard.
     */
    private void onSearchClick() {
        String city = searchEdit.getText().toString().trim();
        if (StringUtils.isEmpty(city)) {
            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
            return;
        }
        searchCity(city);
    }

    private void initRecyclerViews() {
        // Fetched here because the hot-city listener below and startLocationUpdates both use it.
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        // 热门城市网格列表（3列）
        hotCityRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        hotCityAdapter = new HotCityAdapter();
        hotCityAdapter.setListener(new ResultListener() {
            @Override
            public void onResult(CityItem cityItem) {
                if (cityItem != null) {
                    // A known city name returns right away. Otherwise both the fine-location
                    // permission and an enabled GPS provider are required before updates start;
                    // lacking either opens the permission dialog.
                    if (cityItem.getType() == 1) {
                        //定位,判断是否有定位权限，
                        if (StringUtils.isEmpty(currentCityName)) {
                            if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                //已经获取权限，需要判断是否已经打开当前的定位权限
                                if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                                    //权限已打开
                                    locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
                                    showLoading();
                                    // 启动位置更新
                                    startLocationUpdates();
                                } else {
                                    //未打开权限，需要打开
                                    showLocationPermissionTip();
                                }
                            } else {
                                //未获取权限，需要申请开启定位权限
                                showLocationPermissionTip();
                            }
                        } else {
                            returnResult(1, -1, currentCityName, latitude, longitude);
                        }
                    } else if (cityItem.getType() == 2) {
                        // Hot-city pick: returns the server's id and name with type 2.
                        returnResult(2, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                    }
                }
            }
        });
        hotCityRecycler.setAdapter(hotCityAdapter);
        hotCityRecycler.addItemDecoration(new ColumnSpacingDecoration(SizeUtils.dp2px(10), 3, false));
        // 搜索结果列表
        searchResultRecycler.setLayoutManager(new LinearLayoutManager(this));
        searchResultAdapter = new SearchCityAdapter();
        searchResultAdapter.setListener(new ResultListener() {
            @Override
            public void onResult(CityItem cityItem) {
                if (cityItem != null) {
                    // Search pick: same extras as a hot city but type 3.
                    returnResult(3, cityItem.getLocationId(), cityItem.getLocationName(), null, null);
                }
            }
        });
        searchResultRecycler.setAdapter(searchResultAdapter);
        searchResultRecycler.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // Called last because handleHotCities calls hotCityAdapter.setCities, so the adapter must
        // exist first.
        loadHotCities();
    }

    /**
     * Rebuilds cityList from scratch on each call. Errors pass null, so the location entry still
     * appears with no hot cities. Example: 5 hot cities give a 6-item list, location at index 0,
     * each city tagged type 2 with the hot-city layout id as its view type.
     */
    private void handleHotCities(CityResponse cityResponse) {
        if (cityList == null) {
            cityList = new ArrayList<>();
        }
        cityList.clear();
        if (cityResponse != null) {
            if (cityResponse.getResult() != null && cityResponse.getResult().size() > 0) {
                for (CityItem city : cityResponse.getResult()) {
                    city.setType(2);
                    city.setViewType(R.layout.pub_identify_4_item_layout_hot_city);
                    cityList.add(city);
                }
            }
        }
        CityItem cityItem = new CityItem();
        cityItem.setType(1);
        cityItem.setCityName(currentCityName);
        cityItem.setViewType(R.layout.pub_identify_4_item_layout_location);
        // Inserted at index 0 after the loop so it always leads the grid.
        cityList.add(0, cityItem);
        hotCityAdapter.setCities(cityList);
        // Closes the loading dialog opened by loadHotCities.
        hideLoading();
    }

    /**
     * The dialog and its listener are created once. A confirming answer (isOpen true) starts
     * location updates without checking permission again here.
     */
    private void showLocationPermissionTip() {
        if (permissionDialog == null) {
            permissionDialog = new LocationPermissionDialog();
            permissionDialog.setResultListener(new LocationPermissionDialog.OnResultListener() {
                @Override
                public void onResult(boolean isOpen) {
                    if (isOpen) {
                        showLoading();
                        // 启动位置更新
                        startLocationUpdates();
                    }
                }
            });
        }
        // Avoids showing a fragment on a destroyed fragment manager.
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        // Repeated taps won't stack a second copy of the dialog.
        if (!permissionDialog.isAdded()) {
            permissionDialog.show(getSupportFragmentManager(), "locationPermissionTip");
        }
    }

    private void setListeners() {

        // Cancel goes through handleBack, so it first closes the result panel and only finishes
        // the activity from the hot-city panel.
        QfqFunctionUtil.setClickEvent(cancelText, () -> handleBack());

        QfqFunctionUtil.setClickEvent(searchIcon, () -> onSearchClick());

        // 搜索输入框回车监听
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 处理搜索动作
                    if (searchEdit != null) {
                        String city = searchEdit.getText().toString().trim();
                        if (!StringUtils.isEmpty(city)) {
                            KeyboardUtils.hideSoftInput(CitySearchActivity.this);
                            searchCity(city);
                        } else {
                            ToastUtils.showShort(getResources().getString(R.string.pub_identify_search_city_hint));
                        }
                    }
                    // Returns true only for the search action, consuming it; other actions return
                    // false and get default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows loading, and both success and error paths end in handleHotCities, which hides it.
     */
    private void loadHotCities() {
        showLoading();
        WeatherApi.getInstance().queryHotCities(new JsonRequestService.AppJsonCallback<CityResponse>() {
            @Override
            public void onSuccess(CityResponse cityResponse) {
                handleHotCities(cityResponse);
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                handleHotCities(null);
            }

            @Override
            public Class<CityResponse> getClazz() {
                return CityResponse.class;
            }
        });
    }

    /**
     * Old results are cleared before the request so stale rows are never seen next to the new
     * query.
     */
    private void searchCity(String keyword) {
        showLoading();
        if (searchResultAdapter != null) {
            searchResultAdapter.clearItems();
        }
        WeatherApi.getInstance().queryByLocation(keyword, new JsonRequestService.AppJsonCallback<CityResponse>() {
            @Override
            public void onSuccess(CityResponse resultResponse) {
                // The panel switches even when there are no results, so the no-result text can be
                // shown inside it.
                constraintSet.setVisibility(hotCityLayout.getId(), View.GONE);
                constraintSet.setVisibility(searchResultLayout.getId(), View.VISIBLE);
                constraintSet.applyTo(rootLayout);
                if (resultResponse != null && resultResponse.getResult() != null && resultResponse.getResult().size() > 0) {
                    //搜索有结果
                    searchResultRecycler.setVisibility(View.VISIBLE);
                    noResultText.setVisibility(View.GONE);
                    searchResultAdapter.setItems(resultResponse.getResult());
                } else {
                    //搜索无结果
                    searchResultRecycler.setVisibility(View.GONE);
                    noResultText.setVisibility(View.VISIBLE);
                }
                hideLoading();
            }

            @Override
            public void onError(String errorMsg) {
                if (!StringUtils.isEmpty(errorMsg)) {
                    ToastUtils.showShort(errorMsg);
                }
                // On error the panels stay as they were; only the loading dialog closes.
                hideLoading();
            }

            @Override
            public Class<CityResponse> getClazz() {
                return CityResponse.class;
            }
        });
    }

    // 根据位置反查地址
    private void reverseGeocode(Location location) {
        if (location != null) {
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {
                @Override
                public List<Address> doInBackground() throws Throwable {
                    Geocoder geocoder = new Geocoder(CitySearchActivity.this, Locale.getDefault());
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    hideLoading();
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            // The address is written only into the list's first entry, and only if
                            // it is the type 1 location item; otherwise the result is dropped.
                            if (cityList != null && cityList.size() > 0) {
                                CityItem cityItem = cityList.get(0);
                                if (cityItem != null) {
                                    if (cityItem.getType() == 1) {
                                        // An empty locality keeps the previous name, but the
                                        // coordinates below are still updated.
                                        if (!StringUtils.isEmpty(address.getLocality())) {
                                            cityItem.setCityName(address.getLocality());
                                            currentCityName = address.getLocality();
                                        }
                                        try {
                                            // Coordinates come from the geocoded Address, not the
                                            // raw Location fix.
                                            latitude = String.valueOf(address.getLatitude());
                                            longitude = String.valueOf(address.getLongitude());
                                            cityItem.setmLatitude(latitude);
                                            cityItem.setmLongitude(longitude);
                                        } catch (Exception exception) {
                                            exception.printStackTrace();
                                        }
                                        if (hotCityAdapter != null) {
                                            // A payload is passed so the adapter can rebind just
                                            // this item partially.
                                            hotCityAdapter.notifyItemChanged(0, "更新定位信息");
                                        }
                                    }
                                }
                            }
                            // Once an address is found, this return skips the failure toast even
                            // if the list could not be updated.
                            return;
                        }
                    }
                    // Reached when the geocoder returns null, an empty list or a null first
                    // address.
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    hideLoading();
                    ToastUtils.showShort(getResources().getString(R.string.pub_identify_get_location_fail));
                }
            });
        }
    }

    /**
     * Shown only when the user is logged in and an ad service is registered. The builder is tagged
     * "clickTab_interaction" and the listener forwards show, click and error events to
     * AdValueHelper; onResponse does nothing.
     */
    private void showInterstitialAd() {
        if (ServiceLocator.getTokenService().isLoggedIn()) {
            //登录了，展示插屏广告
            if (ServiceLocator.getAdService() != null) {
                RewardDialogBuilder builder = new RewardDialogBuilder(this);
                builder.setExtraData("clickTab_interaction");
                ServiceLocator.getAdService().bindAdListener(builder,new AdListeners.SplashListener(){

                    @Override
                    public void onAdShow() {
                        AdValueHelper.onSplashLoaded(this);
                    }

                    @Override
                    public void onAdClicked() {
                        AdValueHelper.onSplashShown(this);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        AdValueHelper.onSplashError(this,code,msg);
                    }

                    @Override
                    public void onResponse(boolean isHasAd) {

                    }


                });
            }
        }
    }


    /**
     * With the result panel showing, back returns to hot cities, clears results and empties the
     * search box. Only from the hot-city panel does it finish the activity.
     */
    private void handleBack() {
        if (constraintSet.getVisibility(searchResultLayout.getId()) == View.VISIBLE) {
            // 隐藏搜索结果，显示热门城市
            constraintSet.setVisibility(searchResultLayout.getId(), View.GONE);
            constraintSet.setVisibility(hotCityLayout.getId(), View.VISIBLE);
            constraintSet.applyTo(rootLayout);
            if (searchResultAdapter != null) {
                searchResultAdapter.clearItems();
            }
            searchEdit.setText("");
        } else {
            finish();
        }
    }

    /**
     * One dialog is reused, and isAdded stops overlapping loads, such as a search during the
     * hot-city request, from showing it twice.
     */
    private void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        if (getSupportFragmentManager().isDestroyed()) {
            return;
        }
        if (!loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loadingDialog");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_search_city;
    }

    @Override
    public int getThemeColor() {
        // Opaque black in ARGB form.
        return 0xFF000000;
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle bundle) {
        if (getIntent() != null) {
            currentCityName = getIntent().getStringExtra("currentLocationCityName");
            latitude = getIntent().getStringExtra("latitude");
            longitude = getIntent().getStringExtra("longitude");
            loadInterAd = getIntent().getBooleanExtra("loadInterAd",false);
        }

        initViews();
        setListeners();
        initRecyclerViews();

        // The interstitial is requested only when the launching intent sets loadInterAd to true.
        if (loadInterAd){
            showInterstitialAd();
        }

    }

    @Override
    public void onDestroy() {
        // Unregisters a listener that is still waiting for its first fix when the screen closes.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

}
