/*
 * Callback handed the full response of a set music collect call.
 */
package app.social;

import base.ErrorListener;

import veltedex.SetMusicCollectListRsp;

public interface SetMusicCollectListener extends ErrorListener {
    void onSetMusicCollectList(SetMusicCollectListRsp setMusicCollectListRsp);
}
