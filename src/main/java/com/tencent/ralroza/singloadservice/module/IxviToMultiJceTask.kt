package com.tencent.ralroza.singloadservice.module

import android.text.TextUtils
import com.tencent.AccountManager2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.Request
import com.tencent.karaoke.common.network.sender.Response
import com.tencent.karaoke.util.CopyrightVerifyPrefs
import com.belrinor.singpal.R
import accompaniment.ObbligatoCacheManager
import app.audio.GlobalRuntime
import app.cache.file.CacheFileUtil
import app.cache.file.DBFileUtil
import app.chorus3.SongEntity
import app.chorus3.SongLoadPack
import app.chorus3.SongRecord
import ixvito.cache.IxviToDbService
import java.io.File
import java.util.HashMap
import bratarel.Content
import bratarel.GetPriviNixInfoRsp
import bratarel.PriviNixGetFileInfoAndUrlRsp

/**
 * Loads song metadata and per-file timestamps for obbligatoId in one request. It merges the reply
 * into the local record and hands the result to the listener through onReply or onError8.
 */
class IxviToMultiJceTask : AbstractIxviToTask {
    var obbligatoId: String? = null
    var version: String? = null
    var reqScene = 0
    var srcPage = 0
    private var hitedSong = 0
    var localMusic: SongRecord? = null
    private var listener: JceLoadListener? = null
    var loadMusic = false
    private var downloadQuality = 0

    private var partyType = 0

    constructor(
        obbligatoId: String?,
        listener: JceLoadListener?,
        version: String?,
        hitedSong: Int,
        loadMusic: Boolean,
        srcPage: Int,
        reqScene: Int,
        downloadQuality: Int,
        partyType: Int
    ) : super(listener) {
        this.obbligatoId = obbligatoId
        this.listener = listener
        this.loadMusic = loadMusic
        this.srcPage = srcPage
        this.reqScene = reqScene
        this.downloadQuality = downloadQuality
        this.partyType = partyType
        this.version = version
        this.hitedSong = hitedSong
        // An empty version selects the unversioned SongRecord table. A null version takes the
        // versioned branch, skips the lookup, and creates a SongEntity whose qrcVersion is null.
        if (version == "") {
            localMusic = this.obbligatoId?.let { IxviToDbService.getInstance()?.getLocalMusicInfo(it) }
            // No stored record yet, so a blank one keyed by obbligatoId is inserted right away.
            // Later updates then have a row to write to.
            if (localMusic == null) {
                localMusic = SongRecord()
                localMusic?.songMid = this.obbligatoId
                IxviToDbService.getInstance()?.addLocalMusicInfo(localMusic as SongRecord)
            }
        } else {
            localMusic =
                if (obbligatoId != null && version != null) {
                    IxviToDbService.getInstance()
                        ?.getLocalMusicWithVersion(
                            obbligatoId,
                            version
                        )
                } else null
            if (localMusic == null) {
                localMusic = SongEntity()
                if (localMusic is SongEntity) {
                    localMusic?.songMid = this.obbligatoId
                    (localMusic as? SongEntity)?.qrcVersion = version
                    IxviToDbService.getInstance()?.addLocalMusicInfoWithVersion(localMusic as SongEntity)
                }
            }
        }
    }

