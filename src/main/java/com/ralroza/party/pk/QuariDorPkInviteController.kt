/*
 * Sends a friend PK invite for the current room and reports the outcome back to the caller.
 * inviteRoomPk stores the event and a weak reference to the caller's callback and refuses to
 * invite the current user. Otherwise it sends a FriendKtvPKInviteReq through QuariDorBusiness with
 * inviteCallback as the listener. On success, the stored event is filled with the response's PK
 * id, begin time and duration before the callback hears the result; on error, a toast or a result
 * code is chosen on the main thread. The stored event also backs obtainPkId, and two further
 * methods supply invite page URLs.
 */
package com.ralroza.party.pk

import app.account.AccountFacade
import app.privorix.QuariDorBusiness
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.event.RoomPkInviteEvent
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.lordaren.base.util.ToastUtils
import com.ralroza.common.party.invite.RoomPKInviteController
import com.belrinor.singpal.R
import app.business.listener.BusinessNormalListener
import org.json.JSONException
import pkinvite.RoomPkInviteEntrance
import zenriza.FriendKtvPKInviteReq
import zenriza.FriendKtvPKInviteRsp
import room.pk.PkInviteEvvivoConfig
import service.ServiceLocator2
import app.ralroza.webservice.WebBridge
import java.lang.ref.WeakReference

class QuariDorPkInviteController: RoomPKInviteController() {

    /**
     * Holds only the most recent event given to inviteRoomPk, and responses write into whichever
     * event is stored when they arrive.
     */
    private var inviteEvent: RoomPkInviteEvent? = null
    /**
     * Weak, so the controller does not keep the caller alive. Once the callback is collected, both
     * success results and the error toasts are dropped, because both run inside the callback's let
     * block.
     */
    private var callbackRef: WeakReference<RoomPkInviteEntrance.InviteCallback>? = null

    /**
     * start invite process
     */
    override fun inviteRoomPk(
        roomPkInviteEvent: RoomPkInviteEvent,
        callback: RoomPkInviteEntrance.InviteCallback?
    ) {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[32].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(roomPkInviteEvent, callback), this, 12262).isSupported) {
            return
        }

        LogUtil.d(TAG, "inviteRoomPk roomPkInviteEvent:$roomPkInviteEvent")
        this.inviteEvent = roomPkInviteEvent
        callbackRef = WeakReference(callback)

        // Compares the invitee with the logged-in account. Inviting oneself only logs and shows a
        // short toast, and no request is sent.
        if (roomPkInviteEvent.beInvitedUid != AccountFacade.instance.getCurrentUid()) {
            val inviteReq = FriendKtvPKInviteReq().apply {
                uInviteeUid = roomPkInviteEvent.beInvitedUid
                uSource = roomPkInviteEvent.source.toLong()
            }
            // inviteCallback is a field of this controller, so this weak reference stays valid for
            // as long as the controller itself is reachable.
            QuariDorBusiness.invitePk(inviteReq, WeakReference(inviteCallback))
        } else {
            LogUtil.e(TAG, "不能邀请自己!")
            ToastUtils.showShort("不能邀请自己!")
        }
        (ServiceLocator2.getService(WebBridge::class) as WebBridge).setRetryCount(roomPkInviteEvent.instanceId)
    }

    /**
     * Null before any inviteRoomPk call. After a successful response it returns the strPKId copied
     * from that response into the stored event.
     */
    override fun obtainPkId(): String? {
        return inviteEvent?.strPKId
    }

    private val inviteCallback = object : BusinessNormalListener<FriendKtvPKInviteRsp, FriendKtvPKInviteReq>() {
        override fun onSuccess(response: FriendKtvPKInviteRsp, request: FriendKtvPKInviteReq, msg: String?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[32].toInt() shr 3 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(response, request, msg), this, 12260).isSupported) return

            LogUtil.d("BusinessNormalListener", "inviteRoomPKCallback onSuccess strPKId:${response.strPKId} uDuration:${response.uDuration} uBeginTime:${response.uBeginTime}")

            // The stored event is updated only while the callback is still alive, and success is
            // always reported with result code 1.
            callbackRef ?. get() ?. let {
                inviteEvent?.uBeginTime = response.uBeginTime
                inviteEvent?.uDuration = response.uDuration
                inviteEvent?.strPKId = response.strPKId
                it.onInviteResult(inviteEvent, 1, msg)
            }
        }

        override fun onError(errCode: Int, errMsg: String?) {
            val switches6 = SwordSwitches.switches6
            if (switches6 != null && (switches6[34].toInt() shr 5 and 1) > 0
                && SwordProxy.proxyMoreArgs(arrayOf<Any?>(errCode, errMsg), this, 12278).isSupported) return
            LogUtil.d("BusinessNormalListener", "inviteRoomPKCallback onError errCode:$errCode errMsg:$errMsg")
            // The error branch moves to the main thread before showing toasts or calling the
            // callback, and a second switch check inside the block can still take over there.
            ToastUtils.runOnMainThread {
                val mainSwitches = SwordSwitches.switches6
                if (mainSwitches != null && (mainSwitches[35].toInt() shr 0 and 1) > 0
                    && SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(this@QuariDorPkInviteController, errCode, errMsg, this), null, 12281
                    ).isSupported) return@runOnMainThread
                callbackRef ?. get() ?. let {
                    // Two codes only show a string-resource toast and never reach the callback.
                    // Two others report result 5 or 6 with the server message. Every other code
                    // goes to the base listener's onError with the code prefixed to the message;
                    // for example, code -1 with "busy" becomes "-1:busy".
                    when (errCode) {
                        -24805 -> {
                            ToastUtils.showShortRes(R.string.room_pk_invite_error_refuse)
                        }
                        -24806 -> {
                            ToastUtils.showShortRes(R.string.room_pk_invite_error_rejected_recent)
                        }
                        -24807 -> {
                            it.onInviteResult(inviteEvent, 5, errMsg)
                        }
                        -24804 -> {
                            it.onInviteResult(inviteEvent, 6, errMsg)
                        }
                        else -> {
                            super.onError(errCode, "$errCode:$errMsg")
                        }
                    }
                }
            }
        }
    }

    @Throws(JSONException::class)
    override fun obtainPkNewInviteURL(): String? {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[31].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 12254)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        QuariDorEventDispatcher.getInstance()?.dataManager?.getRoomId()?.let {
            // Unlike the factory's URL, the mode here is always "RECOMMENDED". A missing room id
            // logs and returns null.
            return PkInviteEvvivoConfig.buildPkInviteUrl("ktv", it, "RECOMMENDED")
        }
        LogUtil.i(TAG, "Dating getRoomPkEntrancePageURL roomId is empty!!")
        return null
    }

    override fun obtainRoomInviteURL(): String? {
        val switches6 = SwordSwitches.switches6
        if (switches6 != null && (switches6[30].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 12248)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        // The type placeholder is always filled with 1, so the returned string never varies.
        return String.format("http://party.example/singroom_pk?evvivo=singroom_pk&isPoplayer=true&_wv=4096&type=%d", 1)
    }

    companion object {
        private const val TAG = "QuariDorPk-InviteController"
    }
}
