/*
 * Stand-in for the weather part of the app's own server (app.counting.WeatherApi's paths under "api/"), which is
 * outside this build; AppServer hands these paths here:
 *   GET api/weather-forecast-contoller/hot-topic-city   the cities of the server, most asked for first
 *   GET api/lucky-draw/fuzzy-query (locationname)       the cities whose name holds the text, or that it holds
 *   GET api/weather-forecast-contoller/index2 (locationId, or gpsInput.lat and gpsInput.lng)
 *        the weather of that city, or of the nearest city to the point, computed for today from the place's
 *        latitude and longitude: temperature from the latitude's yearly mean and the season, humidity falling to the
 *        north and west, air pressure higher in winter, the feel from temperature and humidity, and the weather
 *        indices (clothing, UV from the noon sun's height, colds, drying, sport, car wash, air conditioning).
 * Models are in the shapes the app reads: CityResponse {"result":[CityItem]} and WeatherInfo.
 */
package appserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class WeatherServer {

    /** The server's cities: location id, name, province id, latitude, longitude. */
    private static final Object[][] CITIES = {
            {101010100, "北京", 1, 39.90, 116.41}, {101020100, "上海", 2, 31.23, 121.47},
            {101280101, "广州", 19, 23.13, 113.26}, {101280601, "深圳", 19, 22.54, 114.06},
            {101210101, "杭州", 11, 30.27, 120.15}, {101270101, "成都", 23, 30.57, 104.07},
            {101200101, "武汉", 17, 30.59, 114.31}, {101110101, "西安", 27, 34.34, 108.94},
            {101040100, "重庆", 4, 29.56, 106.55}, {101050101, "哈尔滨", 8, 45.80, 126.53},
            {101130101, "乌鲁木齐", 31, 43.83, 87.62}, {101310101, "海口", 21, 20.04, 110.20}};

    /** How often the weather of each city was asked for. */
    private final int[] asked = new int[CITIES.length];

    /** The cities, most asked for first. */
    JSONObject hotCities() throws JSONException {
        Integer[] order = new Integer[CITIES.length];
        for (int i = 0; i < order.length; i++) {
            order[i] = i;
        }
        Arrays.sort(order, (a, b) -> asked[b] - asked[a]);
        List<Integer> cities = new ArrayList<>(Arrays.asList(order));
        return cityList(cities);
    }

    /** The cities whose name holds the text, or that the text holds. */
    JSONObject search(String text) throws JSONException {
        List<Integer> cities = new ArrayList<>();
        for (int i = 0; i < CITIES.length; i++) {
            String name = (String) CITIES[i][1];
            if (!text.isEmpty() && (name.contains(text) || text.contains(name))) {
                cities.add(i);
            }
        }
        return cityList(cities);
    }

    /** The weather today at the city of the id, or at the point given, named after the nearest city. */
    JSONObject weather(JSONObject params) throws JSONException {
        String id = params.optString("locationId");
        int city = -1;
        double lat = params.optDouble("gpsInput.lat", Double.NaN);
        double lng = params.optDouble("gpsInput.lng", Double.NaN);
        for (int i = 0; i < CITIES.length && !id.isEmpty(); i++) {
            if (String.valueOf(CITIES[i][0]).equals(id)) {
                city = i;
                lat = (double) CITIES[i][3];
                lng = (double) CITIES[i][4];
            }
        }
        if (city < 0 && !Double.isNaN(lat) && !Double.isNaN(lng)) {
            double best = Double.MAX_VALUE;
            for (int i = 0; i < CITIES.length; i++) {
                double d = Math.hypot(lat - (double) CITIES[i][3], lng - (double) CITIES[i][4]);
                if (d < best) {
                    best = d;
                    city = i;
                }
            }
        }
        if (city < 0) {
            return null;
        }
        asked[city]++;
        int day = LocalDate.now().getDayOfYear();
        // 1 in mid-January, -1 in mid-July; the other way round south of the equator.
        double winter = Math.cos(2 * Math.PI * (day - 15) / 365.25) * Math.signum(lat);
        double north = Math.max(0, Math.abs(lat) - 15);
        long temperature = Math.round(27 - 0.7 * north - (4 + 0.55 * north) * winter);
        long humidity = Math.max(10, Math.min(100, Math.round(50 + 1.2 * (lng - 100) - 0.8 * (lat - 25) - 10 * winter)));
        long pressure = Math.round(1013 + 0.3 * Math.abs(lat) * winter);
        long feel = Math.round(temperature + (humidity - 50) / 10.0);
        double declination = -23.44 * Math.cos(2 * Math.PI * (day + 10) / 365.25);
        double sun = 90 - Math.abs(lat - declination);

        JSONObject index = new JSONObject()
                .put("clothes", index("穿衣指数", temperature >= 28 ? "炎热，宜短衣短裤" : temperature >= 20 ? "舒适，宜单衣"
                        : temperature >= 10 ? "较冷，宜外套" : "寒冷，宜棉衣羽绒服"))
                .put("uv", index("紫外线指数", sun > 60 ? "强，外出涂防晒霜" : sun > 40 ? "中等，外出戴帽子" : "弱，无需防护"))
                .put("cold", index("感冒指数", temperature < 10 || humidity < 30 ? "易发，注意保暖多喝水" : "少发"))
                .put("dry", index("晾晒指数", humidity < 60 ? "适宜晾晒" : "湿度大，不宜晾晒"))
                .put("sport", index("运动指数", temperature >= 10 && temperature <= 28 && humidity < 80 ? "适宜户外运动" : "较不宜户外运动"))
                .put("car_wash", index("洗车指数", humidity < 70 ? "适宜洗车" : "较不宜洗车"))
                .put("air_conditioner", index("空调开启指数", temperature >= 28 ? "开启制冷" : temperature <= 10 ? "开启制热" : "较少开启"));
        JSONObject result = new JSONObject()
                .put("city", CITIES[city][1])
                .put("area", CITIES[city][1])
                .put("temperature", String.valueOf(temperature))
                .put("humidity", humidity + "%")
                .put("air_press", pressure + " hPa")
                .put("index", index);
        JSONObject condition = new JSONObject().put("realFeel", String.valueOf(feel));
        return new JSONObject()
                .put("cityId", CITIES[city][2])
                .put("locationId", String.valueOf(CITIES[city][0]))
                .put("locationName", CITIES[city][1])
                .put("result", result)
                .put("weatherFacts", new JSONObject().put("data", new JSONObject().put("condition", condition)));
    }

    private static JSONObject index(String title, String desc) throws JSONException {
        return new JSONObject().put("title", title).put("desc", desc);
    }

    private static JSONObject cityList(List<Integer> cities) throws JSONException {
        JSONArray result = new JSONArray();
        for (int i : cities) {
            result.put(new JSONObject().put("locationId", CITIES[i][0]).put("locationName", CITIES[i][1])
                    .put("cityName", CITIES[i][1]).put("provinceId", CITIES[i][2]));
        }
        return new JSONObject().put("result", result);
    }
}
