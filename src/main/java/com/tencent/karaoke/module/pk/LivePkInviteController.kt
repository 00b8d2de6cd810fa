/*
 * Sends PK invitations from a live room and relays the server's reply to the caller's
 * InviteCallback. inviteRoomPk throttles repeated invites, stores the event and a weak reference
 * to the callback, then sends a PkInviteReq with InviteResponseListener as the response handler.
 * On success the handler copies the reply's timing, connection and PK id into the stored event
 * before reporting. On error it maps known codes to results or toasts on the main thread. The
 * event and the callback are single fields, so a newer invite replaces what an earlier pending
 * reply will report to. Each override can be answered by SwordProxy when its switch bit is set.
 */
package com.tencent.karaoke.module.pk

import app.account.AccountFacade
import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.LiveContext
import com.tencent.karaoke.common.event.RoomPkInviteEvent
import com.tencent.karaoke.module.live.business.LiveConnRequests
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.party.invite.RoomPKInviteController
import com.belrinor.singpal.R
import pkinvite.RoomPkInviteEntrance.InviteCallback as InviteListener
import java.lang.ref.WeakReference
import org.json.JSONException
import pelbebex.PkInviteReq
import pelbebex.PkInviteRsp
import service.ServiceLocator2
import app.ralroza.webservice.WebBridge

class LivePkInviteController : RoomPKInviteController() {

    /**
     * Time of the last accepted invite in ms. Starting at 0 lets the first invite pass the
     * interval check.
     */
    private var lastInviteTime: Long = 0
    /**
     * Held weakly. If the caller is gone by the time a reply arrives, the reply is only logged.
     */
    private var inviteListener: WeakReference<InviteListener>? = null
    /**
     * The last invite sent. The response handler writes into it, and obtainPkId reads from it.
     */
    private var inviteEvent: RoomPkInviteEvent? = null
    /**
     * One handler is reused for every request. It is passed weakly to sendPkInvite, but this field
     * keeps it alive.
     */
    private val mInviteListener = InviteResponseListener()

