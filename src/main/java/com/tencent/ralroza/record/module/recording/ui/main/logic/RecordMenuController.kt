/*
 * Builds and runs the overflow menu shown during recording. clickMenu pauses recording if it was
 * running and builds the menu items from the record parameters, the intonation state and the login
 * state. It then shows a RecordMenuDialog whose items start follow-up flows: toggling intonation,
 * picking a record effect, opening the lyric-cut screen, sending error feedback, or a microphone
 * diagnosis prompt. The shared flag isPlayWhenShowDialog is set when the menu opens and read by
 * resumeRecordIfNeeded, so a cancelled dialog or a confirmed feedback resumes recording only if it
 * was playing before. Song-error reports go to a remote business call, and SongCorrectReportImpl
 * turns its results into toasts.
 */
package com.tencent.ralroza.record.module.recording.ui.main.logic

import app.account.AccountFacade
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.widget.Button
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordParam
import com.tencent.wesing.record.module.diagnose.NoSoundDiagnoseFragment
import com.tencent.ralroza.record.module.recording.ui.cutlyric.CutLyricFragment
import com.tencent.ralroza.record.module.recording.ui.cutlyric.EnterCutLyricData
import com.tencent.ralroza.record.module.recording.ui.intonation.RecordEffectsConfigManager
import com.tencent.ralroza.record.module.recording.ui.intonation.SelectRecordEffectsDialog
import com.tencent.ralroza.record.module.recording.ui.main.controller.CoreBaseRecordController
import com.tencent.ralroza.record.module.recording.ui.main.reporter.RecordingReporter
import com.tencent.wesing.record.module.recording.ui.util.setRecordEffectsViewStyle
import com.tencent.ralroza.record.module.recording.ui.widget.RecordMenuDialog
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.uiframework.container.KtvBaseFragment
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.feedrequest.RightBusiness.SongCorrectListener
import guide2.GuideTipsManager
import draravan.SongErrorOption
import com.tencent.base.Global
import java.lang.ref.WeakReference

/**
 * Uses the fragment for navigation and dialogs, the record controller for pause, resume and play
 * time, the record parameters to decide which items appear, and the view helper whose intonation
 * and effects views it updates.
 */
