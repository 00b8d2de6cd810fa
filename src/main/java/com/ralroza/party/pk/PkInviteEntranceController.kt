/*
 * Keeps a PK entrance image and the entranceActive flag in step, so the image and the flag always
 * change together. Two paths drive them: state messages through onHandleMessage and playing info
 * through updateEntranceFromPlayingInfo, and whichever runs last wins. Setting up the view also
 * requests the invited list, and its callback passes the red and activity counts to
 * handleShowInviteCountAndRed. Red-point messages with content go on to onRecRedPointMessage.
 */
package com.ralroza.party.pk

import android.content.Context
import app.business.listener.BusinessNormalListener
import com.tencent.component.utils.LogUtil
import com.ralroza.common.party.entrance.RoomPkEntranceController
import com.belrinor.singpal.R
import app.privorix.QuariDorBusiness
import app.live.guide.ViewVisibilityListener
import java.lang.ref.WeakReference
import app.message.StateMessage
import roommessage.PkMessageBody
import zenriza.FriendKtvPKBeInvitedListReq
import zenriza.FriendKtvPKBeInvitedListRsp
import zenriza.PlayingMethodInfo

class PkInviteEntranceController(listener: ViewVisibilityListener) :
    RoomPkEntranceController<StateMessage<PkMessageBody>>(listener) {

    /**
     * Starts false, so the entrance counts as inactive until a message or playing info arrives. It
     * is updated even when entranceView is null.
     */
    private var entranceActive = false

    companion object {
        private const val TAG = "DatingPkEntranceController"
    }

    fun isEntranceActive(): Boolean {
        return entranceActive
    }

    override fun onHandleMessage(message: StateMessage<PkMessageBody>) {
        // Only state 3 highlights the PK entrance
        if (message?.state == 3) {
            entranceView?.setStateImg(R.drawable.icon_party_vs, needShowPking = true)
            entranceActive = true
            return
        }
        // Any other state, including a null state, shows the plain image and clears the flag.
        entranceView?.setStateImg(R.drawable.icon_party_vs)
        entranceActive = false
    }

    fun updateEntranceFromPlayingInfo(info: PlayingMethodInfo?) {
        // Null info leaves the image and the flag as they were, unlike a status that does not
        // match, which clears them.
        if (info != null) {
            // Bit 4 of the playing status mask marks a friend KTV PK
            if (info.uPlayingStatusMask and 4L > 0) {
                // Missing PK info returns without changing anything.
                val pkStatus = info.stFriendKtvPkInfo ?: return
                if (pkStatus.emStatus == 2) {
                    entranceActive = true
                    entranceView?.setStateImg(R.drawable.icon_party_vs, needShowPking = true)
                } else {
                    entranceActive = false
                    entranceView?.setStateImg(R.drawable.icon_party_vs)
                }
            } else {
                entranceActive = false
                entranceView?.setStateImg(R.drawable.icon_party_vs)
            }
        }
    }

    fun handleDatingPkRedPoint(body: PkMessageBody?) {
        // A null body or null content is ignored.
        if (body?.content() != null) {
            LogUtil.i(TAG, " onRecDatingPkRedPointMessage")
            onRecRedPointMessage()
        }
    }

    override fun initEntranceView(context: Context, entranceType: Int) {
        super.initEntranceView(context, entranceType)
        val req = FriendKtvPKBeInvitedListReq()
        req.uSize = 100L
        // Only a weak reference goes to the request, so the invitedListCallback field is what
        // keeps the listener alive until the reply comes.
        QuariDorBusiness.getPkBeInvitedList(
            req,
            WeakReference<BusinessNormalListener<FriendKtvPKBeInvitedListRsp, FriendKtvPKBeInvitedListReq>>(invitedListCallback)
        )
    }

    private val invitedListCallback = InvitedListCallback()

    inner class InvitedListCallback : BusinessNormalListener<FriendKtvPKBeInvitedListRsp, FriendKtvPKBeInvitedListReq>() {
        override fun onSuccess(rsp: FriendKtvPKBeInvitedListRsp, req: FriendKtvPKBeInvitedListReq, text: String?) {
            LogUtil.i("BusinessNormalListener", " getInvitedListCallback onSuccess vecPkList:${rsp.vecPKList?.size} uResNum:${rsp.uRedNum}  uActRed\uff1a${rsp.uActReddot}")
            // Both counts are narrowed from Long with toInt before they are passed on.
            handleShowInviteCountAndRed(rsp.uRedNum.toInt(), rsp.uActReddot.toInt())
        }

        // A failure only logs after base handling, and the counts shown stay unchanged.
        override fun onError(errCode: Int, errMsg: String?) {
            super.onError(errCode, errMsg)
            LogUtil.d("BusinessNormalListener", "getInvitedListCallback onError errCode:$errCode errMsg:$errMsg")
        }
    }
}
