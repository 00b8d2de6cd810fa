/*
 * Shows a NoWifiDialog over the top activity, forwards its buttons to a
 * PlaybackController.StateListener, and dismisses it on request or when its host activity is
 * destroyed. showNoWifiDialog fills both the strong dialog field and the weak dialogRef. The
 * dismiss listener clears only the strong field, while closeNoWifiDialog and the lifecycle
 * callback clear only dialogRef. Whether a dialog may show is decided by the shared companion
 * listener, so it must be set first. Most methods open with a SwordSwitches/SwordProxy check that
 * returns early, skipping the body, when the tested bit is set and the proxy reports support.
 */
package com.tencent.karaoke.common.media.externel

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.media.PlaybackController
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ActivityCallbacks
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.AppUtils
import ui.network.NoWifiDialog
import karaoke.player.SongPlayManager
import java.lang.ref.WeakReference

//弹窗管理工具类
//目前用于 处理 非 wifi 弹窗
 class NoWifiDialogHelper {

    /**
     * Strong reference, set when the dialog is shown and cleared by the dismiss listener.
     */
    private var dialog: Dialog? = null
    /**
     * Weak handle used by closeNoWifiDialog and the lifecycle callback; dismissal does not clear
     * it, so it can point at a dismissed dialog until one of those runs.
     */
    private var dialogRef: WeakReference<Dialog>? =
        null

    private var activityListener: ActivityCallbacks.Adapter?=null

    init {

        activityListener=object : ActivityCallbacks.Adapter() {
            override fun onActivityDestroyed(activity: Activity) {
                val switches19 = SwordSwitches.switches19
                // Shifting the byte right by 2 and masking with 1 yields bit 2, so a value of 4
                // (binary 100) gives 1 and takes the proxy path.
                if (switches19 != null && ((switches19[256].toInt() shr 2) and 1) > 0
                    && SwordProxy.proxyOneArg(activity, this, 45251).isSupported) {
                    return
                }
                if (dialogRef!=null){
                    // Only the activity that is the dialog's context triggers cleanup; a collected
                    // dialog gives null and never matches.
                    val sameActivity = dialogRef?.get()?.context == activity
                    if (sameActivity) {
                        val dialog: Dialog? = dialogRef?.get()
                        dialog?.let {
                            if (it.isShowing) {
                                LogUtil.d(TAG, "sameDialog need dismiss")
                                it.dismiss()
                            }
                        }
                        // Cleared only on a match, so destroying an unrelated activity keeps the
                        // handle.
                        dialogRef=null
                    }
                }

            }
        }

        AppUtils.registerActivityLifecycleCallbacks(
            activityListener
        )
    }

    //手动关掉弹窗(在需要的地方)
    fun closeNoWifiDialog() {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[258].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyOneArg(null, this, 45271).isSupported) {
            return
        }
        // The handle is dropped right away, even if the dialog is not showing or has been
        // collected.
        dialogRef?.let { it ->
            LogUtil.d(TAG, "closeNoWifiDialog")
            it.get()?.takeIf { it.isShowing }?.apply {
                // The dismiss is posted to the worker handler rather than run inline, and
                // dismissDialogSafely logs any exception from it instead of letting it escape.
                KaraokeProvider.getWorkerHandler().post {
                    dismissDialogSafely(this)
                }
            }
            dialogRef = null
        }
    }

    private fun dismissDialogSafely(dialog: Dialog) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[261].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyOneArg(dialog, null, 45292).isSupported) {
            return
        }
        try {
            dialog.dismiss()
        } catch (e: Exception) {
            LogUtil.i(TAG, "closeNoWifiDialog ", e)
        }

    }

    private fun onDialogDismiss(di: DialogInterface) {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[260].toInt() shr 6) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(this, di), null, 45287).isSupported) {
            return
        }
        // Drops only the strong reference; dialogRef stays until closeNoWifiDialog or the
        // lifecycle callback clears it.
        dialog = null
    }

    //1.目标弹窗的样式
    fun getDialogStyle(): Int {
        return 1
    }

    fun canShowDialog(activity: Activity?): Boolean {
        val switches19 = SwordSwitches.switches19
        // Here the proxy supplies the Boolean answer itself when it reports support.
        if (switches19 != null && ((switches19[259].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(activity, this, 45279)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // A null activity makes isFinishing null rather than false, so it falls through to false;
        // a live activity with no listener also gives false, as does a null answer from the
        // listener.
        if (activity?.isFinishing == false && listener != null) {
            return listener?.canPlayInActivity(activity) ?: false
        }
        return false
    }

    // 将弹窗按钮的回调转发给 continueAccess
    class NoWifiDialogCallback(private val continueAccess: PlaybackController.StateListener) :
        NoWifiDialog.Callback {
        override fun onConfirm() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && ((switches19[256].toInt() shr 3) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 45252).isSupported) {
                return
            }
            // Confirm is reported as onCompleted; cancel, below, is reported as onPrepared.
            continueAccess.onCompleted()
        }

        override fun onCancel() {
            val switches19 = SwordSwitches.switches19
            if (switches19 != null && ((switches19[255].toInt() shr 6) and 1) > 0
                && SwordProxy.proxyOneArg(null, this, 45247).isSupported) {
                return
            }
            continueAccess.onPrepared()
        }
    }

    //注册监听
    companion object {
        private const val TAG = "Player_WifiDialog"

        /**
         * Shared by every instance; while it is null, canShowDialog returns false unless the proxy
         * path answers.
         */
        var listener: SongPlayManager? = null
    }

    // 展示弹窗
    fun showNoWifiDialog(continueAccess: PlaybackController.StateListener): Boolean {
        val switches19 = SwordSwitches.switches19
        if (switches19 != null && ((switches19[257].toInt() shr 7) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(continueAccess, this, 45264)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }
        // The dialog attaches to whatever activity is on top at call time; if canShowDialog
        // rejects it, nothing is created and false is returned.
        val activity = ActivityUtil.getTopActivity()
        if (canShowDialog(activity)) {
            dialog = NoWifiDialog(activity, getDialogStyle()).showNoWifiDialog(
                NoWifiDialogCallback(
                    continueAccess
                )
            )
            // Wraps whatever showNoWifiDialog returned, so a null dialog still yields a non-null
            // handle that holds null.
            dialogRef = WeakReference(dialog)
            // Clears the strong field on any dismiss, whether from a button, closeNoWifiDialog or
            // the lifecycle callback.
            dialog?.setOnDismissListener { di ->
                onDialogDismiss(
                    di
                )
            }
            LogUtil.d(TAG, "showNoWifiDialog")
            return true
        }
        return false
    }
}
