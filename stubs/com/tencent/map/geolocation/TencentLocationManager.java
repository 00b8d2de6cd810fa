// Stands in for the Tencent location SDK's manager (the map SDK is not to be had): fixes come from
// Android's LocationManager. A request answers on the given looper with the last known location of
// the best enabled provider (GPS only when the request allows it), then with each update the
// provider sends at the request's interval; without location permission or provider it answers
// once with an error. removeUpdates stops a listener.
package com.tencent.map.geolocation;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class TencentLocationManager {
    public static final int COORDINATE_TYPE_WGS84 = 0;
    public static final int COORDINATE_TYPE_GCJ02 = 1;
    /** The error of a request that has no permission or no provider to locate with. */
    public static final int ERROR_UNAVAILABLE = 404;

    private static TencentLocationManager instance;

    private final Context context;
    private final Map<TencentLocationListener, LocationListener> listeners = new HashMap<>();
    private int coordinateType = COORDINATE_TYPE_WGS84;

    private TencentLocationManager(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized TencentLocationManager getInstance(Context context) {
        if (instance == null) {
            instance = new TencentLocationManager(context);
        }
        return instance;
    }

    public void setCoordinateType(int coordinateType) {
        this.coordinateType = coordinateType;
    }

    public int getCoordinateType() {
        return coordinateType;
    }

    @SuppressLint("MissingPermission")
    public int requestLocationUpdates(TencentLocationRequest request, final TencentLocationListener listener, Looper looper) {
        removeUpdates(listener);
        Handler handler = new Handler(looper != null ? looper : Looper.getMainLooper());
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = manager == null || !hasPermission() ? null : bestProvider(manager, request);
        if (provider == null) {
            handler.post(() -> listener.onLocationChanged(null, ERROR_UNAVAILABLE, "no location permission or provider"));
            return ERROR_UNAVAILABLE;
        }
        final String name = provider;
        LocationListener androidListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                listener.onLocationChanged(new Fix(location), TencentLocation.ERROR_OK, "OK");
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
                listener.onStatusUpdate(p, status, "");
            }

            @Override
            public void onProviderEnabled(String p) {
                listener.onStatusUpdate(p, 1, "enabled");
            }

            @Override
            public void onProviderDisabled(String p) {
                listener.onStatusUpdate(p, 0, "disabled");
            }
        };
        listeners.put(listener, androidListener);
        final Location last = manager.getLastKnownLocation(name);
        if (last != null) {
            handler.post(() -> {
                if (listeners.get(listener) != null) {
                    listener.onLocationChanged(new Fix(last), TencentLocation.ERROR_OK, "OK");
                }
            });
        }
        manager.requestLocationUpdates(name, request.getInterval(), 0f, androidListener, handler.getLooper());
        return 0;
    }

    public void removeUpdates(TencentLocationListener listener) {
        LocationListener androidListener = listeners.remove(listener);
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (androidListener != null && manager != null) {
            manager.removeUpdates(androidListener);
        }
    }

    private boolean hasPermission() {
        return context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private static String bestProvider(LocationManager manager, TencentLocationRequest request) {
        Criteria criteria = new Criteria();
        criteria.setCostAllowed(false);
        criteria.setAccuracy(request.isAllowGPS() ? Criteria.ACCURACY_FINE : Criteria.ACCURACY_COARSE);
        return manager.getBestProvider(criteria, true);
    }

    /** An Android fix as the SDK's location; the address fields stay empty (no geocoding here). */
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
        @Override public String getName() { return ""; }
        @Override public String getAddress() { return ""; }
        @Override public String getNation() { return ""; }
        @Override public String getProvince() { return ""; }
        @Override public String getCity() { return ""; }
        @Override public String getDistrict() { return ""; }
        @Override public String getTown() { return ""; }
    }
}
