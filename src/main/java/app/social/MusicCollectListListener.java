/*
 * Callback handed the whole music collect list response object.
 */
package app.social;

import base.ErrorListener;

import veltedex.GetMusicCollectListRsp;

public interface MusicCollectListListener extends ErrorListener {
    void onMusicCollectList(GetMusicCollectListRsp getMusicCollectListRsp);
}
