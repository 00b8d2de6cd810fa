/*
 * Callbacks for IM login, logout and forced-offline events; failures carry an error code and
 * message.
 */
package com.ralroza.party.channel.im

import app.im.message.ImLoginInfo

interface RoomIMStateObserver {
    fun onForceOffline()
    fun onLoginSuccess(registry: ImLoginInfo)
    fun onLogoutSuccess()
    fun onLoginFailed(errorCode: Int, message: String)
    fun onLogoutFailed(errorCode: Int, message: String)
}
