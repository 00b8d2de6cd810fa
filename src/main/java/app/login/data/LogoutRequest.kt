/*
 * Mutable logout request: type 0, code -1 and empty message until set.
 */
package app.login.data

import com.lordaren.base.login.account_login.Data.Account

class LogoutRequest{
    var type = 0
    var account: Account? = null
    var code = -1
    var message = ""
}
