/*
 * Receives SemiDuetSongItem lists flagged for more pages and for refresh, or an error code with a
 * message.
 */
package app.telnenor;

import java.util.List;

import com.tencent.ralroza.vodservice_interface.model.SemiDuetSongItem;

public interface RecHcCallback {
    void onRecHcLoaded(List<SemiDuetSongItem> recList, boolean hasMore, boolean isRefresh);
    void onRecHcError(int errCode, String errMsg);
}
