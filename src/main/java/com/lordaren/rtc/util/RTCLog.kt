/*
 * Turns each call into one structured line in the bracketed layout of the header comment and sends
 * it to LogUtil at the matching level, under the tag "RTC_" plus the caller's tag. Every public
 * level function, plain or key, with a list or a map of parameters, ends in the private log; e, w,
 * keyE and keyW first fold a throwable's stack trace into the extra info. Callers can ask
 * throughFrequencyControl before logging: it keeps a last-pass time per key and counts the calls
 * it rejects. The next log with the same key prints and clears that count as MISS_COUNT, and both
 * maps are shared across threads.
 */
package com.lordaren.rtc.util

import android.util.Log
import com.tencent.component.utils.LogUtil
import java.util.concurrent.ConcurrentHashMap

/**
 * [TMERTC][K/G][D/I/W/E][FuncTag][FuncName][DESC: desc][P0 name: value]...[R result][END][MISS_COUNT n] extraInfo
 */
internal object RTCLog {

    /**
     * Joined to the caller's tag with an underscore to form the Android tag, so tag "Room" logs
     * under "RTC_Room".
     */
    private const val TAG_PREFIX = "RTC"

    /**
     * Keyed by "funcTag_tag_funcName_extraTag", the wall-clock millis of the last call that passed
     * throughFrequencyControl.
     */
    private val logFrequencyControlMap = ConcurrentHashMap<String, Long>()
    /**
     * Same key; the number of calls throughFrequencyControl rejected since the last log line with
     * that key printed the count.
     */
    private val logFrequencyCountMap = ConcurrentHashMap<String, Int>()

    /**
     * isKey false prints [G]; the key variants pass true and print [K], and the layout is
     * otherwise the same.
     */
    @JvmStatic
    fun d(
            tag: String,
            funcTag: String,
            funcName: String,
            desc: String? = null,
            params: List<Pair<String, Any?>>? = null,
            result: Any? = null,
            extraInfo: String? = null,
            extraTag: String? = null
    ) = log(false, Log.DEBUG, tag, funcTag, funcName, desc, params, result, extraInfo, extraTag)

    /**
     * Unlike d and i, the warning and error variants take a throwable, whose stack trace
     * getExtraInfo appends after extraInfo.
     */
    @JvmStatic
    fun e(
            tag: String,
            funcTag: String,
            funcName: String,
            desc: String? = null,
            params: List<Pair<String, Any?>>? = null,
            result: Any? = null,
            extraInfo: String? = null,
            throwable: Throwable? = null,
            extraTag: String? = null
    ) = log(
            false,
            Log.ERROR,
            tag,
            funcTag,
            funcName,
            desc,
            params,
            result,
            getExtraInfo(extraInfo, throwable),
            extraTag
    )

    @JvmStatic
    fun i(
            tag: String,
            funcTag: String,
            funcName: String,
            desc: String? = null,
            params: List<Pair<String, Any?>>? = null,
            result: Any? = null,
            extraInfo: String? = null,
            extraTag: String? = null
    ) = log(false, Log.INFO, tag, funcTag, funcName, desc, params, result, extraInfo, extraTag)

    @JvmStatic
    fun keyE(
            tag: String,
            funcTag: String,
            funcName: String,
            desc: String? = null,
            params: List<Pair<String, Any?>>? = null,
            result: Any? = null,
            extraInfo: String? = null,
            throwable: Throwable? = null,
            extraTag: String? = null
    ) = log(
            true,
            Log.ERROR,
            tag,
            funcTag,
            funcName,
            desc,
            params,
            result,
            getExtraInfo(extraInfo, throwable),
            extraTag
    )

    @JvmStatic
    fun keyI(
            tag: String,
            funcTag: String,
            funcName: String,
            desc: String? = null,
            params: List<Pair<String, Any?>>? = null,
            result: Any? = null,
            extraInfo: String? = null,
            extraTag: String? = null
    ) = log(true, Log.INFO, tag, funcTag, funcName, desc, params, result, extraInfo, extraTag)

