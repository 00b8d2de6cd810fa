package duetinvite

import base.ErrorListener
import com.cynora.interface_.song_station.DuetInviteRsp

/**
 * Receives the answer to FeedRefreshApi.inviteChorus.
 */
interface DuetInviteView : ErrorListener {
    fun onInviteResult(rsp: DuetInviteRsp, reqId: Int, traceId: String?)

    fun onInviteFailed(errorMessage: String?)

    /** The names MailBusiness answers under; they hand on to onInviteResult and onInviteFailed. */
    fun onDuetInviteResult(rsp: DuetInviteRsp, resultCode: Int, resultMsg: String?) = onInviteResult(rsp, resultCode, resultMsg)

    fun onDuetInviteError(errorMessage: String?) = onInviteFailed(errorMessage)
}
