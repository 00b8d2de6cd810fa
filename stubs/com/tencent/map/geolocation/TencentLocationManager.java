// Stands in for the Tencent location SDK's manager: hands location requests on to Android's
// LocationManager (GPS when the request allows it and it is enabled, else the network provider) and
// reports each fix to the listener as a TencentLocation, in the device's coordinates as they come
// (no coordinate-system conversion, no address lookup). Without a usable provider or permission the
// listener gets ERROR_NO_PROVIDER.
package com.tencent.map.geolocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public final class TencentLocationManager {
    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;

    private static TencentLocationManager instance;

    private final LocationManager locationManager;
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();
    private int coordinateType = COORDINATE_TYPE_WGS84;

    private TencentLocationManager(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    /**
     * Only stored and handed back: requestLocationUpdates never reads it, while the Tencent SDK
     * converts each fix into the chosen coordinate system.
     */
    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    /** Returns 0 when updates were requested, else ERROR_NO_PROVIDER (also reported to the listener). */
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        removeUpdates(listener);
        String provider = null;
        if (locationManager != null) {
            // One Android provider is chosen per request and kept: GPS when allowed and on, else
            // network, else GPS even when the request disallows it. A later provider change only
            // reaches the listener as a status update, unlike the Tencent SDK, which combines its
            // own positioning sources.
            if (request.isAllowGPS() && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            } else if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        String failure = provider == null ? "no location provider enabled" : null;
        if (provider != null) {
            LocationListener androidListener = new LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    listener.onLocationChanged(new Fix(location), TencentLocation.ERROR_OK, "OK");
                }

                @Override
                public void onStatusChanged(String name, int status, Bundle extras) {
                    listener.onStatusUpdate(name, status, null);
                }

                @Override
                public void onProviderEnabled(String name) {
                    listener.onStatusUpdate(name, 1, "enabled");
                }

                @Override
                public void onProviderDisabled(String name) {
                    listener.onStatusUpdate(name, 0, "disabled");
                }
            };
            try {
                locationManager.requestLocationUpdates(provider, request.getInterval(), 0f, androidListener, looper);
                synchronized (listeners) {
                    listeners.put(listener, androidListener);
                }
                return 0;
            } catch (SecurityException e) {
                failure = "no location permission";
            }
        }
        final String reason = failure;
        new Handler(looper).post(() -> listener.onLocationChanged(null, TencentLocation.ERROR_NO_PROVIDER, reason));
        return TencentLocation.ERROR_NO_PROVIDER;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener androidListener;
        synchronized (listeners) {
            androidListener = listeners.remove(listener);
        }
        if (androidListener != null && locationManager != null) {
            locationManager.removeUpdates(androidListener);
        }
    }

    /** An Android fix seen as the SDK's location. */
    private static final class Fix implements TencentLocation {
        private final Location location;

        Fix(Location location) {
            this.location = location;
        }

        @Override public String getProvider() { return location.getProvider(); }
        @Override public double getLatitude() { return location.getLatitude(); }
        @Override public double getLongitude() { return location.getLongitude(); }
        @Override public double getAltitude() { return location.getAltitude(); }
        @Override public float getAccuracy() { return location.getAccuracy(); }
        @Override public String getName() { return null; }
        @Override public String getAddress() { return null; }
        @Override public String getNation() { return null; }
        @Override public String getProvince() { return null; }
        @Override public String getCity() { return null; }
        @Override public String getDistrict() { return null; }
        @Override public String getTown() { return null; }

        @Override
        public String toString() {
            return "TencentLocation{" + location.getProvider() + ", " + location.getLatitude() + ", " + location.getLongitude() + "}";
        }
    }
}
