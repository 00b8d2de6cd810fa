/*
 * Receives a SongInfoList with a total count and a passback string; it inherits
 * base.ErrorListener.
 */
package app.telnenor;

import braneno.SongInfoList;

public interface SongInfoListCallback extends base.ErrorListener {
    void onSongInfoListLoaded(SongInfoList infoList, long total, String passback);
}
