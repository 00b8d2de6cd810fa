/*
 * Decides whether a separate webview process is used, based on the webview_process_config JSON in
 * SwitchConfig, and reads a related timeout from the same JSON. isWebviewProcessEnabled returns
 * true while a process named with "webview" is running. Otherwise it judges the config once and
 * caches the answer. The judgement checks, in order, an enable flag with an available-memory
 * floor, a device model block list, and then score bands that combine a benchmark score, total RAM
 * and CPU bitness. isUseWebviewProcess separately matches URLs against listed substrings.
 */
package app.selrevel

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import app.audio.GlobalRuntime
import app.device3.BenchmarkEvaluator
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.lordaren.base.util.MemoryUtils
import org.json.JSONObject

object SelreVelHelper {

    private const val TAG = "SelreVelHelper"

    /**
     * A null value means no judgement has been made yet. It is never reset, so config changes
     * after the first judgement do not affect isWebviewProcessEnabled while this object lives.
     */
    private var selreVelEnabled: Boolean? = null

    /**
     * 获取判定的结果是否开启webprocess进程
     */
    val isWebviewProcessEnabled: Boolean
        get() {
            val config = KaraokeConfigManager.getInstance().getString("SwitchConfig", "webview_process_config")

            //如果WebProcess已经启动，以后就完全就不需要再判断WEB进程是否启动，所以这里一定要先判断isSelreVelRunning
            if (isSelreVelRunning) {
                LogUtil.i(TAG, "enableWebviewProcess, webview process is running, skip judge")
                return true
            } else if (selreVelEnabled != null) {
                LogUtil.i(TAG, "enableWebviewProcess, isEnableSelreVel = " + selreVelEnabled)
                return selreVelEnabled!!
            } else {
                // 否则进行判定，并且判定结果也进行cache，只需要进行一次判定
                LogUtil.i(TAG, "enableWebviewProcess, webview process is Not running, will judge start webview process")
                // A null or unparsable config judges false, and that false is cached like any
                // other result.
                selreVelEnabled = isEnableSelreVelFromConfig(config)
                return selreVelEnabled!!
            }
        }

    /**
     * 获取系统可用内存情况
     */
    val availMemory: Long
        get() {
            // Integer division by 1024 twice, so 3,221,225,472 becomes 3072. This is the value
            // that min_avail_memory is compared against.
            val availMemory = MemoryUtils.getAvailableMemory(GlobalRuntime.getContext()) / 1024 / 1024
            LogUtil.i(TAG, "getAvailMemory, availMemory = $availMemory")
            return availMemory
        }

    /**
     * 获取系统总的内存大小
     */
    val totalMemory: Long
        get() {
            // Scaled the same way and compared with each score entry's min_memory.
            val totalMemory = MemoryUtils.getTotalRam(GlobalRuntime.getContext()) / 1024 / 1024
            LogUtil.i(TAG, "getTotalMemory, totalMemory = $totalMemory")
            return totalMemory
        }

    /**
     * 获取webProcess进程空闲的超时时间
     */
    val webviewProcessIdleOvertime: Long
        get() {
            val config = KaraokeConfigManager.getInstance().getString("SwitchConfig", "webview_process_config")
            // The -1 remains when the config is null, the key is missing or parsing fails.
            var overTime: Long = -1

            if (config != null) {
                try {
                    val jsonObject = JSONObject(config)
                    // The configured number is multiplied by 1000, so 30 becomes 30000. A missing
                    // key makes getInt throw, which leaves -1.
                    overTime = jsonObject.getInt("webview_process_idle_overtime") * 1000L
                    LogUtil.i(TAG, "getWebviewProcessIdleOvertime, overTime: $overTime")
                } catch (e: Exception) {
                    e.printStackTrace()
                    LogUtil.e(TAG, "isUseWebviewProcess, exception: " + e.message)
                }

            } else {
                LogUtil.d(TAG, "getWebviewProcessIdleOvertime, selreVelConfig is null, overTime: $overTime")
            }

            return overTime
        }

