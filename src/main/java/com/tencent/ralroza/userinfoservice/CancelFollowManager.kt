/*
 * Runs an unfollow flow for one target user. startCancelFollow marks a run as active and stores
 * the caller's weak listener and the target uid. requestLiveFans then asks the server for fan-club
 * info about that target on the main dispatcher. If the reply says the user is a fan, a quit page
 * URL is opened and the outcome later arrives through notifyEvvivoCancelResult. Otherwise a
 * confirmation dialog is shown and UserInfoBusiness reports back through mCancelFollowListener.
 * The running flag blocks a second start until a path clears it, and listenerRef and followUid are
 * shared state read by those later callbacks.
 */
package com.tencent.ralroza.userinfoservice

import android.content.Intent
import android.view.Window
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.network.sender.RequestKt
import com.tencent.ralroza.lib_common_ui.widget.dialog.common.KaraCommonDialog
import com.lordaren.base.util.ActivityUtil
import com.cynora.interface_.live_fan_club.LiveFanClubOuterClass.FanClubInfoReq
import com.cynora.interface_.live_fan_club.LiveFanClubOuterClass.FanClubInfoRsp
import com.belrinor.singpal.R
import netconfig.CommandNameConverter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.social.CancelFollowListener
import app.social.UserInfoBusiness
import java.lang.ref.WeakReference
import kotlin.coroutines.CoroutineContext

