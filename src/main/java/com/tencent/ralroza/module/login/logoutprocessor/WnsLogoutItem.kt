/*
 * Wraps an optional account-check listener and logout arguments as a LogoutProcessor.
 */
package com.tencent.ralroza.module.login.logoutprocessor

import app.login.data.AccountCheckListener
import app.login.data.LogoutResult

class WnsLogoutItem(val wnsSwitchLogoutCallback: AccountCheckListener?, val logoutArgs: LogoutResult?) : LogoutProcessor {

}
