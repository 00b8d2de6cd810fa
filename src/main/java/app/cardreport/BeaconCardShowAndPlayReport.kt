/*
 * Measures how long the first recommended feed card takes from entry to first playback, and sends
 * that as one technical report. Callers record named stage timestamps through recordEvent or
 * recordEventTime, and card and media details through bindFirstCardData and setMediaInfo. They
 * then call report or reportTimings, which turns the timestamps into intervals and sends them
 * through CommonTechReport.HOT_CARD_FIRST. All of this shares one singleton state. The reported
 * flag stops further collection once a report is sent, or once binding happens with firstTab other
 * than 1, so setFirstTab must run before bindFirstCardData.
 */
package app.cardreport

import android.os.SystemClock
import app.device3.BenchmarkEvaluator
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.reporter.CommonTechReport
import com.tencent.karaoke.util.StringUtils
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap

object BeaconCardShowAndPlayReport {

    /**
     * The ugcid of the bound card; recordEventTime and report compare non-blank ids against it, so
     * only that card's events count.
     */
    private var lastUgcId: String? = ""
    /**
     * Holds card and media values, stored as String or Int; reportTimings copies only String, Long
     * and Int entries into the report.
     */
    private val reportParams: ConcurrentHashMap<String, Any> = ConcurrentHashMap()
    /**
     * Starts at -1, so if setFirstTab is never called, bindFirstCardData treats the tab as not 1
     * and disables reporting.
     */
    private var firstTab = -1
    /**
     * Holds the first SystemClock.elapsedRealtime value, in milliseconds, recorded for each stage
     * name.
     */
    private val timestamps: ConcurrentHashMap<String, Long> = ConcurrentHashMap()

    /**
     * 上报标志位，已上报后不再收集
     */
    @Volatile
    private var reported = false
    private var firstMainTab = -1

    /**
     * 清掉为上报收集的数据标志位
     */
    @Volatile
    private var discardPending = false

    fun setFirstTab(tab: Int) {
        firstTab = tab
    }

    // 首tab标志位
    fun setFirstMainTab(index: Int) {
        // Only the first index sticks and later calls keep it, so mainTab reflects the tab set
        // first.
        if (firstMainTab == -1) {
            firstMainTab = index
        }
    }

    // 首次绑定时记录卡片数据
    fun bindFirstCardData(
        ugctype: Int, ugcid: String?, ugcMask: String?,
        enAudioTransVideoPlayType: Int = 0,
    ) {
        LogUtil.i("BeaconCardShowAndPlayReport",
                "bindfirstCardShowAndPlayData ugctype $ugctype ugcid $ugcid ugcMask $ugcMask  enAudioTransVideoPlayType $enAudioTransVideoPlayType firstTab $firstTab firstMainTab $firstMainTab")
        // Any first tab other than 1 ends collection: both flags are set, so later calls return
        // early and clearIfFinished may drop the maps.
        if (firstTab != 1) {
            reported = true
            discardPending = true
        }
        if (reported) {
            return
        }
        lastUgcId = ugcid
        reportParams["ugcid"] = ugcid.orEmpty()
        reportParams["ugcMask"] = ugcMask.orEmpty()
        reportParams["ugctype"] = ugctype
        reportParams["enAudioTransVideoPlayType"] = enAudioTransVideoPlayType
        // firstMainTab is read at bind time, so setFirstMainTab must have run before binding for
        // mainTab to carry it.
        reportParams["mainTab"] = firstMainTab
    }

    fun recordEvent(eventName: String) {
        // 空ugcid时不校验卡片id
        recordEventTime(eventName, "")
    }

    /** recordEvent under the name that the feed preload calls. */
    fun recordTime(eventName: String) = recordEvent(eventName)

