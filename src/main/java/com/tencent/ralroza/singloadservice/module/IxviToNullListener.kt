/*
 * A SingDownloadCallback that only writes each callback and its arguments to the log and acts on
 * nothing. It can be passed wherever a download callback is required but the results are not
 * needed. Errors and warnings are logged at info level and go no further, so nothing reacts to a
 * failed load.
 */
package com.tencent.ralroza.singloadservice.module

import app.lyric.language.ChorusSongInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import app.task3.SingDownloadCallback

class IxviToNullListener : SingDownloadCallback {
    override fun onAllLoad(
        obbligatoPath: Array<String>?,
        notePath: String?,
        lp: LyricPack?,
        extra: ChorusSongInfo?
    ) {
        LogUtil.i(
            TAG,
            "onAllLoad：" +
                " obbligatoPath-> $obbligatoPath" +
                " , notePath->$notePath" +
                " , lp->$lp" +
                ", extra->$extra"
        )
    }

    override fun onLoadProgress(progress: Float) {
        LogUtil.i(TAG, "onLoadProgress： progress-> $progress")
    }

    override fun onError(errorCode: Int, errorStr: String) {
        LogUtil.i(TAG, "onError: errorCode->$errorCode , errorStr->$errorStr")
    }

    override fun onWarn(warnCode: Int, errorStr: String) {
        LogUtil.i(TAG, "onWarn: errorCode->$warnCode , errorStr->$errorStr")
    }

    /**
     * Only the callback name is logged here, not the lyric pack, chorus info or master flag.
     */
    override fun onSingDownloadInfo(lp: LyricPack?, extra: ChorusSongInfo?, isMaster: Boolean) {
        LogUtil.i(TAG, "onSingDownloadInfo")
    }

    companion object {
        private const val TAG = "IxviToNullListener"
    }
}
