/*
 * Syncs one song's locally cached record with the backend and reports what changed. Construction
 * loads or creates the record: a plain SongRecord keyed by the mid when version is empty,
 * otherwise a SongEntity keyed by mid and version. execute() first clears stored timestamps whose
 * cached files are gone, then sends a PriviNixInfoRequest carrying the remaining timestamps and
 * registers this task as the sender listener. onReply validates the response and compares each
 * returned content's iTime with the stored timestamp, marking changes on a SongLoadPack. It then
 * writes metadata back, saves and reloads the record, and hands the pack to the listener before
 * posting SongInfoLoadedEvent; onError only forwards failures.
 */
package com.tencent.ralroza.singloadservice.module

import android.text.TextUtils
import app.audio.GlobalRuntime
import app.cache.file.CacheFileUtil
import app.cache.file.DBFileUtil
import app.chorus3.SongEntity
import app.chorus3.SongLoadPack
import app.chorus3.SongRecord
import events.SongInfoLoadedEvent
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.karaoke.util.CopyrightVerifyPrefs
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import eventbus.dispatch.EventBusFacade
import ixvito.cache.IxviToDbService
import java.io.File
import bratarel.Content
import bratarel.GetPriviNixInfoRsp
import jalvirix.HookDuetLyric

/**
 * The version parameter defaults to an empty string, which selects the unversioned record path. A
 * null version takes the versioned path, where the lookup yields null, so a new SongEntity with a
 * null qrcVersion is stored.
 */