    fun recordEventTime(eventName: String, ugcId: String? = "") {
        if (reported) {
            return
        }
        // 指定ugcid时只记录首张卡片的事件
        if (!StringUtils.isBlank(ugcId) && !StringUtils.equalsNullable(lastUgcId, ugcId)) {
            return
        }
        // Keeping only the first value means a stage recorded again later, for example on a second
        // bind, does not move its timestamp.
        if (!timestamps.containsKey(eventName)) {
            timestamps[eventName] = SystemClock.elapsedRealtime()
            // The logged interval is relative to 1mainttab_create_time; if that stage is missing,
            // the raw elapsedRealtime value is logged.
            LogUtil.i("BeaconCardShowAndPlayReport",
                    "name $eventName time ${timestamps[eventName]}  interval ${timestamps[eventName]?.minus(
                            timestamps["1mainttab_create_time"] ?: 0)}")
        }
    }

    fun setMediaInfo(
        fileSize: Int,
        duration: Int,
        autoPlay: Boolean,
    ) {
        if (reported) {
            return
        }
        reportParams["file_size"] = fileSize
        reportParams["duration"] = duration
        // Example: fileSize 1000 and duration 2000 give 1000 * 8.0 * 1000 / 2000 = 4000, stored as
        // the string "4000"; duration 0 gives "0" instead of dividing by zero.
        reportParams["bitrate"] = if (duration != 0) {
            (fileSize * 8.0 * 1000 / duration).toInt().toString()
        } else {
            "0"
        }
        reportParams["auto_play"] = if (autoPlay) 1 else 0
    }

    /** reportTimings for the card of ugcId; a blank ugcId stands for whichever card was bound. */
    fun report(ugcId: String?) {
        // Non-blank ids that differ from the bound card are ignored, so reports triggered by later
        // cards never send the first card's data.
        if (StringUtils.isBlank(ugcId) || StringUtils.equalsNullable(lastUgcId, ugcId)) {
            reportTimings()
        }
    }

    fun reportTimings() {
        // Locking makes the reported check and the final reported = true one step, so concurrent
        // callers send at most one report.
        synchronized(this@BeaconCardShowAndPlayReport) {
            if (reported) {
                return
            }
            LogUtil.d("BeaconCardShowAndPlayReport", "point_ready " + timestamps["19prepare_ready_start"])
            // Until the prepare-ready stage is recorded, nothing is sent and no state changes, so
            // callers may invoke this repeatedly until it goes through.
            if (timestamps["19prepare_ready_start"] == null) {
                return
            }

            val params: MutableMap<String, String> = HashMap()

            for ((key, value1) in reportParams.entries) {
                // Values of any other type are skipped by continue and never reach the report.
                val value = when (value1) {
                    is String -> value1
                    is Long -> value1.toString()
                    is Int -> value1.toString()
                    else -> continue
                }
                params[key] = value
            }
            // 入口到controller创建
            val main_to_controller = timestamps["2recommendcontroller_create_time"]?.minus(timestamps["1mainttab_create_time"]
                    ?: 0) ?: 0
            // Each interval below is end minus start: a missing end yields 0 and a missing start
            // counts as 0. For example, controller at 1500 and main tab at 1000 give 500.
            params["main_to_controller"] = main_to_controller.toString()

            // controller创建到请求数据
            val recommend_to_getrequest = timestamps["3request_feed_time"]?.minus(timestamps["2recommendcontroller_create_time"]
                    ?: 0) ?: 0
            params["recommend_to_getrequest"] = recommend_to_getrequest.toString()

            // 请求数据到网络反馈
            val get_feedback = timestamps["4get_feedback_time"]?.minus(timestamps["3request_feed_time"]
                    ?: 0) ?: 0
            params["get_feedback"] = get_feedback.toString()

            // 网络反馈到adapter拿到数据
            val data_notify = if (timestamps["5adapter_getdata_time"] != null) (timestamps["5adapter_getdata_time"]
                    ?: 0) - Math.max(timestamps["4get_feedback_time"]
                    ?: 0, timestamps["2recommendcontroller_create_time"]
                    ?: 0) else 0
            // Counts from whichever of feedback and controller creation came later; feedback 1800,
            // controller 1500 and adapter 1900 give 1900 - 1800 = 100.
            params["data_notify"] = data_notify.toString()

            // adapter拿到数据到viewholder创建开始
            val create_start = timestamps["6createviewholder_start"]?.minus(timestamps["5adapter_getdata_time"]
                    ?: 0) ?: 0
            params["create_start"] = create_start.toString()

            // viewholder创建
            val create_time = timestamps["7createviewholder_end"]?.minus(timestamps["6createviewholder_start"]
                    ?: 0) ?: 0
            params["create_time"] = create_time.toString()

            // 绑定数据
            val bind_time: Long = timestamps["9binddata_end"]?.minus(timestamps["8binddata_start"] ?: 0) ?: 0
            params["bind_time"] = bind_time.toString()

            // 获取播放地址
            val getplayback_time = timestamps["13get_playback_end"]?.minus(
                    timestamps["18first_show_start"] ?: 0) ?: 0
            // Measured from 18first_show_start to 13get_playback_end, so it is negative if the
            // playback address arrived before the first show.
            params["getplayback_time"] = getplayback_time.toString()

            // 初始化
            val init_time = timestamps["15player_init_end"]?.minus(timestamps["14player_init_start"]
                    ?: 0) ?: 0
            params["init_time"] = init_time.toString()

            // 播放准备
            val ready_after_show = timestamps["19prepare_ready_start"]?.minus(timestamps["18first_show_start"]
                    ?: 0) ?: 0
            params["ready_after_show"] = ready_after_show.toString()

            // 开播
            val play_after_show = timestamps["20first_play_start"]?.minus(timestamps["18first_show_start"]
                    ?: 0) ?: 0
            params["play_after_show"] = play_after_show.toString()

            val all_time = timestamps["20first_play_start"]?.minus(timestamps["1mainttab_create_time"]
                    ?: 0) ?: 0
            params["all_time"] = all_time.toString()

            // Both scores come from BenchmarkEvaluator's cached info, read at the moment of
            // reporting.
            params["cpu_score"] = BenchmarkEvaluator.getCachedInfo().cpuScore().toString()
            params["gpu_score"] = BenchmarkEvaluator.getCachedInfo().gpuScore().toString()

            LogUtil.i("BeaconCardShowAndPlayReport",
                    "report \n" +
                            "  MAIN_TO_CONTROLLER ${params["main_to_controller"]}\n" +
                            "  RECOMMEND_TO_GETREQUEST ${params["recommend_to_getrequest"]}\n" +
                            "  GET_FEEDBACK ${params["get_feedback"]}\n" +
                            "  DATA_NOTIFY ${params["data_notify"]}\n" +
                            "  CREATE_START ${params["create_start"]}\n" +
                            "  CREATE_TIME ${params["create_time"]}\n" +
                            "  BIND_TIME ${params["bind_time"]}\n" +
                            "  GETPLAYBACK_TIME ${params["getplayback_time"]}\n" +
                            "  INIT_TIME ${params["init_time"]}\n" +
                            "  READY_AFTER_SHOW ${params["ready_after_show"]}\n" +
                            "  PLAY_AFTER_SHOW ${params["play_after_show"]}\n" +
                            "  ALL_TIME ${params["all_time"]}\n" +
                            " ABTEST ${params["abtest"]}" +
                            " \n CPU_SCORE ${params["cpu_score"]} \n GPU_SCORE ${params["gpu_score"]}" +
                            " ")
            // The toInt calls and reportItem are inside the try, so a failure in either only
            // prints the stack trace.
            try {
                CommonTechReport.HOT_CARD_FIRST.reportItem(
                        params["recommend_to_getrequest"]?.toInt() ?: 0,
                        params["get_feedback"]?.toInt() ?: 0,
                        params["data_notify"]?.toInt() ?: 0,
                        params["bind_time"]?.toInt() ?: 0,
                        params["init_time"]?.toInt() ?: 0,
                        params["ready_after_show"]?.toInt() ?: 0,
                        params["play_after_show"]?.toInt() ?: 0,
                        params["all_time"]?.toInt() ?: 0,
                        params["getplayback_time"]?.toInt() ?: 0,
                        params["ugcid"],
                        params["main_to_controller"],
                        params["create_time"],
                        params["auto_play"],
                        params["file_size"],
                        params["duration"],
                        params["bitrate"],
                        params["create_start"],
                        firstMainTab.toString(),
                        params["cpu_score"]
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Also set after a failed send, so collection ends and no second attempt is made.
            reported = true
            // The maps are emptied only when bindFirstCardData set discardPending; after a normal
            // report the collected data stays.
            clearIfFinished()
        }
    }

    /**
     * Lets callers check whether collection has ended, either by a sent report or by binding with
     * a first tab other than 1.
     */
    val isReported: Boolean
        get() = reported

    /**
     * Clears both maps only when both flags are set; with discardPending false it does nothing.
     */
    fun clearIfFinished() {
        if (discardPending && reported) {
            reportParams.clear()
            timestamps.clear()
        }
    }
}
