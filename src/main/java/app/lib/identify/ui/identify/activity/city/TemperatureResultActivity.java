/*
 * Shows temperature, air pressure and humidity for one location in three tab fragments, plus a
 * banner and a dialog of weather indices. On start it adds the fragments and shows a loading
 * dialog. It then queries weather with the stored coordinates, or, when fine-location permission
 * is granted and GPS is enabled, takes one location fix, reverse-geocodes it on an IO thread and
 * queries from that. Every successful response flows through applyWeatherInfo into the area label,
 * fragments, banner and index lists. A city chosen in the search screen returns through
 * onActivityResult, which re-queries by coordinates or by location id, using latitude, longitude,
 * currentCityName, locationId and forceReload as shared state.
 */
package app.lib.identify.ui.identify.activity.city;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.FragmentUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

import app.tools.main.R;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.WeatherIndex;
import telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9.WeatherInfo;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.HumidityFragment;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.AirPressureFragment;
import telbenex.ucirgnbgv6.hdinacw8.onrgfe2.hdinacw8.identify.TemperatureFragment;
import com.app.main.ui.main.adapter.WeatherBannerAdapter;
import com.obnevia.core.feature.core.ui.loading.LoadingDialog;
import app.client.identify.ui.identify.weather.dialog.WeatherIndexDialog;
import app.ui.activity.BaseActivity2;

import app.util2.ToastHelper;

import app.counting.WeatherApi;

import app.sdkcore.JsonRequestService;
import app.sdkcore.CallbackDispatcher;

import app.annotations.NullableAnnotation;

import vch.qqf.common.QfqStatistics;
import vch.qqf.common.utils.QfqFunctionUtil;

public class TemperatureResultActivity extends BaseActivity2 {

    private static final String TAG = "TemperatureResult";

    private ImageView backView;
    private TextView areaText;
    private TextView cityChangeView;
    private RadioGroup tabGroup;
    private RadioButton thermometerRadio;
    private RadioButton airPressureRadio;
    private RadioButton humidityRadio;
    private FrameLayout fragmentContainer;
    private Banner banner;
    private TextView remeasureView;

    private LoadingDialog loadingDialog;
    private WeatherIndexDialog weatherIndexDialog;

    private TemperatureFragment temperatureFragment;
    private AirPressureFragment pressureFragment;
    private HumidityFragment humidityFragment;
    /**
     * Order matters: index 0 is temperature, 1 air pressure, 2 humidity, matching the positions
     * the tab listener computes from the checked radio button.
     */
    private List<Fragment> fragments;

    private WeatherBannerAdapter bannerAdapter;
    /**
     * Holds at most the first three indices of the latest response; it is still null when the
     * banner adapter is created in initData.
     */
    private List<WeatherIndex> bannerList;
    /**
     * Holds at most the first seven indices and is what the index dialog shows; it stays null
     * until a response carries index data.
     */
    private List<WeatherIndex> indexList;

    private String currentCityName;
    /**
     * Default coordinates for the first query when no location fix is used; overwritten by
     * geocoded or search-screen coordinates. Both are kept as strings because they go straight
     * into intents and queryWeather.
     */
    private String latitude = "22.99657";
    private String longitude = "113.32713";
    private LocationManager locationManager;
    private LocationListener locationListener;

    private WeatherInfo weatherInfo;
    /**
     * Updated from each weather response and from search results of type 2 or 3; onActivityResult
     * compares against it to skip re-querying the same id.
     */
    private String locationId;
    private boolean pendingRefresh = false;
    /**
     * Set by id-based queries so that a later coordinate result re-queries even when its city name
     * equals currentCityName; cleared once that happens.
     */
    private boolean forceReload = false;

    @Override
    public int getLayoutId() {
        return R.layout.pub_identify_4_activity_temperature_result;
    }

