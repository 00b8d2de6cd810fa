/*
 * Supplies the CodecResult values that the mix pipeline reports on failure. Three fixed results
 * are built once and shared by every caller. Five builders make a new result on each call, pairing
 * an error code with either a caught exception's stack trace text or a detail string from the
 * caller. Each builder first tests one bit of SwordSwitches.switches22 and, when that bit is set,
 * lets SwordProxy answer in its place.
 */
package com.tencent.ralroza.mediasavemixservice

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.media.codec.CodecResult
import com.lordaren.base.extension.stackTraceToString

/**
 * Builds the error results reported by the mix pipeline.
 */
object MixErrorFactory {

    /**
     * Returns the single instance held in ERROR_RESULT_1 rather than building a new one, so
     * repeated calls give the same object.
     */
    fun getErrorResult1(): CodecResult = ERROR_RESULT_1

    fun getErrorResult2(): CodecResult = ERROR_RESULT_2

    fun getErrorResult3(): CodecResult = ERROR_RESULT_3

    private val ERROR_RESULT_1 = CodecResult(-10101)
    private val ERROR_RESULT_2 = CodecResult(-10102)
    private val ERROR_RESULT_3 = CodecResult(-10103)

    fun createUnknownError(e: Exception): CodecResult {
        val switches22 = SwordSwitches.switches22
        // Tests bit 4 of byte 141: a byte of 0x10 gives 16 shr 4 = 1 and 1 and 1 = 1, so the proxy
        // is asked. A null switches22 goes straight to the default result.
        if (switches22 != null && (switches22[141].toInt() shr 4 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(e, this, 51533)
            // The cast throws ClassCastException if a supported proxy returns anything other than
            // a CodecResult.
            if (proxy.isSupported) return proxy.result as CodecResult
        }
        // The exception's whole stack trace text becomes the result's message.
        return CodecResult(-10502, e.stackTraceToString())
    }

    fun createInitError(e: Exception): CodecResult {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[140].toInt() shr 3 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(e, this, 51524)
            if (proxy.isSupported) return proxy.result as CodecResult
        }
        return CodecResult(-10301, e.stackTraceToString())
    }

    fun createParamError(detail: String): CodecResult {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[141].toInt() shr 2 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(detail, this, 51531)
            if (proxy.isSupported) return proxy.result as CodecResult
        }
        return CodecResult(-10501, detail)
    }

    fun createDetailError(detail: String): CodecResult {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[140].toInt() shr 6 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(detail, this, 51527)
            if (proxy.isSupported) return proxy.result as CodecResult
        }
        return CodecResult(-10401, detail)
    }

    fun createDecodeError(e: Exception): CodecResult {
        val switches22 = SwordSwitches.switches22
        if (switches22 != null && (switches22[141].toInt() shr 0 and 1) > 0) {
            val proxy = SwordProxy.proxyOneArg(e, this, 51529)
            if (proxy.isSupported) return proxy.result as CodecResult
        }
        return CodecResult(-10402, e.stackTraceToString())
    }

}
