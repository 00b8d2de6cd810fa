/*
 * Formats RTC log calls into one bracketed line and writes it through LogUtil under the androidTag
 * prefixed with "RTC_". Each public level method funnels into the private log, which adds a [K] or
 * [G] marker, a level letter, the function tag and name, a description, indexed parameters and a
 * result, then any count of suppressed lines and the extra text. throughFrequencyControl decides
 * whether a caller should log now and counts refusals per key. The next log line with the same key
 * reports and clears that count. Both maps are guarded by locking on logFrequencyControlMap.
 */
package com.lordaren.rtc.base.utils

import android.util.Log
import com.tencent.component.utils.LogUtil

object RTCLog {

    private const val TAG_PREFIX = "RTC"

    /**
     * Time in ms at which each key was last let through by throughFrequencyControl.
     */
    private val logFrequencyControlMap = mutableMapOf<String, Long>()

    /**
     * Refused calls per key since the last logged line; guarded by the logFrequencyControlMap
     * lock, not its own.
     */
    private val logFrequencyCountMap = mutableMapOf<String, Int>()

    @JvmStatic
    fun d(
        tag: String,
        funcTag: String,
        funcName: String,
        desc: String? = null,
        list: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraInfo: String? = null,
        extraTag: String? = null
    ) {
        log(false, Log.DEBUG, tag, funcTag, funcName, desc, list, result, extraInfo, extraTag)
    }

    /**
     * Returns null only when both inputs are null; otherwise it gives the extra text (or nothing)
     * followed by a newline and the stack trace, so "x" plus an exception gives "x", a newline and
     * the trace.
     */
    private fun getExtraInfo(extraInfo: String?, throwable: Throwable?) =
        if (extraInfo == null && throwable == null) null else {
            "${extraInfo ?: ""}${throwable?.let { "\n${Log.getStackTraceString(it)}" } ?: ""}"
        }

    @JvmStatic
    fun e(
        tag: String,
        funcTag: String,
        funcName: String,
        desc: String? = null,
        list: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraInfo: String? = null,
        throwable: Throwable? = null,
        extraTag: String? = null
    ) {
        log(
            false,
            Log.ERROR,
            tag,
            funcTag,
            funcName,
            desc,
            list,
            result,
            getExtraInfo(extraInfo, throwable),
            extraTag
        )
    }

    @JvmStatic
    fun i(
        tag: String,
        funcTag: String,
        funcName: String,
        desc: String? = null,
        list: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraInfo: String? = null,
        extraTag: String? = null
    ) {
        log(false, Log.INFO, tag, funcTag, funcName, desc, list, result, extraInfo, extraTag)
    }

    /**
     * Same as e but marked [K] instead of [G].
     */
    @JvmStatic
    fun keyE(
        tag: String,
        funcTag: String,
        funcName: String,
        desc: String? = null,
        list: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraInfo: String? = null,
        throwable: Throwable? = null,
        extraTag: String? = null
    ) {
        log(
            true,
            Log.ERROR,
            tag,
            funcTag,
            funcName,
            desc,
            list,
            result,
            getExtraInfo(extraInfo, throwable),
            extraTag
        )
    }

    @JvmStatic
    fun keyI(
        tag: String,
        funcTag: String,
        funcName: String,
        desc: String? = null,
        list: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraInfo: String? = null,
        extraTag: String? = null
    ) {
        log(true, Log.INFO, tag, funcTag, funcName, desc, list, result, extraInfo, extraTag)
    }

    @JvmStatic
    fun keyW(
        tag: String,
        funcTag: String,
        funcName: String,
        desc: String? = null,
        list: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraInfo: String? = null,
        throwable: Throwable? = null,
        extraTag: String? = null
    ) {
        log(
            true,
            Log.WARN,
            tag,
            funcTag,
            funcName,
            desc,
            list,
            result,
            getExtraInfo(extraInfo, throwable),
            extraTag
        )
    }

    /**
     * Public entry for any priority; values other than DEBUG, INFO, WARN and ERROR get no level
     * letter and are written at info level.
     */
    @JvmStatic
    fun log(
        priority: Int,
        tag: String,
        funcTag: String,
        funcName: String,
        desc: String? = null,
        list: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraInfo: String? = null,
        throwable: Throwable? = null,
        extraTag: String? = null
    ) {
        log(
            false,
            priority,
            tag,
            funcTag,
            funcName,
            desc,
            list,
            result,
            getExtraInfo(extraInfo, throwable),
            extraTag
        )
    }

