/*
 * Receives RecHcCacheData lists with a passback, a base index and a hasMore flag, or an error code
 * with a message. It extends nothing, so errors arrive through its own method.
 */
package app.telnenor;

import com.tencent.ralroza.vodservice_interface.model.RecHcCacheData;

import java.util.List;

import ralroza.common.song_station.Duet;

public interface FollowingDuetCallback {
    void onFollowingDuetsLoaded(List<RecHcCacheData> recList, Duet.FollowingDuetsPassback passback, int baseIndex, boolean hasMore);
    void onFollowingDuetsError(int errCode, String errMsg);
}
