/*
 * Builds and shows a bottom-sheet menu for the publish screen and sends each chosen item to an
 * action on the owning fragment. show() fills the sheet from buildMenuItems() and attaches
 * createItemClickListener(), which dispatches on each item's icon resource, so the icons added in
 * buildMenuItems and the branches in the listener must stay matched. The actions report through
 * the fragment's reporter. The two video paths set RecordFlowState's add-video flag and pause the
 * fragment's player before navigating to the recording preview. Each method first hands the call
 * to SwordProxy when a SwordSwitches bit is set and the proxy reports the call as supported.
 */
package com.tencent.ralroza.record.module.publish.ui

import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBottomSheetDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.module.publish.model.SongPublishFeedbackHelper
import com.tencent.ralroza.record.util.RecordMvUtil
import com.tencent.ralroza.record.module.recording.ui.common.RecordingPreviewNavigator
import com.belrinor.singpal.R

class SongPublishMenu(private val fragment: SongPublishFragment) {
    private val tag = "SongPublishFragment"
    /**
     * The ids are read from the presenter once, when the menu is constructed, so the fragment's
     * presenter must already hold them at that point.
     */
    private var feedbackHelper: SongPublishFeedbackHelper =
        SongPublishFeedbackHelper(fragment, fragment.presenter.songId, fragment.presenter.fileId)
    /**
     * Set by show() so dismissMenu() can close the sheet; while it is null, dismissMenu() does
     * nothing.
     */
    private var bottomSheetDialog: CommonBottomSheetDialog? = null

    private val controller = fragment.reporter
    private val presenter = fragment.presenter

    fun dismissMenu() {
        // When this switch bit is set and the proxy reports the call as supported, the method
        // returns without dismissing anything.
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[131].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22649).isSupported
        ) {
            return
        }
        // The reference is kept after dismissal, so calling this again just calls dismiss on the
        // same sheet.
        bottomSheetDialog?.dismiss()
    }

    @Suppress("UNCHECKED_CAST")
    fun buildMenuItems(): MutableList<CommonBottomSheetDialog.BottomSheetItemData> {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[133].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 22668)
            if (result.isSupported) {
                return result.result as MutableList<CommonBottomSheetDialog.BottomSheetItemData>
            }
        }
        // The items are ordered with the optional record item first, then description, then
        // feedback, so the list holds either two or three items.
        return mutableListOf<CommonBottomSheetDialog.BottomSheetItemData>().apply {
            if (shouldShowRecordItem()) {
                add(
                    if (presenter.isAudio) {
                        CommonBottomSheetDialog.BottomSheetItemData(
                            R.drawable.record_icon_add_dark,
                            Global.getResources().getString(R.string.add_mv)
                        )
                    } else {
                        CommonBottomSheetDialog.BottomSheetItemData(
                            R.drawable.record_icon_again_dark,
                            Global.getResources().getString(R.string.record_again)
                        )
                    }
                )
            }
            add(
                CommonBottomSheetDialog.BottomSheetItemData(
                    R.drawable.actionsheet_icon_description,
                    Global.getResources().getString(R.string.record_preview_opus_publish_desc)
                )
            )
            add(
                CommonBottomSheetDialog.BottomSheetItemData(
                    R.drawable.actionsheet_icon_feedback,
                    Global.getResources().getString(R.string.recording_menu_feedback)
                )
            )
        }
    }

    /**
     * Matching on iconRes rather than position keeps the dispatch correct whether the record item
     * is present or not. For example, description is at position 1 with three items and at
     * position 0 with two.
     */
    fun createItemClickListener() = CommonBottomSheetDialog.OnItemSelectListener { dialog, position, data ->
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[139].toInt() shr 5 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, dialog, position, data), null, 22718).isSupported
        ) {
            return@OnItemSelectListener
        }
        // An icon with no branch here is ignored, and this listener itself does not dismiss the
        // dialog.
        when (data.iconRes) {
            R.drawable.record_icon_again_dark -> showReshootConfirmDialog()
            R.drawable.record_icon_add_dark -> onAddVideoClicked()
            R.drawable.actionsheet_icon_description -> onDescriptionClicked()
            R.drawable.actionsheet_icon_feedback -> onFeedbackClicked()
        }
    }

    fun shouldShowRecordItem(): Boolean {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[132].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 22659)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // For example, if video is supported but the user is joining a chorus, this returns false
        // and the menu shows only description and feedback.
        return RecordMvUtil.supportVideo() && !presenter.isJoinChorus()
    }

    fun onAddVideoClicked() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[137].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22697).isSupported
        ) {
            return
        }
        // Reports, sets the flag and pauses before navigating, so the preview screen starts with
        // the flag set and playback stopped; a null player is skipped.
        controller.reportPublishStop()
        RecordFlowState.userData.hasEnterAddVideoRecord = true
        fragment.player?.pause()
        RecordingPreviewNavigator.navigateToPreview(fragment, presenter.bundleData)
    }

    fun onFeedbackClicked() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[138].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22711).isSupported
        ) {
            return
        }
        controller.reportPublishStart()
        // The helper shows its own dialog, and the chosen feedback type is passed on to the
        // fragment unless the proxy takes over.
        feedbackHelper.showFeedbackDialog { type ->
            val switches = SwordSwitches.switches10
            if (switches != null && (switches[142].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, type), null, 22742).isSupported
            ) {
                return@showFeedbackDialog
            }
            fragment.showFeedback(type)
        }
    }

    fun onDescriptionClicked() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[138].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22705).isSupported
        ) {
            return
        }
        controller.reportPublishSession()
        // Shows the fragment's publish helper tips, passing true.
        fragment.showPublishHelperTips(true)
    }

    fun showReshootConfirmDialog() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[135].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22683).isSupported
        ) {
            return
        }
        // Without an attached activity, no confirmation dialog is shown and nothing is reported.
        val activity = fragment.activity ?: return
        val builder = KaraCommonDialog.Builder(activity)
        builder.setTitle(null)
            .setMessage(R.string.reshoot_mv_confirm)
            .setPositiveButton(R.string.app_ok) { dialog, which ->
                val switches = SwordSwitches.switches10
                if (switches != null && (switches[140].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, dialog, which), null, 22727).isSupported
                ) {
                    return@setPositiveButton
                }
                LogUtil.i(tag, "click -> onClickReShootVideo")
                controller.reportPublishFinish()
                RecordFlowState.userData.hasEnterAddVideoRecord = true
                fragment.player?.pause()
                RecordingPreviewNavigator.navigateToPreviewAlt(fragment, presenter.bundleData)
            }
            .setNegativeButton(R.string.cancel, null)
        builder.setCancelable(true)
        builder.show()
    }

    fun show() {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[130].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 22642).isSupported
        ) {
            return
        }
        // Each call builds a new sheet and overwrites the reference, so dismissMenu() reaches only
        // the most recent one.
        bottomSheetDialog = CommonBottomSheetDialog.Builder(fragment.context)
            .setItems(buildMenuItems())
            .setOnItemSelectListener(createItemClickListener())
            .show()
    }
}
