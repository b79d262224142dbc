/*
 * Serializable weather record holding a city id, a location id and name, a WeatherDetail with
 * current readings, and a WeatherFactsBean chain that leads to a real-feel string. To read the
 * real-feel value, walk getWeatherFacts, getData, getCondition, then getRealFeel; any step returns
 * null if that level was never set. Every reading is kept as a String, so numeric use needs
 * parsing by the caller. Setters store values as given, and the static helpers they call return
 * constants and leave fields untouched.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import com.google.gson.internal.LinkedTreeMap;

import java.io.Serializable;

public class WeatherInfo  implements Serializable {

    /**
     * cityId defaults to 0, and locationId is a separate string. The two are set independently and
     * never checked against each other.
     */
    private int cityId;
    private String locationId;
    private String locationName;
    /**
     * Holds the readings and stays null until setResult is called.
     */
    private WeatherDetail result;
    private WeatherFactsBean weatherFacts;

    public int getCityId() {
        return cityId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public WeatherDetail getResult() {
        return result;
    }

    public WeatherFactsBean getWeatherFacts() {
        return weatherFacts;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
        locationSeed(449273016, 1261750683763341741L, 0.26335126f);
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
        locationSeed(-1109026386, -5498413700502114344L, 0.91736615f);
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        locationSeed(83077716, -4000316142544251250L, 0.6267643f);
    }

    /**
     * Replaces the whole detail object; fields of a previously set detail are not merged in.
     */
    public void setResult(WeatherDetail result) {
        this.result = result;
    }

    public void setWeatherFacts(WeatherFactsBean weatherFacts) {
        this.weatherFacts = weatherFacts;
    }

    public static int locationSeed(int id, long width, float kind) {
        return -1288986967;
    }

    public static int weatherCode(int id, boolean kind) {
        return 1619095428;
    }

    /**
     * Only wraps DataBean, so a null data here ends the path to realFeel early.
     */
    public static class WeatherFactsBean  implements Serializable {

        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
            factsScale();
        }

        public static class DataBean  implements Serializable {

            private ConditionBean condition;

            public ConditionBean getCondition() {
                return condition;
            }

            public void setCondition(ConditionBean condition) {
                this.condition = condition;
            }

            /**
             * The innermost level. realFeel is stored as text, so a value such as "25" must be
             * parsed before any numeric comparison.
             */
            public static class ConditionBean  implements Serializable {

                private String realFeel;

                public String getRealFeel() {
                    return realFeel;
                }

                public void setRealFeel(String realFeel) {
                    this.realFeel = realFeel;
                }

                public static boolean checkRealFeel(String label, boolean enabled) {
                    return true;
                }

                public static void logFeelChange(double ratio, boolean enabled, float reading) {
                }

                public static void noteFeel(String title, long offset) {
                }

                public static void clearCondition() {
                }
            }

            public static long conditionSeed(float reading) {
                return -1777973058667913335L;
            }
        }

        public static double factsScale() {
            return 0.6334587810927425;
        }

        public static long factsSeed() {
            return 8875629154246392944L;
        }
    }

    public static class WeatherDetail  implements Serializable {

        /**
         * Every reading here is a String, temperature and humidity included, so values compare as
         * text unless parsed. For example, String compareTo orders "9" after "23".
         */
        private String air_press;
        private String area;
        private String city;
        private String day_air_temperature;
        private String humidity;
        /**
         * Typed to Gson's LinkedTreeMap rather than Map, so setIndex accepts only that class, not
         * a HashMap. WeatherIndex values are looked up by string key.
         */
        private LinkedTreeMap<String, WeatherIndex> index;
        private String temperature;
        private String weather;
        private String wind_power;

        public String getAir_press() {
            return air_press;
        }

        public String getArea() {
            return area;
        }

        public String getCity() {
            return city;
        }

        public String getDay_air_temperature() {
            return day_air_temperature;
        }

        public String getHumidity() {
            return humidity;
        }

        public LinkedTreeMap<String, WeatherIndex> getIndex() {
            return index;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWeather() {
            return weather;
        }

        public String getWind_power() {
            return wind_power;
        }

        /**
         * Like the other setters here, stores the string unchanged; empty strings stay empty and
         * are not turned into null.
         */
        public void setAir_press(String air_press) {
            this.air_press = air_press;
            airScale(0.7422747f, 0.8067687716018229);
        }

        public void setArea(String area) {
            this.area = area;
            windScale(0.4172255875203076, 5237085673624641629L, 0.45780712925688427, -74278332);
        }

        public void setCity(String city) {
            this.city = city;
            tempScale("rkojyiqwo", 0.8480804391009054);
        }

        public void setDay_air_temperature(String day_air_temperature) {
            this.day_air_temperature = day_air_temperature;
            tempScale("qorxirx", 0.2592698412444595);
        }

        public void setHumidity(String humidity) {
            this.humidity = humidity;
            tempScale("fjeck", 0.5437855076093873);
        }

        public void setTemperature(String temperature) {
            this.temperature = temperature;
            tempScale("ywkc", 0.2076474466840068);
        }

        public void setWeather(String weather) {
            this.weather = weather;
        }

        public void setWind_power(String wind_power) {
            this.wind_power = wind_power;
            windScale(0.2590611287120772, 3832691766584360676L, 0.44102811232173333, 1251089949);
        }

        /**
         * Stores the given map reference, so later changes to that map show through getIndex.
         */
        public void setIndex(LinkedTreeMap<String, WeatherIndex> index) {
            this.index = index;
        }

        /**
         * Returns a fixed value for any arguments, and the setters that call it ignore the result.
         */
        public static double windScale(double kind, long block, double depth, int id) {
            return 0.13685028484331108;
        }

        public static int airScale(float reading, double reading2) {
            return 62549547;
        }

        public static float tempScale(String label, double depth) {
            return 0.4742961f;
        }
    }
}
