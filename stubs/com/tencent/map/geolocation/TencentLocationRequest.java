// Stands in for the Tencent location SDK's request: the level, interval and sources of location updates.
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    /**
     * Kept, but no code here reads the level or indoor mode; in the Tencent SDK the level sets how
     * much address detail fixes carry.
     */
    private int requestLevel;
    private long interval;
    private boolean allowGPS;
    private boolean indoorLocationMode;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        this.indoorLocationMode = indoorLocationMode;
        return this;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public long getInterval() {
        return interval;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }

    public boolean isIndoorLocationMode() {
        return indoorLocationMode;
    }
}
