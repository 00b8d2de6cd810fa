/*
 * Builds the status values that decoding, reading and saving return instead of throwing: a numeric
 * code, where only 1000 means success, plus optional detail text. The companion holds shared
 * results that carry no detail, and factories that put either a native return code as decimal text
 * or an exception's full stack trace into detail. FACTORY either forwards its own names to those
 * companion factories or builds the save-and-mix step codes directly.
 */
package com.tencent.ralroza.media.codec

import java.io.PrintWriter
import java.io.StringWriter

/**
 * Result carrier for decoder/IO operations.
 */
data class CodecResult(val code: Int, val detail: String? = null) {

    /**
     * Looks only at code, so a result with code 1000 is a success whatever its detail; equals, as
     * in any data class, also compares detail.
     */
    fun isSuccess(): Boolean = code == success.code

    /**
     * Every code other than 1000, including any value not listed below, counts as a failure.
     */
    fun isFailure(): Boolean = !isSuccess()

    override fun toString(): String = "CodecResult(code=$code, detail=$detail)"

    /**
     * The results of the save and mix pipeline (Mp4Wrapper, AAC encoder, file readers). The step
     * codes keep the raw native code as decimal text in detail, like the companion's factories.
     */
    object FACTORY {
        /**
         * Returns the one shared success instance, as success() and ready() do, so all three are
         * interchangeable.
         */
        val successResult: CodecResult get() = success

        fun success(): CodecResult = success

        /** A reader that is set to read; it counts as success. */
        fun ready(): CodecResult = success

        /**
         * Unlike the companion's initFailed constant, this keeps the native code: initFailed(-3)
         * gives code -1202 with detail "-3".
         */
        fun initFailed(code: Int): CodecResult = ofInitCode(code)

        /**
         * Yields -1501 with the code as text, while the companion's decryptFailed constant carries
         * -1401 and no detail.
         */
        fun decryptFailed(code: Int): CodecResult = ofDecryptCode(code)

        /**
         * Both missing-file results share the path code -1101 and differ only in their detail
         * text.
         */
        fun noMicFile(): CodecResult = CodecResult(PATH_FAIL, "no mic file")

        fun noObbOrMicFile(): CodecResult = CodecResult(PATH_FAIL, "no obbligato or mic file")

        /**
         * Uses the input code -1104 with no detail.
         */
        fun noInput(): CodecResult = CodecResult(INPUT_FAIL)

        /**
         * An open failure keeps the exception's whole stack trace in detail under -1309.
         */
        fun fileError(e: Exception): CodecResult = ofOpenException(e)

        /**
         * A write-side exception becomes -1311 with its stack trace.
         */
        fun ioError(e: Exception): CodecResult = ofWriteException(e)

        /**
         * mixFailed(5) gives code -1701 with detail "5"; the step factories below follow the same
         * shape with -1702 to -1706.
         */
        fun mixFailed(code: Int): CodecResult = CodecResult(MIX_FAIL, code.toString())

        fun encodeFailed(code: Int): CodecResult = CodecResult(ENCODE_FAIL, code.toString())

        fun optimizeFailed(code: Int): CodecResult = CodecResult(OPTIMIZE_FAIL, code.toString())

        fun qualityTagFailed(code: Int): CodecResult = CodecResult(QUALITY_TAG_FAIL, code.toString())

        fun copyAudioFailed(code: Int): CodecResult = CodecResult(COPY_AUDIO_FAIL, code.toString())

        fun copyVideoFailed(code: Int): CodecResult = CodecResult(COPY_VIDEO_FAIL, code.toString())

        /**
         * Each of these forwards to the companion factory of the same name, so both spellings give
         * equal results.
         */
        fun ofWriteException(e: Exception): CodecResult = CodecResult.ofWriteException(e)

        fun ofCloseCode(code: Int): CodecResult = CodecResult.ofCloseCode(code)

        fun ofReadCode(code: Int): CodecResult = CodecResult.ofReadCode(code)

        fun ofSeekCode(code: Int): CodecResult = CodecResult.ofSeekCode(code)

        fun ofMemoryCode(code: Int): CodecResult = CodecResult.ofMemoryCode(code)
    }

