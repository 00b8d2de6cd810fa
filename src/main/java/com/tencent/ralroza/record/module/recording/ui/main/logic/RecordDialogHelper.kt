/*
 * Builds and shows the recording page's dialogs: leave, audio focus, accompaniment scoring,
 * waiting, restart, segment re-record, diagnose, finish and feedback. Most of them first call
 * pauseRecordIfNeeded, which stores in isPlayWhenShowDialog whether recording was running, and
 * their cancel listeners call resumeRecordIfNeeded, which reads that flag. A back press runs
 * showLeaveDialog, which picks a message and a positive action from the controller's recorded
 * state, then hands them to showLeaveDialogNormal; every exit from there goes through exitConfirm.
 * The exitCounted flag links the back-press counting in showLeaveDialog with exitConfirm so the
 * shared exit counter is not raised twice. The accompaniment score dialog reports through
 * RecordJudgeDialogListener, which either opens the feedback dialog or leaves the page.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import androidx.appcompat.app.AlertDialog
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.business.JumpPageStrategy
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.ImmersionDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.wesing.record.module.diagnose.NoSoundDiagnoseFragment
import com.tencent.ralroza.record.module.recording.ui.main.controller.CoreBaseRecordController
import com.tencent.ralroza.record.module.recording.ui.main.reporter.RecordingReporter
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.record.widget.RecordExitDialog
import com.tencent.ralroza.record.widget.RecordFeedbackManager
import com.tencent.ralroza.record.widget.RecordFeedbackScene
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import comment.dialog.CommentRightDialog
import app.comment.CommentJudgeListener
import bratarel.TrackCommentRsp
import app.recording.bridge.RecordService2
import app.ui.callback.ReporterListener
import app.audio.AudioFocusManager
import app.audio.GlobalRuntime
import app.scoring.ScoreCalculator
import service.ServiceLocator
import service.ServiceLocator2

/**
 * 录唱页各种弹框的帮助类
 */
