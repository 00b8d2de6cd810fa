package duetinvite

import base.ErrorListener
import com.cynora.interface_.song_station.DuetInviteRsp

/**
 * Receives the answer to FeedRefreshApi.inviteChorus.
 */
interface DuetInviteView : ErrorListener {
    fun onInviteResult(rsp: DuetInviteRsp, reqId: Int, traceId: String?)

    fun onInviteFailed(errorMessage: String?)
}
