/*
 * Shows a bottom sheet that asks the user to sing a chorus part, with a countdown on the confirm
 * button. Confirm, refuse, a confirmed cancel and a timeout each pass one outcome to
 * ChorusModeListener and then clear it, so the dialog reports at most one result. onCreate binds
 * the views, styles the progress bar, fills the content and starts the countdown, sets up the
 * dismiss handling, and then calls onDialogShown. The dismiss override removes the dismiss
 * listener and stops the countdown, so closes that go through it report only through the path that
 * called it.
 */
package com.ralroza.party.chorus.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import app.account.AccountFacade
import app.audio.GlobalRuntime
import app.binding.RoomChorusBinding
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.UrlConfig
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.CommonBaseBottomSheetDialog
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class EvbeRoChorusModeDialog(
    context: Context,
    private val dialogMode: Int,
    private val strMikeSongId: String?,
    private val strSongMid: String?,
    private val totalCountdownSec: Int,
) : CommonBaseBottomSheetDialog(context) {
    /**
     * Set to null after the first callback, so any later path finds nothing to notify.
     */
    private var listener: ChorusModeListener? = null
    private var binding: RoomChorusBinding? = null
    /**
     * The cancel confirmation dialog; it is closed by cancelCountdown whenever this dialog closes.
     */
    var cancelDialog: Dialog? = null
    private var countdownJob: Job? = null
    /**
     * setupContent reads these avatar ids and timestamps during onCreate, so they must be set
     * before the dialog is shown.
     */
    var singerUid = 0L
    var singerTimestamp = 0L
    var anchorUid = 0L
    var anchorTimestamp = 0L
    /**
     * Passed as singScoreEnable in every outcome callback.
     */
    var canSing = true
    /**
     * Runs on the main dispatcher, so the countdown can update views directly.
     */
    private var scope = MainScope()

    companion object

    interface ChorusModeListener {
        fun onSingClicked(dialogMode: Int, mikeSongId: String?, songMid: String?, singScoreEnable:Boolean)
        fun onRefuseClicked(dialogMode: Int, mikeSongId: String?, songMid: String?, singScoreEnable:Boolean)
        fun onDialogShown(dialogMode: Int, mikeSongId: String?, songMid: String?) {}
        fun onCancelConfirmed(dialogMode: Int, mikeSongId: String?, songMid: String?)
        fun onRoomChorusDialogDismiss(
            dialogMode: Int,
            mikeSongId: String?,
            songMid: String?,
            singScoreEnable:Boolean,
            forceDismiss:Boolean = false
        )
    }

    fun setChorusModeListener(listener: ChorusModeListener?) {
        this.listener = listener
    }

    override fun obtainCustomLayoutResource(): Int {
        return R.layout.dialog_party_room_chorus_layout
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RoomChorusBinding.bind(mContent)
        setupProgressBar()
        setupContent(dialogMode)
        setupListener()
        // Called last, once every view and handler is ready.
        listener?.onDialogShown(dialogMode, strMikeSongId, strSongMid)
    }

    private fun setupProgressBar(){
        binding?.loadingProgress?.apply {
            setIndeterminate(false)
            setupStrokeParam(DisplayUtil.dipToPx(1.5f))
        }
    }

    private fun setupContent(dialogMode: Int) {
        // The null check inside makes repeated calls start only one countdown.
        launchTimeCountdown()
        ViewUtils.setVisibleOrGone(binding?.topLayer, false)
        binding?.titleView?.let { view ->
            view.text = GlobalRuntime.getResources().getString(R.string.party_chorus_about_to_sing)
        }
        binding?.cancelButton?.let { view ->
            view.text = GlobalRuntime.getResources().getString(R.string.dialog_party_room_chorus_sing_refuse)
        }

        binding?.confirmButton?.setOnClickListener {
            listener?.onSingClicked(dialogMode, strMikeSongId, strSongMid, canSing)
            // Cleared before dismiss() so no other path can report a second outcome.
            listener = null
            dismiss()

        }
        binding?.cancelButton?.setOnClickListener {
            listener?.onRefuseClicked(dialogMode, strMikeSongId, strSongMid, canSing)
            listener = null
            dismiss()

        }
        binding?.topCancelButton?.setOnClickListener {
            showCancelConfirmDialog()
        }
        binding?.leftAvatar?.apply {
            setAsyncDefaultImage(R.drawable.default_header)
            setAsyncFailImage(R.drawable.default_header)
            setAsyncImage(UrlConfig.getWsingHeadUrl(AccountFacade.instance.getLastLoginTime(), 0L))
        }
        binding?.leftAvatar?.apply {
            setAsyncFailImage(R.drawable.default_header_dark)
            setAsyncDefaultImage(R.drawable.default_header_dark)
            setAsyncImage(UrlConfig.getWsingHeadUrl(anchorUid, anchorTimestamp))
        }
        binding?.rightAvatar?.apply {
            setAsyncFailImage(R.drawable.room_chorus_default_avatar)
            setAsyncDefaultImage(R.drawable.room_chorus_default_avatar)
            setAsyncImage(UrlConfig.getWsingHeadUrl(singerUid, singerTimestamp))
        }

    }

    private fun setupListener() {
        // In this mode a touch outside the sheet does not close it.
        if (dialogMode == 1) {
            setCanceledOnTouchOutside(false)
        }
        // Because the dismiss() override clears this listener first, it does not run for closes
        // that go through that override.
        setOnDismissListener {
            cancelCountdown()
            listener?.onRoomChorusDialogDismiss(dialogMode, strMikeSongId, strSongMid, canSing)
            listener = null
            LogUtil.d("EvbeRoChorusModeDialog", "setupListener ==> onDismiss")
        }

    }

    fun showCancelConfirmDialog() {
        // Any earlier confirmation is closed so only one is open at a time.
        cancelDialog?.dismiss()
        cancelDialog = KaraCommonDialog.Builder(mContent.context)
                .setMessage(R.string.party_vod_confirm_cancel_download)
                .setPositiveButton(R.string.tips_party_delete_song_ok) { dialog, _ ->
                    listener?.onCancelConfirmed(dialogMode, strMikeSongId, strSongMid)
                    listener = null
                    dismiss()
                }
                .setNegativeButton(R.string.cancel) { _, _ -> }
                .show()
    }


    // Dismisses without notifying the dismiss listener.
    override fun dismiss() {
        setOnDismissListener(null)
        // Also closes any open cancel confirmation dialog.
        cancelCountdown()
        super.dismiss()
        LogUtil.d("EvbeRoChorusModeDialog", "dismissIgnoreCallback")
    }

    private fun cancelCountdown() {
        // Cancellation takes effect at the pending delay, so the timeout callback cannot fire
        // after the dialog closes.
        countdownJob?.cancel()
        countdownJob = null
        cancelDialog?.dismiss()
        cancelDialog = null
    }

    // Shows the remaining seconds on the confirm button, then dismisses the dialog when time runs out.
    private fun launchTimeCountdown() {
        if (countdownJob == null){
            countdownJob = scope.launch {
                // time-- shows the current value and then decrements it. For example, with 3 the
                // button reads 3, 2 and 1, one second each, and the dialog times out after about 3
                // s. With 0 or a negative value, repeat does nothing and the timeout fires at
                // once.
                var time = totalCountdownSec
                repeat(totalCountdownSec) {
                    LogUtil.d("EvbeRoChorusModeDialog", "launchTimeCountdown repeat start :${dialogMode}")
                    binding?.confirmButton?.text = GlobalRuntime.getResources().getString(R.string.dialog_party_room_chorus_sing_time_count,time--)
                    kotlinx.coroutines.delay(1000L)
                    LogUtil.d("EvbeRoChorusModeDialog", "launchTimeCountdown repeat:$time")
                }
                LogUtil.d("EvbeRoChorusModeDialog", "launchTimeCountdown repeat complete")
                // forceDismiss is true only here, which lets the listener tell a timeout apart
                // from the user's choice.
                listener?.onRoomChorusDialogDismiss(dialogMode, strMikeSongId, strSongMid, canSing, true)
                listener = null
                dismiss()
            }
        }
    }
}
