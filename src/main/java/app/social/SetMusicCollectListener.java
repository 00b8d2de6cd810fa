package app.social;

import app.common.ErrorListener;

import veltedex.SetMusicCollectListRsp;

/**
 * Receives the whole response object, unpacked by the implementer.
 */
public interface SetMusicCollectListener extends ErrorListener {
    void onSetMusicCollectList(SetMusicCollectListRsp setMusicCollectListRsp);
}
