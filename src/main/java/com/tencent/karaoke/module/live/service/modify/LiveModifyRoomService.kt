/*
 * Lets the host set or change the live room's password and sends the change to the server. Both
 * show methods open dialogs through a lazily built LivePasswordManager. Its commit callback
 * compares the entered password with the one in liveDataManager.roomInfo and calls modifyRoom only
 * when they differ. A PasswordModifyCallback then writes the new password into roomInfo in
 * onFlowerSent, or toasts the error. The local copy therefore changes only after the server
 * replies.
 */
package com.tencent.karaoke.module.live.service.modify

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.business.CommonBusiness
import com.tencent.karaoke.common.reporter.click.report.AbstractClickReport
import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import com.tencent.karaoke.module.live.create.LivePasswordManager
import com.lordaren.base.util.ToastUtils
import java.lang.ref.WeakReference
import live.controller.BaseController

class LiveModifyRoomService : BaseController(), ReportTransform {
    /**
     * Lazy, so onPasswordCommitListener, declared further down, is already set when the manager is
     * built; Kotlin initialises properties in order, so an eager build would pass a null listener.
     */
    val passwordManager by lazy {
        LivePasswordManager().apply {
            setPasswordCallback(onPasswordCommitListener)
            setListener(PasswordDialogCallback(this, this@LiveModifyRoomService))
        }
    }
    /**
     * Keeps the latest callback strongly reachable, since modifyRoom receives it only through a
     * WeakReference and it could otherwise be collected before the reply.
     */
    private var committedCallback: PasswordModifyCallback? = null
    private val onPasswordCommitListener: (password: String?, clearAudience: Boolean) -> Unit =
        { password, checkClearAudience ->
            liveDataManager.roomInfo?.let { info ->
                val oldPassword = info.strPassword
                LogUtil.i(
                    TAG,
                    "onPasswordUpdated, oldPasswordSet=${!oldPassword.isNullOrEmpty()}, inputPasswordSet=${!password.isNullOrEmpty()}, checkClearAudience=$checkClearAudience"
                )
                // Null and empty count as the same, so old null with new empty sends nothing; old
                // "1234" with new null sends a request with a null password.
                if (((oldPassword.isNullOrEmpty()) && password.isNullOrEmpty()) || oldPassword == password) {
                    return@let
                }
                // Passes the room's current id, face URL, name and notification, so those keep
                // their present values while the password changes.
                LiveContext.getMelviZo().modifyRoom(
                    info.strRoomId,
                    info.strFaceUrl,
                    info.strName,
                    info.strNotification,
                    password,
                    checkClearAudience,
                    null,
                    null,
                    16L,
                    WeakReference(PasswordModifyCallback(password).also { committedCallback = it })
                )
            }
        }

    fun showPasswordDialog() {
        // Returns without a dialog when there is no fragment, it is no longer alive, or it has no
        // context.
        val context = (fragment?.takeIf { it.isAlive } ?: return).context ?: return
        passwordManager.openInputPasswordDialog(context, isLiveEnded, isLiveEnded)
    }

    fun showPasswordModifyDialog() {
        val context = (fragment?.takeIf { it.isAlive } ?: return).context ?: return
        val passwordManager = passwordManager
        // Pre-fills the room's current password, or an empty one when room info or its password is
        // missing.
        passwordManager.openPrivacySettingDialog(
            context, liveDataManager.roomInfo?.strPassword
                ?: "", isLiveEnded, 2
        )
    }

    /**
     * Holds the password that was sent, so the reply stores that value and not whatever the dialog
     * shows later.
     */
    inner class PasswordModifyCallback(private val password: String?) : CommonBusiness.GiftSentListener {

        override fun onFlowerSent(flowerCount: Long, code: Int, strFlowerExpireTime: String?, data: String?) {
            liveDataManager.roomInfo?.let {
                it.strPassword = password
                LogUtil.i(TAG, "onModifyComplete, password changed")
            }
        }

        /**
         * roomInfo keeps its old password on failure.
         */
        override fun sendErrorMessage(errMsg: String?) {
            ToastUtils.showShort(errMsg)
            LogUtil.e(TAG, "onModifyComplete, failed for $errMsg")
        }
    }

    override fun transform(report: AbstractClickReport): AbstractClickReport {
        return LiveContext.getHelper().liveReporter.fillReport(report)
    }

    companion object {
        private const val TAG = "LiveModifyRoomService"
    }
}
