/*
 * Client for three backend queries: fuzzy search by location name, a weather forecast, and a list
 * of hot cities. Each method builds a RequestBuilder on the shared service's base URL plus a path,
 * adds named parameters, and sends it with request(callback). The methods return nothing, so
 * results reach the caller only through the JsonCallback. The nested holder creates the single
 * instance eagerly.
 */
package app.counting;

import app.sdkcore.JsonRequestService;
import app.sdkcore.ServiceLocator;
import app.util2.RequestBuilder;

public class WeatherApi {
    /**
     * Does nothing.
     */
    public static void touch() {}
    private WeatherApi() {
    }

    private static final String TAG = "qvnodjbds3";
    public static WeatherApi getInstance() {
        return InstanceHolder.getInstance();
    }


    /**
     * 根据地区名模糊查询
     */
    public void queryByLocation(String locationName, JsonRequestService.JsonCallback callback) {
        // The base URL is read from ServiceLocator on every call, so a changed base URL applies to
        // the next request.
        RequestBuilder requestBuilder = RequestBuilder.of(ServiceLocator.getShareService().getBaseUrl(), "lucky-draw/fuzzy-query")
                .addParam("locationname", locationName);

        touch();
        requestBuilder.request(callback);
    }

    /**
     * 查询天气接口
     */
    public void queryWeather(String locationId, String locationName, String area, String lat, String lng, JsonRequestService.JsonCallback callback) {
        RequestBuilder requestBuilder = RequestBuilder.of(ServiceLocator.getShareService().getBaseUrl(), "weather-forecast-contoller/index2")
                .addParam("locationId", locationId);

        touch();
        // All values are strings passed through as-is, including lat and lng; nothing here parses
        // or validates them.
        requestBuilder.addParam("locationName", locationName)
                .addParam("addressInput.area", area)
                .addParam("gpsInput.lng", lng)
                .addParam("gpsInput.lat", lat)
                .request(callback);
        touch();
    }

    /**
     * 查询热门城市
     */
    public void queryHotCities(JsonRequestService.JsonCallback callback) {
        RequestBuilder requestBuilder = RequestBuilder.of(ServiceLocator.getShareService().getBaseUrl(), "weather-forecast-contoller/hot-topic-city");

        touch();
        requestBuilder.request(callback);
    }


    /**
     * Creates the singleton when the holder is first used; reset does nothing.
     */
    public static class InstanceHolder {
        private static WeatherApi INSTANCE = new WeatherApi();

        private InstanceHolder() {
        }
        public static WeatherApi getInstance() {
            return INSTANCE;
        }

        public static void reset(int code) {}
    }

}
