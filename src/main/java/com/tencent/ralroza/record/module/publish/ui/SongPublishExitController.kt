/*
 * Shows the exit confirmation for the song publish page and carries out the choice made in it.
 * showExitDialog first counts the exit and may show a feedback alert instead; that alert's
 * callback goes straight to exitPreviewFrom(true). Otherwise it picks one of three dialog variants
 * (effect guide, abort warning, private publish) and reports which one was exposed. Each button
 * handler logs and reports with that same variant type. It then opens the effect editor, starts
 * publishing through the bottom menu, restarts recording, or leaves through exitPreviewFrom, which
 * clears back handling, flow state and fragment resources before finishing.
 */
package com.tencent.ralroza.record.module.publish.ui

import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import android.content.DialogInterface
import android.view.View
import app.audio.GlobalRuntime
import app.login.LoginApi
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.business.JumpPageStrategy
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.publish.model.PublishReporter2
import com.tencent.ralroza.record.report.RecordReport
import com.tencent.ralroza.record.widget.RecordExitDialog
import com.tencent.ralroza.record.widget.RecordFeedbackManager
import com.tencent.ralroza.record.widget.RecordFeedbackScene
import com.belrinor.singpal.R
import karaoke.preview.ActivityResultHandler
import karaoke.preview.PreviewBarController
import kotlinx.coroutines.launch
import service.ServiceLocator2

/**
 * The three collaborators are nullable, and every call on them uses a safe call, so a missing
 * controller just skips that step.
 */
