/*
 * Holds a process-wide session id and builds string keys from the wns login type, the device qimei
 * and the current time in milliseconds. getSessionId returns the empty string until
 * refreshSessionId runs, and reset brings that back. Each builder's result can be replaced by a
 * SwordProxy result when its switch bit is set and the proxy supports the call.
 */
package app.session

import app.login.LoginApi
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import service.ServiceLocator2

/**
 * 管理session
 */
object SessionManager {
    private var sessionId: String = ""
    private var counter: Int = 0

    /**
     * Has the login service read the stored account state again.
     */
    fun refreshLoginState() {
        // If no LoginApi is registered with ServiceLocator2, nothing happens.
        ServiceLocator2.getServiceOrNull(LoginApi::class)?.refreshLoginState()
    }

    fun reset() {
        this.sessionId = ""
        counter = 0
    }

    fun buildLoginKey(wnsLoginType: Int): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[200].toInt() shr 4) and 1) > 0) {
            val spr = SwordProxy.proxyOneArg(
                wnsLoginType,
                this,
                52005
            )
            if (spr.isSupported) {
                return spr.result as String
            }
        }
        // Login type 2, qimei q1 and time 1234 give "2-q1-1234". A missing qimei leaves the middle
        // part empty, giving "2--1234".
        return "$wnsLoginType-${getQimei2()}-${getTimestamp()}"
    }

    fun getTimestamp(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[201].toInt() shr 4) and 1) > 0) {
            val spr = SwordProxy.proxyOneArg(
                null,
                this,
                52013
            )
            if (spr.isSupported) {
                return spr.result as String
            }
        }
        // The time is written as a plain decimal count of milliseconds since the epoch.
        return ("" + System.currentTimeMillis())
    }

    fun getSessionId(): String {
        return sessionId
    }

    fun getQimei2(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[200].toInt() shr 7) and 1) > 0) {
            val spr = SwordProxy.proxyOneArg(
                null,
                this,
                52008
            )
            if (spr.isSupported) {
                return spr.result as String
            }
        }
        // A null qimei from the device service becomes an empty string.
        return Modular.getDeviceService().getQimei() ?: ""
    }

    fun refreshSessionId() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[199].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                51999
            ).isSupported
        ) {
            return
        }
        // Each call builds a new id because the timestamp is read again. Two calls in the same
        // millisecond give the same id, and qimei q1 at time 1234 gives "session-q1-1234".
        this.sessionId = "session-" + getQimei2() + "-" + getTimestamp()
    }
}
