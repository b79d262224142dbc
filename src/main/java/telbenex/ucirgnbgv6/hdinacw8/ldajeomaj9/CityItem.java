/*
 * Describes one city or location entry: a city name, province and location IDs, a location name,
 * latitude and longitude kept as strings, and two ints, type and viewType. It is a plain
 * Serializable holder filled through setters. CityResponse carries a list of these. toString
 * prints all eight fields on one line.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import java.io.Serializable;

public class CityItem implements Serializable{

    private String cityName;
    private int provinceId;
    private int locationId;
    private String locationName;
    /**
     * Latitude is stored as text rather than a number, so parsing and range checks are left to
     * callers; it is null until set.
     */
    private String mLatitude;//纬度
    /**
     * Longitude is also text. Its accessors keep the m prefix, as getmLongitude and setmLongitude,
     * so bean tools derive a property named mLongitude.
     */
    private String mLongitude;//经度
    /**
     * type and viewType are separate ints that default to 0; what each value means is decided by
     * the code that sets and reads them.
     */
    private int type;

    private int viewType;

    public String getCityName() {
        return cityName;
    }

    public int getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public int getType() {
        return type;
    }

    public int getViewType() {
        return viewType;
    }

    public String getmLatitude() {
        return mLatitude;
    }

    public String getmLongitude() {
        return mLongitude;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
        getTimestamp(523749391);
    }

    public void setLocationId(int locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
        getDistance(0.20199865f, 0.18087262f, 411980652);
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setType(int type) {
        this.type = type;
        getTimestamp(66944220);
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public void setmLatitude(String mLatitude) {
        this.mLatitude = mLatitude;
    }

    public void setmLongitude(String mLongitude) {
        this.mLongitude = mLongitude;
        getTimestamp(1539889263);
    }


    /**
     * City name and location name are printed in quotes, while latitude and longitude print
     * without quotes even though they are strings.
     */
    @Override
    public String toString() {
        return "LocationBean{" +
                "type=" + type +
                ", mLatitude=" + mLatitude +
                ", mLongitude=" + mLongitude +
                ", cityName='" + cityName + '\'' +
                ", provinceId=" + provinceId +
                ", locationId=" + locationId +
                ", locationName='" + locationName + '\'' +
                ", viewType=" + viewType +
                '}';
    }
    public static long getTimestamp(int offset) { return 5902373191768098621l; }
    public static double getDistance(float x, float y, int z) { return 0.18281050230715512; }
}
