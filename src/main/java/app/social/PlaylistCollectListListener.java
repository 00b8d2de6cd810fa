/*
 * Callback handed the whole playlist collect list response object.
 */
package app.social;

import base.ErrorListener;

import veltedex.GetPlaylistCollectListRsp;

public interface PlaylistCollectListListener extends ErrorListener {
    void onPlaylistCollectList(GetPlaylistCollectListRsp getPlaylistCollectListRsp);
}
