/*
 * Receives a located GeoPoint, or reports a timeout, or an error with a code and message.
 */
package app.location3;

import app.location2.GeoPoint;

public interface RequestCallback {
    void onCallback(GeoPoint point);

    void onTimeout();

    void onError(int code, String msg);
}
