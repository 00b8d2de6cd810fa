/*
 * Loads the lyric pack for one obbligato id. It answers from the in-memory QRC cache when the
 * cache holds a lyric; otherwise it runs a network task with this object as its JceLoadListener,
 * then fills, caches and delivers lyricData in onReply. The listener sits behind a SoftReference,
 * so each callback is skipped once it is cleared.
 */
package lyric.load

import app.audio.GlobalRuntime
import app.chorus3.SongLoadPack
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.notedata.QrcMemoryCache
import com.tencent.ralroza.singloadservice.module.JceLoadListener
import com.tencent.ralroza.singloadservice.module.IxviToHelper
import com.tencent.ralroza.singloadservice.module.IxviToJceTask
import com.tencent.ralroza.singloadservice.module.IxviToRunner
import com.lordaren.base.util.NetworkUtils
import com.belrinor.singpal.R
import java.lang.ref.SoftReference
import notedata.QrcLoadListener
import notedata.LyricLoadTask

class QrcLoadCommand(
    private val obbligatoId: String?,
    private val isParty: Boolean,
    private val mListener: SoftReference<QrcLoadListener?>,
) : LyricLoadTask, JceLoadListener {
    private val lyricCache: QrcMemoryCache = QrcMemoryCache.getInstance()

    private var lyricData: LyricPack = LyricPack(obbligatoId)

    override fun onError8(errorCode: Int?, errorStr: String?) {
        LogUtil.w(TAG, "ErrorCode: $errorCode ErrorMsg: $errorStr")
        mListener?.get()?.onError(errorStr ?: "")
    }

    override fun execute() {
        LogUtil.i(TAG, "execute -> obbligato id  is $obbligatoId")

        // Null and empty ids both fail at once with a localized message, before the cache or the
        // network is touched.
        if (obbligatoId.isNullOrEmpty()) {
            val string = GlobalRuntime.getResources3().getString(R.string.id_null_lyric_load_fail)
            mListener?.get()?.onError(string)
            return
        }

        val pack = LyricPack(obbligatoId)
        val lpMem = lyricCache.get(pack.key)
        // A cached pack counts only if it has a primary or fallback lyric. A missing entry, or one
        // with neither, goes to the network, or to a failure message when offline.
        if (lpMem?.primaryLyric == null && lpMem?.fallbackLyric == null) {
            if (NetworkUtils.o()) {
                LogUtil.i(TAG, "execute -> load from network")
                val task = IxviToJceTask(obbligatoId, this, isParty = isParty)
                val runner = IxviToRunner(task)
                runner.run()
            } else {
                mListener?.get()?.onError(
                    GlobalRuntime.getResources3().getString(R.string.lyric_load_failure)
                )
            }
        } else {
            // lpMem is non-null here, since this branch is reached only when one of its lyrics
            // exists.
            mListener.get()?.onParseSuccess(lpMem)
        }
    }

    override fun onReply(pack: SongLoadPack) {
        // Fills the lyricData created at construction, not the pack built in execute.
        lyricData.let {
            it.version = pack.urlErrorCode
            IxviToHelper.dealLrc(pack, it)
            IxviToHelper.dealQrc(pack, it)
            IxviToHelper.dealQrcPronounce(pack, it)
            IxviToHelper.dealTxt(pack, it)
            IxviToHelper.ensurePartyChorusConfig(obbligatoId, pack)
            it.timestamp = pack.timestamp

            // A reply with no primary lyric, fallback lyric or local path counts as a failure and
            // is not cached. Any one of the three is enough to cache and deliver the pack.
            if (it.primaryLyric == null && it.fallbackLyric == null && it.localPath == null) {
                mListener?.get()?.onError(
                    GlobalRuntime.getResources3().getString(R.string.lyric_internet_load_fail)
                )
                LogUtil.i(TAG, "dealLyric -> load lyric fail")
            } else {
                LogUtil.i(TAG, "dealLyric -> load lyric success")
                QrcMemoryCache.getInstance().put(it)
                mListener?.get()?.onParseSuccess(it)
            }
        }
    }

    companion object {
        private const val TAG = "QrcLoadCommand"
    }
}
