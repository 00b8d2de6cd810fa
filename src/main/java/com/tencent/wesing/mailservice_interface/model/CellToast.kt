/*
 * Mail message toast model holding a single text, built from a server `MailBaseMsgToast` through
 * `fromJce`. Its `equals`, `hashCode` and `toString` repeat what a data class generates for one
 * property, each preceded by a SwordProxy check. When that check's switch bit is set and the proxy
 * reports `isSupported`, the proxy's result is returned instead.
 */
package com.tencent.wesing.mailservice_interface.model

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import cytetro.MailBaseMsgToast

data class CellToast(
    val toast: String
) {
    override fun equals(other: Any?): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[110].toInt() shr 4 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(other, this, 34485)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Boolean
            }
        }

        if (this === other) return true
        // Any non-CellToast, including null, is unequal.
        if (other !is CellToast) return false
        // Equality rests only on the `toast` string, so two toasts with the same text are equal.
        return toast == other.toast
    }

    override fun hashCode(): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[109].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 34480)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }

        // Derived from `toast` alone, which keeps equal objects at equal hash codes.
        return toast.hashCode()
    }

    override fun toString(): String {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[108].toInt() shr 7 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 34472)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as String
            }
        }

        return "CellToast(toast=$toast)"
    }

    companion object {
        /**
         * Null input returns null; otherwise only the message's `txt` is copied.
         */
        fun fromJce(dbCell: MailBaseMsgToast?): CellToast? {
            val switches15 = SwordSwitches.switches15
            if (switches15 != null && (switches15[105].toInt() shr 3 and 1) > 0) {
                val proxyOneArg = SwordProxy.proxyOneArg(dbCell, this, 34444)
                if (proxyOneArg.isSupported) {
                    return proxyOneArg.result as CellToast?
                }
            }

            dbCell ?: return null
            return CellToast(toast = dbCell.txt)
        }
    }

}
