package statistic

import app.account.AccountFacade
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object StatReporter {
    @JvmStatic
    fun createEvent(cmd: String): StatEvent {
        val switches23 = SwordSwitches.switches23
        // When bit 1 of switches23[55] is set and the proxy supports the call, its result,
        // possibly null, is returned instead of a new event.
        if (switches23 != null && ((switches23[55].toInt() shr 1) and 1) > 0) {
            val statFake = SwordProxy.proxyOneArg(cmd, null, 53242)
            if (statFake.isSupported) {
                return statFake.result as StatEvent
            }
        }
        return StatEvent(cmd, AccountFacade.getAccountName())
    }

    @JvmStatic
    fun report(
        cmd: String,
        code: Int? = null,
        detail: String? = null
    ) {
        val switches23 = SwordSwitches.switches23
        // A supported proxy call under bit 2 of switches23[56] consumes the report, so nothing is
        // sent.
        if (switches23 != null && ((switches23[56].toInt() shr 2) and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(cmd, code, detail), null, 53251).isSupported
        ) {
            return
        }
        StatEvent(cmd, AccountFacade.getAccountName(), code, detail).send()
    }
}
