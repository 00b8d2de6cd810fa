/*
 * Callback handed the full response of a set playlist collect call.
 */
package app.social;

import base.ErrorListener;

import veltedex.SetPlaylistCollectListRsp;

public interface SetPlaylistCollectListener extends ErrorListener {
    void onSetPlaylistCollectList(SetPlaylistCollectListRsp setPlaylistCollectListRsp);
}
