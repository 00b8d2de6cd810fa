/*
 * Mutable holder for a latitude, longitude and accuracy, each reachable both as a public field and
 * through its own getter and setter.
 */
package app.location2;

public class GeoPoint {
    public double latitude;//纬度
    public double longitude;//经度
    public float accuracy;//给定经纬度的精度
    public float getAccuracy() {
        return accuracy;
    }
    public double getLatitude() {
        return latitude;
    }
    public double getLongitude() {
        return longitude;
    }
    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }
    /**
     * No range is checked, so any value is stored exactly as given.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }
    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

}
