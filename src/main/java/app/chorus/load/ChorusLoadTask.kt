/*
 * Loads one chorus by its ugc id and reports the result to a SingDownloadCallback. execute() picks
 * the path: with network it runs a ChorusJceRequest that calls back into onReply or onError8, and
 * onReply hands the reply pack to a ChorusLoadSubTask. Without network, or after a request error
 * other than 1007, it falls back to the cached record from LocalChorusDbService when
 * ChorusLoadHelper.checkCoreFile accepts it. The local path passes the shared mLyricPack to
 * QrcLoadHelper, caches it in QrcMemoryCache and sends song info through notifyLoadFinished. The
 * stopped2 flag is checked before the request and in both callbacks, so a stopped task makes no
 * further listener calls from them.
 */
package app.chorus.load

import android.text.TextUtils
import app.audio.GlobalRuntime
import app.chorus3.LocalChorusCacheData
import app.chorus3.SongLoadPack
import app.db.LocalChorusDbService
import app.lyric.language.ChorusSongInfo
import app.task3.SingDownloadCallback
import chorus.download.ChorusLoadSubTask
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.common.notedata.QrcMemoryCache
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.singloadservice.module.JceLoadListener
import com.tencent.ralroza.singloadservice.module.QrcLoadHelper
import com.tencent.ralroza.singloadservice.module.SimpleIxviToExecutor
import com.tencent.ralroza.singloadservice.module.IxviToRunner
import com.belrinor.singpal.R
import app.ralroza.switches.NetworkUtil

class ChorusLoadTask : ChorusItem, JceLoadListener{
    /**
     * The lyric pack starts with mid set to the ugc id; execute later copies the cached language
     * into its version, and the local path passes this same object to the listener.
     */
    constructor(ugcId: String, ixviToListener: SingDownloadCallback?, srcPage: Int) : super(ugcId, ixviToListener) {
        this.srcPage = srcPage
        mLyricPack = LyricPack().also { it.mid = ugcId }
    }

    companion object {
        private const val TAG = "ChorusLoadTask"
    }

    /**
     * Source page code, forwarded unchanged to every report and to ChorusJceRequest and
     * ChorusLoadSubTask.
     */
    private val srcPage : Int