    @Override
    public int getThemeColor() {
        return Color.BLACK;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both are null unless the GPS path ran; removing the listener here stops a late fix from
        // calling back into a destroyed activity.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    @Override
    public void initContent(@Nullable @NullableAnnotation Bundle savedInstanceState) {
        // Views must be looked up before listeners and data setup reference them.
        findViews();
        setListeners();
        initData();
    }

    private void findViews() {
        backView = findViewById(R.id.iv_back);
        areaText = findViewById(R.id.tv_area);
        cityChangeView = findViewById(R.id.tv_change);
        tabGroup = findViewById(R.id.rg_group);
        thermometerRadio = findViewById(R.id.rb_thermometer);
        airPressureRadio = findViewById(R.id.rb_air_pressure);
        humidityRadio = findViewById(R.id.rb_humidity);
        fragmentContainer = findViewById(R.id.fl_container);
        banner = findViewById(R.id.weather_index_banner);
        remeasureView = findViewById(R.id.tv_remeasure);
    }

    private void setListeners() {
        // The area label and the change button both open the city search.
        QfqFunctionUtil.setClickEvent(backView, this::onBackClicked);
        QfqFunctionUtil.setClickEvent(cityChangeView, this::onCityChangeClicked);
        QfqFunctionUtil.setClickEvent(areaText, this::onAreaClicked);

        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Enlarges the checked tab's text to 18 and resets the others to 16 before
                // switching content.
                if (group != null) {
                    for (int i = 0; i < group.getChildCount(); i++) {
                        View view = group.getChildAt(i);
                        if (view instanceof RadioButton) {
                            RadioButton radioButton = (RadioButton) view;
                            if (radioButton.getId() == checkedId) {
                                radioButton.setTextSize(18);
                            } else {
                                radioButton.setTextSize(16);
                            }
                        }
                    }
                }
                // Maps the checked id to a fragment index, e.g. rb_air_pressure gives 1, so
                // showHide shows pressureFragment and hides the other two; an unknown id keeps -1
                // and nothing is switched.
                int position = -1;
                if (checkedId == R.id.rb_thermometer) {
                    position = 0;
                } else if (checkedId == R.id.rb_air_pressure) {
                    position = 1;
                } else if (checkedId == R.id.rb_humidity) {
                    position = 2;
                }

                if (position != -1 && fragments != null && position < fragments.size()) {
                    FragmentUtils.showHide(position, fragments);
                }

                QfqStatistics.create("measureTemper_function")
                        .params("measureTemper_function_desc", "clickTab")
                        .send();
            }
        });

        QfqFunctionUtil.setClickEvent(remeasureView, this::onRemeasureClicked);
    }

    private void initData() {
        locationManager = (LocationManager) getApplicationContext().getSystemService(Context.LOCATION_SERVICE);

        // bannerList is null at this point; real data reaches the adapter later through setDatas
        // in applyWeatherInfo.
        bannerAdapter = new WeatherBannerAdapter(bannerList);
        banner.setAdapter(bannerAdapter);
        bannerAdapter.setOnBannerClickListener(new WeatherBannerAdapter.OnBannerClickListener() {
            @Override
            public void onBannerClick() {
                showIndexDialog();
            }
        });

        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "resultPge")
                .send();

        // Existing fragment instances are reused, and the list is cleared before adding so it
        // holds exactly these three.
        if (temperatureFragment == null) {
            temperatureFragment = new TemperatureFragment();
        }
        if (pressureFragment == null) {
            pressureFragment = new AirPressureFragment();
        }
        if (humidityFragment == null) {
            humidityFragment = new HumidityFragment();
        }
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        fragments.clear();
        fragments.add(temperatureFragment);
        fragments.add(pressureFragment);
        fragments.add(humidityFragment);

        // Adds all three fragments to the container with index 0, the temperature fragment, as the
        // one shown.
        FragmentUtils.add(getSupportFragmentManager(), fragments, fragmentContainer.getId(), 0);

        // Shown before either branch; only the queryWeather callbacks dismiss it.
        showLoadingDialog();
        // Without location permission or GPS, query by the current coordinates
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION) || !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            // Uses whatever coordinates the fields hold, initially the defaults.
            queryWeather(null, null, null, latitude, longitude);
        } else {
            requestLocation();
            QfqStatistics.create("measureTemper_function")
                    .params("measureTemper_function_desc", "location_permission_granted")
                    .send();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable @NullableAnnotation Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the search launched with request code 5000 and returning result code
        // 5001 with data are handled.
        if (requestCode == 5000 && resultCode == 5001 && data != null) {
            int type = data.getIntExtra("type", -1);
            int locationId = data.getIntExtra("locationId", -1);
            String locationName = data.getStringExtra("locationName");
            String latitudeString = data.getStringExtra("latitude");
            String longitudeString = data.getStringExtra("longitude");
            // Type 1 carries coordinates and a name; types 2 and 3 carry a numeric location id.
            if (type == 1) {
                if (!StringUtils.isEmpty(latitudeString) && !StringUtils.isEmpty(longitudeString)) {
                    // Coordinates are stored even when no query follows, so the next search screen
                    // receives them.
                    latitude = latitudeString;
                    longitude = longitudeString;
                    // With no city name yet, the first result is recorded and queried without
                    // comparison.
                    if (StringUtils.isEmpty(currentCityName)) {
                        currentCityName = locationName;
                        queryWeather(null, null, null, latitude, longitude);
                        return;
                    }
                    // Otherwise a query runs only for a different non-empty name or when
                    // forceReload is set; e.g. current "A", result "A", forceReload false means no
                    // query.
                    if (!StringUtils.isEmpty(locationName) && (!currentCityName.equals(locationName) || forceReload)) {
                        forceReload = false;
                        currentCityName = locationName;
                        queryWeather(null, null, null, latitude, longitude);
                    }
                }
            } else if (type == 2 || type == 3) {
                // -1 is the default when the extra is missing, so no id means no query.
                if (locationId != -1) {
                    String targetId;
                    if (StringUtils.isEmpty(this.locationId)) {
                        targetId = "" + locationId;
                        this.locationId = targetId;
                        forceReload = true;
                        queryWeather(this.locationId, locationName, null, null, null);
                    } else {
                        targetId = "" + locationId;
                        // Selecting the id already shown returns without a query.
                        if (this.locationId.equals(targetId)) {
                            return;
                        }
                        forceReload = true;
                        this.locationId = targetId;
                    }
                    forceReload = true;
                    queryWeather(this.locationId, locationName, null, null, null);
                }
            }
        }

    }

    private void onBackClicked() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "clickback")
                .send();
        // Back and remeasure both lead to the measure screen and close this one.
        navigateToMeasure();
    }

    private void onCityChangeClicked() {
        openCitySearch();
    }

    private void onAreaClicked() {
        openCitySearch();
    }

    private void onRemeasureClicked() {
        QfqStatistics.create("measureTemper_function").params("measureTemper_function_desc", "remeasureTemper").send();
        navigateToMeasure();
    }

    /**
     * finish removes this result screen, so returning from the measure screen does not land here.
     */
    private void navigateToMeasure() {
        Intent intent = new Intent(this, TemperatureMeasureActivity.class);
        intent.putExtra("loadInterAd", true);
        startActivity(intent);
        finish();
    }

    private void openCitySearch() {
        QfqStatistics.create("measureTemper_function")
                .params("measureTemper_function_desc", "changeCity")
                .send();
        // Passes the current city name and coordinates; request code 5000 is the one
        // onActivityResult accepts.
        Intent intent = new Intent(this, CitySearchActivity.class);
        intent.putExtra("loadInterAd", true);
        intent.putExtra("currentLocationCityName", currentCityName);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        startActivityForResult(intent, 5000);
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog();
        }
        // One dialog instance is reused; the checks avoid showing it after the fragment manager is
        // destroyed or while already added.
        if (!getSupportFragmentManager().isDestroyed() && !loadingDialog.isAdded()) {
            loadingDialog.show(getSupportFragmentManager(), "loading");
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isAdded()) {
            loadingDialog.dismiss();
        }
    }

    private void showIndexDialog() {
        if (weatherIndexDialog == null) {
            weatherIndexDialog = new WeatherIndexDialog();
        }
        if (!getSupportFragmentManager().isDestroyed() && !weatherIndexDialog.isAdded()) {
            // Receives indexList, which is null until the first response with index data.
            weatherIndexDialog.showWithList(getSupportFragmentManager(), "weatherIndexDialog", indexList);
        }
    }

    private void queryWeather(String locationId, String locationName, String city, String latitude, String longitude) {
        // Callers pass either a location id with name or coordinates, leaving the other arguments
        // null.
        WeatherApi.getInstance().queryWeather(locationId, locationName, city, latitude, longitude, new JsonRequestService.JsonCallback<WeatherInfo>() {
            @Override
            public Class<WeatherInfo> getClazz() {
                return WeatherInfo.class;
            }

            @Override
            public void onSuccess(WeatherInfo data) {
                // A null payload keeps the previous weatherInfo but still dismisses loading.
                if (data != null) {
                    weatherInfo = data;
                    applyWeatherInfo();
                }
                dismissLoading();
            }

            @Override
            public void onError(String err) {
                // Errors dismiss loading and toast only a non-empty message.
                dismissLoading();
                if (!StringUtils.isEmpty(err)) {
                    ToastHelper.showToast(err);
                }
            }

            @Override
            public void onExtResponse(JSONObject object) {
                // Extra JSON and completion status are forwarded to CallbackDispatcher with this
                // callback.
                CallbackDispatcher.dispatchJson(this, object);
            }

            @Override
            public void onFinish(boolean success) {
                CallbackDispatcher.dispatchResult(this, success);
            }
        });
    }

    private void applyWeatherInfo() {
        if (weatherInfo != null) {
            // Stores the response's id so later id comparisons in onActivityResult use it.
            locationId = weatherInfo.getLocationId();
            if (weatherInfo.getResult() != null) {
                // Label prefers the result's city, then the location name, and clears to empty
                // when both are empty.
                if (!StringUtils.isEmpty(weatherInfo.getResult().getCity())) {
                    areaText.setText(weatherInfo.getResult().getCity());
                } else if (!StringUtils.isEmpty(weatherInfo.getLocationName())) {
                    areaText.setText(weatherInfo.getLocationName());
                } else {
                    areaText.setText("");
                }

                // isAdded keeps data from being set on fragments not attached to the activity.
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setTemperature(weatherInfo.getResult().getTemperature());
                }

                if (pressureFragment != null && pressureFragment.isAdded()) {
                    pressureFragment.setPressureData(weatherInfo.getResult().getAir_press());
                }

                if (humidityFragment != null && humidityFragment.isAdded()) {
                    humidityFragment.setHumidityData(weatherInfo.getResult().getHumidity());
                }
            }

            // Real-feel temperature needs the whole facts, data and condition chain; if any link
            // is null the body feeling is cleared.
            if (weatherInfo.getWeatherFacts() != null && weatherInfo.getWeatherFacts().getData() != null && weatherInfo.getWeatherFacts().getData().getCondition() != null) {
                if (temperatureFragment != null && temperatureFragment.isAdded()) {
                    temperatureFragment.setBodyFeeling(weatherInfo.getWeatherFacts().getData().getCondition().getRealFeel());
                }
            } else {
                temperatureFragment.setBodyFeeling(null);
            }
        }

        if (weatherInfo != null && weatherInfo.getResult() != null && weatherInfo.getResult().getIndex() != null) {
            List<WeatherIndex> allIndexList = new ArrayList<>();
            // Flattens the index map in its iteration order, copying each key onto its value; null
            // values are still added to the list.
            for (Map.Entry<String, WeatherIndex> entry : weatherInfo.getResult().getIndex().entrySet()) {
                WeatherIndex info = entry.getValue();
                if (info != null) {
                    info.setKey(entry.getKey());
                }
                allIndexList.add(info);
            }

            if (bannerList == null) {
                bannerList = new ArrayList<>();
            }
            bannerList.clear();
            if (indexList == null) {
                indexList = new ArrayList<>();
            }
            indexList.clear();
            // E.g. ten indices give the banner entries 0 to 2 and indexList entries 0 to 6, and
            // the loop breaks at i = 7; two indices put both into each list.
            for (int i = 0; i < allIndexList.size(); i++) {
                if (i < 3) {
                    bannerList.add(allIndexList.get(i));
                }
                if (i < 7) {
                    indexList.add(allIndexList.get(i));
                } else {
                    break;
                }
            }
            if (bannerAdapter != null) {
                // Data is replaced first, then the adapter is told to redraw.
                bannerAdapter.setDatas(bannerList);
                bannerAdapter.notifyDataSetChanged();
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void requestLocation() {
        // Network is checked after GPS, so it wins when both providers are enabled; the string
        // stays empty if neither is listed or getProviders throws.
        String locationProvider = "";

        //获取所有可用的位置提供器
        try {
            List<String> providers = locationManager.getProviders(true);
            if (providers.contains(LocationManager.GPS_PROVIDER)) {
                //如果是GPS
                locationProvider = LocationManager.GPS_PROVIDER;
            }
            if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                locationProvider = LocationManager.NETWORK_PROVIDER;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The listener handles the first fix and then removes itself, making this a one-shot
        // request.
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(@NonNull Location location) {
                if (location != null) {
                    handleLocation(location);
                }
                locationManager.removeUpdates(locationListener);
            }

            @Override
            public void onProviderEnabled(@NonNull String provider) {
            }

            @Override
            public void onProviderDisabled(@NonNull String provider) {
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }
        };

        //监视地理位置变化，第二个和第三个参数分别为更新的最短时间minTime和最短距离minDistace
        locationManager.requestLocationUpdates(locationProvider, 0, 0, locationListener);
    }

    private void handleLocation(Location location) {
        if (location != null) {
            // Geocoding runs on an IO thread because getFromLocation blocks; ThreadUtils delivers
            // onSuccess and onFail back on the main thread, where views are updated.
            ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<List<Address>>() {

                @Override
                public List<Address> doInBackground() throws Throwable {
                    final Geocoder geocoder = new Geocoder(TemperatureResultActivity.this, Locale.getDefault());
                    // At most one address is requested.
                    return geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                }

                @Override
                public void onSuccess(List<Address> result) {
                    if (result != null && result.size() > 0) {
                        Address address = result.get(0);
                        if (address != null) {
                            // Locality becomes the city name only when non-empty; coordinates come
                            // from the address, not the raw fix.
                            if (!StringUtils.isEmpty(address.getLocality())) {
                                currentCityName = address.getLocality();
                                areaText.setText(address.getLocality());
                            }
                            latitude = String.valueOf(address.getLatitude());
                            longitude = String.valueOf(address.getLongitude());

                            QfqStatistics.create("measureTemper_function")
                                    .params("measureTemper_function_desc", "showDate_success")
                                    .send();
                        }
                    }
                    // A query runs even without an address, using whatever coordinates are stored.
                    queryWeather(null, null, null, latitude, longitude);
                }

                @Override
                public void onFail(Throwable t) {
                    super.onFail(t);
                    // A geocoding failure still queries, with the stored coordinates rather than
                    // those of the fix.
                    queryWeather(null, null, null, latitude, longitude);

                }
            });
        }
    }
}
