/*
 * Shows an error dialog on the publish page and runs as a suspend block on a coroutine scope.
 * invoke picks one of two dialogs from the constructor flag and wires the positive button to a
 * static companion handler. Each handler gets the fragment as an argument, so it keeps no state of
 * its own. Both handlers and the dismiss listener check a SwordSwitches bit and SwordProxy before
 * they act, as invoke does.
 */
package com.tencent.ralroza.record.module.publish.ui

import com.tencent.wesing.record.module.publish.ui.SongPublishFragment
import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import com.tencent.base.Global
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.tencent.wesing.record.module.diagnose.NoSoundDiagnoseFragment
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope

internal class InitFailedDialog(
    private val isNeedShowSamsungFeedbackDialog: Boolean,
    private val fragment: SongPublishFragment,
    private val activity: Activity,
) : suspend (CoroutineScope) -> Unit {
    /**
     * When bit 0 of switches10[122] is set and SwordProxy reports the call as supported, invoke
     * returns and no dialog is shown. A null switch array skips this check.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val switches10 = SwordSwitches.switches10
        if (switches10 != null && (switches10[122].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(Unit, this, 22577).isSupported
        ) {
            return
        }
        val dialog: KaraCommonDialog
        // With the flag set, the dialog show is reported first, and the button opens feedback.
        // This path attaches no dismiss listener, so closing this dialog does not finish the
        // fragment here.
        if (isNeedShowSamsungFeedbackDialog) {
            fragment.reporter.reportSamsungFeedbackDialogShow()
            val builder = KaraCommonDialog.Builder(activity).setTitle(R.string.samsung_feedback_error_title).setMessage(Global.getResources().getString(R.string.samsung_feedback_error_tips))
            dialog = builder.setPositiveButton(
                Global.getResources().getString(R.string.samsung_feedback_get_help)
            ) { which, position -> onSamsungHelpClick(fragment, which, position) }.create()
        } else {
            val builder = KaraCommonDialog.Builder(activity).setTitle(R.string.record_private).setMessage(Global.getResources().getString(R.string.songedit_permission_record_audio))
            dialog = builder.setPositiveButton(
                Global.getResources().getString(R.string.learn_more)
            ) { which, position -> onLearnMoreClick(fragment, which, position) }.create()
            // Closing the audio-permission dialog in any way finishes the publish fragment.
            dialog.setOnDismissListener { which -> onDialogDismiss(fragment, which) }
        }
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun onSamsungHelpClick(fragment: SongPublishFragment, dialog: DialogInterface, which: Int) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[127].toInt() shr 1 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, dialog, which), null, 22618).isSupported
            ) {
                return
            }
            val context: Context? = fragment.context
            // Without an attached context, nothing is reported or opened. With one, the click is
            // reported even when feedbackService is null and nothing opens.
            if (context != null) {
                fragment.reporter.reportSamsungFeedbackHelpClick()
                Modular.feedbackService?.openFeedback(context, null, "")
            }
        }

        @JvmStatic
        fun onLearnMoreClick(fragment: SongPublishFragment, dialog: DialogInterface, which: Int) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[128].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, dialog, which), null, 22625).isSupported
            ) {
                return
            }
            // The diagnosis page is started before the publish fragment finishes.
            fragment.startFragment(NoSoundDiagnoseFragment::class.java, Bundle())
            fragment.finish()
        }

        @JvmStatic
        fun onDialogDismiss(fragment: SongPublishFragment, dialog: DialogInterface) {
            val switches10 = SwordSwitches.switches10
            if (switches10 != null && (switches10[129].toInt() shr 5 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(fragment, dialog), null, 22638).isSupported
            ) {
                return
            }
            fragment.finish()
        }
    }
}