    companion object {
        /**
         * These shared instances have only val properties, so the same object can be returned from
         * many places.
         */
        val success = CodecResult(SUCCESS_CODE)

        val initFailed = CodecResult(INIT_FAIL)

        val openFailed = CodecResult(OPEN_FAIL)

        val readFailed = CodecResult(READ_FAIL)

        val writeFailed = CodecResult(WRITE_FAIL)

        private val seekFailed = CodecResult(SEEK_FAIL)

        private val closeFailed = CodecResult(CLOSE_FAIL)

        val decryptFailed = CodecResult(DECRYPT_ERROR)

        val unsupported = CodecResult(UNSUPPORT_FAIL)

        /**
         * FACTORY.initFailed and fromErrorCode both route here.
         */
        fun ofInitCode(code: Int): CodecResult = CodecResult(INIT_EXCEP, code.toString())

        /** The names the file readers give these results. */
        fun success(): CodecResult = success

        /**
         * IO exceptions and general exceptions both become read exceptions (-1307) with a stack
         * trace, whichever stage threw them.
         */
        fun fromIo(e: java.io.IOException): CodecResult = ofReadException(e)

        fun fromException(e: Exception): CodecResult = ofReadException(e)

        fun fromErrorCode(code: Int): CodecResult = ofInitCode(code)

        /**
         * Reuses the format code -1105 with fixed text in place of a native code.
         */
        fun missingAudioInfo(): CodecResult = CodecResult(FORMAT_FAIL, "no audio information")

        fun ofOpenException(e: Exception): CodecResult = CodecResult(OPEN_EXCEP, stackTraceToString(e))

        fun ofSeekCode(code: Int): CodecResult = CodecResult(SEEK_CODE_FAIL, code.toString())

        fun ofReadException(e: Exception): CodecResult = CodecResult(READ_EXCEP, stackTraceToString(e))

        fun ofReadCode(code: Int): CodecResult = CodecResult(READ_CODE_FAIL, code.toString())

        fun ofCloseCode(code: Int): CodecResult = CodecResult(CLOSE_CODE_FAIL, code.toString())

        fun ofWriteException(e: Exception): CodecResult = CodecResult(WRITE_EXCEP, stackTraceToString(e))

        fun ofDecryptCode(code: Int): CodecResult = CodecResult(DECRYPT_FAIL, code.toString())

        fun ofDecryptException(e: Exception): CodecResult = CodecResult(DECRYPT_EXCEP, stackTraceToString(e))

        fun ofUnsupportedException(e: Exception): CodecResult = CodecResult(UNSUPPORT_EXCEP, stackTraceToString(e))

        fun ofInputCode(code: Int): CodecResult = CodecResult(INPUT_FAIL, code.toString())

        fun ofStateCode(code: Int): CodecResult = CodecResult(STATE_FAIL, code.toString())

        fun ofOutputCode(code: Int): CodecResult = CodecResult(OUTPUT_FAIL, code.toString())

        fun ofFormatCode(code: Int): CodecResult = CodecResult(FORMAT_FAIL, code.toString())

        fun ofPathCode(code: Int): CodecResult = CodecResult(PATH_FAIL, code.toString())

        fun ofMemoryCode(code: Int): CodecResult = CodecResult(MEMORY_FAIL, code.toString())

        /**
         * Catch-all failure -1203 for free text, as used for a cancelled decode or an exception's
         * toString.
         */
        fun ofDetail(detail: String): CodecResult = CodecResult(GENERIC_FAIL, detail)

        /**
         * Captures the printStackTrace output, so the text holds the exception class, its message,
         * the frames and any cause chain, and it can be long.
         */
        fun stackTraceToString(t: Throwable): String {
            val sw = StringWriter()
            val pw = PrintWriter(sw)
            t.printStackTrace(pw)
            return sw.toString()
        }

        // Success code
        private const val SUCCESS_CODE = 1000

        // Init / open / read / write / seek / close family (-1200s, -1300s)
        private const val INIT_FAIL = -1201
        private const val INIT_EXCEP = -1202
        private const val GENERIC_FAIL = -1203

        private const val OPEN_FAIL = -1301
        private const val READ_FAIL = -1302
        private const val WRITE_FAIL = -1303
        private const val SEEK_FAIL = -1304
        private const val CLOSE_FAIL = -1305
        /**
         * From here on, the *_CODE_FAIL codes carry a native code in detail and the *_EXCEP codes
         * carry a stack trace; the plain -1301 to -1305 results carry no detail.
         */
        private const val READ_CODE_FAIL = -1306
        private const val READ_EXCEP = -1307
        private const val SEEK_CODE_FAIL = -1308
        private const val OPEN_EXCEP = -1309
        private const val CLOSE_CODE_FAIL = -1310
        private const val WRITE_EXCEP = -1311

        // Decrypt family (-1400s, -1500s)
        private const val DECRYPT_ERROR = -1401
        private const val DECRYPT_EXCEP = -1402
        private const val DECRYPT_FAIL = -1501

        // Unsupported / misc
        private const val UNSUPPORT_EXCEP = -1403
        /**
         * Every value in this list is distinct, and keeping it so is what lets the code alone
         * identify a failure.
         */
        private const val UNSUPPORT_FAIL = -1502
        private const val INPUT_FAIL = -1104
        private const val STATE_FAIL = -1102
        private const val OUTPUT_FAIL = -1103
        private const val PATH_FAIL = -1101
        private const val FORMAT_FAIL = -1105
        private const val MEMORY_FAIL = -1601

        // Save and mix steps (-1700s)
        private const val MIX_FAIL = -1701
        /**
         * These follow FACTORY's step factories in order: mix, encode, optimize, quality tag, copy
         * audio, copy video.
         */
        private const val ENCODE_FAIL = -1702
        private const val OPTIMIZE_FAIL = -1703
        private const val QUALITY_TAG_FAIL = -1704
        private const val COPY_AUDIO_FAIL = -1705
        private const val COPY_VIDEO_FAIL = -1706
    }
}