    override fun inviteRoomPk(roomPkInviteEvent: RoomPkInviteEvent, listener: InviteListener?) {
        if (SwordSwitches.switches7 != null &&
            SwordSwitches.switches7[257].toInt() shr 2 and 0x1 > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomPkInviteEvent, listener), this, 16459).isSupported
        ) {
            return
        }
        val now = System.currentTimeMillis()
        // Example: if the last accepted invite was at 10000 ms and now is 12500 ms, the gap is
        // 2500, below 3000, so a repeat invite is dropped. An invite without inviteAgain is never
        // throttled.
        val duration = now - lastInviteTime
        // Repeated invites within the minimum interval are ignored
        if (roomPkInviteEvent.inviteAgain && duration < MIN_INVITE_INTERVAL) {
            LogUtil.d(TAG, "inviteRoomPk roomPkInviteEvent:${roomPkInviteEvent.inviteAgain} duration:$duration")
            return
        }
        LogUtil.d(TAG, "inviteRoomPk roomPkInviteEvent:$roomPkInviteEvent")

        // The state is recorded before the self-invite check. So an invite to oneself still resets
        // the interval and replaces the stored event and callback.
        lastInviteTime = now
        inviteEvent = roomPkInviteEvent
        inviteListener = WeakReference<InviteListener>(listener)

        // Inviting one's own uid only logs and shows a toast: no request is sent and the callback
        // is never called.
        if (roomPkInviteEvent.beInvitedUid != AccountFacade.getCurrentUid()) {
            val req = PkInviteReq()
            req.uInviteeUid = roomPkInviteEvent.beInvitedUid
            req.uSource = roomPkInviteEvent.source.toLong()
            LiveConnRequests.sendPkInvite(req, WeakReference(mInviteListener))
        } else {
            LogUtil.e(TAG, "不能邀请自己!")
            ToastUtils.showShort("不能邀请自己!")
        }

        // Runs in both branches, after the request is sent or the self-invite is rejected.
        val webBridge = ServiceLocator2.getService(WebBridge::class)
        webBridge.setRetryCount(roomPkInviteEvent.instanceId)
    }

    override fun obtainPkId(): String? {
        // Null until an invite is made. It holds the event's own value until onSuccess overwrites
        // it with rsp.strPKId.
        return inviteEvent?.strPKId
    }

    @Throws(JSONException::class)
    override fun obtainPkNewInviteURL(): String? {
        if (SwordSwitches.switches7 != null &&
            SwordSwitches.switches7[256].toInt() shr 2 and 0x1 > 0
        ) {
            val proxyResult =
                SwordProxy.proxyOneArg(null, this, 16451)
            if (proxyResult.isSupported) {
                return proxyResult.result as String?
            }
        }
        val roomInfo = LiveContext.getLiveController().roomInfo
        if (roomInfo != null && roomInfo.strRoomId != null) {
            // Unlike in the provider, the entrance here is always "RECOMMENDED".
            return PkUrlBuilder.getPkInviteUrl(roomInfo.strRoomId, "RECOMMENDED")
        }
        LogUtil.i(TAG, "Live getRoomPkEntrancePageURL roomId is empty!!")
        return null
    }

    override fun obtainRoomInviteURL(): String? {
        // A fixed URL, independent of the current room.
        return "http://app.example/liveroompk?evvivo=liveroompk&isPopLayer=1&_wv=4353"
    }

    private inner class InviteResponseListener :
        BusinessNormalListener<PkInviteRsp, PkInviteReq>() {

        override fun onSuccess(rsp: PkInviteRsp, req: PkInviteReq, msg: String?) {
            if (SwordSwitches.switches7 != null &&
                SwordSwitches.switches7[257].toInt() shr 6 and 0x1 > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(rsp, req, msg), this, 16463).isSupported
            ) {
                return
            }
            val outer = this@LivePkInviteController
            LogUtil.d(
                "BusinessNormalListener",
                "inviteRoomPKCallback onSuccess strPKId:${rsp.strPKId} uDuration:${rsp.uDuration} uBeginTime:${rsp.uBeginTime}"
            )
            // The fields are copied only while the callback is still alive. Result code 1 reports
            // success with the updated event.
            outer.inviteListener?.get()?.let { listener ->
                outer.inviteEvent?.uBeginTime = rsp.uBeginTime
                outer.inviteEvent?.uDuration = rsp.uDuration
                outer.inviteEvent?.strConnId = rsp.strConnId
                outer.inviteEvent?.strPKId = rsp.strPKId

                listener.onInviteResult(outer.inviteEvent, 1, msg)
            }
        }

        override fun onError(errCode: Int, errMsg: String?) {
            if (SwordSwitches.switches7 != null &&
                SwordSwitches.switches7[259].toInt() shr 3 and 0x1 > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 16476).isSupported
            ) {
                return
            }
            val outer = this@LivePkInviteController
            LogUtil.d("BusinessNormalListener", "inviteRoomPKCallback onError errCode:$errCode errMsg:$errMsg")
            // The error mapping, its toasts and the callback all run on the main thread.
            ToastUtils.runOnMainThread {
                // This nested check passes the outer objects explicitly with a null receiver.
                // Returning here only leaves the lambda.
                if (SwordSwitches.switches7 != null &&
                    SwordSwitches.switches7[259].toInt() shr 7 and 0x1 > 0 &&
                    SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(outer, errCode, errMsg, this@InviteResponseListener),
                        null,
                        16480
                    ).isSupported
                ) {
                    return@runOnMainThread
                }
                // All of the mapping below is skipped once the callback has been collected,
                // including the -24411 toast. -24410 and -24412 report result codes 6 and 5, and
                // any unlisted code goes to the base listener's onError.
                outer.inviteListener?.get()?.let { listener ->
                    when (errCode) {
                        -24410 -> listener.onInviteResult(outer.inviteEvent, 6, errMsg)
                        -24412 -> listener.onInviteResult(outer.inviteEvent, 5, errMsg)
                        -24411 -> {
                            // A null or empty server message falls back to the bundled refusal
                            // string.
                            if (errMsg.isNullOrEmpty()) {
                                ToastUtils.showShortRes(R.string.room_pk_invite_error_refuse)
                            } else {
                                ToastUtils.showShort(errMsg)
                            }
                        }
                        else -> super.onError(errCode, errMsg)
                    }
                }
            }
        }
    }

    companion object {
        private const val TAG = "LiveRoomPk-InviteController"
        /**
         * Minimum gap in ms between repeated (inviteAgain) invites, checked in inviteRoomPk.
         */
        private const val MIN_INVITE_INTERVAL = 3000L
    }
}
