package app.recording.bridge

import android.view.View
import android.widget.TextView
import androidx.annotation.WorkerThread
import com.tencent.karaoke.module.record.vip.VipResourceType
import com.tencent.ralroza.record.data.MvRecordLevelItem
import com.lordaren.base.benchmark.BenchmarkLevel
import app.recording.bridge.ThreeValueSource as SearchResult
import java.io.File
import java.lang.ref.WeakReference
import services.BasePresenter
import rank.RankCallback
import vip.effect.SubscribeCallback

interface RecordService2 : BasePresenter<RecordServiceFacade> {
    val regularValue: Int
    val isEnableMultiScore: Boolean
    var isEnableReplaceMicFile: Boolean
    val pcmDir: File
    val headsetType: Int
    fun getWaterMarkResId(): Int

    fun init(url: String)
    fun gotoRecord(builder: RecordEntryData)

    /**
     * Entries made by the returned builder keep a reference to the service that built them.
     */
    fun enterRecord() : EnterRecordBuilder

    val localSongCount: Int
    val isAvailSizeToRecordAudio: Boolean
    val isAvailSizeToRecordVideo: Boolean

    fun isRecording(): Boolean

    /** Whether the profile's records entry shows its red dot: the unpublished local works grew since it last showed. */
    fun shouldShowPublishRedDot(): Boolean

    val mp4Composition: Mp4Composition?

    fun preLoadRemix()
    fun preLoadFilter(filterIds: List<Int>)

    /**
     * Declares InterruptedException, so callers must handle an interrupt while it runs.
     */
    @Throws(InterruptedException::class)
    fun prepareFeedbackFiles(): List<File>

    val mvRecordLevel: BenchmarkLevel
    val mvRecordLevelItem: MvRecordLevelItem?
    val scoreLevelConfig: SearchResult

    fun getRank(
        listener: WeakReference<RankCallback?>?,
        obbligatoId: String?,
        score: Int,
        isSegment: Boolean,
        totalScore: Int,
        ugcId: String?,
        scoreAverageChorus2: Int,
        scoreTotalChorus2: Int,
        isSolo: Boolean
    ): Boolean

    fun getMultiScoreSkillParam(): String?

    /**
     * 检查素材文件是否合法，结果通过回调返回
     * @param path
     * @param cb
     */
    fun checkMultiMediaFileValid(path: String?, cb: ResultCallback)

    /**
     * @param obbPath
     * @return
     */
    @WorkerThread
    fun checkMultiMediaFileValid(obbPath: String?): Boolean

    fun showVipSubscribeView(
        view: View?,
        dataContainer: View?,
        description: TextView?,
        resourceType: VipResourceType,
        source: String?,
        sourceId: Int,
        privinixMid: Int,
        unlockAnimationIsLocal: SubscribeCallback?,
        completeAnimationIsLocal: (() -> Unit)?
    )

    fun showVipSubscribeViewWithDismiss(
        view: View?,
        dataContainer: View?,
        description: TextView?,
        resourceType: VipResourceType,
        source: String?,
        sourceId: Int,
        privinixMid: Int,
        dismissDelay: Long,
        unlockAnimationIsLocal: SubscribeCallback?,
        completeAnimationIsLocal: (() -> Unit)?
    )

    fun hideVipSubscribeView(view: View?)

    /**
     * Defaults declared in an interface apply to every implementation, and overrides cannot change
     * them.
     */
    fun showSubscribeVipDialog(
        view: View?,
        extra: SubscribeCallback?,
        isSeparate: Boolean = true,
        vipFrom: Int = 0,
        vipSource: Int = 0,
        unLock: Int = 0
    )

    fun algorithmMultiScoreBottomLine(): String

    /** The adapter that joins the service to the app (injectAdapter). */
    val adapter: RecordServiceFacade

    /** Called when the app lets the service go. */
    fun onDestroy()

    /** Whether score is a new best of the accompaniment for the signed-in user. */
    fun checkNeedShowNewBestView(score: Int, obbligatoId: String): Boolean

    /** Sends the recording's logs with a feedback text. */
    fun sendLogToWnsServerForFeedback(feedback: String?, userAgent: String?, content: String?)

    /** The pages on which no red dot is shown: the recording pages. */
    fun getNoShowRedDotPageList(): MutableList<Class<out android.app.Activity>>

    /** Sends a report of the recording. */
    fun reportRecord(reportItem: com.tencent.karaoke.common.reporter.click.report.ReportItem)

    /** The server's reverb id of a local reverb id. */
    fun fromLocalReverbId(reverbId: Int): Int
}
