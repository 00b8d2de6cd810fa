package account

import app.account.AccountFacade

/** The signed-in user's session, under the name that the mail text cell and the live screen read it. */
class AccountSession {

    fun getUid(): Long = AccountFacade.getCurrentUid()

    companion object {
        @JvmField
        val instance = AccountSession()

        @JvmStatic
        fun getCurrentUid(): Long = AccountFacade.getCurrentUid()
    }
}
