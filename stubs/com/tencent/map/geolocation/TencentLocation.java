// Stands in for the Tencent location SDK's location fix: the values a locator hands to the app.
package com.tencent.map.geolocation;

public interface TencentLocation {
    /** The error code of a fix that succeeded. */
    int ERROR_OK = 0;

    String getProvider();

    double getLatitude();

    double getLongitude();

    double getAltitude();

    float getAccuracy();

    String getName();

    String getAddress();

    String getNation();

    String getProvince();

    String getCity();

    String getDistrict();

    String getTown();
}
