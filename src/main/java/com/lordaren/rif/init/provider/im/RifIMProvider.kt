/*
 * Contract for an IM provider. Callers push incoming message lists through dispatchMsgList to
 * registered ImDataFilter listeners, and can also set or drop one unhandled-message callback.
 * Listeners can be added, removed or cleared at any time.
 */
package com.lordaren.rif.init.provider.im

import com.lordaren.rif.provider.Provider2
import im.ImDataFilter
import im.UnhandledMsgCallback
import app.mivaria.MivaRiaMessage

interface RifIMProvider : Provider2 {

    /**
     * 分发消息体
     */
    fun dispatchMsgList(msgList: List<MivaRiaMessage>)

    /**
     * 注册未处理的消息回调
     */
    fun registerUnhandledMsgCallback(callback: UnhandledMsgCallback)

    /**
     * 解注册未处理的消息回调
     */
    fun unregisterUnhandledMsgCallback(callback: UnhandledMsgCallback)

    /**
     * 添加IM监听
     */
    fun addIMListener(handler: ImDataFilter)

    /**
     * 移除IM监听
     */
    fun removeIMListener(handler: ImDataFilter)

    /**
     * 清除所有IM消息处理
     */
    fun clearHandlers()
}
