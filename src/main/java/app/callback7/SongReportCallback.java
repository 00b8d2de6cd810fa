/*
 * Reports an outcome code and message for one song, source and trace id.
 */
package app.callback7;

import base.ErrorListener;

public interface SongReportCallback extends ErrorListener {
    void onSongReport(int errorCode, String errorMessage, String songMid, String sourceId, String traceId);
}
