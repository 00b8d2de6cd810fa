package app.privorix

import app.account.AccountFacade
import app.business.listener.BusinessNormalListener
import app.business.listener.PartyRequest
import com.tencent.component.utils.LogUtil
import java.lang.ref.WeakReference
import welvomex.CPPositionItem
import welvomex.CpBeginReq
import welvomex.CpBeginRsp
import welvomex.CpChooseReq
import welvomex.CpChooseRsp

/**
 * The social (CP) game's match requests to the friend KTV game service, beside its back-to-chat
 * command: the host starts a match round, and a player picks a partner (two seats).
 */
object PrivoRixRequests {
    private const val TAG = "PrivoRixRequests"

    /** Starts a match round in the room [roomId] of show [showId]. */
    fun startMatch(
        tag: String,
        showId: String,
        roomType: Int,
        gameId: String,
        roomId: String,
        listener: BusinessNormalListener<CpBeginRsp, CpBeginReq>
    ) {
        LogUtil.i(tag, "startMatch showId=$showId gameId=$gameId")
        val req = CpBeginReq(showId, roomType, gameId, roomId)
        PartyRequest("friend_ktv_game.cp_begin", AccountFacade.getAccountName(), req, WeakReference(listener)).send()
    }

    /** Sends a player's choice in round [playId]: their own seat and the chosen partner's seat. */
    fun startMatch(
        showId: String,
        roomType: Int,
        playId: String,
        gameId: String,
        leftSide: CPPositionItem?,
        rightSide: CPPositionItem?,
        roomId: String,
        listener: BusinessNormalListener<CpChooseRsp, CpChooseReq>
    ) {
        LogUtil.i(TAG, "choose playId=$playId gameId=$gameId")
        val req = CpChooseReq(showId, roomType.toLong(), playId)
        req.gameId = gameId
        req.leftSide = leftSide
        req.rightSide = rightSide
        req.roomId = roomId
        PartyRequest("friend_ktv_game.cp_choose", AccountFacade.getAccountName(), req, WeakReference(listener)).send()
    }
}
