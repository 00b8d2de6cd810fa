/*
 * Represents an outcome as a numeric code plus optional text detail, with 0 meaning success and
 * each failure source mapped by a companion factory to its own negative code. Callers build
 * results through the factories and test them with isFailure, which looks only at the code.
 * equals, hashCode and toString are written out to compare, hash and print both properties. Many
 * methods first check a bit in SwordSwitches.switches5 and return SwordProxy's result instead when
 * the proxy reports support.
 */
package app.mix.result

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * Every failure factory gives a negative code; detail carries an exception message or a number as
 * text, and is null for SUCCESS, CANCELLED and invalidCutRange.
 */
data class MixResult(val code: Int, val detail: String? = null) {

    /**
     * Only the code counts here, so MixResult(0, "x") is not a failure even though it is not equal
     * to SUCCESS.
     */
    val isFailure get() = code != SUCCESS.code

    companion object {
        /**
         * These are shared instances, but since equals compares values, a freshly built
         * MixResult(0) also equals SUCCESS.
         */
        val SUCCESS = MixResult(0)
        val CANCELLED = MixResult(-1201)

        fun success(): MixResult {
            // When this bit is set and the proxy reports support, the proxy's result replaces
            // SUCCESS; the other methods that read switches5 follow the same pattern with their
            // own bit and id.
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[22].toInt() shr 7 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 9784)
                if (proxyResult.isSupported) {
                    val result = proxyResult.result
                    return result as MixResult
                }
            }
            return SUCCESS
        }
        fun cancelled(): MixResult {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[24].toInt() shr 5 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(null, this, 9798)
                if (proxyResult.isSupported) {
                    val result = proxyResult.result
                    return result as MixResult
                }
            }
            return CANCELLED
        }

        /**
         * This uses the same code, -9999, as fromThrowable, so the two results are equal whenever
         * the messages match; an exception without a message gives a null detail.
         */
        fun fromGenericException(exception: Exception): MixResult {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[23].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(exception, this, 9786)
                if (proxyResult.isSupported) {
                    val result = proxyResult.result
                    return result as MixResult
                }
            }
            return MixResult(-9999, exception.message)
        }

        /**
         * fromCode(42) gives MixResult(-1100, "42"), while fromSubCode(42) gives MixResult(-1202,
         * "42"); the number survives only as text in detail.
         */
        fun fromCode(subCode: Int): MixResult {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[23].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(subCode, this, 9788)
                if (proxyResult.isSupported) {
                    val result = proxyResult.result
                    return result as MixResult
                }
            }
            return MixResult(-1100, subCode.toString())
        }

        /**
         * Network and IO failures get -1101 and -1102, next to fromCode's -1100; both carry only
         * the message, so the code is what tells them apart.
         */
        fun fromNetworkException(exception: Exception): MixResult {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[23].toInt() shr 5 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(exception, this, 9790)
                if (proxyResult.isSupported) {
                    val result = proxyResult.result
                    return result as MixResult
                }
            }
            return MixResult(-1101, exception.message)
        }

        fun fromIoException(exception: Exception): MixResult {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[24].toInt() shr 2 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(exception, this, 9795)
                if (proxyResult.isSupported) {
                    val result = proxyResult.result
                    return result as MixResult
                }
            }
            return MixResult(-1102, exception.message)
        }

        /**
         * -1203 sits next to CANCELLED at -1201 and fromSubCode at -1202.
         */
        fun fromException(exception: Exception): MixResult {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[25].toInt() shr 3 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(exception, this, 9804)
                if (proxyResult.isSupported) {
                    val result = proxyResult.result
                    return result as MixResult
                }
            }
            return MixResult(-1203, exception.message)
        }

        fun fromSubCode(subCode: Int): MixResult {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && (switches5[25].toInt() shr 1 and 1) > 0) {
                val proxyResult = SwordProxy.proxyOneArg(subCode, this, 9802)
                if (proxyResult.isSupported) {
                    val result = proxyResult.result
                    return result as MixResult
                }
            }
            return MixResult(-1202, subCode.toString())
        }

        /**
         * The duet writer's own failures, each under its own code: -1301 a rejected section list
         * (detail: which check, 1 empty, 2 negative start, 3 missing end), -1302 a tail cut outside
         * the accompaniment, -1303 a decode failure (detail: the decoder's code), -1304 and -1305 a
         * failed write of the local or the remote singer's PCM, and -9999 any other throwable.
         */
        fun invalidParam(check: Int): MixResult = MixResult(-1301, check.toString())

        fun invalidCutRange(): MixResult = MixResult(-1302)

        /**
         * codecError(-5) gives MixResult(-1303, "-5"), so the decoder's code is kept only as text.
         */
        fun codecError(codecCode: Int): MixResult = MixResult(-1303, codecCode.toString())

        fun localWriteError(exception: Exception): MixResult = MixResult(-1304, exception.message)

        fun remoteWriteError(exception: Exception): MixResult = MixResult(-1305, exception.message)

        /**
         * It takes any Throwable, so an Error maps to -9999 just as an Exception does.
         */
        fun fromThrowable(throwable: Throwable): MixResult = MixResult(-9999, throwable.message)
    }
    /**
     * The output has the same shape as a generated data-class toString, for example
     * MixResult(code=-1302, detail=null).
     */
    override fun toString(): String {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[27].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 9822)
            if (proxyResult.isSupported) {
                val result = proxyResult.result
                return result as String
            }
        }
        return "MixResult(code=$code, detail=$detail)"
    }

    /**
     * Two results are equal only when both code and detail match, so fromCode(1) and
     * fromSubCode(1) differ, while two fromException results with the same message are equal.
     */
    override fun equals(other: Any?): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[28].toInt() shr 5 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(other, this, 9830)
            if (proxyResult.isSupported) {
                val result = proxyResult.result
                return result as Boolean
            }
        }
        if (this === other) return true
        if (other !is MixResult) return false

        if (code != other.code) return false
        if (detail != other.detail) return false

        return true
    }

    override fun hashCode(): Int {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && (switches5[28].toInt() shr 1 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 9826)
            if (proxyResult.isSupported) {
                val result = proxyResult.result
                return result as Int
            }
        }
        // Uses a 31-based combination that agrees with equals; a null detail contributes 0, so
        // MixResult(5) hashes to 31 * 5 + 0 = 155.
        var result = code
        result = 31 * result + (detail?.hashCode() ?: 0)
        return result
    }
}
