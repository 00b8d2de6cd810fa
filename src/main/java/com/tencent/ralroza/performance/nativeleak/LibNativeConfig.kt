/*
 * Holds native-leak analysis settings parsed from a JSON string in the config store. The fields
 * keep their defaults until loadConfig runs, and each key overwrites its field only when it is
 * present.
 */
package com.tencent.ralroza.performance.nativeleak

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import org.json.JSONException
import org.json.JSONObject

object LibNativeConfig {
    var isEnabled = false
    var analysisSampleRate = 0
    var minMemory = 16

    public fun loadConfig() {
        // A missing config returns null, and then every field is left unchanged.
        val strConfig =
            KaraokeProvider.getConfigStore().getStringOrDefault("SwitchConfig", "LibNative", null)
        LogUtil.i("LibNativeConfig", "LibNative config:" + strConfig)
        if (strConfig != null) {
            try {
                val json = JSONObject(strConfig)
                if (json.has("enable_native_analysis")) {
                    // Any non-zero value enables analysis, but 0 leaves isEnabled as it was, so a
                    // reload cannot turn it off once it is on.
                    if (json.getInt("enable_native_analysis") != 0) {
                        isEnabled = true
                    }
                }
                if (json.has("analysis_sample_rate")) {
                    analysisSampleRate = json.getInt("analysis_sample_rate")
                }
                if (json.has("min_memory")) {
                    minMemory = json.getInt("min_memory")
                }
            } catch (w: JSONException) {
                LogUtil.w("LibNativeConfig", "LibNative", w)
            }
        }
    }
}