class RecordMenuController(
    private val fragment: KtvBaseFragment,
    private val recordController: CoreBaseRecordController,
    private val mRecordParam: RecordParam,
    private val mRecordViewHelper: RecordViewHelper
) {

    companion object {
        private const val TAG = "RecordMenuController"
    }

    /**
     * Rebuilt on every processFeedbackError call and replaceable by onSongErrList; an open
     * feedback dialog keeps using the list it captured as tmpList, so reassigning this field does
     * not change it.
     */
    private var mSongErrorOptionList: MutableList<SongErrorOption>? = null

    /**
     * Only pauseRecordIfNeeded writes this, so a resume after a dialog depends on clickMenu having
     * run first in the same menu session.
     */
    private var isPlayWhenShowDialog = false

    /**
     * Kept as a field because reportSongCorrect only receives a WeakReference to it; this
     * reference keeps the listener reachable while the controller lives.
     */
    private val mSongCorrectReportImpl = SongCorrectReportImpl()


    /**
     * 进入歌词选择
     */
    private fun enterLyricSelector() {
        LogUtil.i(TAG, "enterLyricSelector begin")
        LogUtil.i(TAG, "enterLyricSelector -> tryPauseRecord")
        // Recording is paused before leaving for the cut-lyric screen, after clickMenu's item has
        // already cancelled pending delayed runnables.
        recordController.pauseRecord()
        val enterCutLyricData = EnterCutLyricData()
        enterCutLyricData.selectMode = 0
        enterCutLyricData.songId = RecordFlowState.songId
        enterCutLyricData.recordType = RecordFlowState.recordType
        // The current play time becomes the initial position on the cut-lyric screen.
        enterCutLyricData.position = recordController.presenter.playTime.toLong()
        // Only segment recordings pass an existing lyric range; otherwise start and end keep
        // EnterCutLyricData's defaults.
        if (mRecordParam.isSegment) {
            enterCutLyricData.startTime = RecordFlowState.userData.lyricStartTime
            enterCutLyricData.endTime = RecordFlowState.userData.lyricEndTime
        }
        LogUtil.i(TAG, "enterLyricSelector -> enterCutLyricData : $enterCutLyricData")
        val bundle = Bundle()
        bundle.putParcelable("BUNDLE_ENTER_DATA_ID.EnterCutLyricData", enterCutLyricData)
        // Request code 10 is the value the fragment's result callback receives when the cut-lyric
        // screen returns.
        fragment.startFragmentForResult(
            CutLyricFragment::class.java,
            bundle,
            10
        )
    }

    private fun pauseRecordIfNeeded() {
        recordController.reporter.reportSingOperate(5)
        // Captured before pausing so the flag reflects whether recording was active when the menu
        // opened.
        isPlayWhenShowDialog = recordController.state.isRecord()
        if (isPlayWhenShowDialog) {
            recordController.pauseRecord()
        }
    }

    private fun processDiagnose() {
        LogUtil.i(TAG, "processDiagnose")
        val activity = fragment.activity
        if (activity == null) {
            LogUtil.e(TAG, "processDiagnose -> return [activity is null].")
            return
        }
        RecordReport.PRE_RECORD.reportDiagnoseDialogShow()
        val builder = KaraCommonDialog.Builder(activity)
        builder
            .setTitle(R.string.recording_diagnose_title)
            .setMessage(Global.getResources().getString(R.string.recording_diagnose_confirm))
            .setPositiveButton(R.string.recording_yes) { _, _ ->
                LogUtil.i(TAG, "processDiagnose -> select yes.")
                // 确定
                RecordReport.PRE_RECORD.reportDiagnoseConfirm()
                // Confirming opens the diagnosis fragment and finishes this one, so this path
                // never resumes recording.
                fragment.startFragment(NoSoundDiagnoseFragment::class.java, Bundle())
                fragment.finish()
            }
            .setNegativeButton(R.string.cancel) { dialog, _ ->
                LogUtil.i(TAG, "processDiagnose -> select no.")
                // cancel() rather than dismiss() is used so the cancel listener below runs, which
                // reports the cancel and resumes recording.
                dialog.cancel()
            }
            .setOnCancelListener {
                LogUtil.i(TAG, "processDiagnose -> select cancel.")
                // 取消
                RecordReport.PRE_RECORD.reportDiagnoseCancel()
                // Also reached by back press or an outside tap, since the cancel listener handles
                // every cancel path.
                resumeRecordIfNeeded()
            }

        builder.show()
    }

    private fun processFeedbackError() {
        val activity = fragment.activity
        if (activity == null) {
            LogUtil.e(TAG, "processFeedbackError -> return [activity is null].")
            return
        }
        LogUtil.i(TAG, "processFeedbackError")
        // Error types per index: 0 and 1 use type 1, 2 uses 4, 3 uses 3, 4 uses 2, 5 uses 1; the
        // index order matters to the positive button's branching below.
        mSongErrorOptionList = ArrayList()
        mSongErrorOptionList!!.add(
            SongErrorOption(
                1,
                Global.getResources().getString(R.string.no_ear_feedback)
            )
        )
        mSongErrorOptionList!!.add(
            SongErrorOption(1, Global.getResources().getString(R.string.can_not_record))
        )
        mSongErrorOptionList!!.add(
            SongErrorOption(
                4,
                Global.getResources().getString(R.string.recording_feedback_error_quality)
            )
        )
        mSongErrorOptionList!!.add(
            SongErrorOption(
                3,
                Global.getResources().getString(R.string.recording_feedback_error_lyric)
            )
        )
        mSongErrorOptionList!!.add(
            SongErrorOption(
                2,
                Global.getResources().getString(R.string.recording_feedback_error_track)
            )
        )
        mSongErrorOptionList!!.add(
            SongErrorOption(
                1,
                Global.getResources().getString(R.string.recording_feedback_error_note)
            )
        )

        val tmpList: List<SongErrorOption> = mSongErrorOptionList!!

        val builder = KaraCommonDialog.Builder(activity)
        builder.setCancelable(true)
            .setTitle(R.string.recording_feedback_title)

        // items and selectItems are parallel to tmpList by index; selectItems starts all false,
        // matching the disabled positive button.
        val items = arrayOfNulls<CharSequence>(tmpList.size)
        val selectItems = BooleanArray(tmpList.size)
        for (order in tmpList.indices) {
            items[order] = tmpList[order].strErrDesc
        }

        // Each toggle stores the new flag and rescans every flag, so the positive button stays
        // enabled only while at least one item is checked.
        builder.setMultiChoiceItems(items, selectItems) { dialog, which, isChecked ->
            selectItems[which] = isChecked
            var isNoSelect = true
            for (item in selectItems) {
                if (item) {
                    isNoSelect = false
                    break
                }
            }
            // The cast assumes the callback's dialog is the KaraCommonDialog built here.
            val button: Button = (dialog as KaraCommonDialog).getButton(DialogInterface.BUTTON_POSITIVE)
            button.isEnabled = !isNoSelect
        }
            .setNegativeButton(R.string.cancel) { dialog, _ -> dialog.cancel() }
            .setPositiveButton(R.string.feedback) { _, _ ->
                for (i in selectItems.indices) {
                    if (selectItems[i]) {
                        LogUtil.i(TAG, "processFeedbackError -> select index:$i")
                        // Indexes 0 and 1 only report a result and show a success toast. Any other
                        // index reports result 3 and sends a song-correction request with that
                        // option's iWrongType. For that index, continue skips the toast, because
                        // the listener shows success or failure itself. For example, checking
                        // items 0 and 3 gives one immediate toast and one request with type 3.
                        when (i) {
                            0 -> RecordingReporter.reportFeedbackResult(1)
                            1 -> RecordingReporter.reportFeedbackResult(2)
                            else -> {
                                RecordingReporter.reportFeedbackResult(3)
                                KaraokeProvider.getRfBusiness().reportSongCorrect(
                                    WeakReference(mSongCorrectReportImpl),
                                    RecordFlowState.songId,
                                    // SongCorrectingRequest sends this argument as strFileMid.
                                    RecordFlowState.enterRecordingData.fileId,
                                    tmpList[i].iWrongType
                                )
                                continue
                            }
                        }
                        ToastUtils.showShortRes(R.string.recording_feedback_success)
                    }
                }

                // Resume happens once, after every checked item has been handled.
                resumeRecordIfNeeded()
            }
            .setOnCancelListener {
                // Both the cancel button and a back press land here, because the negative button
                // calls cancel().
                RecordReport.RECORD.report_cancel_more()
                resumeRecordIfNeeded()
            }

        val dialog = builder.create()
        // 默认按钮不可用
        dialog.getButton(DialogInterface.BUTTON_POSITIVE)?.isEnabled = false
        dialog.show()
    }

    private fun resumeRecordIfNeeded() {
        if (isPlayWhenShowDialog) {
            recordController.resumeRecord3()
        }
    }

    private fun showSelectRecordEffectsDialog() {
        // requireActivity throws when the fragment has no activity, unlike the null checks in the
        // other flows.
        val activity = fragment.requireActivity()
        val selectRecordEffectsDialog = SelectRecordEffectsDialog(activity)
        // Runs on every dismissal, including the one triggered by an item click, and restyles the
        // effects view from the effect stored in RecordEffectsConfigManager.
        selectRecordEffectsDialog.setOnDismissListener {
            val currentEffect = RecordEffectsConfigManager.getCurrentEffect(selectRecordEffectsDialog.context)
            mRecordViewHelper.setRecordEffectsViewStyle(currentEffect)
        }
        selectRecordEffectsDialog.show()
        // A click stores the style id, reports it, and dismisses the dialog, which fires the
        // dismiss listener above to refresh the view.
        selectRecordEffectsDialog.setOnItemClickListener { _, config, _ ->
            RecordEffectsConfigManager.currentStyleId = config.styleId
            RecordReport.RECORD.reportSelectConcreteIntonation(config.styleId)
            selectRecordEffectsDialog.dismiss()
        }
    }

    @SuppressLint("RtlHardcoded")
    fun clickMenu() {
        // If the context is not an Activity, this returns before pausing, so isPlayWhenShowDialog
        // keeps its previous value.
        val activity = if (recordController.context is Activity) recordController.context as Activity else null
        if (activity == null) {
            LogUtil.e(TAG, "clickMenu -> return [activity is null].")
            return
        }

        // 暂停录制
        pauseRecordIfNeeded()

        // Items are appended in display order: intonation toggle, effect selection (only while
        // intonation is open), lyric cut, feedback (only when authorized), and diagnosis (always).
        val data = arrayListOf<RecordMenuDialog.ItemData>()
        // 音准
        if (mRecordParam.hasNote()) {
            // The label shows the opposite of the current state; for example, an open intonation
            // view gives the close label.
            val stringId = if (mRecordViewHelper.openIntonation) R.string.recording_close_intonation else R.string.recording_open_intonation
            val string = Global.getContext().getString(stringId)
            // 打开或关闭音准
            data.add(
                RecordMenuDialog.ItemData(R.drawable.recording_icon_close, string, false) {
                    mRecordViewHelper.mEffectsView
                    mRecordViewHelper.switchIntonationVisibility()

                    mRecordParam.isAudio
                    // 开/关音准
                    if (mRecordViewHelper.openIntonation) {
                        RecordReport.RECORD.reportTurnOnGrading(RecordFlowState.songId)
                        RecordReport.RECORD.report_intonation(2)
                    } else {
                        RecordReport.RECORD.reportTurnOffGrading(RecordFlowState.songId)
                        RecordReport.RECORD.report_intonation(1)
                    }
                }
            )

            if (mRecordViewHelper.openIntonation) {
                val string = Global.getContext().getString(R.string.recording_select_intonation)
                data.add(
                    RecordMenuDialog.ItemData(
                        R.drawable.recording_icon_select,
                        string,
                        GuideTipsManager.getInstance().missingGuide58
                    ) {
                        // The guide flag that drives this item's red dot is cleared on first use,
                        // and the action bar dot is hidden below.
                        GuideTipsManager.getInstance().clearMissingGuide58()
                        showSelectRecordEffectsDialog()

                        RecordReport.RECORD.reportClickSelectIntonation()
                        mRecordViewHelper.mActionBar.showRedDot(false)
                    }
                )
            }
        }

        // 选择片段
        if (mRecordParam.canEnterLyricSelector()) {
            val string = Global.getContext().getString(R.string.recording_menu_cut_lyric)
            data.add(RecordMenuDialog.ItemData(R.drawable.recording_icon_crop, string, false) {
                // Pending delayed runnables are cancelled before navigating away so they do not
                // fire while the cut-lyric screen is shown.
                recordController.cancelAllDelayRunnable()
                enterLyricSelector()
                RecordReport.RECORD.report_select_fragment()
            })
        }

        // 指正
        if (AccountFacade.instance.isAuthorized()) {
            val string = Global.getContext().getString(R.string.recording_menu_feedback)
            // Feedback opens its own dialog, which resumes recording on confirm or cancel.
            data.add(RecordMenuDialog.ItemData(R.drawable.recording_icon_feedback, string, false) {
                processFeedbackError()
                RecordReport.RECORD.report_feedback()
            })
        }
        // 检测
        LogUtil.i(TAG, "show diagnose")
        // 诊断麦克风
        val string = Global.getContext().getString(R.string.diagnose_mic_title)
        // 诊断
        data.add(RecordMenuDialog.ItemData(R.drawable.recording_icon_diagnosis, string, false) {
            RecordReport.PRE_RECORD.reportDiagnoseClick()
            processDiagnose()
        })

        RecordMenuDialog(activity, data).apply {
            // Only cancelling the menu resumes here; choosing an item does not, and the feedback
            // and diagnosis flows call resumeRecordIfNeeded from their own dialogs.
            setOnCancelListener {
                resumeRecordIfNeeded()
            }
            show()
        }
        RecordReport.RECORD.reportShowRecordMenu()
    }

    inner class SongCorrectReportImpl : SongCorrectListener {
        /**
         * Called back after reportSongCorrect, so each request sent from the feedback dialog gives
         * one toast.
         */
        override fun onSongCorrectReport(isSuccess: Boolean) {
            ToastUtils.showShortRes(if (isSuccess) R.string.recording_feedback_success else R.string.recording_feedback_failed)
        }

        override fun onSongErrList(list: MutableList<SongErrorOption>) {
            // Replaces the shared field with the listener's list; a feedback dialog that is
            // already open keeps its own tmpList.
            mSongErrorOptionList = list
        }

        override fun sendErrorMessage(msg: String) {
            // The message text is shown as given, without a string resource.
            ToastUtils.showShort(msg)
        }
    }
}
