package app.location2;

import pelvinix.GPS;

/**
 * GPS position together with its accuracy.
 */
public class LocationFix {
    public GPS gps;
    /**
     * PoiSearchRequest copies this into iAccuracy unchanged.
     */
    public int accuracy;
}
