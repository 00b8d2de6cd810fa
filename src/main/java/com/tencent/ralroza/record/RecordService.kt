/*
 * Serves as the recording module's implementation of RecordService2, answering most calls by
 * forwarding them to record-side singletons such as RecordLevelHelper, MediaUtil, VipViewUtil,
 * RecordZenroDex and SongCache. Its one piece of own state is the injected RecordServiceFacade
 * adapter. Until injectAdapter receives a non-null value, the members that read the adapter throw,
 * because the property is lateinit. Those members are localSongCount, isRecording, gotoRecord,
 * getNoShowRedDotPageList and the filter download callbacks. The benchmark-derived mvRecordLevel
 * picks both the MV record config and the sticker level used when preloading filters.
 */
package com.tencent.ralroza.record

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import app.device3.BenchmarkEvaluator
import com.tencent.karaoke.common.reporter.click.report.ReportItem
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.karaoke.module.record.common.FilterBiz
import com.tencent.karaoke.module.record.common.RemoteResourceDownloader
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.ralroza.record.business.RecordLevelHelper
import com.tencent.ralroza.record.data.MvRecordLevelItem
import com.tencent.ralroza.record.data.RecordFileUtil
import com.tencent.ralroza.record.data.toStickerLevel
import com.tencent.ralroza.record.module.config.RecordConfig
import com.tencent.ralroza.record.module.config.RecordZenroDex
import com.tencent.ralroza.record.module.preview.audioalign.ConfigAudioAlignManager
import headphone.HeadsetInfo
import com.tencent.wesing.record.rank.RankNetBusiness
import com.tencent.ralroza.record.util.MediaUtil
import com.tencent.ralroza.record.util.Mp4Composition as Mp4CompositionImpl
import com.tencent.ralroza.record.vip.VipViewUtil
import com.lordaren.base.benchmark.BenchmarkLevel
import com.lordaren.base.util.ActivityUtil
import app.download6.DownloadListenerBase
import java.io.File
import java.lang.ref.WeakReference
import rank.RankCallback
import app.recording.bridge.EnterRecordBuilder
import app.recording.bridge.Mp4Composition
import app.recording.bridge.RecordEntryData
import app.recording.bridge.RecordService2
import app.account.AccountFacade
import app.audio.PrefsUtil
import opus.export.OpusExporter
import service.ServiceLocator
import app.recording.bridge.RecordServiceFacade
import app.recording.bridge.ResultCallback
import app.recording.bridge.ThreeValueSource
import recordconfig.RecordEffectConfig
import app.reverb.ReverbIdMapper
import songcache.SongCache
import vip.effect.SubscribeCallback

class RecordService : RecordService2 {
    companion object {
        private const val TAG = "RecordService"
    }

    /**
     * Only injectAdapter can write this. Reading it before a non-null adapter has been injected
     * throws UninitializedPropertyAccessException.
     */
    override lateinit var adapter: RecordServiceFacade
        private set

    override fun onCreate(context: Context?) {}

    /**
     * SongCache is set up for this uid, and checkNeedShowNewBestView later reads from it.
     */
    override fun init(uid: String) {
        SongCache.init(uid)
    }

    /**
     * Each read builds a new Mp4CompositionImpl, so callers never share an instance through this
     * property.
     */
    override val mp4Composition: Mp4Composition
        get() = Mp4CompositionImpl()

    /**
     * A null argument is ignored and the earlier adapter stays in place. A non-null one is stored
     * both here and in RecordServiceConfig, so both holders point at the same facade.
     */
    override fun injectAdapter(adapter: RecordServiceFacade?) {
        adapter?.let {
            this.adapter = it
            RecordServiceConfig.adapter = it
        }
    }

    /**
     * HeadsetInfo is queried on every read, and regularValue uses this value as its lookup key.
     */
    override val headsetType: Int
        get() = HeadsetInfo.getHeadsetType()

    override fun getWaterMarkResId(): Int = com.belrinor.singpal.R.drawable.watermark

    /** The vocal alignment value measured for the headset in use (0 when none is known). */
    override val regularValue: Int
        get() = ConfigAudioAlignManager.getAlignedDiffValue(headsetType) ?: 0

    override val localSongCount: Int
        get() {
            // A null display list from the adapter is counted as zero songs.
            val list = adapter.getLocalOpusDisplay()
            return list?.size ?: 0
        }

    override val isAvailSizeToRecordAudio: Boolean
        get() = MediaUtil.isAvailSizeToRecordAudio()

    override val isAvailSizeToRecordVideo: Boolean
        get() = MediaUtil.isAvailSizeToRecordVideo()

