/*
 * Wraps the Play Core in-app update API: checkUpdate fetches update info, onAppUpdateInfoSuccess
 * chooses between a restart prompt, a busy close, an immediate or flexible flow, or a no-update
 * close, and startUpdate launches the chosen flow through IntentSenderStarter and the shared
 * `starter`. The flow's result comes back in IntentSenderResultCallback, which reports it, marks a
 * successful flexible update as running and notifies the DialogStateListener. For flexible updates
 * the install-state listener watches progress and shows a restart Snackbar once the download
 * finishes; its action calls completeUpdate. The `updating` flag links these callbacks and is read
 * and cleared under the object's lock.
 */
package com.tencent.karaoke.appupdate

import activity.callback.ActivityResultListener
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import android.view.View
import androidx.activity.result.IntentSenderRequest
import com.tencent.base.Global
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.lordaren.base.util.ActivityUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import common.IntentSenderResultStarter
import install.InstallStateInfo
import install.InstallStateListener
import result.ActivityResultService as ActivityStarter
import tasks.ResultTask
import ui.dialog.DialogStateListener

/**
 * 应用内更新的帮助类
 */
object AppUpdateHelper {

    private const val TAG = "AppUpdateHelper"
    /**
     * Created once when the object is first used; check, start, listener registration and
     * completeUpdate all go through this one instance.
     */
    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(Global.getContext())
    /**
     * Set true by a successful flexible-flow result and cleared when status 11 arrives or the
     * download fails or is cancelled. While
     * true, a new check closes the callback with code 4 instead of starting another flow.
     */
    private var updating = false
    /**
     * Kept in a field so the same listener instance is what startUpdate registers for every
     * flexible flow.
     */
    private val installStateListener: InstallStateListener =
        InstallStateListener { state: InstallStateInfo -> onInstallStateUpdated(state) }
    /**
     * Launcher for the Play update intent; it must be assigned before startUpdate, because a null
     * value means no flow is launched.
     */
    var starter: ActivityStarter? = null

    @JvmStatic
    fun setUpdating(updating: Boolean) {
        this.updating = updating
    }

    /**
     * Only receives states after a flexible flow has registered the listener; on status 11 the
     * restart prompt is shown with no callback, and clearing the flag lets a later check start
     * again.
     */
    private fun onInstallStateUpdated(state: InstallStateInfo) {
        LogUtil.d(TAG, "installStateUpdatedListener " + state.installStatus())
        // 11: 安装包已下载完成
        if (state.installStatus() == 11) {
            ToastUtils.showShort("InstallStatus.DOWNLOADED")
            showRestartPrompt()
            // Uses the same lock as the busy check in onAppUpdateInfoSuccess.
            synchronized(this) {
                updating = false
            }
        } else if (state.installStatus() == 5 ||
            state.installStatus() == 6
        ) {
            // 5: 下载失败, 6: 已取消，允许重新发起更新
            synchronized(this) {
                updating = false
            }
        }
    }

    /**
     * Runs after the success or failure listener; it only logs.
     */
    private fun onAppUpdateInfoComplete(it: ResultTask<AppUpdateInfo>) {
        LogUtil.d(TAG, "onComplete appUpdateInfo： $it")
    }

    /**
     * A failed info fetch is closed with the same false and code 1 used when no update is
     * available.
     */
    private fun onAppUpdateInfoFailure(callback: DialogStateListener, e: Exception) {
        LogUtil.d(TAG, "e： $e")
        callback.onDialogClose(false, 1)
    }

    /**
     * The checks run in order: a downloaded package (status 11) gets the restart prompt even while
     * updating is true, and only after that does the busy flag close with code 4. Example:
     * allowImmediate is true but type 1 is not allowed, so the flexible flow starts.
     */
    private fun onAppUpdateInfoSuccess(
        callback: DialogStateListener,
        allowImmediate: Boolean,
        appUpdateInfo: AppUpdateInfo,
    ) {
        LogUtil.d(TAG, "onSuccess appUpdateInfo： $appUpdateInfo")
        if (appUpdateInfo.installStatus() == 11) {
            // 安装包已下载完成，提示重启
            showRestartPrompt(callback)
            return
        }
        synchronized(this) {
            if (updating) {
                // 正在更新
                callback.onDialogClose(false, 4)
                return
            }
        }
        // 2: 有可用更新，3: 更新已在进行中
        if (appUpdateInfo.updateAvailability() == 2 || appUpdateInfo.updateAvailability() == 3) {
            // 1: 直接强制更新
            if (allowImmediate && appUpdateInfo.isUpdateTypeAllowed(1)) {
                // 直接强制更新
                startUpdate(appUpdateInfo, true, callback)
            } else {
                // 灵活更新
                startUpdate(appUpdateInfo, false, callback)
            }
        } else {
            // 当前无可更新版本
            callback.onDialogClose(false, 1)
        }
    }