    @JvmStatic
    fun keyW(
            tag: String,
            funcTag: String,
            funcName: String,
            desc: String? = null,
            params: List<Pair<String, Any?>>? = null,
            result: Any? = null,
            extraInfo: String? = null,
            throwable: Throwable? = null,
            extraTag: String? = null
    ) = log(
            true,
            Log.WARN,
            tag,
            funcTag,
            funcName,
            desc,
            params,
            result,
            getExtraInfo(extraInfo, throwable),
            extraTag
    )

    @JvmStatic
    fun w(
            tag: String,
            funcTag: String,
            funcName: String,
            desc: String? = null,
            params: List<Pair<String, Any?>>? = null,
            result: Any? = null,
            extraInfo: String? = null,
            throwable: Throwable? = null,
            extraTag: String? = null
    ) = log(
            false,
            Log.WARN,
            tag,
            funcTag,
            funcName,
            desc,
            params,
            result,
            getExtraInfo(extraInfo, throwable),
            extraTag
    )

    // Callers also hand the parameters as a map (name to value); they print in the map's order.
    @JvmStatic
    fun d(tag: String, funcTag: String, funcName: String, desc: String? = null, params: Map<String, Any?>, result: Any? = null, extraInfo: String? = null) =
            d(tag, funcTag, funcName, desc, params.toList(), result, extraInfo)

    /**
     * The map overloads pass no extraTag, so their frequency key always ends in an empty extraTag.
     */
    @JvmStatic
    fun e(tag: String, funcTag: String, funcName: String, desc: String? = null, params: Map<String, Any?>, result: Any? = null, extraInfo: String? = null, throwable: Throwable? = null) =
            e(tag, funcTag, funcName, desc, params.toList(), result, extraInfo, throwable)

    @JvmStatic
    fun i(tag: String, funcTag: String, funcName: String, desc: String? = null, params: Map<String, Any?>, result: Any? = null, extraInfo: String? = null) =
            i(tag, funcTag, funcName, desc, params.toList(), result, extraInfo)

    @JvmStatic
    fun keyE(tag: String, funcTag: String, funcName: String, desc: String? = null, params: Map<String, Any?>, result: Any? = null, extraInfo: String? = null, throwable: Throwable? = null) =
            keyE(tag, funcTag, funcName, desc, params.toList(), result, extraInfo, throwable)

    @JvmStatic
    fun keyI(tag: String, funcTag: String, funcName: String, desc: String? = null, params: Map<String, Any?>, result: Any? = null, extraInfo: String? = null) =
            keyI(tag, funcTag, funcName, desc, params.toList(), result, extraInfo)

    @JvmStatic
    fun keyW(tag: String, funcTag: String, funcName: String, desc: String? = null, params: Map<String, Any?>, result: Any? = null, extraInfo: String? = null, throwable: Throwable? = null) =
            keyW(tag, funcTag, funcName, desc, params.toList(), result, extraInfo, throwable)

    @JvmStatic
    fun w(tag: String, funcTag: String, funcName: String, desc: String? = null, params: Map<String, Any?>, result: Any? = null, extraInfo: String? = null, throwable: Throwable? = null) =
            w(tag, funcTag, funcName, desc, params.toList(), result, extraInfo, throwable)

    /**
     * Gives null only when both inputs are null. Otherwise it gives extraInfo, or empty text,
     * followed by a newline and the stack trace, so a throwable alone gives text that starts with
     * a newline.
     */
    private fun getExtraInfo(extraInfo: String?, t: Throwable?): String? =
            if (null == extraInfo && null == t) null
            else StringBuilder().apply {
                append(extraInfo ?: "")
                append(if (null != t) "\n${Log.getStackTraceString(t)}" else "")
            }.toString()