    /**
     * Resets the timestamp of any cached file that is no longer on disk, and persists the record
     * only when something was reset.
     */
    fun checkFile() {
        localMusic?.let { data ->
            var isUpdate = false

            if (data.timestampLrc != 0) {
                var filePath: String? = ""
                if (data is SongEntity) {
                    filePath = CacheFileUtil.getOriginalLrcPath(obbligatoId, version)
                } else filePath = DBFileUtil.getOriginalLrcPath(obbligatoId)

                // TextUtils.isEmpty treats a null path as empty, so a null path counts as missing
                // too.
                if (TextUtils.isEmpty(filePath) || !File(filePath ?: "").exists()) {
                    data.timestampLrc = 0
                    LogUtil.i(
                        TAG,
                        "checkFile -> lrc is missing"
                    )
                    isUpdate = true
                }
            }
            if (data.timestampQrc != 0) {
                var filePath: String? = ""
                if (data is SongEntity) {
                    filePath = CacheFileUtil.getOriginalQrcPath(obbligatoId, version)
                } else filePath = DBFileUtil.getOriginalQrcPath(obbligatoId)

                if (TextUtils.isEmpty(filePath) || !File(filePath ?: "").exists()) {
                    data.timestampQrc = 0
                    LogUtil.i(
                        TAG,
                        "checkFile -> qrc is missing"
                    )
                    isUpdate = true
                }
            }
            // Versioned records only track lrc and qrc. The note, txt and singer config checks
            // apply to unversioned records alone.
            if (data is SongEntity == false) {
                if (data.timestampNote != 0) {
                    val filePath = DBFileUtil.getNoteOkePath(obbligatoId)
                    if (TextUtils.isEmpty(filePath) || !File(filePath ?: "").exists()) {
                        data.timestampNote = 0
                        LogUtil.i(
                            TAG,
                            "checkFile -> note is missing"
                        )
                        isUpdate = true
                    }
                }
                if (data.timestampTxt != 0) {
                    val filePath = DBFileUtil.getNoteOkePath(obbligatoId)
                    if (TextUtils.isEmpty(filePath) || !File(filePath ?: "").exists()) {
                        data.timestampTxt = 0
                        LogUtil.i(
                            TAG,
                            "checkFile -> note is missing"
                        )
                        isUpdate = true
                    }
                }
                if (data.timestampSingerConfig != 0) {
                    if (TextUtils.isEmpty(
                            data.singerConfigPath
                        ) || !File(
                            data.singerConfigPath ?: ""
                        ).exists()
                    ) {
                        data.timestampSingerConfig = 0
                        data.singerConfigPath = null
                        LogUtil.w(
                            TAG,
                            "checkFile -> singerconfig timestamp is not 0，but file path is " + data.singerConfigPath
                        )
                        isUpdate = true
                    }
                }
            }
            if (isUpdate) {
                LogUtil.i(
                    TAG,
                    "checkFile -> some file is lost"
                )
                // The record goes back to the table it came from: versioned or unversioned,
                // matching the constructor.
                if (data is SongEntity) {
                    IxviToDbService.getInstance()?.updateLocalMusicWithVersion(data as SongEntity)
                } else IxviToDbService.getInstance()?.updateLocalMusicInfo(data)
            }
        }
    }

    /**
     * This method only logs. An absent or empty content map is logged as an error and changes
     * nothing.
     */
    fun logSongInfo(getPriviNixInfoRsp: GetPriviNixInfoRsp) {
        LogUtil.i(
            TAG, "obbligato id：" + obbligatoId + " , strAccompanyFileMid:" + getPriviNixInfoRsp.strAccompanyFileMid +
                " , strSongFileMid:" + getPriviNixInfoRsp.strSongFileMid
        )

        getPriviNixInfoRsp.mapContent?.takeIf { it.isNotEmpty() }?.let {
            val data = SongLoadPack(obbligatoId,
                getPriviNixInfoRsp.strAccompanyFileMid,
                getPriviNixInfoRsp.strSongFileMid,
                it,
                getPriviNixInfoRsp.iAdjust,
                getPriviNixInfoRsp.stHookInfo?.stHookDuetLyric?.strVcConf)
            LogUtil.i(TAG, "IxviToJcePack: $data  getPriviNixInfoRsp.iStatus${getPriviNixInfoRsp.iStatus}")
        } ?: LogUtil.e(TAG, "map == null || map.size() == 0")
    }

