/*
 * Reads three remote settings from the "SwitchConfig" config store and stores the parsed values,
 * so later launches start from the last loaded values. The first two are JSON objects whose fields
 * go into a private SharedPreferences file through property delegates. The third is a
 * comma-separated list that is kept only in memory. loadConfigs runs the loaders in a fixed order:
 * size, init parameters, then the debug list.
 */
package com.tencent.kg.evvivo.loader

import android.content.Context
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.lordaren.base.extension.spDelegate
import app.audio.PrefsUtil
import org.json.JSONObject

object EvvivoConfig {
    private val prefs = PrefsUtil.openPrefs("evvivo_v8_sp", Context.MODE_PRIVATE)

    // The property names below are the SharedPreferences keys.
    /**
     * 在 [loadConfigs] 中加载
     */
    var spProjects: String by prefs.spDelegate(defaultValue = "")

    /**
     * 在 [loadConfigs] 中加载
     */
    var spSize: Long by prefs.spDelegate(defaultValue = 0L)

    /**
     * 在 [loadConfigs] 中加载
     */
    var enableEvvivoV8Serialization: Boolean by prefs.spDelegate(defaultValue = true)

    /**
     * Null until a non-empty value is loaded. An empty or absent setting later on does not clear a
     * list loaded earlier.
     */
    var remoteUserDebugList: List<String>? = null
        private set

    /**
     * If a setting is malformed JSON, JSONObject throws and the exception leaves this method, so
     * the loaders after the failing one don't run on that call.
     */
    fun loadConfigs() {
        loadV8SizeConfig()
        loadV8InitParamsConfig()
        loadRemoteUserDebugConfig()
    }

    private fun loadV8SizeConfig() {
        val wnsstr = KaraokeProvider.getConfigStore().getString(
            "SwitchConfig",
            "evvivo_v8_near_heap_size_config"
        )
        LogUtil.d("EvvivoConfig", "toV8Size loadZenroDex $wnsstr")
        // A null setting leaves the stored values as they were. Only keys present in the JSON
        // overwrite their preference, so a missing key keeps the previous value.
        wnsstr?.let {
            val jo = JSONObject(it)
            if (jo.has("key_projects")) {
                val sp: String = jo.getString("key_projects")
                spProjects = sp
            }
            if (jo.has("key_size")) {
                // If the value can't be read as a long, getLong throws JSONException.
                val sz = jo.getLong("key_size")
                spSize = sz
            }
        }
    }

    private fun loadV8InitParamsConfig() {
        val wnsstr = KaraokeProvider.getConfigStore().getString(
            "SwitchConfig",
            "evvivo_v8_init_params_config"
        )
        LogUtil.d("EvvivoConfig", "toV8InitParams loadZenroDex $wnsstr")
        wnsstr?.let {
            val jo = JSONObject(it)
            if (jo.has("key_serialization")) {
                // If the value can't be read as a boolean, getBoolean throws JSONException.
                val sz = jo.getBoolean("key_serialization")
                enableEvvivoV8Serialization = sz
            }
        }
    }

    private fun loadRemoteUserDebugConfig() {
        val wnsstr = KaraokeProvider.getConfigStore().getString(
            "SwitchConfig",
            "evvivoRemoteUserDebug"
        )
        LogUtil.d("EvvivoConfig", "toH5RemoteDebugPro loadZenroDex $wnsstr")
        wnsstr?.let {
            if (it.isNotEmpty()) {
                // The split does no trimming. For example, "a, b" becomes ["a", " b"], and an
                // entry with a leading space won't equal "b".
                remoteUserDebugList = it.split(',')
            }
        }
    }
}
