/*
 * Decides whether a publish may go ahead given the network state, and reports the outcome to a
 * PublishCheckListener as (isSave, isContinue). showNetworkCheck wraps a lambda into the listener,
 * checkPublish takes songId and obbSeconds from the cached opus, and checkNetwork does the work.
 * With no network, a local publish gets only a toast while any other publish gets a save-or-cancel
 * dialog. On a network that needs confirmation a NoWifiDialog asks first; otherwise the listener
 * hears (false, true) at once. Some paths end without any callback, so callers must not rely on
 * one arriving.
 */
package com.tencent.ralroza.record.module.publish.ui

import android.app.Activity
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.database.entity.user.LocalOpusInfoCacheData
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import app.ralroza.switches.NetworkUtil
import ui.network.NoWifiDialog
import app.audio.GlobalRuntime

object PublishNetworkCheckDialogHelper {

    private const val TAG = "PublishNetworkCheckDialogHelper"

    /**
     * Result callback: every call in this object passes false for isSave, and isContinue is true
     * only when the upload may go on.
     */
    interface PublishCheckListener {
        fun onCheckFinished(isSave: Boolean, isContinue: Boolean)
    }

    /** checkPublish with the two answers (save, go on) handed to a function, as the local songs page takes them. */
    @JvmStatic
    fun showNetworkCheck(activity: Activity?, isLocal: Boolean, data: LocalOpusInfoCacheData?, onResult: (Boolean, Boolean) -> Unit) =
        checkPublish(activity, isLocal, data, object : PublishCheckListener {
            override fun onCheckFinished(isSave: Boolean, isContinue: Boolean) = onResult(isSave, isContinue)
        })

    @JvmStatic
    fun checkPublish(activity: Activity?, isLocal: Boolean, data: LocalOpusInfoCacheData?, listener: PublishCheckListener) {
        // A null data still runs the full check, with songId and prdTime passed as null.
        checkNetwork(activity, isLocal, data?.songId, data?.obbSeconds, listener)
    }

    @JvmStatic
    fun checkNetwork(activity: Activity?, isLocal: Boolean, songId: String?, prdTime: Long?, listener: PublishCheckListener) {
        // Without an activity no dialog can be built, so the method returns without calling the
        // listener.
        activity ?: return

        val networkAvailable = NetworkUtil.isNetworkAvailable()
        if (!networkAvailable) {
            LogUtil.i(TAG, "network is not available")

            // The local path shows only a toast and never calls the listener.
            if (isLocal) {
                LogUtil.i(TAG, "onClick(), R.id.publishBtn, network unavailable")
                ToastUtils.show(GlobalRuntime.getResources().getString(R.string.wns_network_unavailable))
            } else {
                PublishInfoRepo.reportPublishEvent("", "", -2)

                KaraCommonDialog.Builder(activity)
                    .setMessage(R.string.publish_but_no_network)
                    .setPositiveButton(R.string.save_to_local) { dialog, which ->
                        LogUtil.i(TAG, "clickPublish select save_and_exit")
                        // Choosing the save button reports (false, false); the cancel button below
                        // only logs, so on cancel the listener is never called.
                        listener.onCheckFinished(false, false)
                    }
                    .setPositiveButtonColor(R.color.colorRed)
                    .setNegativeButton(R.string.cancel) { dialog, which ->
                        LogUtil.i(TAG, "clickPublish cancel")
                    }
                    .create()
                    .show()
            }
            return
        }

        // 当前非WIFI网络
        if (!NoWifiDialog.checkNetworkConfirm(3, false, false)) {
            // 是否切换到流量网络继续上传?
            NoWifiDialog(
                activity,
                GlobalRuntime.getResources().getString(R.string.publish_no_wifi_tips),
                GlobalRuntime.getResources().getString(R.string.publish_continue),
                GlobalRuntime.getResources().getString(R.string.publish_later)
            ).showNoWifiDialog(object : NoWifiDialog.Callback {
                // Continue on the current network: the listener gets (false, true), the same
                // answer as when no confirmation is needed.
                override fun onConfirm() {
                    LogUtil.i(TAG, "onClick(), R.id.publishBtn, showNoWIFIDialog, toContinue")
                    KaraokeProvider.getReporter().publishReporter.reportNoWifiDialogContinue()
                    listener.onCheckFinished(false, true)
                }

                override fun onCancel() {
                    KaraokeProvider.getReporter().publishReporter.reportNoWifiDialogCancel()
                    listener.onCheckFinished(false, false)
                }
            })
            // The expose report is sent right after the dialog is asked to show, before the user
            // has answered.
            KaraokeProvider.getReporter().publishReporter.reportNoWifiDialogExpose()
        } else {
            // No confirmation is needed, so the publish continues straight away without any
            // dialog.
            listener.onCheckFinished(false, true)
        }
    }
}
