/*
 * Receives song download callbacks for one obbligato id, logging each event and reporting a code
 * on completion, error or warning. When loading finishes or fails, it removes that id from the
 * download manager, while progress and info events only log. Each method first checks a switch bit
 * and may hand the whole call to SwordProxy, which skips the rest of the body.
 */
package app.sing.preload

import app.lyric.language.ChorusSongInfo
import app.task3.SingDownloadCallback
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import karaoke.songdownload.SongDownloadManager

/**
 * Both arguments may be null, and the id is removed only when both are present.
 */
class SingPreLoadListener(
    private val mObbligatoId: String?,
    private val service: SongDownloadManager?
) : SingDownloadCallback {

    override fun onLoadProgress(progress: Float) {

        // Hotfix hook: when the switch is on, a patched implementation may handle the call
        val switches19 = SwordSwitches.switches19
        // Returns early only when the bit is set and the proxy reports the call as supported;
        // otherwise the normal body runs.
        if (switches19 != null && ((switches19[154].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyOneArg(progress, this, 44438).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "onLoadProgress： progress-> $progress")
    }

    override fun onAllLoad(obbligatoPath: Array<String>?, notePath: String?, lp: LyricPack?, extra: ChorusSongInfo?) {

        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[153].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(obbligatoPath, notePath, lp, extra), this, 44431).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "onAllLoad： obbligatoPath-> $obbligatoPath , notePath->$notePath , lp->$lp, extra->$extra")
        // Reports the completion code and then drops the id from the download manager; the error
        // path does the same with its own code.
        KaraokeProvider.getReporter().report(2)
        mObbligatoId?.let { service?.remove(it) }
    }

    override fun onError(errorCode: Int, errorStr: String) {

        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[155].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errorStr), this, 44441).isSupported
        ) {
            return
        }

        KaraokeProvider.getReporter().report(3)
        // Unlike onWarn, an error also removes the id from the manager.
        mObbligatoId?.let { service?.remove(it) }

        LogUtil.i(TAG, "onError: errorCode->$errorCode , errorStr->$errorStr")
    }

    override fun onWarn(errorCode: Int, errorStr: String) {

        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[156].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(errorCode, errorStr), this, 44449).isSupported
        ) {
            return
        }

        KaraokeProvider.getReporter().report(6)
        LogUtil.i(TAG, "onWarn: errorCode->$errorCode , errorStr->$errorStr")
    }

    override fun onSingDownloadInfo(lp: LyricPack?, extra: ChorusSongInfo?, flag: Boolean) {

        val switches19 = SwordSwitches.switches19
        // Apart from passing them to the proxy, this method ignores its arguments and the flag and
        // logs only the event name.
        if (switches19 != null && ((switches19[154].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(lp, extra, flag), this, 44435).isSupported
        ) {
            return
        }

        LogUtil.i(TAG, "onSingDownloadInfo")
    }

    companion object {
        private const val TAG = "SingPreLoadListener"
    }
}