    /**
     * Picks the config for the current level. For example, MEDIUM gives mediumConfig, and any
     * level other than HIGH or MEDIUM falls to lowConfig. The result is null whenever
     * RecordLevelHelper has no config, because getConfig is read again here after mvRecordLevel.
     */
    override val mvRecordLevelItem: MvRecordLevelItem?
        get() = when (mvRecordLevel) {
            BenchmarkLevel.HIGH -> {
                RecordLevelHelper.getConfig()?.highConfig
            }
            BenchmarkLevel.MEDIUM -> {
                RecordLevelHelper.getConfig()?.mediumConfig
            }
            else -> {
                RecordLevelHelper.getConfig()?.lowConfig
            }
        }

    override val mvRecordLevel: BenchmarkLevel
        get() {
            // Without a level config the device is treated as low end
            return RecordLevelHelper.getConfig()?.run {
                // The level is worked out from the high and medium requirements only. The low
                // config takes no part in the decision.
                BenchmarkEvaluator.evaluateLevel(
                    highConfig.toBenchmarkRequirement(),
                    mediumConfig.toBenchmarkRequirement()
                )
            } ?: BenchmarkLevel.LOW
        }

    override fun isRecording(): Boolean {
        val recordAdapter = adapter
        // The exact class of the top activity is matched against the adapter's page list, so a
        // subclass of a listed page does not count as recording.
        val topActivity = ActivityUtil.getTopActivity()
        // Recording while one of the record pages is on top
        return null != topActivity && recordAdapter.getRecordPageList().contains(topActivity::class.java)
    }

    /**
     * Reading this also consumes it, because the current count is always written back. For
     * example, if seen is 3 and there are 5 local works, the call returns true and stores 5, and
     * an immediate second call returns false. If the count drops to 2, then 2 is stored, so
     * growing back to 3 shows the dot again. The count comes from OpusExporter through
     * ServiceLocator, not from the adapter.
     */
    override fun shouldShowPublishRedDot(): Boolean {
        val count = ServiceLocator.getInstance().getService(OpusExporter::class.java).getLocalOpusDisplay().size
        // The count seen is kept in the user's preferences.
        val prefs = PrefsUtil.getUserPreferences(AccountFacade.instance.getUidKey())
        val seen = prefs.getInt("publish_red_dot_seen_count", 0)
        prefs.edit().putInt("publish_red_dot_seen_count", count).apply()
        return count > seen
    }

    override val pcmDir: File
        get() = RecordFileUtil.getPcmDir()

    /**
     * The RecordEffectConfig object itself is handed out as the source.
     */
    override val scoreLevelConfig: ThreeValueSource
        get() = RecordEffectConfig

    override fun getMultiScoreSkillParam(): String? = RecordZenroDex.getMultiScoreSkillParam()

    override fun algorithmMultiScoreBottomLine(): String {
        // A null bottom line becomes an empty string, so callers never get null.
        return RecordZenroDex.algorithmMultiScoreBottomLine().orEmpty()
    }

    /**
     * Reads and writes the shared RecordConfig flag.
     */
    override var isEnableReplaceMicFile: Boolean
        get() {
            return RecordConfig.isEnableReplaceMic
        }
        set(enable) {
            RecordConfig.isEnableReplaceMic = enable
        }

    /**
     * This is the same microphone PCM file that prepareFeedbackFiles converts into the origin m4a.
     */
    fun getRecordMicFilePath(): String {
        return RecordFileUtil.getMicPcmFile().absolutePath
    }

    override fun getRank(
        listener: WeakReference<RankCallback?>?,
        obbId: String?,
        score: Int,
        isSegment: Boolean,
        totalSegmentNum: Int,
        ugcid: String?,
        scoreAverageChorus2: Int,
        scoreTotalChorus2: Int,
        isSolo: Boolean,
    ): Boolean {
        // All arguments are passed on unchanged, and the Boolean result comes straight from
        // RankNetBusiness.
        return RankNetBusiness.getInstance().getRank(
            listener,
            obbId,
            score,
            isSegment,
            totalSegmentNum,
            ugcid,
            scoreAverageChorus2,
            scoreTotalChorus2,
            isSolo
        )
    }

    override fun hideVipSubscribeView(autoPlayView: View?) {
        VipViewUtil.onVipResUnChecked(autoPlayView)
    }

    override val isEnableMultiScore: Boolean
        get() = RecordZenroDex.isEnableMultiScore()

    override fun onDestroy() {
    }

    override fun showVipSubscribeViewWithDismiss(
        autoPlayView: View?,
        dialogView: View?,
        timeView: TextView?,
        resourceType: VipResourceType,
        priviNixName: String?,
        timeInterval: Int,
        dismissTime: Int,
        autoSignDelay: Long,
        callback: SubscribeCallback?,
        dismissCallback: (() -> Unit)?,
    ) {
        // This uses the same VipViewUtil entry as showVipSubscribeView, but passes the caller's
        // autoSignDelay instead of 0.
        VipViewUtil.onVipResChecked(
            autoPlayView, dialogView, timeView, resourceType, priviNixName, timeInterval, dismissTime, autoSignDelay, callback, dismissCallback
        )
    }

