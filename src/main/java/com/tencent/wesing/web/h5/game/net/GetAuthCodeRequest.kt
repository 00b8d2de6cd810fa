/*
 * Builds the get-auth-code request, wrapping the app ID in a WebappGetAuthCodeReq body, and holds
 * an IPC listener and the returned code.
 */
package com.tencent.wesing.web.h5.game.net

import com.tencent.karaoke.common.network.sender.Request
import jalraro.WebappGetAuthCodeReq
import process.ipc.IpcCallback

class GetAuthCodeRequest(val appId: String) : Request("jalraro.webapp.get_auth_code") {

    var listener: IpcCallback? = null
    var authCode: String? = null

    /** authCode in the call form of the web game's net manager. */
    @JvmName("assignAuthCode")
    fun setAuthCode(code: String?) {
        authCode = code
    }

    /**
     * JvmName stops these methods clashing with the getAuthCode/setAuthCode accessors that Kotlin
     * generates for the authCode property.
     */
    @JvmName("readAuthCode")
    fun getAuthCode(): String? = authCode

    init {
        val authCodeReq = WebappGetAuthCodeReq()
        authCodeReq.strAppID = appId
        req = authCodeReq
    }
}
