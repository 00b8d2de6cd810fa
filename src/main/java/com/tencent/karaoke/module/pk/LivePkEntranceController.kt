/*
 * Extends the room PK entrance controller to fetch PK invitations when the entrance view is
 * initialised and pass the red count and activity red-dot flag from the response to the inherited
 * handleShowInviteCountAndRed. onDatingPkRedPointMessage is a separate push path that forwards any
 * non-null message to the inherited onRecRedPointMessage. The request only gets a WeakReference to
 * the callback, so the callback field is what keeps it reachable while the controller is alive.
 */
package com.tencent.karaoke.module.pk

import android.content.Context
import app.business.listener.BusinessNormalListener
import app.mivaria.MivaRiaMessage
import app.live.guide.ViewVisibilityListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.live.business.LiveConnRequests
import com.ralroza.common.party.entrance.RoomPkEntranceController
import java.lang.ref.WeakReference
import pelbebex.GetPkBeInvitedListReq
import pelbebex.GetPkBeInvitedListRsp

class LivePkEntranceController<Message : Any>(listener: ViewVisibilityListener) : RoomPkEntranceController<Message>(listener) {
    companion object {
        private const val TAG = "LivePkEntranceController"
    }

    /**
     * Runs the base setup first, then asks for the invited list so the entrance can show its red
     * point.
     */
    override fun initEntranceView(context: Context, type: Int) {
        super.initEntranceView(context, type)

        GetPkBeInvitedListReq().let {
            // The request asks for a list size of 100.
            it.uSize = 100
            LiveConnRequests.getPkBeInvitedList(it, WeakReference(redPointCallback))
        }
    }

    fun onDatingPkRedPointMessage(message: MivaRiaMessage?) {
        // A null message is ignored, and any non-null message triggers the red-point handling
        // whatever it contains.
        message?.let {
            LogUtil.i(TAG, " onRecDatingPkRedPointMessage")
            onRecRedPointMessage()
        }
    }

    private val redPointCallback: BusinessNormalListener<GetPkBeInvitedListRsp, GetPkBeInvitedListReq> =
        object : BusinessNormalListener<GetPkBeInvitedListRsp, GetPkBeInvitedListReq>() {
            override fun onSuccess(rsp: GetPkBeInvitedListRsp, req: GetPkBeInvitedListReq, ctx: String?) {

                LogUtil.d(
                    "BusinessNormalListener",
                    "getPkRedPointCallback onSuccess vecPkList:" + rsp.vecPKList?.size + " uResNum:" + rsp.uRedNum +
                            "  uActReddot: " + rsp.uActReddot + " "
                )

                // Both counters are narrowed with toInt before being passed to the base handler.
                handleShowInviteCountAndRed(rsp.uRedNum.toInt(), rsp.uActReddot.toInt())

            }

            override fun onError(errCode: Int, errMsg: String?) {
                // Failures are only logged, so the red point stays as it was.
                super.onError(errCode, errMsg)
                LogUtil.i("BusinessNormalListener", "getPkRedPointCallback onError errCode:$errCode errMsg:$errMsg")
            }
        }
}