    override fun preLoadRemix() {
        AudioEffectResUtil.preloadRemixEffectConfig()
    }

    override fun showSubscribeVipDialog(
        autoPlayView: View?,
        callback: SubscribeCallback?,
        needSubscribeRemix: Boolean,
        displayNum: Int,
        showReq: Int,
        reportRefer: Int,
    ) {
        VipViewUtil.checkLoginAndShowSubscribeDialog(
            autoPlayView,
            callback,
            needSubscribeRemix,
            displayNum,
            showReq,
            reportRefer
        )
    }

    override fun gotoRecord(enterRecordParams: RecordEntryData) {
        // This needs an injected adapter.
        adapter.gotoRecord(enterRecordParams)
    }

    override fun checkMultiMediaFileValid(filePath: String?, listener: ResultCallback) {
        // This one reports through the callback, while the overload below returns its answer
        // directly to the caller.
        MediaUtil.checkMultiMediaFileValidAsync(filePath,listener)
    }

    override fun checkMultiMediaFileValid(obbPath: String?): Boolean {
        return MediaUtil.checkMultiMediaFileValid(obbPath)
    }

    override fun checkNeedShowNewBestView(score: Int, obbligatoId: String): Boolean {
        return SongCache.isNewBestView(score, obbligatoId)
    }

    /**
     * The two conversions run one after the other on the calling thread, and either may throw
     * InterruptedException. The microphone PCM is clipped to the range parsed from the preview
     * event text file. The preview PCM gets a fixed 0..0 range instead.
     */
    @Throws(InterruptedException::class)
    override fun prepareFeedbackFiles(): MutableList<File> {
        val recordFile = RecordFileUtil

        // 生成麦克风音频文件
        PcmToM4aMaker(
            pcmFile = recordFile.getMicPcmFile(),
            outputFile = recordFile.getRecordOriginFile(),
            range = PcmToM4aMaker.parseRange(RecordFileUtil.getPreviewEventTextFile())
        ).generateM4aFile()

        // 生成着调音频文件
        PcmToM4aMaker(
            pcmFile = recordFile.getPreviewPcmFile(),
            outputFile = recordFile.getPreviewM4aFile(),
            range = IntRange(0, 0)
        ).generateM4aFile()
        // The order is origin m4a, event text, then preview m4a. Any file that does not exist is
        // silently dropped, so the list may be shorter than three, or even empty.
        return listOf(recordFile.getRecordOriginFile(), recordFile.getPreviewEventTextFile(), recordFile.getPreviewM4aFile())
            .filter { it.exists() }.toMutableList()
    }

    override fun sendLogToWnsServerForFeedback(feedback: String?, userAgent: String?, content: String?) {
        SongReporter.reportInfo(feedback, userAgent, content)
    }

    override fun getNoShowRedDotPageList(): MutableList<Class<out Activity>>{
        // This returns a new list built from the same pages that isRecording checks, so changing
        // it leaves the adapter's list untouched.
        return adapter.getRecordPageList().toMutableList()
    }

    override fun reportRecord(reportItem: ReportItem) {
        reportItem.report()
    }

    override fun preLoadFilter(list: List<Int>) {
        // The benchmark level is turned into a sticker level. The adapter does the actual
        // downloads and is read when each download starts, not when this method is called.
        FilterBiz.getInstance().preloadFilter(list, mvRecordLevel.toStickerLevel(),
            object : RemoteResourceDownloader {
                override fun beginDownload(semanticId: String, url: String, downloadObserver: DownloadListenerBase) {
                    adapter.beginDownload(semanticId, url, downloadObserver)
                }

                override fun cancelDownload(url: String, listener: DownloadListenerBase) {
                    adapter.cancelDownload(url, listener)
                }

            })

    }

    override fun fromLocalReverbId(reverbId: Int): Int {
        // The local reverb id given here is turned into the server-side id.
        return ReverbIdMapper.toServerReverbId(reverbId)
    }

    override fun enterRecord() : EnterRecordBuilder {
        // The builder is bound to this service instance.
        return EnterRecordBuilder(this)
    }

    override fun showVipSubscribeView(
        autoPlayView: View?,
        dialogView: View?,
        timeView: TextView?,
        resourceType: VipResourceType,
        priviNixName: String?,
        timeInterval: Int,
        dismissTime: Int,
        callback: SubscribeCallback?,
        dismissCallback: (() -> Unit)?,
    ) {
        // autoSignDelay is fixed at 0L here. Use showVipSubscribeViewWithDismiss to supply a
        // delay.
        VipViewUtil.onVipResChecked(
            autoPlayView,
            dialogView,
            timeView,
            resourceType,
            priviNixName,
            timeInterval,
            dismissTime,
            0L,
            callback,
            dismissCallback
        )
    }
}