    private fun log(
            isKey: Boolean,
            level: Int,
            tag: String,
            funcTag: String,
            funcName: String,
            desc: String?,
            params: List<Pair<String, Any?>>?,
            result: Any?,
            extraInfo: String?,
            extraTag: String? = null
    ) {
        // Levels other than the four listed get no level marker here and are written at info
        // below. For example, keyW with desc "timeout" and params [("uid", 7)] builds
        // "[TMERTC][K][W][funcTag][funcName][DESC: timeout][P0 uid: 7][END]".
        var msg = "[TMERTC]${if (isKey) "[K]" else "[G]"}" +
                when (level) {
            Log.DEBUG -> "[D]"
            Log.ERROR -> "[E]"
            Log.INFO -> "[I]"
            Log.WARN -> "[W]"
            else -> ""
        } + "[$funcTag][$funcName]" +
                (if (null != desc) "[DESC: $desc]" else "")
        params?.let {
            if (it.isNotEmpty()) {
                // Parameters are numbered from zero in list order, and a null value prints as
                // "null"; an empty or null list adds nothing.
                it.forEachIndexed { index, pair ->
                    msg += "[P$index ${pair.first}: ${pair.second?.toString()}]"
                }
            }
        }
        // A null result is left out, so it looks the same as passing no result.
        msg += if (null != result) "[R $result]" else ""
        msg += "[END]"
        // Must match the key throughFrequencyControl builds when its androidTag equals this tag; a
        // null extraTag becomes empty, so null and "" share one key.
        val key = "${funcTag}_${tag}_${funcName}_${extraTag ?: ""}"
        // remove reads and clears in one step, so each batch of rejected calls is reported by one
        // log line only.
        val frequencyCount = logFrequencyCountMap.remove(key) ?: 0
        if (frequencyCount > 0) {
            // The count goes after [END] and before the extra info: three rejected calls give
            // "...[END][MISS_COUNT 3] extra".
            msg += "[MISS_COUNT $frequencyCount]"
        }
        if (null != extraInfo) {
            msg += " $extraInfo"
        }
        val androidLogTag = "${TAG_PREFIX}_${tag}"
        when (level) {
            Log.DEBUG -> LogUtil.d(androidLogTag, msg)
            Log.INFO -> LogUtil.i(androidLogTag, msg)
            Log.WARN -> LogUtil.w(androidLogTag, msg)
            Log.ERROR -> LogUtil.e(androidLogTag, msg)
            else -> LogUtil.i(androidLogTag, msg)
        }
    }

    /**
     * Returns whether a log should be written now. An interval of zero or less clears the key's
     * time and passes. Otherwise the first call for a key passes, and later calls pass only when
     * more than timeInterval ms have gone by since the last pass. Each rejected call adds one to
     * the miss count. Example: interval 1000 and a pass at t=0; calls at 400 and 900 are rejected
     * with count 2, a call at 1001 passes, and the next log line for that key shows MISS_COUNT 2.
     */
    @JvmStatic
    fun throughFrequencyControl(
            androidTag: String,
            funcTag: String,
            funcName: String,
            timeInterval: Long,
            extraTag: String? = null
    ): Boolean {
        try {
            val key = "${funcTag}_${androidTag}_${funcName}_${extraTag ?: ""}"
            if (timeInterval <= 0) {
                logFrequencyControlMap.remove(key)
                return true
            } else {
                var lastLogTime = logFrequencyControlMap[key]
                if (lastLogTime == null) {
                    logFrequencyControlMap[key] = System.currentTimeMillis()
                    // let the first log pass the frequency control
                    lastLogTime = 0L
                }
                // The comparison is strict, so a call exactly timeInterval ms after the last pass
                // is still rejected.
                val need = (System.currentTimeMillis() - lastLogTime) > timeInterval
                if (need) {
                    logFrequencyControlMap[key] = System.currentTimeMillis()
                } else {
                    while (true) {
                        // Lock-free increment: putIfAbsent seeds 1 and stops when no count exists.
                        // Otherwise it swaps old for old+1 only if no other thread changed the
                        // count in between, and retries if one did. This includes a concurrent
                        // remove by log, after which putIfAbsent seeds 1 again.
                        val old = logFrequencyCountMap.putIfAbsent(key, 1) ?: break
                        if (logFrequencyCountMap.replace(key, old, old + 1)) break
                    }
                }
                return need
            }
        } catch (e: Throwable) {
            // An error inside the gate lets the log through rather than holding it back.
            return true
        }
    }
}
