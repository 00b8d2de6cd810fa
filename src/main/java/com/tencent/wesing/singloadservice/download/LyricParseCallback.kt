/*
 * Receives the outcome of the lyric load that LocalDownloaderManager posts and only logs it. The
 * parsed LyricPack is not kept.
 */
package com.tencent.wesing.singloadservice.download

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import notedata.QrcLoadListener

private const val TAG = "LocalDownloaderManager"

/**
 * 歌词解析的回调
 */
class LyricParseCallback : QrcLoadListener {
    override fun onParseSuccess(pack: LyricPack) {
        LogUtil.i(TAG, "onParseSuccess")
    }
    override fun onError(errorString: String) {
        LogUtil.i(TAG, "onError")
    }
}