    override fun onError8(errorCode: Int?, errorString: String?) {
        // If this switch bit is set and SwordProxy reports the call as supported, the method
        // returns at once; the same guard opens every method below.
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[164].toInt() shr 5 and 1) > 0) {
            val proxyTuple =
                SwordProxy.proxyMoreArgs(arrayOf(errorCode, errorString), this, 44518)
            if (proxyTuple.isSupported) {
                return
            }
        }

        LogUtil.i(TAG, "onError()->errorCode:" + errorCode + ", errorString:" + errorString)

        // Once stopped, an error is only logged; no report or listener call follows.
        if (stopped2) {
            return
        }

        KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
            "downloadAcc_point29",
            errorCode?.toString(),
            errorString,
            srcPage
        )

        // Looked up before the branch so a request error can still fall back to the cached record.
        val localChorus = LocalChorusDbService.getInstance().getChorus(mUgcId)
        // Code 1007 goes straight to the listener even if core files exist locally; a null message
        // is replaced by the comp_unavailable string.
        if (errorCode != null && errorCode == 1007) {
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
                "downloadAcc_point37",
                errorCode.toString(),
                errorString,
                srcPage
            )
            this.mListener.onError(errorCode, errorString?: GlobalRuntime.getContext().getString(R.string.comp_unavailable))
        } else if (ChorusLoadHelper.checkCoreFile(localChorus)) { // 主文件下载失败
            LogUtil.i(TAG, "onError()->核心文件存在！")

            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
                "downloadAcc_point30",
                errorCode?.toString(),
                errorString,
                srcPage
            )
            // The lyric pack is put into QrcMemoryCache before listeners are told the load
            // finished, the same order as the offline path in execute.
            QrcLoadHelper.loadFromLocalChorus(mUgcId, mLyricPack)
            QrcMemoryCache.getInstance().put(mLyricPack)
            notifyLoadFinished(localChorus)
        } else {
            // Example: a null code and null message with no usable cache reach the listener as
            // 1021 and an empty string.
            this.mListener.onError(errorCode?: 1021, errorString?: "")
        }
    }

    override fun execute() {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[161].toInt() shr 7 and 1) > 0) {
            val proxyTuple = SwordProxy.proxyOneArg(null, this, 44496)
            if (proxyTuple.isSupported) {
                return
            }
        }

        LogUtil.i(TAG, "execute begin")
        KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
            "downloadAcc_point23",
            srcPage = srcPage
        )

        // An empty or null id fails with 1020 before any database or network access.
        if (TextUtils.isEmpty(mUgcId)) {
            LogUtil.e(TAG, "execute -> mUgcId is null")
            mListener?.onError(1020, GlobalRuntime.getContext().getString(R.string.load_error_id_empty))
            return
        }

        // 获取语言的情况
        val localChorus = LocalChorusDbService.getInstance().getChorus(mUgcId)
        if (localChorus != null) {
            // Only the version is set here; with no cached record the pack keeps its other values.
            mLyricPack.version = localChorus.language
        }
        LogUtil.i(TAG, "NetworkDash.isAvailable():" + NetworkUtil.isAvailable())

        // With network the request runs even when a complete local copy exists; the cache is
        // consulted again only in onError8.
        if (NetworkUtil.isAvailable()) {
            // 不管本地是否存在
            if (!stopped2) {
                // This task is passed to the request as its JceLoadListener, so the result arrives
                // in onReply or onError8.
                IxviToRunner(ChorusJceRequest(mUgcId, this, srcPage)).run()
            }
        } else if (ChorusLoadHelper.checkCoreFile(localChorus)) { // 无网络，核心文件都有
            LogUtil.i(TAG, "核心文件都存在")
            KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
                "downloadAcc_point25",
                srcPage = srcPage
            )
            QrcLoadHelper.loadFromLocalChorus(mUgcId, mLyricPack)
            QrcMemoryCache.getInstance().put(mLyricPack)
            notifyLoadFinished(localChorus)
        } else {
            LogUtil.i(TAG, "execute -> check core file-缺失-NoNetwork")
            // Example: offline with no record, or with a record that fails checkCoreFile, the load
            // ends here with code 1021.
            mListener?.onError(1021, GlobalRuntime.getContext().getString(R.string.no_network))
        }
    }

    override fun onReply(pack: SongLoadPack) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[163].toInt() shr 4 and 1) > 0) {
            val proxyTuple = SwordProxy.proxyOneArg(pack, this, 44509)
            if (proxyTuple.isSupported) {
                return
            }
        }

        LogUtil.v(TAG, "onReply")
        KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
            "downloadAcc_point26",
            srcPage = srcPage
        )

        if (stopped2) {
            return;
        }

        // The sub task gets the same listener and the reply pack and carries the load on from
        // here; it is kept in subTask.
        subTask = ChorusLoadSubTask(mUgcId, mListener, pack, srcPage);  //jce下载成功后走这个流程
        SimpleIxviToExecutor().executeLoad(subTask);
    }

    /**
     * Builds a ChorusSongInfo by copying the cached record's fields and parsing the reverb id from
     * its audio config, then calls onSingDownloadInfo followed by onAllLoad, passing the
     * semi-finished path as a one-element array.
     */
    private fun notifyLoadFinished(localChorus: LocalChorusCacheData) {
        val switches = SwordSwitches.switches19
        if (switches != null && (switches[167].toInt() shr 5 and 1) > 0) {
            val proxyTuple = SwordProxy.proxyOneArg(localChorus, this, 44542)
            if (proxyTuple.isSupported) {
                return
            }
        }

        // 通知ui更新
        var chorus = ChorusSongInfo()
        chorus.opusId = localChorus.chorusGlobalId
        chorus.obbligatoId = localChorus.obbligatioGlobalId
        chorus.songName = localChorus.songName
        chorus.singerName = localChorus.singerName
        chorus.albumMid = localChorus.albumMid
        chorus.coverUrl = localChorus.coverUrl
        chorus.sponsorChorusTitle = localChorus.chorusTitle
        chorus.reverbId = LocalChorusCacheData.parseReverb(localChorus.audioConfig)
        chorus.fileMid = localChorus.fileMid
        chorus.chorusVid = localChorus.vid
        chorus.mChorusUid = localChorus.ownerId
        chorus.mChorusNickName = localChorus.ownerName
        chorus.mChorusAvatarTimestamp = localChorus.avatarTimestamp
        chorus.chorusType = localChorus.chorusType
        chorus.iLanguage = localChorus.language
        chorus.hookRelativeStartTime = localChorus.hookRelativeStart
        chorus.hookRelativeEndTime = localChorus.hookRelativeEnd

        LogUtil.i(TAG, "onProcedureFinish—> chorus.semiFinishedPath："+localChorus.semiFinishedPath
                +"， chorus.notePath："+localChorus.notePath)
        // 增加语言回调
        mListener?.onSingDownloadInfo(mLyricPack, chorus, false)

        //返回歌曲下载成功和歌词加载成功信息
        mListener?.onAllLoad(arrayOf(localChorus.semiFinishedPath), localChorus.notePath, mLyricPack, chorus)
    }
}