class IxviToJceTask(
    private var obbligatoId: String?,
    private var loadListener2: JceLoadListener?,
    private val version: String? = "",
    private val hitedSong: Int = 0,
    private val needNoteAndSingerConfig: Boolean = true,
    private val isParty: Boolean = false
) : AbstractIxviToTask(loadListener2) {

    /**
     * Holds either a plain SongRecord or a SongEntity, and every later branch on `is SongEntity`
     * chooses between the versioned and unversioned file paths and store methods. init always
     * leaves it non-null, but onReply replaces it with a fresh store lookup that may return null.
     */
    private var localMusic: SongRecord?

    init {
        // Only an exact empty string selects the unversioned record; any other value, null
        // included, goes to the versioned branch.
        if (version == "") {
            localMusic = obbligatoId?.let {
                IxviToDbService.getInstance()?.getLocalMusicInfo(it)
            }
            // A missing record is created with just its mid and stored at once, so checkFile and
            // onReply always have an object to work on. If getInstance() returns null, the record
            // lives only in memory.
            if (localMusic == null) {
                localMusic = SongRecord()
                localMusic!!.songMid = obbligatoId
                IxviToDbService.getInstance()?.addLocalMusicInfo(localMusic)
            }
        } else {
            // The lookup runs only when both mid and version are non-null; otherwise the result
            // stays null and a new entity is created below.
            localMusic = obbligatoId?.let { mid ->
                version?.let { ver ->
                    IxviToDbService.getInstance()?.getLocalMusicWithVersion(mid, ver)
                }
            }
            if (localMusic == null) {
                localMusic = SongEntity().apply {
                    songMid = obbligatoId
                    qrcVersion = version
                }
                IxviToDbService.getInstance()?.addLocalMusicInfoWithVersion(localMusic as SongEntity)
            }
        }
    }

    companion object {
        private const val TAG = "IxviToJceTask"
    }

    /**
     * Clears each stored timestamp whose cached file is missing. Content is reported to the
     * backend as timestamp 0 rather than with a timestamp for a file that no longer exists, and
     * onReply then sees any non-zero backend iTime as new data. Versioned records resolve lyric
     * paths through CacheFileUtil with the version, and unversioned ones through DBFileUtil. Only
     * unversioned records have their note, txt and singer-config files checked.
     */
    private fun checkFile() {
        // When the SwordSwitches bit is set and SwordProxy reports the call as supported, the
        // method returns without doing its own work. The same guard, with a different bit and id,
        // opens each method below.
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[186].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 44692).isSupported
        ) {
            return
        }
        // Collects whether any timestamp was reset, so the record is written to the store once at
        // the end instead of after each change.
        var isTimeStampEdited = false
        localMusic?.run {
            if (timestampLrc != 0) {
                val lrcPath = (if (this is SongEntity) {
                    CacheFileUtil.getOriginalLrcPath(obbligatoId, version)
                } else {
                    DBFileUtil.getOriginalLrcPath(obbligatoId)
                })
                // A timestamp is reset when no path can be built or when the file at that path
                // does not exist; a zero timestamp skips the check entirely.
                if (lrcPath.isNullOrEmpty() || !File(lrcPath).exists()) {
                    isTimeStampEdited = true
                    localMusic!!.timestampLrc = 0
                    LogUtil.i(TAG, "checkFile -> lrc is missing")
                }
            }
            if (timestampQrc != 0) {
                val qrcPath = (if (this is SongEntity) {
                    CacheFileUtil.getOriginalQrcPath(obbligatoId, version)
                } else {
                    DBFileUtil.getOriginalQrcPath(obbligatoId)
                })
                if (qrcPath.isNullOrEmpty() || !File(qrcPath).exists()) {
                    isTimeStampEdited = true
                    localMusic!!.timestampQrc = 0
                    LogUtil.i(TAG, "checkFile -> qrc is missing")
                }
            }
            // Versioned records store only lyric files per version, so the note, txt and
            // singer-config checks apply to plain records alone.
            if (this !is SongEntity) {
                if (timestampNote != 0) {
                    val okePath = DBFileUtil.getNoteOkePath(obbligatoId)
                    if (okePath.isNullOrEmpty() || !File(okePath).exists()) {
                        isTimeStampEdited = true
                        localMusic!!.timestampNote = 0
                        LogUtil.i(TAG, "checkFile -> note is missing")
                    }
                }
                if (timestampTxt != 0) {
                    val noteOkePath = DBFileUtil.getNoteOkePath(obbligatoId)
                    if (noteOkePath.isNullOrEmpty() || !File(noteOkePath).exists()) {
                        isTimeStampEdited = true
                        localMusic!!.timestampTxt = 0
                        LogUtil.i(TAG, "checkFile -> note is missing")
                    }
                }
                // Singer config is checked against the path stored on the record rather than a
                // derived one, and both the timestamp and the stored path are cleared together.
                if (localMusic!!.timestampSingerConfig != 0 &&
                    (TextUtils.isEmpty(localMusic!!.singerConfigPath) || !File(localMusic!!.singerConfigPath).exists())
                ) {
                    isTimeStampEdited = true
                    localMusic!!.timestampSingerConfig = 0
                    localMusic!!.singerConfigPath = null
                    LogUtil.w(TAG, "checkFile -> singerconfig timestamp is not 0，but file path is ${localMusic!!.singerConfigPath}")
                }
            }
            // The store method must match the record type, because versioned entities are keyed by
            // mid and version.
            if (isTimeStampEdited) {
                LogUtil.i(TAG, "checkFile -> some file is lost")
                if (this is SongEntity) {
                    IxviToDbService.getInstance()?.updateLocalMusicWithVersion(this)
                } else {
                    IxviToDbService.getInstance()?.updateLocalMusicInfo(this)
                }
            }
        }
    }

    /**
     * Only logs: it builds a SongLoadPack from the response so that its string form appears in the
     * log, and keeps nothing. A null or empty content map is logged as an error and no pack is
     * built.
     */
    private fun logPack(getPriviNixInfoRsp: GetPriviNixInfoRsp) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[185].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(getPriviNixInfoRsp, this, 44684).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "obbligato id：$obbligatoId")
        val map: Map<Int, Content>? = getPriviNixInfoRsp.mapContent
        if (map == null || map.isEmpty()) {
            LogUtil.e(TAG, "map == null || map.size() == 0")
        } else {
            val hookQrc: HookDuetLyric? = getPriviNixInfoRsp.stHookInfo?.stHookDuetLyric
            val conf = hookQrc?.strVcConf
            val songLoadPack = SongLoadPack(
                obbligatoId,
                getPriviNixInfoRsp.strAccompanyFileMid,
                getPriviNixInfoRsp.strSongFileMid,
                map,
                getPriviNixInfoRsp.iAdjust,
                conf
            )
            LogUtil.i(
                TAG,
                "IxviToJcePack: $songLoadPack  getPriviNixInfoRsp.iStatus${getPriviNixInfoRsp.iStatus}"
            )
        }
    }

    /**
     * After super.execute(), a null mid is reported to the listener with code 1020 and no request
     * is sent. Otherwise checkFile runs before the content map is built, so any timestamps it
     * cleared go out as 0. If the record has become null after an earlier reply, nothing is sent
     * and the listener gets no callback.
     */
    override fun execute() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[165].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 44523).isSupported
        ) {
            return
        }
        super.execute()
        LogUtil.i(
            TAG,
            "execute begin -> obbligatoId: $obbligatoId, needNoteAndSingerConfig:$needNoteAndSingerConfig, version:$version"
        )
        if (obbligatoId == null) {
            LogUtil.e(TAG, "execute -> obbligato id is null，can not load lyric")
            loadListener2?.onError(
                1020,
                GlobalRuntime.context.getString(R.string.id_null_lyric_load_fail)
            )
            return
        }
        LogUtil.i(TAG, "execute -> isdone：${localMusic?.isDone}")
        checkFile()
        localMusic?.run {
            val map = HashMap<Int, Content>()
            // content type keys: 1 qrc, 6 txt, 4 note, 3 qrc pronounce, 8 party / 5 singer config
            map[1] = Content(null, timestampQrc, 0, 0, version)
            // Only the first two entries carry the record version; the optional ones below send an
            // empty version string.
            map[6] = Content(null, timestampTxt, 0, 0, version)
            // Example: with needNoteAndSingerConfig false, the map holds only keys 1 and 6. With
            // it true and isParty true, the singer-config timestamp goes under key 8 instead of 5,
            // giving five entries in all.
            if (needNoteAndSingerConfig) {
                map[4] = Content(null, timestampNote, 0, 0, "")
                map[3] = Content(null, timestampQrcPronounce, 0, 0, "")
                map[if (isParty) 8 else 5] =
                    Content(null, timestampSingerConfig, 0, 0, "")
            }
            LogUtil.i(TAG, "execute -> send jce request")
            val request = PriviNixInfoRequest(obbligatoId, map, hitedSong)
            // Passing this task as the listener means the sender later calls onReply or onError
            // below.
            KaraokeProvider.getNetworkSender().send(request, this@IxviToJceTask)
            LogUtil.i(TAG, "execute end")
        }
    }

    /**
     * Forwards failure to the listener with code 0 rather than the transport errCode, using errMsg
     * when present or the generic JCE failure string otherwise. It returns false and leaves the
     * stored record untouched.
     */
    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[184].toInt() shr 3) and 1) > 0) {
            val onErrorSwordResult: SwordProxyResult =
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, errCode, errMsg), this, 44676)
            if (onErrorSwordResult.isSupported) {
                return onErrorSwordResult.result as Boolean
            }
        }
        LogUtil.i(TAG, "onError -> jce request failed :errCode: $errCode ErrMsg: $errMsg")
        loadListener2?.onError(
            0,
            if (TextUtils.isEmpty(errMsg)) GlobalRuntime.context.getString(R.string.load_error_jce_fail) else errMsg
        )
        return false
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[167].toInt() shr 2) and 1) > 0) {
            val onReplySwordResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(request, response), this, 44539)
            if (onReplySwordResult.isSupported) {
                return onReplySwordResult.result as Boolean
            }
        }
        LogUtil.i(TAG, "SenderListener -> onReply -> ResultCode :" + response?.resultCode)
        if (response == null) {
            LogUtil.e(TAG, "SenderListener -> onReply -> response is null")
            loadListener2?.onError(
                -300,
                GlobalRuntime.context.getString(R.string.network_request_no_data)
            )
            return false
        }
        if (response.resultCode != 0) {
            LogUtil.e(TAG, "SenderListener -> onReply -> ResultCode() != 0")
            loadListener2?.onError(
                response.resultCode,
                if (TextUtils.isEmpty(response.resultMsg)) GlobalRuntime.context.getString(R.string.load_error_load_ret_code, response.resultCode) else response.resultMsg
            )
            return false
        }
        // Precondition: busiRsp must be a GetPriviNixInfoRsp, because the cast is unchecked.
        val getPriviNixInfoRsp = response.busiRsp as GetPriviNixInfoRsp
        LogUtil.i(TAG, "SenderListener -> onReply -> ResultCode:" + response.resultCode)
        logPack(getPriviNixInfoRsp)
        LogUtil.i(TAG, "SenderListener -> onReply -> receive jce response")
        // Guards against writing another song's data into this record when the reply's mid differs
        // from the requested one.
        if (obbligatoId != getPriviNixInfoRsp.strPriviNixMid) {
            LogUtil.e(TAG, "SenderListener -> onReply -> obbligato id of response is incorrect :${getPriviNixInfoRsp.strPriviNixMid}")
            loadListener2?.onError(
                -302,
                GlobalRuntime.context.getString(R.string.load_error_response_id_incorrect)
            )
            return false
        }
        if (localMusic != null && localMusic !is SongEntity) {
            localMusic?.run {
                if (TextUtils.isEmpty(getPriviNixInfoRsp.strAccompanyFileMid)) {
                    loadListener2?.onError(
                        -303,
                        if (response.resultMsg.isNullOrEmpty()) GlobalRuntime.context.getString(R.string.load_error_protocol_error) else response.resultMsg
                    )
                    return false
                }
                if (CopyrightVerifyPrefs.isCopyrightVerified() &&
                    (getPriviNixInfoRsp.iStatus == 0 || (getPriviNixInfoRsp.lSongMask and 0x100L) > 0L)
                ) {
                    val isOpenSwitch = KaraokeConfigManager.getInstance().getStringOrDefault(
                        "Live",
                        "audienceShowLyric",
                        "0"
                    )
                    LogUtil.i(
                        TAG,
                        "onReply isSwitchLyric: $isOpenSwitch isInLivePageNow: ${Modular.liveService.isInLivePage}"
                    )
                    val isInLivePageNow = Modular.liveService.isInLivePage && !Modular.liveService.isRecording
                    val isInParty = Modular.partyService.isInParty && Modular.partyService.isMicOn
                    if (!TextUtils.equals("1", isOpenSwitch) || !(isInLivePageNow || isInParty)) {
                        loadListener2?.onError(
                            1007,
                            if (response.resultMsg.isNullOrEmpty()) GlobalRuntime.context.getString(R.string.comp_unavailable) else response.resultMsg
                        )
                        return false
                    }
                    LogUtil.i(TAG, "${response.resultMsg} isInLivePageNow audience and open switch")
                }
            }
        }
        // Accumulates one outcome line per content type, and the full text is logged only after
        // the listener has been called.
        val debugMessage = StringBuilder()
        debugMessage.append("debug message : ")
        // Unlike logPack, this pack is built even from a null content map; each accessor below may
        // then return null, and that content is skipped.
        val songLoadPack = SongLoadPack(
            obbligatoId,
            getPriviNixInfoRsp.strAccompanyFileMid,
            getPriviNixInfoRsp.strSongFileMid,
            getPriviNixInfoRsp.mapContent,
            getPriviNixInfoRsp.iAdjust,
            getPriviNixInfoRsp.stHookInfo?.stHookDuetLyric?.strVcConf
        )
        // Each content block below follows the same scheme. When iCode is 0 and iTime equals the
        // stored timestamp, nothing changes. A different iTime sets the pack's flag for that
        // content to 1 and stores iTime, or 0 when the content bytes are empty. A non-zero iCode
        // sets the flag to 2 and leaves the timestamp alone. Example: stored timestampLrc 100 and
        // backend iTime 120 with content gives privinixType 1 and a stored 120.
        val lrc = songLoadPack.lyricContent
        lrc?.run {
            if (iCode == 0) {
                val local = localMusic?.timestampLrc
                val backend = iTime
                if (local == backend) {
                    debugMessage.append("lrc:本地数据与后台一致。\n")
                } else {
                    songLoadPack.privinixType = 1
                    if (IxviToHelper.isEmptyBytes(strContent)) {
                        localMusic?.timestampLrc = 0
                        debugMessage.append("lrc:后台要求置空。\n")
                    } else {
                        localMusic?.timestampLrc = backend
                        debugMessage.append("lrc:后台给出新数据。\n")
                    }
                    LogUtil.i(TAG, "mLocalMusic.TimestampLrc:${localMusic?.timestampLrc}")
                }
                // The lyric version is taken on every successful code, even when the timestamps
                // already match.
                localMusic?.versionLrc = strVersion
            } else {
                LogUtil.w(TAG, "SenderListener -> onReply -> Lrc failed")
                songLoadPack.privinixType = 2
                debugMessage.append("lrc:协议失败。\n")
            }
        }
        // This content drives timestampQrc and lyricVersion. For versioned records, qrcVersion is
        // overwritten from strVersion before iCode is checked, so a failed entry still changes it.
        val note = songLoadPack.noteContent
        note?.run {
            if (localMusic is SongEntity) {
                (localMusic as SongEntity).qrcVersion = note.strVersion
            }
            if (iCode == 0) {
                // A zero backend timestamp is only warned about; it still takes part in the
                // comparison below.
                if (iTime == 0) {
                    LogUtil.w(TAG, "SenderListener -> onReply -> qrc时间戳为0")
                }
                val local = localMusic?.timestampQrc
                val backend = iTime
                if (local == backend) {
                    debugMessage.append("qrc:本地数据与后台一致。\n")
                } else {
                    songLoadPack.lyricVersion = 1
                    if (IxviToHelper.isEmptyBytes(strContent)) {
                        localMusic?.timestampQrc = 0
                        debugMessage.append("qrc:后台要求置空。\n")
                    } else {
                        localMusic?.timestampQrc = backend
                        debugMessage.append("qrc:后台给出新数据。\n")
                    }
                    LogUtil.i(TAG, "mLocalMusic.TimestampQrc:${localMusic?.timestampQrc}")
                }
                localMusic?.versionQrc = strVersion
            } else {
                LogUtil.w(TAG, "SenderListener -> onReply -> qrc failed")
                debugMessage.append("qrc:协议失败。\n")
                songLoadPack.lyricVersion = 2
                // Failures of this content, as well as the note and singer-config failures below,
                // are reported through clickReportManager with the mid from the response. The
                // pronunciation, txt and multi-score failures are not reported.
                clickReportManager.reportMaterialFail(
                    1,
                    iCode,
                    getPriviNixInfoRsp.strPriviNixMid,
                    ""
                )
            }
        } ?: LogUtil.e(TAG, "SenderListener -> onReply -> qrc is null")
        // Updates timestampQrcPronounce and marks changes through noteVersion.
        val qrcPronounce = songLoadPack.scoreContent
        qrcPronounce?.run {
            if (iCode == 0) {
                if (localMusic?.timestampQrcPronounce == iTime) {
                    debugMessage.append("qrcPronounce:本地数据与后台一致。\n")
                } else {
                    songLoadPack.noteVersion = 1
                    if (IxviToHelper.isEmptyBytes(strContent)) {
                        localMusic?.timestampQrcPronounce = 0
                        debugMessage.append("qrcPronounce:后台要求置空。\n")
                    } else {
                        localMusic?.timestampQrcPronounce = iTime
                        debugMessage.append("qrcPronounce:后台给出新数据。\n")
                    }
                }
            } else {
                LogUtil.w(TAG, "qrcPronounce失败")
                debugMessage.append("qrcPronounce:协议失败。\n")
                songLoadPack.noteVersion = 2
            }
        }
        // Set from the pack on every successful reply, whatever the per-content outcomes were.
        localMusic?.lyricOffset = songLoadPack.resultCode
        // Updates timestampNote and marks changes through pitchVersion.
        val note2 = songLoadPack.accompanimentContent
        note2?.run {
            if (iCode == 0) {
                LogUtil.i(
                    TAG,
                    "mLocalMusic.TimestampNote:${localMusic?.timestampNote}\n pack.note.iTime:$iTime"
                )
                if (localMusic?.timestampNote == iTime) {
                    debugMessage.append("note:本地数据与后台一致。\n")
                } else {
                    songLoadPack.pitchVersion = 1
                    if (IxviToHelper.isEmptyBytes(strContent)) {
                        localMusic?.timestampNote = 0
                        debugMessage.append("note:后台要求置空。\n")
                    } else {
                        localMusic?.timestampNote = iTime
                        debugMessage.append("note:后台给出新数据。\n")
                    }
                }
            } else {
                LogUtil.w(TAG, "SenderListener -> note failed")
                debugMessage.append("节拍:协议失败。\n")
                songLoadPack.pitchVersion = 2
                clickReportManager.reportMaterialFailAlt(
                    iCode,
                    getPriviNixInfoRsp.strPriviNixMid,
                    ""
                )
            }
        }
        // Updates timestampTxt and marks changes through mixVersion; a missing entry is only
        // logged at info level.
        val note3 = songLoadPack.mixContent
        when {
            note3 == null -> LogUtil.i(TAG, "SenderListener -> txt is null")
            note3.iCode == 0 -> {
                LogUtil.i(
                    TAG,
                    "mLocalMusic.TimeStampTxt:${localMusic?.timestampTxt}\n pack.note.iTime:${note3.iTime}"
                )
                if (localMusic?.timestampTxt == note3.iTime) {
                    debugMessage.append("txt: 本地数据与后台一致 \n")
                } else {
                    songLoadPack.mixVersion = 1
                    if (IxviToHelper.isEmptyBytes(note3.strContent)) {
                        localMusic?.timestampTxt = 0
                        debugMessage.append("txt:后台要求置空。\n")
                    } else {
                        localMusic?.timestampTxt = note3.iTime
                        debugMessage.append("txt:后台给出新数据。\n")
                    }
                }
            }
            else -> {
                LogUtil.w(TAG, "SenderListener -> txt failed")
                debugMessage.append("txt :协议失败。\n")
                songLoadPack.mixVersion = 2
            }
        }
        // Updates timestampSingerConfig and marks changes through contentFlags. The
        // singerConfigPath on the record is not touched here.
        val singerConfig = songLoadPack.extraContent
        if (singerConfig == null) {
            LogUtil.w(TAG, "SenderListener -> singerConfig is null")
        } else if (singerConfig.iCode == 0) {
            LogUtil.i(
                TAG,
                "mLocalMusic.TimestampSingerConfig:${localMusic?.timestampSingerConfig}\n pack.singerConfig.iTime:${singerConfig.iTime}"
            )
            if (localMusic?.timestampSingerConfig == singerConfig.iTime) {
                LogUtil.i(TAG, "SenderListener -> timestamp of local and backend is same")
                debugMessage.append("歌手配置:本地数据与后台一致。\n")
            } else {
                songLoadPack.contentFlags = 1
                if (IxviToHelper.isEmptyBytes(singerConfig.strContent)) {
                    localMusic?.timestampSingerConfig = 0
                    debugMessage.append("歌手配置:后台要求置空。\n")
                    LogUtil.i(TAG, "SenderListener ->singer config ：set to null")
                } else {
                    localMusic?.timestampSingerConfig = singerConfig.iTime
                    debugMessage.append("歌手配置:后台给出新数据。\n")
                    LogUtil.i(TAG, "SenderListener ->singer config ：backend has new data")
                }
            }
        } else {
            LogUtil.w(TAG, "SenderListener ->singerConfig.iCode is not 0")
            songLoadPack.contentFlags = 2
            clickReportManager.reportMaterialFailType5(
                singerConfig.iCode,
                getPriviNixInfoRsp.strPriviNixMid,
                ""
            )
        }
        // Updates timestampMultiScoreConfig and marks changes through scoreVersion. This content
        // was never put in the request map, so the reply decides whether it is present.
        val multiScoreConfig = songLoadPack.pitchContent
        if (multiScoreConfig == null) {
            LogUtil.w(TAG, "SenderListener -> multiScoreConfig is null")
        } else if (multiScoreConfig.iCode == 0) {
            LogUtil.i(
                TAG,
                "mLocalMusic.TimestampMultiScoreConfig:${localMusic?.timestampMultiScoreConfig}\n pack.multiScoreConfig.iTime:${multiScoreConfig.iTime}"
            )
            if (localMusic?.timestampMultiScoreConfig == multiScoreConfig.iTime) {
                LogUtil.i(TAG, "SenderListener -> timestamp of local and backend is same")
                debugMessage.append("多维打分配置:本地数据与后台一致。\n")
            } else {
                songLoadPack.scoreVersion = 1
                if (IxviToHelper.isEmptyBytes(multiScoreConfig.strContent)) {
                    localMusic?.timestampMultiScoreConfig = 0
                    debugMessage.append("多维打分配置:后台要求置空。\n")
                    LogUtil.i(TAG, "SenderListener ->multiScore config ：set to null")
                } else {
                    localMusic?.timestampMultiScoreConfig = multiScoreConfig.iTime
                    debugMessage.append("多维打分配置:后台给出新数据。\n")
                    LogUtil.i(TAG, "SenderListener ->multiScore config ：backend has new data")
                }
            }
        } else {
            LogUtil.w(TAG, "SenderListener ->multiScoreConfig.iCode is not 0")
            songLoadPack.scoreVersion = 2
        }
        // Only logs when the value is null; the pack is passed on either way.
        songLoadPack.roomId ?: LogUtil.w(TAG, "SenderListener -> hookQrcConfig is null")

        // hasLyric is true only when the stored value differs from the pack's songMid, and the new
        // value is then stored, so a later reply with the same value gives false. Example: stored
        // "A" and pack "B" gives true and stores "B"; null on both sides gives false.
        if (localMusic?.fileMidRecord == songLoadPack.songMid) {
            songLoadPack.hasLyric = false
        } else {
            songLoadPack.hasLyric = true
            localMusic?.fileMidRecord = songLoadPack.songMid
        }

        // Same change check as above for songName against songFileMidRecord, setting hasNote.
        if (localMusic?.songFileMidRecord == songLoadPack.songName) {
            songLoadPack.hasNote = false
        } else {
            songLoadPack.hasNote = true
            localMusic?.songFileMidRecord = songLoadPack.songName
        }

        // File mid, both md5s, chorus version and the isDone flag are written only for plain
        // records; versioned records keep their existing values.
        if (localMusic != null && localMusic is SongEntity) {
            // versioned records keep their file info
        } else {
            localMusic?.run {
                fileMid = getPriviNixInfoRsp.strFileMid
                isDone = 1
                fileMd5 = getPriviNixInfoRsp.strAccompanyFileMd5
                songFileMd5 = getPriviNixInfoRsp.strSongFileMd5
                starChorusVersion = getPriviNixInfoRsp.iChorusVersion
                StringBuilder().append("SenderListener -> StarChorusVersion : ")
                    .append(starChorusVersion).toString()
            }
        }
        // These metadata fields are overwritten for both record kinds, with whatever the response
        // holds, nulls included.
        localMusic?.songName = getPriviNixInfoRsp.strPriviNixName
        localMusic?.albumMid = getPriviNixInfoRsp.strAlbumMid
        localMusic?.singerName = getPriviNixInfoRsp.strSingerName
        localMusic?.singerMid = getPriviNixInfoRsp.strSingerMid
        localMusic?.copyRight = getPriviNixInfoRsp.iHasCp
        LogUtil.i(
            TAG,
            StringBuilder().append("SenderListener -> CopyRight ：").append(localMusic?.copyRight)
                .toString()
        )
        getPriviNixInfoRsp.run {
            // Climax bounds are written only when the response has a segment; otherwise any
            // earlier values on the record remain.
            if (iHasSegment) {
                localMusic?.hasClimax = true
                localMusic?.climaxStart = iSegmentStartMs
                localMusic?.climaxEnd = iSegmentEndMs
            }
        }
        localMusic?.songMask = getPriviNixInfoRsp.lSongMask
        localMusic?.run {
            chorusPassBack = getPriviNixInfoRsp.stHcContentPassBack
            iLanguage = getPriviNixInfoRsp.iLanguage
        }
        // The pack's timestamp comes from uPriviNixId and is copied to the record's songId before
        // the save below.
        with(songLoadPack) {
            timestamp = getPriviNixInfoRsp.uPriviNixId
            urlErrorCode = getPriviNixInfoRsp.iLanguage
            localMusic?.songId = timestamp
        }
        LogUtil.i(
            TAG,
            "server file md5: ${getPriviNixInfoRsp.strAccompanyFileMd5}, ${getPriviNixInfoRsp.strSongFileMd5}"
        )

        // Saves the record, then replaces localMusic with a fresh lookup using the same key as in
        // init. If that lookup returns null, the next execute sends no request.
        if (localMusic != null) {
            if (localMusic is SongEntity) {
                IxviToDbService.getInstance()
                    ?.updateLocalMusicWithVersion(localMusic as SongEntity)
                localMusic = obbligatoId?.let { mid ->
                    version?.let { ver ->
                        IxviToDbService.getInstance()?.getLocalMusicWithVersion(mid, ver)
                    }
                }
            } else {
                localMusic?.let { IxviToDbService.getInstance()?.updateLocalMusicInfo(it) }
                localMusic = obbligatoId?.let {
                    IxviToDbService.getInstance()?.getLocalMusicInfo(it)
                }
            }
        }
        // The listener receives the pack before the event is posted, and true is returned only on
        // this full path.
        loadListener2?.onReply(songLoadPack)
        LogUtil.i(TAG, debugMessage.toString())
        EventBusFacade.postEvent(SongInfoLoadedEvent())
        return true
    }
}
