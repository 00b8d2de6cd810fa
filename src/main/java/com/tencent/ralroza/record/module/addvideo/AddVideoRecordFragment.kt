/*
 * Drives a video-recording screen built from an EnterVideoRecordingData request: it checks the
 * request from the arguments, binds the views, builds a recording controller and loads lyrics,
 * then reacts to the controller's AddVideoListener callbacks. The flow runs as a 3-second
 * countdown, recording with a timeline and scrolling lyric, then either a hand-off of the preview
 * data to SongPublishFragment or an exit. Errors end in a diagnose dialog or an alert, and each of
 * these routes closes PrerecordActivity and SongPublishActivity. The exiting and needRestart flags
 * tell pause and stop handling whether to pause, rebuild the controller or leave. Each method and
 * callback first checks a SwordSwitches bit and, when SwordProxy reports the call as supported,
 * returns early without running its own body.
 */
package com.tencent.ralroza.record.module.addvideo

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.notedata.LyricPack
import com.tencent.karaoke.util.WindowUtil
import com.tencent.lyric.widget.LyricViewController
import com.tencent.lyric.widget.LyricViewSingleLine
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.ralroza.record.module.diagnose.AudioDiagnoseFragment
import com.tencent.ralroza.record.module.diagnose.VideoDiagnoseFragment
import com.tencent.ralroza.record.module.prerecord.ui.PrerecordActivity
import com.tencent.ralroza.record.module.publish.ui.SongPublishActivity
import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import com.tencent.ralroza.record.module.recording.ui.main.logic.RecordNotificationHelper
import com.tencent.ralroza.record.module.recording.ui.voice.RecordingBottomView
import com.tencent.ralroza.record.module.recording.ui.widget.MvCountBackwardViewer
import com.tencent.wesing.record.module.recording.ui.widget.RecordingTimeLineView
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.extension.clearFragmentViewById
import com.lordaren.base.extension.initFragmentStatusBar
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import notedata.QrcLoadListener
import app.audio.GlobalRuntime
import service.ServiceLocator
import karaoke.songdownload.SongDownloadManager
import util.throttle.Throttle

/**
 * Receives the controller's callbacks through AddVideoListener; request and recordController are
 * lateinit, so any callback that runs before onCreate and bindViews have set them would throw.
 */
class AddVideoRecordFragment : KtvBaseFragment(), AddVideoListener {
    companion object {
        private const val TAG = "AddVideoRecordFragment"

        /**
         * Arguments key under which the caller must put the parcelable request; readRequest
         * rejects the screen when it is absent.
         */
        const val BUNDLE_DATA_ID_REQ = "AddVideoRecordFragment.BUNDLE_DATA_ID_REQ"

        /**
         * Runs once when the class is loaded, so this fragment is tied to VideoRecordingActivity
         * as its host before any instance is started.
         */
        init {
            KtvBaseFragment.bindActivity(AddVideoRecordFragment::class.java, VideoRecordingActivity::class.java)
        }
    }

