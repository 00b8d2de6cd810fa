/*
 * Receives a SingerInfo list with its offset and inherits base.ErrorListener.
 */
package app.telnenor;

import java.util.List;

import braneno.SingerInfo;

public interface SingerListCallback extends base.ErrorListener {
    void onSingersLoaded(List<SingerInfo> singers, int offset);
}