class CancelFollowManager :
    CoroutineScope {
    /**
     * Held weakly so an in-flight flow does not keep the caller alive; if the listener has been
     * collected, results are simply dropped.
     */
    private var listenerRef: WeakReference<CancelFollowListener>? = null

    /**
     * Volatile so writes from the coroutine, the dialog handlers and the listener callbacks are
     * seen by the next startCancelFollow check.
     */
    @Volatile
    private var running = false
    /**
     * Kept after start so notifyEvvivoCancelResult can report and broadcast the uid chosen in
     * startCancelFollow.
     */
    private var followUid: Long = 0
    private val scope = CoroutineScope(Dispatchers.Main)

    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * Passed to UserInfoBusiness instead of the caller's listener so the manager can clear running
     * and drop listenerRef before forwarding the result.
     */
    private val mCancelFollowListener: CancelFollowListener = object : CancelFollowListener {
        override fun sendErrorMessage(errMsg: String?) {
            LogUtil.i("CancelFollowManager", "mCancelFollowListener sendErrorMessage errMsg: $errMsg")
            running = false
            listenerRef?.get()?.sendErrorMessage(errMsg)
            listenerRef = null
        }

        override fun setCancelFollowResult(targetUid: Long, isSucceed: Boolean) {
            LogUtil.i("CancelFollowManager", "setCancelFollowResult tagetUid: $targetUid isSucceed: $isSucceed")
            running = false
            listenerRef?.get()?.setCancelFollowResult(targetUid, isSucceed)
            listenerRef = null
        }
    }

    fun startCancelFollow(
        listenerRef: WeakReference<CancelFollowListener>?,
        uid: Long,
        followUid: Long,
        timeRmark: Long
    ) {
        LogUtil.i("CancelFollowManager", "cancelFollow uid: $uid  followUid: $followUid")
        // A second call while a flow is active is rejected on the new caller's listener, leaving
        // the active flow's stored listener untouched.
        if (running) {
            listenerRef?.get()?.sendErrorMessage("cancelFollow isRunning !!")
            return
        }
        running = true
        this.listenerRef = listenerRef as WeakReference<CancelFollowListener>?
        this.followUid = followUid
        requestLiveFans(uid, followUid, timeRmark)
    }

    /**
     * Completes the fan-club branch: status 0 counts as success, reports followUid as unfollowed
     * and broadcasts the removal; any other value reports an error.
     */
    fun notifyEvvivoCancelResult(status: Int) {
        LogUtil.i("CancelFollowManager", "notifyEvvivoCancelResult status: $status")
        if (status == 0) {
            listenerRef?.get()?.setCancelFollowResult(followUid, true)
            // The local broadcast carries the uid under "Follow_action_uid" so in-process
            // receivers registered for this action learn which uid was removed.
            val intent = Intent("Follow_action_remove_follow")
            intent.putExtra("Follow_action_uid", followUid)
            KaraokeProvider.getLocalBroadcastManager().sendBroadcast(intent)
        } else {
            listenerRef?.get()?.sendErrorMessage("evvivo notify failed")
        }
        listenerRef = null
    }

    private fun requestLiveFans(uid: Long, followUid: Long, timeRmark: Long) =
        launch(Dispatchers.Main) {
            // The target is sent as the anchor uid; the reply's baseInfo.isFan decides which
            // branch follows.
            val req = FanClubInfoReq.newBuilder().setMask(1).setAnchorUid(followUid).build()
            val request = RequestKt(
                CommandNameConverter.toInterfaceName("LiveFanClub.FanClubInfo"),
                req
            )
            val rspBytes = request.sendDataAndGetPbbytes()
            // A null reply, a parse failure or a missing baseInfo each end the run with an error
            // on the listener and running cleared.
            if (rspBytes == null) {
                LogUtil.i("CancelFollowManager", "requestLiveFans rspBytes == null !!")
                listenerRef?.get()?.sendErrorMessage("request is error")
                running = false
                return@launch
            }
            var rsp: FanClubInfoRsp? = null
            try {
                rsp = FanClubInfoRsp.parseFrom(rspBytes)
            } catch (ex: Exception) {
                LogUtil.i("CancelFollowManager", "requestLiveFans parseFrom ex: $ex")
            }
            // This is also true when parsing threw, since rsp then stays null.
            if (rsp?.baseInfo == null) {
                LogUtil.i(
                    "CancelFollowManager", "requestLiveFans rsp == null " + rsp?.baseInfo
                        ?.isFan
                        .toString() + " " + rsp?.baseInfo?.fanClubName + "!!"
                )
                listenerRef?.get()?.sendErrorMessage("requestLiveFans rsp == null")
                running = false
                return@launch
            }
            LogUtil.i(
                "CancelFollowManager", "requestLiveFans isFan: " + rsp.baseInfo.isFan +
                    "  clubName: " + rsp.baseInfo.fanClubName
            )
            // 已是粉丝团成员时打开退团页面，否则弹出取消关注确认框
            if (rsp.baseInfo.isFan == 1) {
                // The placeholder %anchorUid is replaced with the target uid, so followUid 42
                // yields anchorUid=42 at the end of the query.
                val url = "https://www.music-app.example/fan-quit?evvivo=fan-club&isPopLayer=true&_wv=4353&r=/fan-quit&type=2&anchorUid=%anchorUid"
                    .replace("%anchorUid", followUid.toString())
                DownloadNote.getInstance().openUrl(url)
                // running is cleared here while listenerRef stays set, so notifyEvvivoCancelResult
                // can still reach the caller.
                running = false
                return@launch
            } else {
                showCancelFollowDialog(uid, followUid, timeRmark)
            }
        }

    private fun showCancelFollowDialog(uid: Long, followUid: Long, timeRmark: Long) {
        // The dialog needs a live activity; a missing, finishing or destroyed one ends the run
        // with an error.
        val activity = ActivityUtil.getTopActivity()
        LogUtil.e("CancelFollowManager", "showCancelFollowDialog")
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            LogUtil.e("CancelFollowManager", "showCancelFollowDialog -> return [activity is null].")
            listenerRef?.get()?.sendErrorMessage("showCancelFollowDialog activity is null")
            running = false
            return
        }
        val builder = KaraCommonDialog.Builder(activity)
        builder.setMessage(R.string.user_cancel_follow_tip)
        // Confirming delegates the unfollow; running stays set until mCancelFollowListener
        // receives the result.
        builder.setPositiveButton(R.string.user_cancel_follow_confirm) { dialog, _ ->
            UserInfoBusiness.getInstance().cancelFollowUser(
                WeakReference(mCancelFollowListener), uid, followUid, timeRmark
            )
        }
        // Cancelling ends the run without notifying the listener.
        builder.setNegativeButton(R.string.cancel) { dialog, _ ->
            dialog.cancel()
            running = false
        }
        val dialog = builder.create()
        // This must come before show(), because window features cannot be requested once the
        // content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.show()
    }
}