    override fun execute() {
        super.execute()
        LogUtil.i(
            TAG,
            "execute begin -> obbligatoId: $obbligatoId, version:$version"
        )

        // A null id fails at once with 1020, and no request is sent.
        if (obbligatoId == null) {
            LogUtil.e(
                TAG,
                "execute -> obbligato id is null，can not load lyric"
            )
            listener?.onError8(
                1020,
                GlobalRuntime.getContext().getString(R.string.id_null_lyric_load_fail)
            )
            return
        }

        LogUtil.i(
            TAG,
            "execute -> isdone：" + localMusic?.isDone
        )

        // This must run before the timestamp map is built. A file that is gone from disk then goes
        // out with timestamp 0, not its old value.
        checkFile()

        // A null localMusic sends nothing, and the listener gets no callback at all.
        localMusic?.let { data ->
            ObbligatoCacheManager.songName = data.songName
            ObbligatoCacheManager.singer = data.singerName
            // file type -> locally cached timestamp of that file
            val map: MutableMap<Int, Content> = HashMap()
            // Only keys 1 and 6 carry the version. The other entries send an empty version.
            map[1] = Content(null, data.timestampQrc, 0, 0, version)
            map[6] =
                Content(null, data.timestampTxt, 0, 0, version)
            map[4] = Content(null, data.timestampNote, 0, 0, "")
            map[3] = Content(null, data.timestampQrcPronounce, 0, 0, "")
            // Singer config goes under key 8 for party types 1 and 2, and under key 5 otherwise.
            // Only one of the two keys is ever present.
            val typeValue =
                if (partyType == 1 || partyType == 2) 8 else 5
            map[typeValue] =
                Content(null, data.timestampSingerConfig, 0, 0, "")
            map[7] = Content(null, data.timestampMultiScoreConfig, 0, 0, "")

            LogUtil.i(TAG, "execute -> send jce request")
            // loadMusic selects request type 3, and plain lyric loading uses type 1.
            val type = if (loadMusic) {
                3
            } else {
                1
            }

            // Quality values 1 and 2 both send the direct data rate flag.
            val isDirectDataRate = downloadQuality == 1 || downloadQuality == 2
            LogUtil.i(TAG, "execute -> isDirectDataRate:$isDirectDataRate")
            // The !! throws if the account instance is null, before any request is sent.
            val request = CacheManager(obbligatoId, map, hitedSong, AccountManager2.AppCore.getInstance()!!.cacheSize, type, reqScene, isDirectDataRate)
            KaraokeProvider.getNetworkSender().send(request, this)

            LogUtil.i(TAG, "execute end")
        }
    }

    override fun onError(request: Request?, errCode: Int, errMsg: String?): Boolean {
        LogUtil.i(TAG, "onError -> jce request failed :errCode: $errCode ErrMsg: $errMsg")
        var errorMsg = errMsg
        // An empty or null message is replaced by the generic load failure text.
        if (TextUtils.isEmpty(errMsg)) {
            errorMsg =
                GlobalRuntime.getContext().getString(R.string.load_error_jce_fail)
        }
        // With downloadQuality 1, every transport error is reported as -102 and the original code
        // is dropped.
        val errorCode = if (downloadQuality == 1) {
            -102
        } else {
            errCode
        }

        listener?.onError8(errorCode, errorMsg)
        return false
    }