    /**
     * Last step of every exit path; stopAndLeave posts it with a 3000 ms delay as a fallback, and
     * onUploadResult removes that pending post and runs it at once.
     */
    private val finishRunnable = Runnable {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[195].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(this@AddVideoRecordFragment, null, 20767).isSupported
        ) {
            return@Runnable
        }
        finish()
    }

    /**
     * Timeline, countdown viewer, preview container and lyric controller are all assigned in
     * bindViews and must not be touched before onViewCreated.
     */
    private lateinit var timeLineView: RecordingTimeLineView
    private lateinit var mvCountBackwardViewer: MvCountBackwardViewer
    private lateinit var previewContainer: ViewGroup
    private lateinit var lyricViewController: LyricViewController
    /**
     * Used by onBackPressed so that a burst of back presses starts stopAndLeave only once per
     * acquired slot.
     */
    private val backThrottle = Throttle()
    /**
     * A single listener instance is reused for every lyric load request.
     */
    private val lyricLoadListener = LyricLoadListener()
    /**
     * Posted for 3000 ms by onFinish and removed by cancelCountdown; kept as one field so
     * removeRunnable can find the same instance.
     */
    private val countdownRunnable = Runnable { onCountdownFinished() }

    /**
     * Assigned only in onCreate when readRequest succeeds; reportPreRecordError checks
     * isInitialized before reading the song and UGC ids.
     */
    private lateinit var request: EnterVideoRecordingData
    /**
     * Replaced by initRecordController both at first bind and after a confirmed re-record.
     */
    private lateinit var recordController: AddVideoController

    // Set once the fragment is on its way out, so onPause no longer pauses the recording
    private var exiting = false

    // Set when the user confirms a re-record; the controller is rebuilt after the current one stops
    private var needRestart = false

    /**
     * Receives parse results from the song download service and hands the work to post, so the
     * lyric view is only changed from inside the posted block.
     */
    private inner class LyricLoadListener : QrcLoadListener {
        override fun onParseSuccess(pack: LyricPack) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && ((switches9[170].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyOneArg(pack, this, 20561).isSupported
            ) {
                return
            }
            post {
                val switches = SwordSwitches.switches9
                if (switches != null && ((switches[171].toInt() shr 0) and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this@AddVideoRecordFragment, pack), null, 20569).isSupported
                ) {
                    return@post
                }
                LogUtil.i(TAG, "IQrcLoadListener.onParseSuccess")
                // Primary, fallback and translation lyrics are passed together, so the single-line
                // viewer gets all three sets of lines at once.
                lyricViewController.setLyric(
                    pack.primaryLyric,
                    pack.fallbackLyric,
                    pack.translationLyric
                )

                // 设置播放起始点、设置播放结束点
                val mabSection = request.previewData.mABSection
                // Without an A/B section the whole lyric stays playable; with one, start and end
                // are cut to Int, for example 30000L and 90000L become a 30000 to 90000 segment.
                if (mabSection != null) {
                    lyricViewController.setSegment(
                        mabSection.startTime.toInt(),
                        mabSection.endTime.toInt()
                    )
                }
            }
        }

        /**
         * On a failed load recording still goes on; the user only sees a short toast.
         */
        override fun onError(errorString: String) {
            val switches9 = SwordSwitches.switches9
            if (switches9 != null && ((switches9[169].toInt() shr 0) and 1) > 0 &&
                SwordProxy.proxyOneArg(errorString, this, 20553).isSupported
            ) {
                return
            }
            post {
                val switches = SwordSwitches.switches9
                if (switches != null && ((switches[170].toInt() shr 4) and 1) > 0 &&
                    SwordProxy.proxyOneArg(errorString, null, 20565).isSupported
                ) {
                    return@post
                }
                LogUtil.e(TAG, "IQrcLoadListener.onError : $errorString")
                ToastUtils.showShortRes(R.string.lyric_load_failure)
            }
        }
    }

    /**
     * Shows a dialog that offers to open a diagnose page for type (1 audio, 2 video in
     * enterDiagnose), and leaves the flow whatever the user picks.
     */
    private fun processDiagnosableError(message: String, type: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[191].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(message, type), this, 20734).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "processDiagnosableError begin.")
        val act = activity
        val d = if (act != null) {
            LogUtil.i(TAG, "processDiagnosableError -> show dialog")
            // The resource string is a format template; the error message is put into it through
            // String.format.
            val original = GlobalRuntime.getResources().getString(R.string.recording_diagnose_message)
            val newMsg = String.format(original, message)
            KaraCommonDialog.Builder(act)
                .setMessage(newMsg)
                .setPositiveButton(R.string.recording_yes, { dialog: DialogInterface, which: Int ->
                    val switches = SwordSwitches.switches9
                    if (switches != null && ((switches[195].toInt() shr 7) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, type, dialog, which), null, 20768).isSupported
                    ) {
                        return@setPositiveButton
                    }
                    LogUtil.i(TAG, "processDiagnosableError -> select yes.")
                    // The diagnose page is started before leaveFlow closes this screen and the
                    // earlier activities.
                    enterDiagnose(type)
                    leaveFlow()
                })
                .setNegativeButton(R.string.cancel, { dialog: DialogInterface, which: Int ->
                    val switches = SwordSwitches.switches9
                    if (switches != null && ((switches[196].toInt() shr 0) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, which), null, 20769).isSupported
                    ) {
                        return@setNegativeButton
                    }
                    // Cancelling dismisses the dialog, and the dismiss listener below then calls
                    // leaveFlow, so Cancel also exits.
                    dialog.cancel()
                })
                .setOnDismissListener {
                    val switches = SwordSwitches.switches9
                    if (switches != null && ((switches[196].toInt() shr 1) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, it), null, 20770).isSupported
                    ) {
                        return@setOnDismissListener
                    }
                    leaveFlow()
                }
                .show()
        } else null
        // With no host activity no dialog can be shown, so the flow is left at once.
        if (d == null) {
            leaveFlow()
        }
        LogUtil.i(TAG, "processDiagnosableError end.")
    }

    /**
     * Tells the user about a non-diagnosable error and then leaves; setCancelable(false) makes
     * Confirm the only way out of the dialog.
     */
    private fun showAlertAndExit(message: String) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[192].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(message, this, 20744).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "showAlertAndExit : %s".format(message))
        val act = activity
        if (act != null) {
            KaraCommonDialog.Builder(act)
                .setTitle(R.string.recording_alert_title)
                .setMessage(message)
                .setPositiveButton(R.string.confirm, { dialog: DialogInterface, which: Int ->
                    val switches = SwordSwitches.switches9
                    if (switches != null && ((switches[196].toInt() shr 4) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, dialog, which), null, 20773).isSupported
                    ) {
                        return@setPositiveButton
                    }
                    leaveFlow()
                })
                .setCancelable(false)
                .show()
        } else {
            // Falls back to a toast when detached, since a dialog needs an activity.
            LogUtil.i(TAG, "showAlertAndExit -> activity is null, show toast")
            ToastUtils.showShort(message)
            leaveFlow()
        }
    }

    /**
     * Closes the earlier pre-record and publish activities before stopping this screen, so leaving
     * does not drop the user back into that chain.
     */
    private fun leaveFlow() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[191].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20731).isSupported
        ) {
            return
        }
        ActivityUtil.finishActivity(PrerecordActivity::class.java)
        ActivityUtil.finishActivity(SongPublishActivity::class.java)
        stopAndLeave()
    }

    /**
     * Sends a PRE_RECORD event with the AddVideo page; codes used here are 1 for a missing
     * request, 2 for a missing song id and 3 for a controller error.
     */
    private fun reportPreRecordError(error: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[193].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(error, this, 20746).isSupported
        ) {
            return
        }
        // Missing ids are sent as empty strings rather than null.
        val songID = if (::request.isInitialized) {
            request.previewData.mSongId ?: ""
        } else ""
        val ugcID = if (::request.isInitialized) {
            request.previewData.mUgcId ?: ""
        } else ""
        RecordReport.PRE_RECORD.report(
            songId = songID,
            ugcId = ugcID,
            page = RecordReport.Page.AddVideo,
            recordType = request.previewData.mRecordType,
            eventId = error
        )
    }

    /**
     * Asks whether to record again; confirming only flags a restart, and the actual rebuild waits
     * for onUploadResult.
     */
    private fun restartFlow() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[187].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20703).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "restartFlow begin.")
        val act = activity
        // The dialog is built only while attached; when detached nothing is asked and an error is
        // logged.
        val d = if (act != null) {
            KaraCommonDialog.Builder(act)
                .setMessage(R.string.record_again_tips)
                .setPositiveButton(R.string.confirm, { dialog: DialogInterface, which: Int ->
                    val switches = SwordSwitches.switches9
                    if (switches != null && ((switches[195].toInt() shr 2) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, dialog, which), null, 20763).isSupported
                    ) {
                        return@setPositiveButton
                    }
                    LogUtil.i(TAG, "restartFlow -> click ok")
                    requestRestart()
                })
                .setNegativeButton(R.string.cancel, { dialog: DialogInterface, which: Int ->
                    val switches = SwordSwitches.switches9
                    if (switches != null && ((switches[195].toInt() shr 4) and 1) > 0 &&
                        SwordProxy.proxyMoreArgs(arrayOf<Any?>(dialog, which), null, 20765).isSupported
                    ) {
                        return@setNegativeButton
                    }
                    dialog.cancel()
                })
                .show()
        } else null
        if (d == null) {
            LogUtil.e(TAG, "restartFlow [but activity is null]")
        }
        LogUtil.i(TAG, "restartFlow end.")
    }

    /**
     * The flag must be set before muting, because onUploadResult reads it to choose between
     * rebuilding the controller and tearing it down.
     */
    private fun requestRestart() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[189].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20714).isSupported
        ) {
            return
        }
        needRestart = true
        recordController.setMuted(true)
    }

    /**
     * The countdown is cancelled first so a pending startRecord cannot fire after the user asked
     * to leave.
     */
    private fun stopAndLeave() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[190].toInt() shr 7) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20728).isSupported
        ) {
            return
        }
        cancelCountdown()
        // Set before muting so that an onPause during teardown no longer calls pauseRecord.
        exiting = true
        recordController.setMuted(true)
        // Fallback: if no onUploadResult arrives within 3000 ms, finishRunnable still closes the
        // screen.
        postDelayed(finishRunnable, 3000)
    }

    /**
     * Success path: fills the preview data from the controller, marks it as an added-video result
     * and opens SongPublishFragment with it.
     */
    private fun finishWork() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[189].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20717).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "finishWork begin.")
        exiting = true
        val previewData = request.previewData
        // The controller writes its results into previewData here, so this must come before the
        // object is put in the bundle.
        recordController.setPreviewData(previewData)
        previewData.mAddVideoFlag = 1
        // The bundle gets RecordingToPreviewData's class loader so the parcelable can be read back
        // on the receiving side.
        val bundle = Bundle(RecordingToPreviewData::class.java.classLoader)
        bundle.putParcelable("BUNDLE_OBJ_FROM_RECORDING", previewData)
        LogUtil.i(TAG, "finishWork -> jump data: $previewData")
        // Earlier activities are closed before the publish fragment starts, which leaves only the
        // new publish screen on top.
        ActivityUtil.finishActivity(PrerecordActivity::class.java)
        ActivityUtil.finishActivity(SongPublishActivity::class.java)
        startFragment(SongPublishFragment::class.java, bundle)
        finish()
        LogUtil.i(TAG, "finishWork end.")
        // Destroyed after finish() has been requested; onUploadResult then also runs
        // finishRunnable, which calls finish again.
        recordController.destroy()
    }

    /**
     * Run by the controller's ready listener; it opens the record-again dialog.
     */
    private fun onRecordReady() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[165].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20524).isSupported
        ) {
            return
        }
        restartFlow()
    }

    /**
     * Fired by countdownRunnable 3000 ms after onFinish, unless cancelCountdown removed it first.
     */
    private fun onCountdownFinished() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[194].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(this, null, 20759).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "startFlow -> onCountBackwardFinish")
        recordController.startRecord()
    }

    /**
     * Asks the download service to load the song's lyric data, with results arriving through
     * lyricLoadListener.
     */
    private fun loadLyric() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[181].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20655).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "loadLyric begin.")
        // A cappella recordings show no lyric, so nothing is requested.
        if (request.previewData.mRecordType.isAcappella) {
            return
        }
        val loader = ServiceLocator.getInstance().getService(SongDownloadManager::class.java)
        val token = loader.loadObbligatoTask(request.previewData.mSongId ?: "", lyricLoadListener)
        ServiceLocator.getInstance().getService(SongDownloadManager::class.java).cancelLoad(token)
    }

    /**
     * Builds the real controller inside an AddVideoRecordProxyController, which is then
     * initialized and given the ready listener. When the host is not an AppCompatActivity nothing
     * is built, and on the first bind recordController stays unset.
     */
    private fun initRecordController() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[181].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20653).isSupported
        ) {
            return
        }
        val activity = activity
        if (activity is AppCompatActivity) {
            // Needs previewContainer and the inflated view, so it can only run after bindViews has
            // found those views.
            recordController = AddVideoRecordProxyController(AddVideoRecordController(
                activity, previewContainer,
                requireView().findViewById<RecordingBottomView>(R.id.recording_video_buttons_group), request, this
            ))
            recordController.initialize()
            recordController.setOnReadyListener { onRecordReady() }
        }
    }

    /**
     * Finds and sets up the views, then builds the controller; the order matters because
     * initRecordController reads previewContainer.
     */
    private fun bindViews(view: View) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[181].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(view, this, 20651).isSupported
        ) {
            return
        }
        timeLineView = view.findViewById(R.id.recording_video_time_line)
        // The timeline starts stopped and only runs from onReset or onStateChange.
        timeLineView.setRunning(false)
        val lyricViewSingleLine = view.findViewById<LyricViewSingleLine>(R.id.recording_video_lyric_viewer)
        mvCountBackwardViewer = view.findViewById(R.id.recording_video_mv_count_backward)
        previewContainer = view.findViewById(R.id.recording_video_preview_container)
        lyricViewController = LyricViewController(lyricViewSingleLine)
        // The toolbar back button takes the same throttled exit path as the system back key.
        view.findViewById<View>(R.id.actionbar_return).setOnClickListener { onBackClick(it) }

        initRecordController()
        requireView().findViewById<TextView>(R.id.recording_actionbar_song_title).text = request.previewData.mSongTitle
    }

    private fun onBackClick(view: View) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[194].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, view), null, 20757).isSupported
        ) {
            return
        }
        onBackPressed()
    }

    /**
     * Restarts lyric and timeline from the beginning.
     */
    override fun onReset() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[184].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20677).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onRecordStart")
        lyricViewController.seekTo(0)
        lyricViewController.start()
        timeLineView.setRunning(true)
    }

    /**
     * Resumes from a controller position. The lyric offset is the position minus the A/B start:
     * currentMs 65000 with startTime 60000 starts the lyric at 5000; with no section the start is
     * 0.
     */
    override fun onStateChange(currentMs: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[185].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(currentMs, this, 20682).isSupported
        ) {
            return
        }
        timeLineView.setRunning(true)
        val beginTime = request.previewData.mABSection?.startTime ?: 0L
        LogUtil.i(TAG, "onRecordResume -> now : $currentMs, beginTime : $beginTime")
        lyricViewController.startFrom((currentMs - beginTime).toInt())
    }

    /**
     * Halts countdown, lyric and timeline together so none of them keeps running while recording
     * is stopped.
     */
    override fun onCancel() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[184].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20679).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onRecordPause")
        cancelCountdown()
        lyricViewController.stop()
        timeLineView.setRunning(false)
    }

    /**
     * Stop handling. When complete it hands off to publishing. When incomplete with a pending
     * restart it clears the flag and rebuilds the controller, then returns so the screen stays
     * open. Otherwise it destroys the controller. In the finishing cases it drops any delayed
     * finishRunnable and closes the screen right away.
     */
    override fun onUploadResult(isComplete: Boolean) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[185].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(isComplete, this, 20684).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onRecordStop $isComplete")
        cancelCountdown()
        lyricViewController.stop()
        timeLineView.setRunning(false)
        if (isComplete) {
            finishWork()
        } else {
            if (needRestart) {
                // Cleared before rebuilding, so a later incomplete stop without a new confirmation
                // leaves the screen instead of restarting again.
                needRestart = false
                initRecordController()
                return
            } else {
                recordController.destroy()
            }
        }
        removeRunnable(finishRunnable)
        finishRunnable.run()
    }

    /**
     * Sets up the timeline length and starts the visible 3-second countdown, with startRecord
     * posted to match it.
     */
    override fun onFinish() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[183].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20671).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onRecordInit")
        val previewData = request.previewData
        // Length is end minus start, at least 1000 ms: start 5000 and end 5400 give 400, raised to
        // 1000; start 5000 and end 65000 give 60000.
        val duration = (previewData.mRecordEndTime - previewData.mRecordStartTime).let {
            if (it < 1000L) 1000L else it
        }
        timeLineView.setDuration(duration)
        timeLineView.setTimeNow(0)
        lyricViewController.seekTo(0)
        mvCountBackwardViewer.startCountdown(3)
        postDelayed(countdownRunnable, 3000)
    }

    /**
     * Turns the absolute position into elapsed time: currentMs 62000 with mRecordStartTime 60000
     * shows 2000 on the timeline.
     */
    override fun onTimeUpdate(currentMs: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[186].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(currentMs, this, 20695).isSupported
        ) {
            return
        }
        timeLineView.setTimeNow((currentMs - request.previewData.mRecordStartTime).toLong())
    }

    /**
     * Error from the controller: it is reported with code 3, recording is paused, and then a
     * diagnosable error leads to the video diagnose dialog (type 2) while any other error gets an
     * alert, both of which end the flow.
     */
    override fun onResult(
        isDiagnose: Boolean,
        msg: String
    ) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[186].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(isDiagnose, msg), this, 20689).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "onRecordError $isDiagnose $msg")
        reportPreRecordError(3)
        recordController.pauseRecord()
        if (isDiagnose) {
            processDiagnosableError(msg, 2)
        } else {
            showAlertAndExit(msg)
        }
    }

    /**
     * Maps the type to a diagnose page, 1 to audio and 2 to video; any other value returns without
     * starting anything.
     */
    private fun enterDiagnose(type: Int) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[192].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(type, this, 20740).isSupported
        ) {
            return
        }
        LogUtil.i(TAG, "enterDiagnose : %d".format(type))
        val clazz = when (type) {
            1 -> AudioDiagnoseFragment::class.java
            2 -> VideoDiagnoseFragment::class.java
            else -> return
        }
        val args = Bundle()
        startFragment(clazz, args)
    }

    /**
     * Removes the pending startRecord post and also resets the on-screen countdown; both are
     * needed since they run apart.
     */
    private fun cancelCountdown() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[192].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20741).isSupported
        ) {
            return
        }
        removeRunnable(countdownRunnable)
        mvCountBackwardViewer.cancelCountdown()
    }

    /**
     * Reads and checks the request; it returns null (and reports code 1 or 2) when the request is
     * missing or has no song id. Missing arguments give null without a report.
     */
    private fun readRequest(): EnterVideoRecordingData? {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[180].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 20648)
            if (proxyOneArg.isSupported) return proxyOneArg.result as EnterVideoRecordingData?
        }
        val arguments = arguments ?: return null
        val req = arguments.getParcelable<EnterVideoRecordingData>(BUNDLE_DATA_ID_REQ)
        LogUtil.i(TAG, "onViewCreated -> get request : [request : %s]".format(req))
        if (req == null) {
            reportPreRecordError(1)
            return null
        }
        if (req.previewData.mSongId == null) {
            reportPreRecordError(2)
            return null
        }
        return req
    }

    /**
     * Always consumes back; within the throttle window an extra press does nothing rather than
     * closing the screen at once.
     */
    override fun onBackPressed(): Boolean {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[183].toInt() shr 4) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 20669)
            if (proxyOneArg.isSupported) return proxyOneArg.result as Boolean
        }

        if (backThrottle.tryAcquire()) {
            stopAndLeave()
        }
        return true
    }

    /**
     * When the request fails the checks, the earlier activities and this fragment are closed, and
     * request is left unset.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[180].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyOneArg(savedInstanceState, this, 20643).isSupported
        ) {
            return
        }

        super.onCreate(savedInstanceState)

        initFragmentStatusBar(0, false)
        val req = readRequest()
        if (req != null) {
            request = req
            // Stops any song playback that is still running before recording begins.
            RecordNotificationHelper.stopPlaySong()
        } else {
            LogUtil.e(TAG, "onViewCreated -> finish fragment (because validate request is fail)")
            ActivityUtil.finishActivity(PrerecordActivity::class.java)
            ActivityUtil.finishActivity(SongPublishActivity::class.java)
            finish()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[180].toInt() shr 5) and 1) > 0) {
            val proxyMoreArgs = SwordProxy.proxyMoreArgs(arrayOf<Any?>(inflater, container, savedInstanceState), this, 20646)
            if (proxyMoreArgs.isSupported) return proxyMoreArgs.result as View?
        }

        return inflater.inflate(R.layout.recording_video_record_fragment, container, false)
    }

    /**
     * Keep-screen-on is turned off every time; recording is only paused when the screen is not
     * already leaving.
     */
    override fun onPause() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[183].toInt() shr 0) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20665).isSupported
        ) {
            return
        }
        super.onPause()
        WindowUtil.setKeepScreenOn(this, false)
        if (!exiting) {
            // Only the visible countdown is reset here; countdownRunnable itself is removed only
            // through cancelCountdown.
            mvCountBackwardViewer.cancelCountdown()
            recordController.pauseRecord()
        }
    }

    /**
     * Keeps the screen awake while this screen is in front; onPause turns it off again.
     */
    override fun onResume() {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[182].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 20660).isSupported
        ) {
            return
        }
        super.onResume()
        clearFragmentViewById(R.id.record_actionbar)
        WindowUtil.setKeepScreenOn(this, true)
    }

    /**
     * Views and controller are bound before the lyric load starts, so the listener's posted block
     * can rely on lyricViewController.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val switches9 = SwordSwitches.switches9
        if (switches9 != null && ((switches9[180].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, savedInstanceState), this, 20647).isSupported
        ) {
            return
        }
        super.onViewCreated(view, savedInstanceState)
        setNavigateUpEnabled(true)
        bindViews(view)
        loadLyric()
        LogUtil.i(TAG, "onViewCreated end.")
    }

}
