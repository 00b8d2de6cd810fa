// Stands in for the Tencent location SDK's location fix: the values a locator hands to the app.
package com.tencent.map.geolocation;

public interface TencentLocation {
    /** The error code of a fix that arrived. */
    int ERROR_OK = 0;
    /** The error code when no location provider could be used (none enabled, or no permission). */
    int ERROR_NO_PROVIDER = 1;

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