    override fun onReply(request: Request?, response: Response?): Boolean {
        LogUtil.i(
            TAG,
            "SenderListener -> onReply -> ResultCode :" + response?.resultCode
        )
        // The report goes out before the null check, so a null response is reported with the text
        // "null".
        KaraokeProvider.getClickReportManager().DOWNLOAD_ACC_REPORT.reportOperation(
            "downloadAcc_point31",
            response?.resultCode.toString(),
            response?.resultMsg,
            srcPage
        )

        if (response == null) {
            LogUtil.e(
                TAG,
                "SenderListener -> onReply -> response is null"
            )
            listener?.onError8(
                -300,
                GlobalRuntime.getContext().getString(R.string.network_request_no_data)
            )
            return false
        }

        //判断接口返回数据的状态， 0表示成功, 非0失败
        if (response.resultCode != 0) {
            val resultCode = response.resultCode

            // Three server codes map to fixed client codes. Any other code becomes -102 when
            // downloadQuality is 1, and -110 otherwise.
            val errorCode = when (resultCode) {
                -11533 -> {
                    -105
                }

                -11532 -> {
                    -104
                }

                -11531 -> {
                    -103
                }

                else -> {
                    if (downloadQuality == 1) {
                        -102
                    } else {
                        -110
                    }
                }
            }

            LogUtil.e(
                TAG,
                "SenderListener -> onReply -> ResultCode() != 0, errorCode:$errorCode"
            )

            // When the server gives no message, the text shows the raw resultCode, not the mapped
            // errorCode.
            listener?.onError8(
                errorCode,
                if (TextUtils.isEmpty(response.resultMsg)) GlobalRuntime.getContext().getString(
                    R.string.load_error_load_ret_code,
                    resultCode
                ) else response.resultMsg
            )

            return false
        } else {
            // The cast gives null when busiRsp has another type, which then ends in the -300 path
            // below.
            val priviNixGetFileInfoAndUrlRsp = response.busiRsp as? PriviNixGetFileInfoAndUrlRsp
            val getPriviNixInfoRsp = priviNixGetFileInfoAndUrlRsp?.stGetPriviNixInfoRsp
            val priviNixGetUrlRsp = priviNixGetFileInfoAndUrlRsp?.stPriviNixGetUrlRsp

            // Both parts of the reply are required. Either one missing fails with -300.
            if (getPriviNixInfoRsp == null || priviNixGetUrlRsp == null) {
                LogUtil.e(
                    TAG,
                    "getPriviNixInfoRsp is $getPriviNixInfoRsp  or  getPriviNixUrlRsp is $priviNixGetUrlRsp"
                )
                listener?.onError8(
                    -300,
                    if (TextUtils.isEmpty(response.resultMsg)) GlobalRuntime.getContext()
                        .getString(R.string.network_request_no_data) else response.resultMsg
                )
                return false
            }

            LogUtil.i(
                TAG,
                "SenderListener -> onReply -> ResultCode:" + response.resultCode
            )
            logSongInfo(getPriviNixInfoRsp)
            LogUtil.i(
                TAG,
                "SenderListener -> onReply -> receive jce response"
            )

            // A reply whose song mid differs from obbligatoId is rejected with -302. Nothing is
            // written to the local record.
            if (obbligatoId != getPriviNixInfoRsp.strPriviNixMid) {
                LogUtil.e(
                    TAG,
                    "SenderListener -> onReply -> obbligato id of response is incorrect :" + getPriviNixInfoRsp.strPriviNixMid
                )
                listener?.onError8(
                    -302,
                    GlobalRuntime.getContext().getString(R.string.load_error_response_id_incorrect)
                )
                return false
            }

            localMusic?.let { data ->

                if (data !is SongEntity) {

                    if (TextUtils.isEmpty(getPriviNixInfoRsp.strAccompanyFileMid)) {
                        listener?.onError8(
                            -303,
                            if (TextUtils.isEmpty(
                                    response.resultMsg
                                )
                            ) GlobalRuntime.getContext()
                                .getString(R.string.load_error_protocol_error) else response.resultMsg
                        )
                        return false
                    }

                    if (getPriviNixInfoRsp.iStatus == 0 || getPriviNixInfoRsp.lSongMask and 0x100L > 0) {
                        if (CopyrightVerifyPrefs.isCopyrightVerified()) {
                            listener?.onError8(
                                1007,
                                if (TextUtils.isEmpty(response.resultMsg)) GlobalRuntime.getContext().getString(
                                    R.string.comp_unavailable
                                ) else response.resultMsg
                            )
                            return false
                        } else {
                            getPriviNixInfoRsp.iStatus = 1
                            getPriviNixInfoRsp.lSongMask = 0
                        }
                    }
                }
            }

            if (downloadQuality == 1) {
                if (getPriviNixInfoRsp.lSongMask and 0x1000L <= 0) {
                    LogUtil.i(
                        TAG,
                        "SenderListener -> onReply -> no high quality obbligato file id"
                    )
                    listener?.onError8(
                        -101,
                        GlobalRuntime.getContext()
                            .getString(R.string.load_error_comp_hq_file_empty)
                    )
                    return false
                } else {
                    // Even with the 0x1000 bit set, an empty high quality file mid fails with
                    // -100.
                    if (TextUtils.isEmpty(getPriviNixInfoRsp.strHqAccompanyFileMid)) {
                        LogUtil.i(
                            TAG,
                            "SenderListener -> onReply -> no high quality obbligato file in service"
                        )
                        listener?.onError8(
                            -100,
                            GlobalRuntime.getContext()
                                .getString(R.string.load_error_comp_hq_id_empty)
                        )
                        return false
                    }
                }
            }

            val builder = StringBuilder()
            builder.append("debug message : ")

            //解析各种文件
            val map = getPriviNixInfoRsp.mapContent
            LogUtil.i(
                TAG,
                "hook info strVcConf null " + (getPriviNixInfoRsp.stHookInfo?.stHookDuetLyric?.strVcConf.isNullOrEmpty())
            )
            val pack = SongLoadPack(
                obbligatoId, getPriviNixInfoRsp.strAccompanyFileMid,
                getPriviNixInfoRsp.strHqAccompanyFileMid, getPriviNixInfoRsp.strSongFileMid,
                map, getPriviNixInfoRsp.iAdjust, getPriviNixInfoRsp.stHookInfo?.stHookDuetLyric?.strVcConf
            )

            // 歌词
            pack.lyricContent?.let {
                // Every file block below follows this rule. With iCode 0, a matching timestamp
                // leaves everything alone. A new one sets the pack flag to 1 and stores iTime, or
                // 0 when the content is empty. Example: local 100 and server 120 store 120. A
                // nonzero iCode sets the flag to 2 and keeps the old timestamp.
                if (it.iCode == 0) {
                    if (localMusic?.timestampLrc == it.iTime) {
                        builder.append("lrc:本地数据与后台一致。\n")
                    } else {
                        pack.privinixType = 1
                        val str: String
                        if (IxviToHelper.isEmptyContent(it.strContent)) {
                            localMusic?.timestampLrc = 0
                            str = "lrc:后台要求置空。\n"
                        } else {
                            localMusic?.timestampLrc = it.iTime
                            str = "lrc:后台给出新数据。\n"
                        }
                        builder.append(str)
                        LogUtil.i(TAG, "mLocalMusic.TimestampLrc:" + localMusic?.timestampLrc)
                    }

                    // versionLrc is taken on every successful entry, even when the timestamp
                    // matched.
                    localMusic?.versionLrc = it.strVersion
                } else {
                    LogUtil.w(
                        TAG,
                        "SenderListener -> onReply -> Lrc failed"
                    )
                    pack.privinixType = 2
                    builder.append("lrc:协议失败。\n")
                }
            }

            // 逐字
            pack.noteContent?.let {
                // The version is copied from this entry before iCode is checked, so a failed entry
                // still replaces qrcVersion.
                if (localMusic != null && localMusic is SongEntity) {
                    (localMusic as SongEntity).qrcVersion = it.strVersion
                }

                if (it.iCode == 0) {
                    // A zero iTime is only logged. It is still compared, so local 0 against server
                    // 0 counts as unchanged.
                    if (it.iTime == 0) {
                        LogUtil.w(
                            TAG,
                            "SenderListener -> onReply -> qrc时间戳为0"
                        )
                    }
                    if (localMusic?.timestampQrc == it.iTime) {
                        builder.append("qrc:本地数据与后台一致。\n")
                    } else {
                        pack.lyricVersion = 1
                        val str: String
                        if (IxviToHelper.isEmptyContent(it.strContent)) {
                            localMusic?.timestampQrc = 0
                            str = "qrc:后台要求置空。\n"
                        } else {
                            localMusic?.timestampQrc = it.iTime
                            str = "qrc:后台给出新数据。\n"
                        }
                        builder.append(str)
                        LogUtil.i(TAG, "mLocalMusic.TimestampQrc:" + localMusic?.timestampQrc)
                    }
                    localMusic?.versionQrc = it.strVersion
                } else {
                    LogUtil.w(TAG, "SenderListener -> onReply -> qrc failed")
                    builder.append("qrc:协议失败。\n")
                    pack.lyricVersion = 2
                    clickReportManager.reportMaterialFail(
                        1,
                        it.iCode,
                        getPriviNixInfoRsp.strPriviNixMid,
                        ""
                    )
                }
            } ?: LogUtil.e(TAG, "SenderListener -> onReply -> qrc is null")

            // 逐字拼音
            pack.scoreContent?.let {
                if (it.iCode == 0) {
                    val str: String
                    if (localMusic?.timestampQrcPronounce == it.iTime) {
                        str = "qrcPronounce:本地数据与后台一致。\n"
                    } else {
                        pack.noteVersion = 1
                        if (IxviToHelper.isEmptyContent(it.strContent)) {
                            localMusic?.timestampQrcPronounce = 0
                            str = "qrcPronounce:后台要求置空。\n"
                        } else {
                            localMusic?.timestampQrcPronounce = it.iTime
                            str = "qrcPronounce:后台给出新数据。\n"
                        }
                    }
                    builder.append(str)
                } else {
                    LogUtil.w(
                        TAG,
                        "qrcPronounce失败"
                    )
                    builder.append("qrcPronounce:协议失败。\n")
                    pack.noteVersion = 2
                }
            }

            localMusic?.lyricOffset = pack.resultCode

            //节拍
            pack.accompanimentContent?.let {
                if (it.iCode == 0) {
                    LogUtil.i(
                        TAG, "mLocalMusic.TimestampNote:" + localMusic?.timestampNote
                            + "\n"
                            + " pack.note.iTime:"
                            + it.iTime
                    )
                    val str: String
                    if (localMusic?.timestampNote == it.iTime) {
                        str = "note:本地数据与后台一致。\n"
                    } else {
                        pack.pitchVersion = 1
                        if (IxviToHelper.isEmptyContent(it.strContent)) {
                            localMusic?.timestampNote = 0
                            str = "note:后台要求置空。\n"
                        } else {
                            localMusic?.timestampNote = it.iTime
                            str = "note:后台给出新数据。\n"
                        }
                    }
                    builder.append(str)
                } else {
                    LogUtil.w(
                        TAG,
                        "SenderListener -> note failed"
                    )
                    builder.append("节拍:协议失败。\n")
                    pack.pitchVersion = 2
                    clickReportManager.reportMaterialFailAlt(
                        it.iCode, getPriviNixInfoRsp.strPriviNixMid, ""
                    )
                }
            }

            // txt文件
            pack.mixContent?.let {
                if (it.iCode == 0) {
                    LogUtil.i(
                        TAG,
                        "mLocalMusic.TimeStampTxt:" + localMusic?.timestampTxt + "\n pack.note.iTime:" + it.iTime
                    )
                    val str: String
                    if (localMusic?.timestampTxt == it.iTime) {
                        str = "txt: 本地数据与后台一致 \n"
                    } else {
                        pack.mixVersion = 1
                        if (IxviToHelper.isEmptyContent(it.strContent)) {
                            localMusic?.timestampTxt = 0
                            str = "txt:后台要求置空。\n"
                        } else {
                            localMusic?.timestampTxt = it.iTime
                            str = "txt:后台给出新数据。\n"
                        }
                    }
                    builder.append(str)
                } else {
                    LogUtil.w(TAG, "SenderListener -> txt failed")
                    builder.append("txt :协议失败。\n")
                    pack.mixVersion = 2
                }
            } ?: LogUtil.i(TAG, "SenderListener -> txt is null")

            pack.extraContent?.let {
                if (it.iCode == 0) {
                    LogUtil.i(
                        TAG,
                        "mLocalMusic.TimestampSingerConfig:" + localMusic?.timestampSingerConfig + "\n pack.singerConfig.iTime:" + it.iTime
                    )
                    if (localMusic?.timestampSingerConfig == it.iTime) {
                        LogUtil.i(
                            TAG,
                            "SenderListener -> timestamp of local and backend is same"
                        )
                        builder.append("歌手配置:本地数据与后台一致。\n")
                    } else {
                        pack.contentFlags = 1
                        val logInfo: String
                        if (IxviToHelper.isEmptyContent(it.strContent)) {
                            localMusic?.timestampSingerConfig = 0
                            builder.append("歌手配置:后台要求置空。\n")
                            logInfo = "SenderListener ->singer config ：set to null"
                        } else {
                            localMusic?.timestampSingerConfig = it.iTime
                            builder.append("歌手配置:后台给出新数据。\n")
                            logInfo = "SenderListener ->singer config ：backend has new data"
                        }
                        LogUtil.i(TAG, logInfo)
                    }
                } else {
                    LogUtil.w(
                        TAG,
                        "SenderListener ->singerConfig.iCode is not 0"
                    )
                    pack.contentFlags = 2
                    clickReportManager.reportMaterialFailType5(
                        it.iCode, getPriviNixInfoRsp.strPriviNixMid, ""
                    )
                }
            } ?: LogUtil.w(
                TAG,
                "SenderListener -> singerConfig is null"
            )

            pack.pitchContent?.let {
                if (it.iCode == 0) {
                    LogUtil.i(
                        TAG,
                        "mLocalMusic.TimestampMultiScoreConfig:" + localMusic?.timestampMultiScoreConfig + "\n pack.multiScoreConfig.iTime:" + it.iTime
                    )
                    if (localMusic?.timestampMultiScoreConfig == it.iTime) {
                        LogUtil.i(
                            TAG,
                            "SenderListener -> timestamp of local and backend is same"
                        )
                        builder.append("多维打分配置:本地数据与后台一致。\n")
                    } else {
                        pack.scoreVersion = 1
                        val logInfo: String
                        if (IxviToHelper.isEmptyContent(it.strContent)) {
                            localMusic?.timestampMultiScoreConfig = 0
                            builder.append("多维打分配置:后台要求置空。\n")
                            logInfo = "SenderListener ->multiScore config ：set to null"
                        } else {
                            localMusic?.timestampMultiScoreConfig = it.iTime
                            builder.append("多维打分配置:后台给出新数据。\n")
                            logInfo = "SenderListener ->multiScore config ：backend has new data"
                        }
                        LogUtil.i(TAG, logInfo)
                    }
                } else {
                    LogUtil.w(
                        TAG,
                        "SenderListener ->multiScoreConfig.iCode is not 0"
                    )
                    pack.scoreVersion = 2
                }
            } ?: LogUtil.w(
                TAG,
                "SenderListener -> multiScoreConfig is null"
            )

            pack.roomId ?: LogUtil.w(
                TAG,
                "SenderListener -> hookQrcConfig is null"
            )
            // a changed value is only flagged when a previous value was stored
            pack.hasLyric =
                localMusic?.fileMidRecord?.let { it != pack.songMid } ?: false
            // The record is stored only after the comparison above. Swapping these two lines would
            // make the flag always false. Example: a stored "a" and an incoming "b" give true, and
            // the record becomes "b"; with no stored value the result is false.
            localMusic?.fileMidRecord = pack.songMid

            pack.hasNote =
                localMusic?.songFileMidRecord?.let { it != pack.songName } ?: false
            localMusic?.songFileMidRecord = pack.songName

            pack.isFinished =
                localMusic?.hqFileMidRecord?.let { it != pack.opusId } ?: false
            localMusic?.hqFileMidRecord = pack.opusId

            // The accompaniment file fields are written only for unversioned records. Name, album
            // and singer are written for both kinds.
            localMusic?.let {
                if (it !is SongEntity) {
                    it.fileMid = getPriviNixInfoRsp.strFileMid
                    it.isDone = 1
                    it.fileMd5 = getPriviNixInfoRsp.strAccompanyFileMd5
                    it.songFileMd5 = getPriviNixInfoRsp.strSongFileMd5
                    it.fileSha1 = priviNixGetUrlRsp.file_sha
                    it.musicFileSize = getPriviNixInfoRsp.iAccompanyFileSize
                    it.hqFileMd5 = getPriviNixInfoRsp.strHqAccompanyFileMid
                    it.hqMusicFileSize = getPriviNixInfoRsp.iHqAccompanyFileSize
                    it.starChorusVersion = getPriviNixInfoRsp.iChorusVersion
                    StringBuilder().append("SenderListener -> StarChorusVersion : ").append(it.starChorusVersion)
                }
                it.songName = getPriviNixInfoRsp.strPriviNixName
                it.albumMid = getPriviNixInfoRsp.strAlbumMid
                it.singerName = getPriviNixInfoRsp.strSingerName
                it.singerMid = getPriviNixInfoRsp.strSingerMid
            }
            localMusic?.copyRight = getPriviNixInfoRsp.iHasCp.toInt()
            LogUtil.i(
                TAG,
                "SenderListener -> CopyRight ：" + localMusic?.copyRight
            )
            // The segment fields change only when the reply has a segment. Otherwise the stored
            // values stay as they were.
            if (getPriviNixInfoRsp.iHasSegment) {
                localMusic?.hasClimax = true
                localMusic?.climaxStart = getPriviNixInfoRsp.iSegmentStartMs
                localMusic?.climaxEnd = getPriviNixInfoRsp.iSegmentEndMs
            }

            localMusic?.songMask = getPriviNixInfoRsp.lSongMask
            localMusic?.chorusPassBack = getPriviNixInfoRsp.stHcContentPassBack
            localMusic?.iLanguage = getPriviNixInfoRsp.iLanguage.toInt()

            pack.urlErrorCode = getPriviNixInfoRsp.iLanguage.toInt()
            pack.timestamp = getPriviNixInfoRsp.uPriviNixId
            localMusic?.songId = pack.timestamp

            localMusic?.let {
                // Without hook info nothing here changes. With hook info but no lyric config, the
                // version becomes 0 and the segment times are kept.
                getPriviNixInfoRsp.stHookInfo?.let { data ->
                    it.supportHookDuet = data.bSupportHookDuet
                    val lyricConfig = data.stHookDuetLyric
                    lyricConfig?.stHookSegTime?.let { segTime ->
                        it.hookRelativeStartTime = segTime.uStart
                        it.hookRelativeEndTime = segTime.uEnd
                    }
                    it.hookVcConfigVersion = lyricConfig?.uVcConfVersion?.toInt() ?: 0
                }
            }

            LogUtil.i(
                TAG,
                "server file md5: " + getPriviNixInfoRsp.strAccompanyFileMd5 + ", " + getPriviNixInfoRsp.strSongFileMd5
            )

            // The record is saved and then read back, so localMusic reflects the stored row. If
            // the read returns null, localMusic becomes null for later calls.
            localMusic?.let {
                if (it is SongEntity) {
                    IxviToDbService.getInstance()?.updateLocalMusicWithVersion(it as SongEntity)
                    localMusic =
                        obbligatoId?.let { id ->
                            version?.let { ver ->
                                IxviToDbService.getInstance()
                                    ?.getLocalMusicWithVersion(id, ver)
                            }
                        }
                } else {
                    IxviToDbService.getInstance()?.updateLocalMusicInfo(it)
                    localMusic = obbligatoId?.let { data ->
                        IxviToDbService.getInstance()
                            ?.getLocalMusicInfo(data)
                    }
                }
            }

            // This is the only path that returns true. Every failure above calls onError8 and
            // returns false.
            pack.songUrlRsp = priviNixGetUrlRsp
            listener?.onReply(pack)

            LogUtil.i(TAG, builder.toString())
            return true
        }
    }

    companion object {
        private const val TAG = "IxviToMultiJceTask"
    }
}
