/*
 * Reads the template preview level config from the remote config store, keeps its raw JSON string
 * in global preferences, and parses the v1 object into high, medium, low, forbid and autoPlay
 * tiers. Every public getter goes through loadConfig, which falls back to the stored copy when the
 * remote value is missing and saves, re-parses and reports when the remote string differs from the
 * stored one. The parsed result stays in memory, and each getter supplies its own default when no
 * config can be parsed.
 */
package app.template.level

import android.content.SharedPreferences
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.reporter.type.CRType
import com.lordaren.base.benchmark.BenchmarkLevel
import com.lordaren.base.extension.spDelegate
import org.json.JSONObject

object TemplateParamHelper {
    private val preferences: SharedPreferences = PrefsUtil.getGlobalPreferences()
    private var cacheConfigString: String? by preferences.spDelegate("templateConfigString")

    /**
     * In-memory parse result; written by loadConfig after a change and filled lazily by the config
     * getter.
     */
    private var cachedConfig: TemplateLevelConfig? = null

    private val defaultResolution: Pair<Int, Int> = Pair(480, 480)

    /**
     * A missing tier object, or a missing key inside it, yields 0 for that field rather than
     * failing.
     */
    private fun parseItem(templateLevelConfigJson: JSONObject, attribute: String): TemplateLevelItem {
        val object1 = templateLevelConfigJson.optJSONObject(attribute)

        val minApi = object1?.optInt("minApi") ?: 0
        val minMem = object1?.optInt("minMem") ?: 0
        val minCpuScore = object1?.optInt("minCpuScore") ?: 0
        val minGpuScore = object1?.optInt("minGpuScore") ?: 0
        val fps = object1?.optInt("fps") ?: 0
        return TemplateLevelItem(minApi, minMem, minCpuScore, minGpuScore, fps)
    }

    private fun parseConfig(configString: String?): TemplateLevelConfig? {
        // Checks the stored string, not the argument; both callers pass the stored string, because
        // loadConfig saves the new one first.
        if (getConfigString().isNullOrEmpty()) {
            return null
        }

        // A missing v1 object or any parse exception gives null instead of throwing.
        val config = try {
            JSONObject(configString).optJSONObject("v1")?.let { templateLevelConfigJson ->
                val config = TemplateLevelConfig(
                    parseItem(templateLevelConfigJson, "high"),
                    parseItem(templateLevelConfigJson, "medium"),
                    parseItem(templateLevelConfigJson, "low"),
                    parseItem(templateLevelConfigJson, "forbid"),
                    parseItem(templateLevelConfigJson, "autoPlay")
                )
                TemplateLevelRoot(config).v1
            }
        } catch (e: Exception) {
            LogUtil.w("TemplateParamHelper", "config parse failed", e)
            null
        }

        LogUtil.i("TemplateParamHelper", "template config string: $configString")
        LogUtil.i("TemplateParamHelper", "template config: " +
                "config level ${config?.resolveLevel()}, " +
                "fps ${config?.resolveValue()}, " +
                "shouldAutoPlay: ${config?.isAutoPlayEnabled()}, " +
                "isForbid: ${config?.isForbidden()}")
        return config
    }

    private fun loadConfig(): TemplateLevelConfig? {
        val configString = KaraokeConfigManager.getInstance().getString("RecordConfig", "templatePreviewLevel")
        // 读取不到则使用缓存
        if (configString == null) {
            LogUtil.d("TemplateParamHelper", "config not found, use cache")
            // The config getter returns the cached result or parses the stored string.
            return config
        }
        // 判断当前配置与之前的配置是否一致
        if (getConfigString() == configString) {
            return config
        } else {
            LogUtil.d("TemplateParamHelper", "config update")
            // Must precede parseConfig, which bails out when the stored string is empty.
            saveConfigString(configString)
        }

        val config = parseConfig(configString)
        // Stored even when null; the config getter then re-parses on the next call. The report
        // codes iParam4 as 0 for no config, 1 for forbidden, 2 otherwise.
        cachedConfig = config
        // 上报配置解析结果
        CRType.TEMPLATE_LEVEL.reportCommon(
            opType = 2,
            iParam4 = if (config != null) if (config.isForbidden()) 1 else 2 else 0,
            iParam5 = config?.resolveLevel()?.code ?: 0,
            action = "parseConfig",
            sReserve1 = if (config == null) "null" else "ok",
            sReserve2 = if (config != null && config.isAutoPlayEnabled()) "autoPlay" else "noPlay",
        )
        return config
    }

    private val config: TemplateLevelConfig?
        get() = cachedConfig ?: parseConfig(getConfigString()).also { cachedConfig = it }

    fun getFps(): Int {
        // Falls back to 10 fps when no config is available.
        return loadConfig()?.resolveValue() ?: 10
    }

    fun shouldAutoPlay(): Boolean {
        return loadConfig()?.isAutoPlayEnabled() ?: false
    }

    fun getConfigString(): String? = cacheConfigString

    fun saveConfigString(configString: String?) {
        cacheConfigString = configString
    }

    /**
     * Each getter below reloads the config, so this makes five loadConfig calls; the preview size
     * is always 480 by 480.
     */
    fun getTemplateState(): AudioTemplateConfig {
        return AudioTemplateConfig(
            templatePreviewLevel = getLevel(),
            audioTemplatePreviewSize = Pair(defaultResolution.first, defaultResolution.second),
            audioTemplateFps = getFps(),
            isSupportAudioTemplate = isEnable(),
            shouldAutoPlay = shouldAutoPlay(),
            isForbid = isForbid(),
        )
    }

    fun getLevel(): BenchmarkLevel {
        // Without a config the level is LOW.
        return loadConfig()?.resolveLevel() ?: BenchmarkLevel.LOW
    }

    fun isForbid(): Boolean {
        return loadConfig()?.isForbidden() ?: false
    }

    fun isEnable(): Boolean {
        // No config means not forbidden, so the feature counts as enabled.
        return !(isForbid())
    }
}
