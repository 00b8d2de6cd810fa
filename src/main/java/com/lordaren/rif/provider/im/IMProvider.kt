/*
 * Contract for an IM channel: filters that receive messages, a callback for messages that no
 * filter handles, and joining or leaving one group identified by an app id and open id.
 */
package com.lordaren.rif.provider.im

import com.lordaren.rif.provider.Provider2
import im.ImDataFilter
import im.UnhandledMsgCallback

interface IMProvider: Provider2 {

    fun addIMListener(listener: ImDataFilter)

    fun removeIMListener(listener: ImDataFilter)

    fun clearHandlers()

    fun registerUnhandledMsgCallback(callback: UnhandledMsgCallback)

    fun unregisterUnhandledMsgCallback(callback: UnhandledMsgCallback)

    fun joinGroup(appId: Long, openId: String, byteArray: String)

    fun quitGroup()
}
