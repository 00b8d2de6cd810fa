/*
 * Keeps global state for SMS login reporting: a sub-session id, a session key made from it plus a
 * sequence number, the device qimei, and a ticket from a network info request. startSession builds
 * the first key with number 1 and starts the network request, whose callback stores the ticket
 * through accept. nextSequence then builds keys numbered 2, 3 and so on. Keys read the current
 * subSessionId, so startSession before setSubSessionId gives "-1". Several methods return early
 * when their switch bit is set and SwordProxy supports the call.
 */
package app.session

import android.annotation.SuppressLint
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.routingcenter.Modular
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.NetworkUtils

/**
 * 短信登录上报字段
 */
@SuppressLint("MissingPermission")
object SmsLoginPathStatus {
    private var loginPath: String? = ""
    private var subSessionId: String = ""
    private var sessionKey: String = ""
    private var smsStatus: String? = ""
    private var qimei: String? = ""
    private var ticket: String? = ""
    private var sequence: Int = 1
    /**
     * Key numbering reads only sequenceCounter. startSession and reset copy sequence into it after
     * setting sequence themselves.
     */
    private var sequenceCounter: Int = 1

    @JvmStatic
    fun accept(acceptTicket: String?) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[203].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(
                acceptTicket,
                null,
                52032
            ).isSupported
        ) {
            return
        }
        LogUtil.d(("SmsLoginPathStatusField"), ("accept：" + acceptTicket))
        // A null ticket is stored as an empty string. Every call is logged with the raw value.
        ticket = acceptTicket ?: ""
    }

    fun reset() {
        this.subSessionId = ""
        this.sessionKey = ""
        // Both counters go to 0, so a nextSequence without startSession numbers the next key 1.
        // reset leaves the ticket, qimei and any built session key as they are.
        this.sequence = 0
        this.sequenceCounter = sequence
    }

    fun resetSubSession() {
        // Only the id is cleared. The session key and counters stay, and later keys start with
        // "-".
        this.subSessionId = ""
    }

    fun observeNetwork() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[203].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                52031
            ).isSupported
        ) {
            return
        }
        // The ticket the callback delivers goes through accept, so it is logged and a null is kept
        // as empty.
        NetworkUtils.requestNetworkInfo(true) { ticket: String? ->
            accept(
                ticket
            )
        }
    }

    fun getSubSessionId(): String {
        return subSessionId
    }

    fun getQimei3(): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[202].toInt() shr 7) and 1) > 0) {
            val spr = SwordProxy.proxyOneArg(
                null,
                this,
                52024
            )
            if (spr.isSupported) {
                return spr.result as String
            }
        }
        // Falls back to an empty string when the device service has no qimei.
        return (Modular.getDeviceService().getQimei() ?: "")
    }

    fun buildSessionKey(seq: Int): String {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[203].toInt() shr 2) and 1) > 0) {
            val spr = SwordProxy.proxyOneArg(
                seq,
                this,
                52027
            )
            if (spr.isSupported) {
                return spr.result as String
            }
        }
        // Sub-session "s9" with seq 3 gives "s9-3". The method only builds the key; the callers
        // store it.
        return "$subSessionId-$seq"
    }

    fun getSessionKey(): String {
        return sessionKey
    }

    fun startSession() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[202].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                52023
            ).isSupported
        ) {
            return
        }
        // The key is built with 1 before the counters are set to 1, so the first nextSequence
        // afterwards builds key 2.
        sessionKey = buildSessionKey(1)
        observeNetwork()
        this.sequence = 1
        this.sequenceCounter = sequence
    }

    fun setSubSessionId(subSessionId: String) {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[202].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                subSessionId,
                this,
                52022
            ).isSupported
        ) {
            return
        }
        this.subSessionId = subSessionId
        // qimei is read again each time the sub-session id changes.
        qimei = getQimei3()
    }

    fun setSequence(sequence: Int) {
        // Only sequence changes here. nextSequence numbers keys from sequenceCounter.
        this.sequence = sequence
    }

    fun nextSequence() {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && ((switches22[203].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                52028
            ).isSupported
        ) {
            return
        }
        // Pre-increment: a counter of 1 gives key "s9-2" for sub-session s9 and leaves the counter
        // at 2.
        sessionKey = buildSessionKey(++sequenceCounter)
    }
}
