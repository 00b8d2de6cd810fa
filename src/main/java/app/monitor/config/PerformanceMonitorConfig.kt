/*
 * Loads LibMemoryConfig, then fills two mutable fields from the PerformanceMonitor entry under
 * SwitchConfig. Any key that is absent keeps its current value.
 */
package app.monitor.config

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import app.monitor.fork.LibMemoryConfig
import org.json.JSONException
import org.json.JSONObject

object PerformanceMonitorConfig {


    /**
     * Stays 0 until the config supplies key_monitor_sample_rate.
     */
    var sampleRate = 0

    var monitorList = ""

    fun loadConfig() {
        LibMemoryConfig.loadConfig()
        val content: String? = KaraokeProvider.getConfigStore()
            .getConfig("SwitchConfig", "PerformanceMonitor", null)
        LogUtil.i("PerformanceConfig", "PerformanceMonitor config:$content")
        // A null entry returns early, and both fields keep their earlier values.
        if (content == null) {
            return
        }
        try {
            val jsonObject = JSONObject(content)
            if (jsonObject.has("key_monitor_list")) {
                val monitorListValue = jsonObject.getString("key_monitor_list")
                monitorList = monitorListValue
            }

            // The keys are read in order, so if the list parses but the rate is not an int,
            // monitorList is already updated and sampleRate is left unchanged.
            if (jsonObject.has("key_monitor_sample_rate")) {
                val value = jsonObject.getInt("key_monitor_sample_rate")
                sampleRate = value
            }
        } catch (e: JSONException) {
            LogUtil.w("PerformanceMonitorConfig", "loadZenroDex", e)
        }
    }

}
