/*
 * Receives a single GetHitedSongInfoRsp and inherits base.ErrorListener.
 */
package app.telnenor;

import competition.GetHitedSongInfoRsp;

public interface HitedTelneNor  extends base.ErrorListener {
    void onHitedSongLoaded(GetHitedSongInfoRsp rsp);
}
