/*
 * Keeps the state of one recording flow in a process-wide singleton that is also a main-thread
 * coroutine scope. onEnter resets the fields, starts a new session id and loads song info in the
 * background. onStopRecord and onLeave store the total recording time and clear the first-time
 * flag. onSaveInstanceState writes the state into the caller's Bundle only if the combined
 * marshalled size stays within MAX_STATE_SIZE kilobytes. onRestoreInstanceState reads that state
 * back only when no flow is active yet, and initObbQuality picks the accompaniment download
 * quality from account, network and config.
 */
package com.tencent.ralroza.record.data

import android.content.SharedPreferences
import android.os.Bundle
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import context.AppContextHolder
import app.lyric.language.ChorusSongInfo
import app.parcel.codec.toParcelBytes as marshall
import service.ServiceLocator
import app.ralroza.switches.NetworkUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.ralroza.record.business.RecordLeaveStrategy
import com.tencent.ralroza.record.module.prerecord.model.PreRecordReporter
import com.tencent.ralroza.record.module.publish.business.RecordBusiness
import com.tencent.ralroza.record.module.recording.ui.common.RecordDownloadData
import com.tencent.ralroza.record.report.RecordReport
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.report.KaraokeConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import braneno.SongInfo
import user.page.UserPageView
import java.util.UUID
import kotlin.Triple

/**
 * MainScope runs launched coroutines on Dispatchers.Main by default with a SupervisorJob, so one
 * failed child does not cancel the others.
 */
object RecordFlowState : CoroutineScope by MainScope() {
    private const val TAG = "RecordFlowState"
    // 进入录音时的来源 tab
    var enterTab: String? = null
    /**
     * Replaced by onEnter, reset and restore; songId, ugcId and recordType all read through it.
     */
    var enterRecordingData = EnterRecordingData.createDefault()
        private set
    var userData = RecordUserData()
    private var tracer = RecordTracer()
    var page: RecordPage = RecordPage()

    /**
     * 是否已进入录音流程
     */
    var hasEnter = false
        private set
    /**
     * Set to 0 by reset, then by onStopRecord, and by onLeave only when a time is passed.
     */
    var totalRecordTime = 0L
        private set
    /**
     * -1 marks no rank yet, and reset returns it to -1.
     */
    var scoreRank: Int = -1
    /**
     * Holds one of the download type constants; reset sets 0, which equals DEFAULT_DOWNLOAD_TYPE.
     */
    var obbLoadQuality: Int = 0
    /**
     * True only from a successful restore until the next save, leave or reset.
     */
    private var isProcessRestored = false
     var skipBridgePage = false

    private val sharedPreferences: SharedPreferences = PrefsUtil.getGlobalPreferences()
    const val NONE = -1
    const val DEFAULT_DOWNLOAD_TYPE = 0
    const val HIGH_QUALITY_DOWNLOAD_TYPE = 1
    const val SUPER_SOUND_QUALITY_DOWNLOAD_TYPE = 2
    const val SAVE_STATE_FAILED = 1
    const val RESTORE_STATE_SUCCESS = 2

    /**
     * Empty until reset assigns a random UUID on each onEnter, or a restore brings back the saved
     * one.
     */
    var sessionId = ""
        private set
    var recordDownloadData = RecordDownloadData()

    /**
     * 是否继续上次处理
     */
    fun isProcessRestored() = isProcessRestored

    var songInfo = SongInfo()

    /**
     * 获取录制流程的追踪数据
     */
    fun getTracer(): RecordTracer {
        return tracer
    }

    /**
     * 设置录制流程的追踪数据
     */
    fun setTracer(tracer: RecordTracer) {
        RecordFlowState.tracer = tracer
    }

    /**
     * reset runs before page.onEnter so the fresh page gets the call, and enterRecordingData is
     * assigned after reset because reset overwrites it with the default. songInfo is written from
     * Dispatchers.Default. reset does not clear songInfo, so a null lookup result leaves the
     * earlier value in place.
     */
    fun onEnter(enterRecordingData: EnterRecordingData, isSkipBridgePage: Boolean = false) {
        skipBridgePage = isSkipBridgePage
        enterTab = enterRecordingData.sceneType
        AppContextHolder.init(GlobalRuntime.getApplication())
        reset()
        page.onEnter()
        RecordFlowState.enterRecordingData = enterRecordingData
        launch(Dispatchers.Default) {
            val songInfo = RecordBusiness.getSongInfo(enterRecordingData.songId, true) ?: return@launch
            this@RecordFlowState.songInfo = songInfo

            // Sponsor requests update the selected song, while other types save the entry data
            // locally.
            if (enterRecordingData.requestWorkType.isSponsor) {
                RecordBusiness.updateSelectedSong(songInfo)
            } else {
                RecordBusiness.saveOrUpdateSongInfoToLocal(enterRecordingData)
            }
        }
    }

