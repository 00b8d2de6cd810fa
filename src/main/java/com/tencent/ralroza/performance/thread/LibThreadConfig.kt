/*
 * Reads the "LibThread" entry of the "SwitchConfig" store as JSON and keeps two settings in
 * memory. loadConfig must run before isEnabled or getSampleRate return anything other than the
 * defaults, false and 0.
 */
package com.tencent.ralroza.performance.thread

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import org.json.JSONException
import org.json.JSONObject

object LibThreadConfig {
    private var enabled = false
    private var sampleRate = 0

    fun loadConfig() {
        val config: String? = KaraokeProvider.getConfigStore()
            .getString("SwitchConfig", "LibThread", null)
        LogUtil.i("LibThreadConfig", "LibThread config:$config")

        if (config != null) {
            try {
                val jsonObj = JSONObject(config)
                // Any nonzero flag enables analysis, so
                // {"enable_thread_analysis":2,"analysis_sample_rate":5} gives true and 5. A null
                // config, or a missing key, leaves the earlier value as it was.
                if (jsonObj.has("enable_thread_analysis") && jsonObj.getInt("enable_thread_analysis") != 0) {
                    enabled = true
                }
                if (jsonObj.has("analysis_sample_rate")) {
                    sampleRate = jsonObj.getInt("analysis_sample_rate")
                }
            } catch (e: JSONException) {
                LogUtil.w("LibThreadConfig", "LibThread", e)
            }
        }
    }

    fun isEnabled(): Boolean {
        return enabled
    }

    fun getSampleRate(): Int {
        return sampleRate
    }
}
