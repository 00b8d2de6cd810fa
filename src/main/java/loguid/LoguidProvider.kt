package loguid

import app.account.AccountFacade

/**
 * The uid that the app's logs are filed under, which web urls and resource downloads carry as
 * "loguid": the signed-in account's name, empty when none is known.
 */
class LoguidProvider private constructor() {
    companion object {
        @JvmField
        val instance = LoguidProvider()
    }

    fun getLoguid(): String = AccountFacade.accountName
}