    /**
     * 离开录音流程
     */
    fun onLeave(recordTime: Long? = null) {
        // With no argument the last stored time is used: after onStopRecord(120000), onLeave()
        // passes 120000 to RecordLeaveStrategy. hasEnter stays true here.
        isProcessRestored = false
        userData.apply {
            isLeft = true
        }
        this.totalRecordTime = recordTime ?: totalRecordTime
        RecordLeaveStrategy(totalRecordTime).onLeave()
        clearOnLeave()
        setFirstTimeRecord(false)
        skipBridgePage = false
    }

    /**
     * Size is checked on a separate bundle first, so outState is left untouched when the limit is
     * hit. Example: outState 350K plus flow state 60K gives 410 > 400, so the callback receives
     * (350, 60) and nothing is written.
     */
    fun onSaveInstanceState(outState: Bundle?, onUnableSave: ((Int, Int) -> Unit)? = null) {
        val bundle = Bundle()
        bundle.putBundleValues()
        val isSizeOver = isBundleSizeOverLimit(outState, bundle)
        if (isSizeOver.first) {
            LogUtil.e(TAG, "onSaveInstanceState size is over max limit 400K")
            bundle.clear()
            onUnableSave?.invoke(isSizeOver.second, isSizeOver.third)
            return
        }
        // Values are written again into outState because the measuring bundle is discarded.
        outState?.putBundleValues()
        isProcessRestored = false
    }

    /**
     * Keys must match those read in onRestoreInstanceState; "songLoadResult" carries
     * recordDownloadData.
     */
    private fun Bundle.putBundleValues() {
        putParcelable("enterRecordingData", enterRecordingData)
        putParcelable("recordPage", page)
        putString("sessionId", sessionId)
        putParcelable("songLoadResult", recordDownloadData)
        putSerializable("songInfo", songInfo)
        putString("enterTab", enterTab)
        putParcelable("recordUserData", userData)
    }

    /**
     * Skips when a flow is already entered so live state is not overwritten. A missing entry data,
     * song info, page or user data aborts with no field changed, while missing download data falls
     * back to a new RecordDownloadData.
     */
    fun onRestoreInstanceState(savedInstanceState: Bundle?, onRestored: (() -> Unit)? = null) {
        LogUtil.i(TAG, "onRestoreInstanceState hasEnter=$hasEnter")
        if (savedInstanceState == null || hasEnter) {
            return
        }
        val enterRecordingData = savedInstanceState.getParcelable<EnterRecordingData>(
                "enterRecordingData"
        ) ?: return

        val songInfo = savedInstanceState.getSerializable(
                "songInfo"
        ) as? SongInfo ?: return

        val recordPage = savedInstanceState.getParcelable<RecordPage>(
                "recordPage"
        ) ?: return

        val recordUserData = savedInstanceState.getParcelable<RecordUserData>(
                "recordUserData"
        ) ?: return
        val songLoadResult = savedInstanceState.getParcelable<RecordDownloadData>(
                "songLoadResult"
        ) ?: RecordDownloadData()
        this.page = recordPage
        this.userData = recordUserData
        this.sessionId = savedInstanceState.getString("sessionId") ?: ""
        this.recordDownloadData = songLoadResult
        // The restored download is always marked unfinished, whatever flag was saved.
        this.recordDownloadData.isDownloadFinished = false
        this.enterTab = savedInstanceState.getString("enterTab") ?: ""
        this.enterRecordingData = enterRecordingData
        this.songInfo = songInfo
        isProcessRestored = true
        // Setting hasEnter makes any later restore call return early.
        hasEnter = true
        onRestored?.invoke()
    }

    /**
     * 重置录音流程
     */
    private fun reset() {
        // enterTab, songInfo and skipBridgePage are not touched here; onEnter sets the first two
        // itself.
        isProcessRestored = false
        enterRecordingData = EnterRecordingData.createDefault()
        userData = RecordUserData()
        tracer = RecordTracer()
        recordDownloadData = RecordDownloadData()
        page = RecordPage()
        obbLoadQuality = 0

        totalRecordTime = 0L

        scoreRank = -1

        // Marks the flow as entered, which blocks onRestoreInstanceState from overwriting it.
        hasEnter = true

        RecordReport.PRE_RECORD.apply {
            setReportReverbSpanDanceSong(false)
            setReportShowRightGif(false)
            setReportDefaultSelected(false)
        }
        PreRecordReporter.setStayTime(0)
        sessionId = UUID.randomUUID().toString()
        LogUtil.i(TAG, "current record session id $sessionId")
    }