    private fun log(
        isKey: Boolean,
        priority: Int,
        androidTag: String,
        funcTag: String,
        funcName: String,
        desc: String?,
        list: List<Pair<String, Any?>>?,
        result: Any?,
        extraInfo: String?,
        extraTag: String? = null
    ) {
        var log = StringBuilder()
        // For funcTag "Play", funcName "start", desc "ok", list [("url","a")] and result 0 at
        // INFO, the body reads [TMERTC][G][I][Play][start][DESC: ok][P0 url: a][R 0][END].
        log.append("[TMERTC]").append(if (isKey) "[K]" else "[G]")
            .append(
                when (priority) {
                    Log.DEBUG -> "[D]"
                    Log.INFO -> "[I]"
                    Log.WARN -> "[W]"
                    Log.ERROR -> "[E]"
                    else -> ""
                }
            )
            .append("[$funcTag][$funcName]")
        if (desc != null) {
            log.append("[DESC: $desc]")
        }
        if (!list.isNullOrEmpty()) {
            // A null parameter value is appended as the text null.
            list.forEachIndexed { index, pair ->
                log.append("[P").append(index).append(" ").append(pair.first).append(": ")
                    .append(pair.second?.toString()).append("]")
            }
        }
        if (result != null) {
            log.append("[R ").append(result).append("]")
        }
        log.append("[END]")

        // Built the same way as the key in throughFrequencyControl, so refusals counted there for
        // this tag, function and extraTag are reported here.
        val frequencyCountKey = "${funcTag}_${androidTag}_${funcName}_${extraTag ?: ""}" //可选隔离键，用作频控数量统计
        // Reads and removes the count under the shared lock so each batch of refusals is reported
        // by one line only.
        val missCount = synchronized(logFrequencyControlMap) {
            val count = logFrequencyCountMap[frequencyCountKey] ?: 0
            logFrequencyCountMap.remove(frequencyCountKey)
            count
        }
        if (missCount > 0) {
            log.append("[MISS_COUNT ").append(missCount).append("]")
        }

        // Extra text goes after [END] and the miss count, so a multi-line stack trace follows the
        // bracketed summary.
        if (extraInfo != null) {
            log.append(" ").append(extraInfo)
        }

        // An androidTag of "Player" is written under "RTC_Player".
        when (priority) {
            Log.DEBUG -> {
                LogUtil.d("${TAG_PREFIX}_${androidTag}", log.toString())
            }

            Log.INFO -> {
                LogUtil.i("${TAG_PREFIX}_${androidTag}", log.toString())
            }

            Log.WARN -> {
                LogUtil.w("${TAG_PREFIX}_${androidTag}", log.toString())
            }

            Log.ERROR -> {
                LogUtil.e("${TAG_PREFIX}_${androidTag}", log.toString())
            }

            else -> {
                LogUtil.i("${TAG_PREFIX}_${androidTag}", log.toString())
            }
        }
    }

    /**
     * 是否通过频控，timeInterval单位ms，小于等于0--不频控，所有日志均有效
     */
    @JvmStatic
    fun throughFrequencyControl(
        androidTag: String,
        funcTag: String,
        funcName: String,
        timeInterval: Long,
        extraTag: String? = null
    ): Boolean {
        // With timeInterval 1000, a first call at 5000 ms stores 5000 and sees lastTime 0, so it
        // passes. At 5600 the call is refused and the count becomes 1. At 6000 the gap equals the
        // interval and is still refused. At 6100 it passes and stores 6100, and the next log line
        // shows [MISS_COUNT 2].
        try {
            val key = "${funcTag}_${androidTag}_${funcName}_${extraTag ?: ""}" //可选隔离键，key为各方法独有的key，再带上extraTag，能在一定上避免冲突
            synchronized(logFrequencyControlMap) {
            if (timeInterval > 0) {
                val lastTime = logFrequencyControlMap[key] ?: let {
                    logFrequencyControlMap[key] = System.currentTimeMillis()
                    0L
                }
                return if ((System.currentTimeMillis() - lastTime) > timeInterval) {
                    logFrequencyControlMap[key] = System.currentTimeMillis() //放行，更新频控时间戳为最新
                    true
                } else {
                    logFrequencyCountMap[key] =
                        logFrequencyCountMap[key]?.plus(1) ?: 1 //记录打印miss数量
                    false
                }
            } else if (timeInterval == 0L) {
                logFrequencyControlMap.remove(key)
                return true
            } else {
                logFrequencyControlMap.remove(key)
                return true
            }
            }
        } catch (throwable: Throwable) {
            return true
        }
    }

    /**
     * Warning level, marked [G]; a throwable's stack trace is appended after the summary.
     */
    @JvmStatic
    fun w(
        tag: String,
        funcTag: String,
        funcName: String,
        desc: String? = null,
        list: List<Pair<String, Any?>>? = null,
        result: Any? = null,
        extraInfo: String? = null,
        throwable: Throwable? = null,
        extraTag: String? = null
    ) {
        log(
            false,
            Log.WARN,
            tag,
            funcTag,
            funcName,
            desc,
            list,
            result,
            getExtraInfo(extraInfo, throwable),
            extraTag
        )
    }

}
