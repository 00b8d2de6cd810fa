package vip

import app.account.AccountFacade
import app.callback7.RequestCallback

/**
 * The signed-in user's VIP status, asked once a user. Membership is paid through billing, which
 * this build has not: every query answers "not VIP".
 */
open class VipServiceInterface {
    private var queriedUid: String? = null

    /** True until the status of the user now signed in has been asked. */
    fun shouldQueryVipStatus(): Boolean = queriedUid != AccountFacade.getCurrentStrUid()

    fun queryVipStatus(forceRefresh: Boolean, callback: RequestCallback?) {
        val uid = AccountFacade.getCurrentStrUid()
        if (!forceRefresh && queriedUid == uid) return
        queriedUid = uid
        callback?.onResult(uid, false)
    }
}