    /**
     * Without recent validation the quality is DEFAULT, and the expiry toast shows once until
     * validation clears the flag. On Wi-Fi, HIGH is chosen when the server switch is 1, which is
     * also its default. Off Wi-Fi, the allow-HQ preference follows the server default until the
     * user adjusts it. No branch returns SUPER_SOUND_QUALITY_DOWNLOAD_TYPE.
     */
    fun initObbQuality(): Int {
        if (!AccountFacade.instance.isRecentlyValidated()) {
            obbLoadQuality = DEFAULT_DOWNLOAD_TYPE
            LogUtil.i(TAG, "initObbQuality is not vip")
            if (ServiceLocator.getInstance().getService(UserPageView::class.java).isFollowed && !KaraokeConfig.isVipHqExpiredToast()) {
                LogUtil.i(TAG, "initObbQuality is not vip, vip has expired")
                ToastUtils.showShort(GlobalRuntime.getResources().getString(R.string.hq_vip_expired))
                KaraokeConfig.setVipHqExpiredToast(true)
            }
        } else {
            KaraokeConfig.setVipHqExpiredToast(false)
            if (NetworkUtil.isWifi()) {
                LogUtil.i(TAG, "initObbQuality is wifi")
                obbLoadQuality = if (KaraokeConfigManager.getInstance().getInt("SwitchConfig","VIPWIFIShouldDownlaodHQAcc",1) == 1) {
                    HIGH_QUALITY_DOWNLOAD_TYPE
                } else {
                    DEFAULT_DOWNLOAD_TYPE
                }
            } else {
                val realDefault = KaraokeConfigManager.getInstance().getInt("SwitchConfig","HQAccDownloadWithoutWiFiSwitchDefaultValue",1) == 1
                // The preference is overwritten on every call until the user has set it, so server
                // changes keep applying.
                if (!KaraokeConfig.isUserAdjustAllowHqWithoutWifi()) {
                    KaraokeConfig.setAllowHqWithoutWifi(realDefault)
                }
                obbLoadQuality = if (KaraokeConfig.isAllowHqWithoutWifi() == true
                ) HIGH_QUALITY_DOWNLOAD_TYPE else DEFAULT_DOWNLOAD_TYPE
            }
        }
        LogUtil.i(TAG, "initObbQuality quality: $obbLoadQuality")
        return obbLoadQuality
    }

    private fun clearOnLeave() {
    }

    /**
     * Stores the time so a later onLeave() without an argument reuses it.
     */
    fun onStopRecord(record: Long) {
        totalRecordTime = record
        setFirstTimeRecord(false)
        skipBridgePage = false
    }

    /**
     * 歌曲id
     */
    val songId: String
        get() = enterRecordingData.songId

    /**
     * Empty string when there is no chorus UGC id.
     */
    val ugcId: String
        get() = enterRecordingData.chorusUgcId.orEmpty()

    /**
     * 录音报告录音类型
     */
    val prdType: Int
        get() = recordType.toPrdType()

    /**
     * 录音模式
     */
    var recordType: RecordType
        get() = enterRecordingData.requestWorkType
        set(requestWorkType) {
            // Changes enterRecordingData in place, so the new type is saved with it on the next
            // onSaveInstanceState.
            enterRecordingData.requestWorkType = requestWorkType
        }

    val downloadResultExtra: ChorusSongInfo
        get() = recordDownloadData.downloadExtraInfo

    fun isBundleSizeOverLimit(
        originBundle: Bundle?,
        flowStateBundle: Bundle?
    ): Triple<Boolean, Int, Int> {
        // Integer division rounds down, so 1023 bytes counts as 0K, and a null bundle counts as 0.
        val originSizeK: Int = (originBundle?.marshall()?.size ?: 0) / 1024
        val flowStateSizeK: Int = (flowStateBundle?.marshall()?.size ?: 0) / 1024
        val totalSize = originSizeK + flowStateSizeK
        LogUtil.i(
            TAG,
            "isBundleSizeOverLimit originSize: ${originSizeK}K flowStateSize: ${flowStateSizeK}K, totalSize: ${totalSize}K"
        )
        // The comparison is strict, so a total of exactly 400K still passes.
        return Triple(totalSize > MAX_STATE_SIZE, originSizeK, flowStateSizeK) // 400k 上限
    }

    const val MAX_STATE_SIZE = 400

    // 是否首次录音
    private fun setFirstTimeRecord(firstTimeRecord: Boolean) {
        // Uses the same "follow_all" key that isFirstTimeRecord reads, and apply writes
        // asynchronously.
        sharedPreferences.edit().putBoolean("follow_all", firstTimeRecord).apply()
    }


    // 是否首次录音
    fun isFirstTimeRecord(): Boolean {
        // Returns true until onLeave or onStopRecord first stores false.
        return sharedPreferences.getBoolean("follow_all", true)
    }
}
