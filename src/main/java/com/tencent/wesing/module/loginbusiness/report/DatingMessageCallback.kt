/*
 * Only logging happens here: each call writes one info line holding the command, error code and
 * message.
 */
package com.tencent.wesing.module.loginbusiness.report

import com.tencent.component.utils.LogUtil

/** Records the re-logins that WNS errors start. */
object DatingMessageCallback {
    private const val TAG = "ReloginReport"

    @JvmStatic
    fun logRelogin(cmd: String, errorCode: Int, errorMsg: String?) {
        LogUtil.i(TAG, "relogin cmd:$cmd, errorCode:$errorCode, errorMsg:$errorMsg")
    }
}
