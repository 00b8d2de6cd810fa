/*
 * Implements RifIMProvider by converting each MivaRiaMessage to an ImData and passing it to every
 * registered ImDataFilter. The listeners are kept in a copy-on-write set that listener changes and
 * dispatch share. One unhandled-message callback is held: registering replaces it, and
 * unregistering clears it only for the same instance.
 */
package com.lordaren.rif.init.provider.im

import android.content.Context
import com.lordaren.rif.provider.BaseProvider
import com.lordaren.rif.service.core.UserInfo
import app.mivaria.MivaRiaMessage
import im.ImData
import im.ImDataFilter
import im.UnhandledMsgCallback
import logging2.AppLog
import ralvibex.RoomUserInfo
import java.util.concurrent.CopyOnWriteArraySet

class RifIMProviderImpl(context: Context) : BaseProvider<RifIMProvider>(context), RifIMProvider {

    companion object {
        private const val TAG = "RifIMProviderImpl"
    }

    private var unhandledMsgCallback: UnhandledMsgCallback? = null

    private val handlers by lazy { CopyOnWriteArraySet<ImDataFilter>() }

    override fun dispatchMsgList(msgList: List<MivaRiaMessage>) {
        // All messages are converted before any delivery, and then each goes to every listener, so
        // two messages and three listeners make six accept calls.
        msgList.map { convert(it) }.forEach { msg ->
            handlers.forEach {
                it.accept(msg)
            }
        }
    }

    override fun registerUnhandledMsgCallback(callback: UnhandledMsgCallback) {
        unhandledMsgCallback = callback
    }

    override fun unregisterUnhandledMsgCallback(callback: UnhandledMsgCallback) {
        if (unhandledMsgCallback == callback) {
            unhandledMsgCallback = null
        }
    }

    private fun convert(msg: MivaRiaMessage) = ImData(msg.type, msg.subType).apply {
        this.sender = obtainUserInfo(msg.actUser)
        this.receiver = obtainUserInfo(msg.effectUser)
        this.senderName = msg.text
        this.receiverName = msg.roomId
        this.content = msg.showId
        this.timestamp = msg.timestamp
        this.mediaUrl = msg.msgId
    }

    private fun obtainUserInfo(info: RoomUserInfo?): UserInfo {
        // A null user gives an empty UserInfo, so sender and receiver are never null.
        if (info == null) return UserInfo()
        return UserInfo().also {
            it.lUid = info.uid
            it.strNick = info.nick
        }
    }

    override fun addIMListener(handler: ImDataFilter) {
        // The set already ignores duplicates, so this check only adds the warning.
        if (handlers.contains(handler)) {
            AppLog.warn(TAG, "[addHandler] duplicate addition.")
            return
        }
        handlers.add(handler)
    }

    override fun removeIMListener(handler: ImDataFilter) {
        if (!handlers.contains(handler)) {
            AppLog.warn(TAG, "[removeHandler] invalid remove.")
            return
        }
        handlers.remove(handler)
    }

    override fun clearHandlers() {
        handlers.clear()
    }
}