class RecordDialogHelper(
    private val fragment: KtvBaseFragment,
    private val controller: CoreBaseRecordController,
    private val accompanyScoreDialog: CommentRightDialog
) {
    /**
     * Bound to the score dialog by showAccompanimentScoreDialog and set back to null when judging
     * finishes or the dialog is dismissed.
     */
    private var mJudgeDialogListener: RecordJudgeDialogListener? = null
    /**
     * Assigned in showAccompanimentScoreDialog; dismissAccompanimentScoreDialog dismisses it and
     * sets it to null.
     */
    private var judgeObbDialog: ImmersionDialog? = null//伴奏评分框
    /**
     * Created lazily on the first showWaitingLoading call and reused by later calls.
     */
    private var mWaitingDialog: Dialog? = null
    /**
     * Holds whether recording was running when the latest pausing dialog opened; each
     * pauseRecordIfNeeded call overwrites it, so a second pause while already paused sets it to
     * false and the next resume does nothing.
     */
    private var isPlayWhenShowDialog: Boolean = false
    /**
     * Set when the back press has already raised the exit counter; nothing in this class resets
     * it, so from then on exitConfirm skips its own increment for the lifetime of this helper.
     */
    private var exitCounted = false

    internal fun dismissAllDialog() {
    }

    /**
     * 显示提示开启录音焦点框
     */
    internal fun showAudioFocusDialog() {
        LogUtil.i(TAG, "showAudioFocusDialog -> 显示录音焦点提示框.")

        // Without an attached activity no dialog is shown and recording is not paused.
        val activity = fragment.activity ?: return
        pauseRecordIfNeeded()
        val builder = KaraCommonDialog.Builder(activity)
        // Confirming and cancelling both finish the fragment, so no path out of this dialog
        // resumes recording.
        builder.setTitle(null).setMessage(GlobalRuntime.getResources().getString(R.string.record_focus_tips
        )).setPositiveButton(R.string.recording_yes) { dialog, which ->
            dialog.cancel()
            fragment.finish()
        }.setOnCancelListener {
            fragment.finish()
        }
        builder.show()
    }

    /**
     * 返回键提示退出录音框
     */
    fun showLeaveDialog() {
        val context = fragment.context

        if (context != null) {
            // When the feedback manager allows counting, the back press raises the shared exit
            // counter here, and exitCounted keeps exitConfirm from adding a second count.
            if (RecordFeedbackManager.isCanDoExitCount) {
                RecordFeedbackManager.exitRecordPreviewPageIndex = RecordFeedbackManager.exitRecordPreviewPageIndex + 1
                exitCounted = true
            }

            // A due feedback alert replaces the leave dialog entirely; this path does not pause
            // recording, and its callback exits with save = true and fromPreview = true, so the
            // feedback snack is not queued.
            if (RecordFeedbackManager.isNeedShowFeedbackAlert(RecordFeedbackScene.RECORDING)) {
                RecordFeedbackManager.showFeedbackAlert(context, RecordFeedbackScene.RECORDING) {
                    exitConfirm(true, true)
                }
                return
            }
        }

        // When the context is null, counting and the feedback alert are skipped and the flow falls
        // through to the normal leave dialog.
        val singSentence = controller.state.singSentenceCount
        var message: String
        var topImageRes: Int?
        var positiveText: Int?
        var onClickPositive: () -> Unit
        var reportExitType = 0

        val neverBeenToPreview = JumpPageStrategy.isFirstEnter
        val hasLyric = controller.param.hasLyric()
        val supportScore = controller.param.supportScore()
        // Compares totalRecordTime with a fixed threshold of 30000; the flag name reads it as 30
        // s.
        val reachRecordTime30s = controller.state.totalRecordTime >= 30000
        val reachSingSentenceCount = singSentence >= 2
        // Averages only positive sentence scores, so unscored sentences do not pull the mean down:
        // [0, 80, 90] gives 85.0. With no positive score, average() of the empty list is NaN.
        val avgScore = controller.scoreHelper.allScore.filter { it > 0 }.average()
        val isSegment = controller.param.isSegment
        val isChorus = controller.param.isChorus

        // && binds tighter than ||, so reaching the record-time threshold alone is enough.
        // Example: no lyric and time 30000 gives true; lyric, scoring and 2 sentences with time
        // 10000 also gives true.
        val reachEndCondition = hasLyric && supportScore && reachSingSentenceCount || reachRecordTime30s
        val isAudio = controller.param.isAudio
        LogUtil.i(
            TAG, """showLeaveDialog 
|reachEndCondition: $reachEndCondition,
|isSegment: $isSegment,
|isChorus: $isChorus,
|neverBeenToPreview: $neverBeenToPreview,
|isAudio: $isAudio,
|avgScore: $avgScore
|""".trimMargin()
        )
        """reachEndCondition 
|hasLyric: $hasLyric,
|supportScore: $supportScore,
|reachSingSentenceCount: $reachSingSentenceCount,
|reachRecordTime: $reachRecordTime30s
|""".trimMargin().apply { LogUtil.i(TAG, this) }

        // Each branch sets the reported exit type: 2 audio template guide, 1 video effects guide,
        // 3 good-score save, 6 default save, 4 chorus segment offer, 5 solo segment offer, 0 plain
        // abort.
        if (reachEndCondition) { // 走完流程
            if (neverBeenToPreview) { // 走完流程引导去试试效果
                if (isAudio) {
                    reportExitType = 2
                    topImageRes = R.drawable.banner_record_exit_tips_templates
                    message = GlobalRuntime.getContext().getString(R.string.preview_guide_effects)
                    positiveText = R.string.try_templates
                    // Records the template guide type, then exits with save = false; because save
                    // is false, exitConfirm queues no feedback snack.
                    onClickPositive = {
                        RecordFlowState.userData.previewGuideType = 1
                        exitConfirm(false)
                    }
                } else {
                    reportExitType = 1
                    topImageRes = R.drawable.banner_record_exit_tips_effects
                    message = GlobalRuntime.getContext().getString(R.string.record_leave_to_preview_tips_video)
                    positiveText = R.string.preview_try_effects
                    onClickPositive = {
                        RecordFlowState.userData.previewGuideType = 2
                        exitConfirm(false)
                    }
                }
            } else {
                topImageRes = null
                // Only a level of 3 or more puts a score description into the message; lower
                // levels get the generic save text.
                val scoreLevel = ScoreCalculator.scoreToLevelByAbTest(avgScore)
                if (scoreLevel >= 3) {
                    reportExitType = 3
                    val scoreDes = ScoreCalculator.getScoreRankDescription(scoreLevel)
                    message = GlobalRuntime.getResources().getString(R.string.record_leave_save_score_tips, scoreDes)
                    positiveText = R.string.save_it
                    onClickPositive = {
                        exitConfirm(false)
                    }
                } else {
                    reportExitType = 6
                    message = GlobalRuntime.getContext().getString(R.string.record_leave_save_default_tips)
                    positiveText = R.string.save_it
                    onClickPositive = {
                        exitConfirm(false)
                    }
                }
            }
        } else { // 未走完流程
            // When the end condition is not met, a re-record on another tab is offered only for
            // songs that have lyrics and are not already segment recordings.
            if (!isSegment && hasLyric) {
                topImageRes = null
                if (isChorus) {
                    reportExitType = 4
                    message = GlobalRuntime.getContext().getString(R.string.record_leave_try_segment_tips2)
                    positiveText = R.string.try_it
                    // Leaves the current recording first, with fromPreview = true, then starts a
                    // new auto-starting recording of the same song on the duet tab.
                    onClickPositive = {
                        controller.state.isInnerReRecord = false
                        exitConfirm(true, true)

                        ServiceLocator2.get(RecordService2::class).enterRecord().buildFromSong(
                            RecordFlowState.songId,
                            RecordFlowState.enterRecordingData.songMid
                        ).setTab("duet_tab").setAutoStart(true).buildSolo()
                    }
                } else {
                    reportExitType = 5
                    message = GlobalRuntime.getContext().getString(R.string.record_leave_try_segment_tips)
                    positiveText = R.string.try_it
                    // Same as the chorus case, but the new recording opens on the solo tab.
                    onClickPositive = {
                        controller.state.isInnerReRecord = false
                        exitConfirm(true, true)

                        ServiceLocator2.get(RecordService2::class).enterRecord().buildFromSong(
                            RecordFlowState.songId,
                            RecordFlowState.enterRecordingData.songMid
                        ).setTab("solo_tab").setAutoStart(true).buildSolo()
                    }
                }
            } else {
                // A null positive text leaves the dialog with only the leave button and cancel.
                reportExitType = 0
                topImageRes = null
                message = GlobalRuntime.getContext().getString(R.string.record_opus_will_abort_2)
                positiveText = null
                onClickPositive = {}
            }
        }

        showLeaveDialogNormal(topImageRes, message, positiveText, onClickPositive, reportExitType)
    }

    /**
     * Marks the stop as user-initiated, stops with the given save flag, leaves the fragment, then
     * settles counters, audio focus and the feedback snack, and finally hands the total record
     * time to RecordFlowState.onLeave.
     */
    private fun exitConfirm(save: Boolean, fromPreview: Boolean = false) {
        LogUtil.i(TAG, "showLeaveDialog -> select finish.")
        controller.state.isPositiveStop = true
        controller.state.isInnerReRecord = false
        RecordingReporter.reportRecordResult(500)
        controller.stopRecord(save)
        controller.leaveFragment()

        // Exits from the feedback alert or the try-segment paths pass fromPreview = true. That
        // skips this increment and the feedback snack below.
        // An exit that the back press has already counted is not counted again.
        if (!fromPreview && !exitCounted) {
            RecordFeedbackManager.exitRecordPreviewPageIndex = RecordFeedbackManager.exitRecordPreviewPageIndex + 1
        }
        AudioFocusManager().abandonAudioFocus()
        // The snack is queued only for a saved exit that did not come from the feedback alert or
        // the segment-offer paths, which in this class means the leave button.
        if (save && !fromPreview) {
            if (RecordFeedbackManager.isNeedShowFeedbackSnack(RecordFeedbackScene.RECORDING)) {
                RecordFeedbackManager.tryShowFeedbackSnackInNextPage(RecordFeedbackScene.RECORDING)
            }
        }
        RecordFlowState.onLeave(controller.state.totalRecordTime)
        LogUtil.i(TAG, "showLeaveDialog select exit")
    }

    /**
     * Shows the leave dialog. Pausing with operation type 8 and the exit report both happen before
     * the context check, so they run even when no dialog can be shown.
     */
    fun showLeaveDialogNormal(topImageView: Int?, message: String, positiveButtonText: Int?, onClickPositive: () -> Unit, reportType: Int) {
        pauseRecordIfNeeded(8)
        RecordReport.RECORD.reportExit(reportType)

        val context: Context = fragment.context ?: return
        val dialog = RecordExitDialog(context)
        // A null image id shows the dialog with no top banner.
        topImageView?.let { dialog.setTopViewImage(it) }
        dialog.setMessage(message)
        // The positive button appears only when a text id is given; it reports "stay" and then
        // runs the action, which in every branch that sets one also leaves the page.
        positiveButtonText?.let {
            dialog.setPositive(GlobalRuntime.getContext().getString(it)) {
                RecordReport.RECORD.reportExitStay(reportType)
                onClickPositive.invoke()
            }
        }
        // The leave button is always present and always exits with save = true.
        dialog.setNegative(GlobalRuntime.getContext().getString(R.string.record_leave_directly)) {
            RecordReport.RECORD.reportExitConfirm(reportType)
            exitConfirm(true)
        }
        // Cancelling reports it and resumes recording only if it was running when the dialog
        // opened.
        dialog.setOnCancelListener {
            RecordReport.RECORD.reportExitCancel(reportType)
            resumeRecordIfNeeded()
        }
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * 正在录音时暂停录音
     */
    private fun pauseRecordIfNeeded() {
        // Captures the running state before pausing so the matching resume knows whether to
        // restart recording.
        isPlayWhenShowDialog = controller.state.isRecord()
        if (isPlayWhenShowDialog) {
            controller.pauseRecord()
        }
    }

    /**
     * Reports the given operation type first, then pauses.
     */
    private fun pauseRecordIfNeeded(type: Int) {
        controller.reporter.reportSingOperate(type)
        pauseRecordIfNeeded()
    }

    private fun resumeRecordIfNeeded() {
        if (isPlayWhenShowDialog) {
            // Resumes through resumeRecord3, and only when the flag from the last pause is set.
            controller.resumeRecord3()
        }
    }

    /**
     * 显示伴奏评分框
     */
    internal fun showAccompanimentScoreDialog(songId: String) {
        // Pauses recording, creates the score dialog, shows it for the song, binds a new listener
        // and shows the window. It is not cancelable, so it closes through the listener callbacks,
        // which leave the page rather than resume recording.
        val activity = fragment.activity ?: return
        pauseRecordIfNeeded()
        LogUtil.i(TAG, "showAccompanimentScoreDialog")
        judgeObbDialog = accompanyScoreDialog.createDialog(activity)
        accompanyScoreDialog.showRightDialog(judgeObbDialog, songId, null, null)
        mJudgeDialogListener = RecordJudgeDialogListener(songId)
        accompanyScoreDialog.bindRightData(judgeObbDialog, mJudgeDialogListener as RecordJudgeDialogListener)
        judgeObbDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        judgeObbDialog?.setCancelable(false)
        judgeObbDialog?.show()
        // Clears the ReporterListener service after the dialog is shown; the listener later drives
        // the same service by score.
        ServiceLocator.getInstance().get(ReporterListener::class.java).clearAll()
    }

    internal fun dismissAccompanimentScoreDialog() {
        // Dismisses only a dialog that is showing, but always drops the reference.
        if (judgeObbDialog?.isShowing == true) {
            judgeObbDialog?.dismiss()
        }
        judgeObbDialog = null
    }

    fun showWaitingLoading(activity: Activity?) {
        // Does nothing for a missing or finishing activity; the first activity passed is the one
        // the cached dialog is built on.
        if (activity == null || activity.isFinishing) return
        if (mWaitingDialog == null) {
            val builder = AlertDialog.Builder(activity)
            val view = LayoutInflater.from(activity).inflate(R.layout.recording_save_loading, null)
            mWaitingDialog = builder.create()
            // Shown before setContentView because AlertDialog installs its own content when it is
            // first created, which would replace a view set earlier.
            mWaitingDialog!!.show()
            mWaitingDialog!!.window?.setContentView(view)
            // Not cancelable, so it stays until dismissWaitingLoading is called.
            mWaitingDialog!!.setCancelable(false)
        } else {
            // Later calls only show the cached dialog again if it is hidden.
            if (!mWaitingDialog!!.isShowing) {
                mWaitingDialog!!.show()
            }
        }
    }

    fun dismissWaitingLoading() {
        // Uses the fragment's activity, not the one passed to showWaitingLoading, and skips
        // dismissing once that activity is destroyed.
        val activity = fragment.activity ?: return
        if (mWaitingDialog != null && mWaitingDialog!!.isShowing) {
            if (!activity.isDestroyed) {
                mWaitingDialog!!.dismiss()
            }
        }
    }

    /**
     * 得到反馈问题的类型
     */
    private fun getFeedbackProblemType(feedbackView: View): String {
        // Collects checked problem boxes as codes in fixed order 1–7, then 0 for "other",
        // separated by commas. Example: boxes 2 and 5 give "2,5," trimmed to "2,5"; adding "other"
        // gives "2,5,0"; none checked gives an empty string.
        val types = StringBuilder()
        val recordingFeedback = feedbackView.findViewById<CheckBox>(R.id.recordingFeedbackCheckBox)
        if (recordingFeedback != null && recordingFeedback.isChecked) {
            types.append("1")
            types.append(",")
        }

        val obbSoundNotClear =
            feedbackView.findViewById<CheckBox>(R.id.obbSoundNotClearCheckBox)
        if (obbSoundNotClear != null && obbSoundNotClear.isChecked) {
            types.append("2")
            types.append(",")
        }

        val qrcObbNotSync =
            feedbackView.findViewById<CheckBox>(R.id.qrcObbNotSyncCheckBox)
        if (qrcObbNotSync != null && qrcObbNotSync.isChecked) {
            types.append("3")
            types.append(",")
        }

        val scordInCorrect =
            feedbackView.findViewById<CheckBox>(R.id.scordInCorrectCheckBox)
        if (scordInCorrect != null && scordInCorrect.isChecked) {
            types.append("4")
            types.append(",")
        }

        val qrcNotComplete =
            feedbackView.findViewById<CheckBox>(R.id.qrcNotCompleteCheckBox)
        if (qrcNotComplete != null && qrcNotComplete.isChecked) {
            types.append("5")
            types.append(",")
        }

        val obbOriginNotMatch =
            feedbackView.findViewById<CheckBox>(R.id.obbOriginNotMatchCheckBox)
        if (obbOriginNotMatch != null && obbOriginNotMatch.isChecked) {
            types.append("6")
            types.append(",")
        }

        val chorusSegmentProblemCheckBox =
            feedbackView.findViewById<CheckBox>(R.id.chorusSegmentProblemCheckBox)
        if (chorusSegmentProblemCheckBox != null && chorusSegmentProblemCheckBox.isChecked) {
            types.append("7")
            types.append(",")
        }

        val other = feedbackView.findViewById<CheckBox>(R.id.otherProblemCheckBox)
        if (other != null && other.isChecked) {
            types.append("0")
        }

        var typeStr = types.toString()
        // 去掉末尾多余的逗号
        if (typeStr.endsWith(",")) {
            typeStr = typeStr.substring(0, typeStr.lastIndexOf(","))
        }
        return typeStr
    }

    internal fun showConfirmRestartRecordDialog(messageId: Int) {

        val activity = fragment.activity ?: return
        // Pauses with operation type 6; the restart button calls restartRecord and does not
        // resume, while cancelling resumes.
        pauseRecordIfNeeded(6)
        val builder = KaraCommonDialog.Builder(activity)
        builder.setMessage(messageId)
        builder.setPositiveButton(R.string.recording_rerecording) { _, _ ->
            controller.restartRecord()
        }
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.cancel()
        }
        builder.setOnCancelListener { resumeRecordIfNeeded() }
        builder.show()
    }

    /**
     * 分段录唱重置二次确认弹窗
     */
    internal fun showConfirmSegmentRecordDialog(onClickListener: (DialogInterface, Int) -> Unit) {
        val activity = fragment.activity ?: return

        pauseRecordIfNeeded()
        val builder = KaraCommonDialog.Builder(activity)
        builder.setTitle(R.string.recording_feedback_title)

        // The two choices are handled entirely by the caller's listener; which index means
        // whole-song or segment re-record follows this array order.
        builder.setItems(
            arrayOf(
                GlobalRuntime.getResources().getString(R.string.recording_segment_rerecording_while),
                GlobalRuntime.getResources().getString(R.string.recording_segment_rerecording_segment)
            ),
            onClickListener
        )
        // Only a cancel resumes recording; picking an item leaves that to the caller's listener.
        builder.setOnCancelListener { resumeRecordIfNeeded() }
        builder.show()
    }

    /**
     * 录唱出现可诊断的错误时的提示框
     */
    internal fun showDiagnosableDialog(errMsg: String, canContinue: Boolean) {
        // No listener of this dialog resumes recording after the pause below.
        val activity = fragment.activity ?: return

        pauseRecordIfNeeded()
        val builder = KaraCommonDialog.Builder(activity)
        builder.setTitle(R.string.recording_diagnose_title)
            .setMessage(
                String.format(GlobalRuntime.getResources().getString(R.string.recording_diagnose_message), errMsg)
            )
            .setPositiveButton(R.string.recording_yes) { _, _ ->
                LogUtil.i(TAG, "processDiagnosableError -> select yes.")
                enterDiagnoseFragment()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener {
                // Cancelling finishes the page only when the error does not allow recording to
                // continue.
                if (!canContinue) {
                    fragment.finish()
                }
            }
        builder.show()
    }

    /**
     * 可诊断错误弹框点击「确定」后进入诊断页
     */
    private fun enterDiagnoseFragment() {
        // Opens the diagnose page with an empty Bundle, then finishes the recording page.
        fragment.startFragment(NoSoundDiagnoseFragment::class.java, Bundle())
        fragment.finish()
    }

    internal fun showFinishConfirmDialog() {
        LogUtil.i(TAG, "showFinishDialog")
        val activity = fragment.activity ?: return
        // Pauses with operation type 7.
        pauseRecordIfNeeded(7)
        val builder = KaraCommonDialog.Builder(activity)
        builder.setTitle(null)
            .setMessage(R.string.recording_finish_record_tip)
            .setPositiveButton(R.string.recording_yes) { _, _ ->
                LogUtil.i(TAG, "showFinishDialog -> select finish.")
                // Stops with save = false and then marks the stop as user-initiated, in the
                // reverse order from exitConfirm.
                controller.stopRecord(false)
                controller.state.isPositiveStop = true
                RecordReport.RECORD.t3_REPORT()
            }
            .setNegativeButton(R.string.recording_no) { dialog, _ ->
                dialog.cancel()
            }
        // Choosing "no" cancels the dialog, which reaches this listener and resumes recording if
        // it was running.
        builder.setOnCancelListener {
            resumeRecordIfNeeded()
        }
        builder.setCancelable(true)
        builder.show()
    }

    /**
     * 用户反馈
     */
    private fun showFeedbackDialog(songMid: String) {
        LogUtil.i(TAG, "showFeedbackDialog")
        // Pauses recording and shows a bottom sheet; cancelling it, or tapping either of its
        // buttons, leaves the page.
        val activity = fragment.activity ?: return
        pauseRecordIfNeeded()
        val builder = KaraCommonDialog.Builder(activity)
        val view = LayoutInflater.from(activity).inflate(R.layout.obb_feedback, null)
        val dialog = builder.create()
        dialog.show()
        if (dialog.window != null) {
            dialog.window?.setContentView(view)

            val lp = dialog.window?.attributes
            // Full width with wrapped height, anchored to the bottom with a half-strength dim
            // behind it.
            lp!!.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.dimAmount = 0.5f
            lp.gravity = Gravity.BOTTOM
            // A transparent window background, so only the inflated layout is drawn.
            dialog.window?.setBackgroundDrawable(ColorDrawable(0))
            dialog.window?.attributes = lp
            dialog.window?.setWindowAnimations(R.style.BottomDialog_Animation)
        }
        dialog.setCancelable(true)
        dialog.setOnCancelListener {
            controller.leaveFragment()
        }
        val menuCancel = view.findViewById<View>(R.id.menuCancelMore)
        menuCancel.setOnClickListener {
            // Both buttons report the song and the checked problem codes before leaving; the two
            // differ only in which event they report.
            RecordReport.RECORD.clickCancelFeedback(songMid, getFeedbackProblemType(view))
            controller.leaveFragment()
        }
        val menuCommit = view.findViewById<View>(R.id.menuCommitMore)
        menuCommit.setOnClickListener {
            RecordReport.RECORD.clickCommitFeedback(songMid, getFeedbackProblemType(view))
            controller.leaveFragment()
        }
    }

    /**
     * 伴奏评分框监听
     */
    inner class RecordJudgeDialogListener(private val songId: String) : CommentJudgeListener {
        /**
         * Shows the server message as a toast when the response carries a non-zero result. Scores
         * 0 and 1 pause, name and refresh the ReporterListener service, and any other score stops
         * it. Only score 0 opens the feedback dialog; every other score leaves the page, both
         * posted to the UI thread through the fragment.
         */
        override fun onJudgeFinish(rsp: TrackCommentRsp?, score: Int) {
            LogUtil.i(TAG, "judgeObbDialog -> onJudgeFinish score:$score")
            if (rsp != null && rsp.iResult != 0) {
                ToastUtils.showShort(rsp.strMsg)
            }

            if (score == 0 || score == 1) {
                ServiceLocator.getInstance().get(ReporterListener::class.java).onPause()
                ServiceLocator.getInstance().get(ReporterListener::class.java).setName(songId)
                ServiceLocator.getInstance().get(ReporterListener::class.java).refresh()
            } else {
                ServiceLocator.getInstance().get(ReporterListener::class.java).onStop()
            }
            if (score == 0) {
                RecordReport.RECORD.showFeedbackMenu(songId)
                fragment.runOnUiThread {
                    showFeedbackDialog(songId)
                }
            } else {
                fragment.runOnUiThread { controller.leaveFragment() }
            }
            // Drops the listener reference after each finish so a later score dialog binds a new
            // one.
            mJudgeDialogListener = null
        }

        override fun onSupportClick() {
        }

        override fun onAgainstClick() {
        }

        override fun onDismiss() {
            // Dismissing the score dialog always leaves the page and drops the listener.
            controller.leaveFragment()
            mJudgeDialogListener = null
        }
    }

    companion object {
        private const val TAG = "RecordDialogHelper"
    }
}