class SongPublishExitController(
    private val fragment: SongPublishFragment,
    private val reporter: PublishReporter2,
    private val bottomMenuController: SongPublishBottomMenuController?,
    private val publishOptionsController: ActivityResultHandler?,
    private val previewEffectEditController: PreviewBarController?
) {
    /**
     * Read once at construction, so the effect guide variant stays fixed for this controller's
     * lifetime even if the strategy flag changes later.
     */
    private val isShowEffectGuide = JumpPageStrategy.neverBeenExpoEffectTab

    fun showExitDialog() {
        // Each method here opens with this guard: when the switch bit is set and the proxy call
        // reports it is supported, the method returns without doing anything.
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[122].toInt() shr 3) and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22580).isSupported
        ) return
        val activity = fragment.activity

        // Feedback counting and the alert need an attached activity; without one the code falls
        // through, but the check before building the dialog then returns without showing anything.
        if (activity != null) {
            val manager = RecordFeedbackManager
            // The counter only advances while the manager allows exit counting.
            if (manager.isCanDoExitCount) {
                manager.exitRecordPreviewPageIndex = manager.exitRecordPreviewPageIndex + 1
            }

            val exitScene = RecordFeedbackScene.PREVIEW

            // A due feedback alert replaces the exit dialog entirely. Its callback passes
            // fromFeedbackSnack = true, so exitPreviewFrom does not also queue a feedback snack
            // for the next page.
            if (manager.isNeedShowFeedbackAlert(exitScene)) {
                manager.showFeedbackAlert(activity, exitScene) {
                    exitPreviewFrom(true)
                }
                return
            }
        }

        // All four values are assigned in every branch below, so type is always 7, 0 or 1, and the
        // same type goes to every report call so exposure and click events match.
        val messageResId: Int
        val positiveResId: Int
        val type: Int
        val clickListener: View.OnClickListener?

        if (isShowEffectGuide) {
            type = 7
            positiveResId = R.string.preview_try_effects
            messageResId = R.string.record_leave_to_preview_tips_video
            clickListener = View.OnClickListener { onPreviewEffectClick(it) }
        } else {
            if (fragment.presenter.willAbortOnExit()) {
                // No positive button in this case
                type = 0
                messageResId = R.string.record_opus_will_abort_2
                clickListener = null
                // A value of -1 makes the positiveResId > 0 check skip the positive button,
                // leaving only the sing again and leave buttons.
                positiveResId = -1
            } else {
                positiveResId = R.string.preview_private_publish
                messageResId = R.string.preview_guide_private_publish
                // The private publish click is wrapped by LoginApi.createHardClickListener rather
                // than set directly; its callback still ends in onPositiveClick.
                clickListener = (ServiceLocator2.getService(LoginApi::class) as LoginApi)
                    .createHardClickListener(anonymous.interceptor.ViewClickCallback { onPositiveClick(it) })
                type = 1
            }
        }
        // Exposure is reported before the activity check below, so it is recorded even when the
        // dialog is then not shown.
        RecordReport.PUBLISH.exposeBeforeExitAlert(type)
        RecordReport.PUBLISH.report()

        val exitActivity = fragment.activity ?: return

        val dialog = RecordExitDialog(exitActivity).apply {
            if (isShowEffectGuide) {
                setTopViewImage(com.belrinor.singpal.R.drawable.banner_record_exit_tips_effects)
            }
            setMessage(
                GlobalRuntime.getContext().getString(messageResId)
            )
            if (positiveResId > 0) {
                setPositive(
                    GlobalRuntime.getContext().getString(positiveResId),
                    clickListener
                )
            }
            setNeutral(
                GlobalRuntime.getContext().getString(R.string.sing_again),
                View.OnClickListener { onSingAgainClick(type, it) }
            )
            setNegative(
                GlobalRuntime.getContext().getString(R.string.record_leave_directly),
                View.OnClickListener { onLeaveDirectlyClick(type, it) }
            )

            // Back or outside dismissal is reported apart from the three buttons, with the same
            // variant type.
            setOnCancelListener {
                onDialogCancel(type, it)
            }
            setCancelable(true)
        }

        dialog.show()
    }

    private fun onPositiveClick(v: View) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[129].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(this, v), null, 22637).isSupported
        ) return
        LogUtil.i(TAG, "clickExit click positive, isShowEffectGuide $isShowEffectGuide")
        // Publish options are enabled first. onClickPublish then runs in a coroutine launched on
        // the fragment, so this click handler returns at once.
        publishOptionsController?.setEnabled(true)
        fragment.launch {
            bottomMenuController?.onClickPublish()
        }
    }

    private fun onDialogCancel(type: Int, dialogInterface: DialogInterface) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[133].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(type, dialogInterface), null, 22669).isSupported
        ) return
        LogUtil.i("SongPublishFragment", "clickExit back cancel")
        RecordReport.PUBLISH.clickBeforeExitAlertBack(type)
    }

    private fun onSingAgainClick(type: Int, v: View) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[130].toInt() shr 4) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(type, this, v), null, 22645).isSupported
        ) return
        LogUtil.i(TAG, "clickExit select restart record")
        RecordReport.PUBLISH.clickBeforeExitAlertRestart(type)
        // Restarting lets the bottom menu handle its exit and then finishes the fragment, without
        // the clearing steps in exitPreviewFrom.
        bottomMenuController?.exitPage()
        fragment.finish()
    }

    private fun onLeaveDirectlyClick(type: Int, v: View) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[132].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(type, this, v), null, 22658).isSupported
        ) return
        LogUtil.i(TAG, "clickExit select exit")
        RecordReport.PUBLISH.clickBeforeExitAlertExit(type)
        exitPreviewFrom()
    }

    private fun onPreviewEffectClick(v: View) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[127].toInt() shr 5) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any>(this, v), null, 22622).isSupported
        ) return
        LogUtil.i(TAG, "clickExit click positive, isShowEffectGuide $isShowEffectGuide")
        // The effect guide's positive button opens the effect edit bar, passing 0, instead of
        // publishing.
        previewEffectEditController?.show(0)
    }

    fun exitPreviewFrom(fromFeedbackSnack: Boolean = false) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && ((switches10[126].toInt() shr 1) and 1) > 0 &&
            SwordProxy.proxyOneArg(fromFeedbackSnack, this, 22610).isSupported
        ) return

        // A snack is queued for the next page only when leaving from the dialog, since the
        // feedback alert path already showed feedback.
        if (!fromFeedbackSnack) {
            val exitDestination = RecordFeedbackScene.PREVIEW
            if (RecordFeedbackManager.isNeedShowFeedbackSnack(exitDestination)) {
                RecordFeedbackManager.tryShowFeedbackSnackInNextPage(exitDestination)
            }
        }

        val manager = RecordFeedbackManager
        // Unlike showExitDialog, this increment does not check isCanDoExitCount.
        manager.exitRecordPreviewPageIndex = manager.exitRecordPreviewPageIndex + 1

        // External back handling and the record flow state are cleared before the fragment
        // releases its resources and finishes.
        KaraokeProvider.getRegisterUtil().clearExternalBack()
        RecordFlowState.onLeave()
        fragment.releaseOnExit()
        fragment.finish()
    }

    companion object {
        private const val TAG = "SongPreviewExitController"

        /** The exit dialog's positive click, for the dialog delegate that routes an anonymous user's click to it. */
        @JvmStatic
        fun onPositiveClick(controller: SongPublishExitController, v: View) = controller.onPositiveClick(v)
    }
}
