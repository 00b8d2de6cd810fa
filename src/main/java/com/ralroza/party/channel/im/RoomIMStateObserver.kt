package com.ralroza.party.channel.im

import imdata.LoginResult

/**
 * Callbacks for IM login state; failures report an error code and message.
 */
interface RoomIMStateObserver {
    fun onForceOffline()
    fun onLoginSuccess(registry: LoginResult)
    fun onLogoutSuccess()
    fun onLoginFailed(errorCode: Int, message: String)
    fun onLogoutFailed(errorCode: Int, message: String)
}