    /**
     * The flag sets both the update type (1 or 0) and the request code (1 or 2);
     * IntentSenderResultCallback uses the request code to tell the flows apart, so the two must
     * stay paired.
     */
    fun startUpdate(appUpdateInfo: AppUpdateInfo, allowImmediate: Boolean, callback: DialogStateListener) {
        LogUtil.d(TAG, "startUpdateImmediate  appUpdateInfo:$appUpdateInfo")
        val intentSenderForResultStarter = IntentSenderStarter(callback)
        // 更新类型：1 直接强制更新，0 灵活更新
        val type = if (allowImmediate) {
            1
        } else {
            0
        }
        if (allowImmediate) {
            // 直接强制更新，请求码 1
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, type, intentSenderForResultStarter, 1)
        } else {
            // 灵活更新，请求码 2，并监听安装状态
            appUpdateManager.startUpdateFlowForResult(appUpdateInfo, type, intentSenderForResultStarter, 2)
            // Only the flexible flow downloads in the background, so only it needs install-state
            // updates to trigger the restart prompt.
            appUpdateManager.registerListener(installStateListener)
        }
        clickReportManager.reportUpdateStart(allowImmediate, KaraokeProvider.getKaraokeConfig().versionName)
    }

    /**
     * Returns at once; the callback is driven later by the task listeners.
     */
    fun checkUpdate(allowImmediate: Boolean, callback: DialogStateListener) {
        LogUtil.d(TAG, "checkUpdate")
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener {
                appUpdateInfo: AppUpdateInfo -> onAppUpdateInfoSuccess(callback, allowImmediate, appUpdateInfo)
        }.addOnFailureListener { e: Exception ->
            onAppUpdateInfoFailure(callback, e)
        }.addOnCompleteListener {
            onAppUpdateInfoComplete(it)
        }
    }

    /**
     * Without a top activity nothing is shown and the callback is not called. The Snackbar is
     * indefinite, so it stays until the user acts on it or it is dismissed, and
     * SnackbarDismissCallback then closes the dialog with true.
     */
    fun showRestartPrompt(callback: DialogStateListener? = null) {
        LogUtil.d(TAG, "readyForUpdate")
        val currentActivity = ActivityUtil.topActivity
        if (currentActivity == null) {
            LogUtil.e(TAG, "currentActivity null error")
            return
        }
        val snackbar = Snackbar.make(
            currentActivity.findViewById(android.R.id.content),
            Global.getResources().getText(R.string.gp_update_has_downloaded),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(Global.getResources().getText(R.string.app_restart)) { view: View -> onRestartClicked(view) }
        snackbar.addCallback(SnackbarDismissCallback(callback))
        snackbar.setActionTextColor(Global.getResources().getColor(R.color.red))
        snackbar.show()
        clickReportManager.reportRestartPromptShow(KaraokeProvider.getKaraokeConfig().versionName)
    }

    /**
     * completeUpdate asks Play Core to install the downloaded flexible update, which restarts the
     * app.
     */
    private fun onRestartClicked(view: View) {
        clickReportManager.reportRestartClick(KaraokeProvider.getKaraokeConfig().versionName)
        appUpdateManager.completeUpdate()
    }

    /**
     * Adapts Play Core's start request to the `starter` launcher: it launches from the current top
     * activity and passes the request code to the result callback.
     */
    class IntentSenderStarter(val callback: DialogStateListener) : IntentSenderResultStarter {
        override fun startIntentSenderForResult(
            sender: IntentSender?,
            requestCode: Int,
            intent: Intent?,
            flagMask: Int,
            flagValues: Int,
            extraFlags: Int,
            options: Bundle?
        ) {
            // With no sender nothing is launched and the callback receives no result.
            sender ?: return
            val topActivity = ActivityUtil.topActivity
            starter?.launch(
                topActivity,
                IntentSenderRequest.Builder(sender)
                    .setFillInIntent(intent)
                    .setFlags(flagValues, flagMask)
                    .build(),
                IntentSenderResultCallback(requestCode, this)
            )
        }

        class IntentSenderResultCallback(
            private val requestCode: Int,
            private val starter: IntentSenderStarter
        ) : ActivityResultListener {

            override fun onActivityResult(resultCode: Int, data: Intent?) {
                LogUtil.d(
                    TAG, "intentSenderForResultStarter onActivityResult requestCode:$requestCode " +
                            "resultCode:$resultCode"
                )
                val versionName = KaraokeProvider.getKaraokeConfig().versionName
                // 请求码 1 为直接强制更新
                val isImmediate = requestCode == 1
                val success = resultCode == Activity.RESULT_OK
                if (success) {
                    // Example: a flexible RESULT_OK sets updating to true and blocks new flows
                    // until status 11, 5 or 6 arrives; an immediate RESULT_OK sets it to false.
                    setUpdating(!isImmediate)
                    clickReportManager.reportUpdateSuccess(isImmediate, versionName)
                } else {
                    LogUtil.e("MY_APP", "Update flow failed! Result code: $resultCode")
                    clickReportManager.reportUpdateFailed(isImmediate, versionName)
                }
                val callback = starter.callback
                // The immediate and flexible flows report success through different listener
                // methods.
                if (isImmediate) {
                    // 强制更新
                    callback.onEnabledChanged(success)
                } else {
                    // 灵活更新
                    callback.onCancelableChanged(success)
                }
                // Closed with true whatever the result code was.
                starter.callback.onDialogClose(true)
            }
        }
    }

    class SnackbarDismissCallback(private val callback: DialogStateListener?) :
        BaseTransientBottomBar.BaseCallback<Snackbar>() {

        override fun onShown(transientBottomBar: Snackbar) {
            LogUtil.d(TAG, "snackbar onShown")
        }

        /**
         * The event is not checked, so the dialog closes whether the Snackbar was dismissed by its
         * action or in some other way.
         */
        override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
            LogUtil.d(TAG, "snackbar onDismissed")
            callback?.onDialogClose(true)
        }
    }
}