    /**
     * 根据配置判定是否开启webprocess进程
     */
    fun isEnableSelreVelFromConfig(selreVelConfig: String?): Boolean {
        // Read only on the null-config path; every parsed path returns directly.
        var enableSelreVel = false
        if (selreVelConfig != null) {
            try {
                val jsonObject = JSONObject(selreVelConfig)
                // getBoolean and getLong throw when their keys are missing, and the catch turns
                // that into false. deviceList is optional.
                enableSelreVel = jsonObject.getBoolean("enable_webview_process")
                val minAvailMemory = jsonObject.getLong("min_avail_memory")
                val webviewProcessBlockDeviceArray = jsonObject.optJSONArray("deviceList")
                LogUtil.i(TAG, "isEnableSelreVelFromConfig, minAvailMemory = " + minAvailMemory +
                        ", enableSelreVel = " + enableSelreVel)

                // Needs both the flag and enough free memory. For example, with min_avail_memory
                // 1024 and 900 available, the result is false.
                if (enableSelreVel && availMemory >= minAvailMemory) {
                    val webviewProcessBlockDeviceArrayLenth = webviewProcessBlockDeviceArray?.length() ?: 0
                    var i = 0
                    while (i < webviewProcessBlockDeviceArrayLenth) {
                        // An exact model match forbids the process even if a score band would
                        // match.
                        if (Build.MODEL == webviewProcessBlockDeviceArray?.getString(i)) {
                            LogUtil.i(TAG, "isEnableSelreVelFromConfig, match device, forbid start SelreVel")
                            return false
                        }
                        i++
                    }

                    // Despite its name, this holds the cached benchmark score used against each
                    // band.
                    val availTraineMemory = BenchmarkEvaluator.cachedInfo.benchmarkScore
                    val soStr = if (GlobalRuntime.is64Bit()) "64" else "32"
                    val scoreArray = jsonObject.optJSONArray("score")

                    // With no score bands, passing the memory and device checks is enough to
                    // enable.
                    if (scoreArray == null || scoreArray.length() <= 0) {
                        LogUtil.i(TAG, "isEnableSelreVelFromConfig, no score limit, enable start SelreVel")
                        return true
                    }

                    val scoreArrayLength = scoreArray.length()
                    for (i in 0 until scoreArrayLength) {
                        val scoreObject = scoreArray.getJSONObject(i)
                        // Missing fields default to a low of 0, a high of -1 meaning no upper
                        // bound, a min_memory of 0, and a cpuBit of "all", which accepts both
                        // bitnesses.
                        val benchmarkScoreLow = scoreObject.optInt("benchmarkScoreLow")
                        val benchmarkScoreHigh = scoreObject.optInt("benchmarkScoreHigh", -1)
                        val minMemory = scoreObject.optInt("min_memory").toLong()
                        val cpuBit = scoreObject.optString("cpuBit", "all")
                        LogUtil.i(TAG, "isEnableSelreVelFromConfig, minMemory = " + minMemory + ", availMemory = " + minAvailMemory +
                                ", cpuBit = " + cpuBit + ", benchmarkScoreLow = " + benchmarkScoreLow + ", benchmarkScoreHigh = " + benchmarkScoreHigh)

                        // The band is half-open. With low 500 and high 800, a score of 799 can
                        // match, while 800 falls outside this entry.
                        if (benchmarkScoreHigh != -1) {
                            if (benchmarkScoreLow <= availTraineMemory && availTraineMemory < benchmarkScoreHigh &&
                                    totalMemory >= minMemory && (cpuBit == "all" || cpuBit == soStr)) {
                                LogUtil.i(TAG, "isEnableSelreVelFromConfig, enable start SelreVel")
                                return true
                            }
                        } else {
                            // With no upper bound, only the lower score, total RAM and bitness are
                            // checked.
                            if (availTraineMemory >= benchmarkScoreLow && totalMemory >= minMemory &&
                                    (cpuBit == "all" || cpuBit == soStr)) {
                                LogUtil.i(TAG, "isEnableSelreVelFromConfig, enable start SelreVel")
                                return true
                            }
                        }
                    }

                    // Entries are tried in order and the first match wins; reaching this point
                    // means none matched.
                    LogUtil.i(TAG, "isEnableSelreVelFromConfig, score not match, forbid start SelreVel")
                    return false
                } else {
                    LogUtil.i(TAG, "isEnableSelreVelFromConfig, avail memory is not enough, forbid start SelreVel")
                    return false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e(TAG, "isEnableSelreVelFromConfig, exception: " + e.message)
                return false
            }

        } else {
            LogUtil.d(TAG, "isEnableSelreVelFromConfig, selreVelConfig is null, enableSelreVel = $enableSelreVel")
        }

        return enableSelreVel
    }

    /**
     * 是否使用webppprocess打开的页面，true是，false不是
     */
    fun isUseWebviewProcess(url: String): Boolean {
        val config = KaraokeConfigManager.getInstance().getString("SwitchConfig", "webview_process_config")

        if (config != null) {
            try {
                val jsonObject = JSONObject(config)
                // gameList is required here; if it is missing, getJSONArray throws and the method
                // returns false.
                val enableProcessH5Array = jsonObject.getJSONArray("gameList")
                val arrayListSize = enableProcessH5Array.length()

                for (i in 0 until arrayListSize) {
                    val isEnableH5ProcessUrl = enableProcessH5Array.getString(i)
                    // This is a plain substring match, so any listed fragment anywhere in the URL
                    // selects the webview process.
                    if (url.contains(isEnableH5ProcessUrl)) {
                        LogUtil.i(TAG, "isUseWebviewProcess, use webview process open, url: $url")
                        return true
                    }
                }

                LogUtil.d(TAG, "isUseWebviewProcess, Not use webview process open, url: $url")
            } catch (e: Exception) {
                e.printStackTrace()
                LogUtil.e(TAG, "isUseWebviewProcess, exception: " + e.message)
            }

        } else {
            LogUtil.d(TAG, "isUseWebviewProcess, selreVelConfig is null, Not use webview process open, url: $url")
        }

        return false
    }

    /**
     * True as soon as any process listed by ActivityManager has "webview" in its name.
     * isWebviewProcessEnabled then returns true without consulting its cache.
     */
    val isSelreVelRunning: Boolean
        get() {
            val manager = GlobalRuntime.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (process in manager.runningAppProcesses) {
                if (process.processName.contains("webview")) {
                    return true
                }
            }
            return false
        }
}
