/*
 * Decides how far each feature module should be scaled back on this device, and whether given
 * small games or autoplay scenes should treat the device as lowest-end. getDowngradeLevel parses a
 * remote JSON config and matches its "low" and "medium" sections against model, benchmark score,
 * RAM and CPU bitness through isMatchScore. It saves the result to default prefs and caches it per
 * module, then lets applyModuleDowngrade adjust it per call for AudioTemplate and Sticker.
 * updateDowngradeConfig clears every cache so the next query parses again. The lowest-device
 * checks read a separate config key and compare memory, API level and bitness per entry via
 * isLowestDevice.
 */
package performance.impl

import android.content.Context
import android.os.Build
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import app.device3.BenchmarkEvaluator
import app.device3.CpuInfo
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.common.reporter.ClickReportManager
import com.tencent.karaoke.common.reporter.click.report.ReadOperationReport
import com.tencent.wesing.performancelineservice_interface.DowngradeConst
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.lordaren.base.util.MemoryUtils
import util.text.StringUtils
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import performance.DowngradeService
import performance.PerformanceAdapter
import java.util.EnumMap
import java.util.HashMap
import kotlin.reflect.KClass

/**
 * 性能降级服务，负责降级配置的解析、查询和更新
 */
class PerformanceLineServiceImpl : DowngradeService {
    companion object {
        private const val CONFIG_NAME = "LowestDeviceConfig"
        private const val LOWEST_CONFIG_KEY = "performance_lowest_config"
        private const val DOWNGRADE_CONFIG_KEY = "downgrade_config_key"
        /**
         * Divides CpuInfo's total by 1024 three times, so 4294967296 becomes 4.0. It is computed
         * once, when the companion is first touched, so GlobalRuntime's context must be ready by
         * then. It uses a different memory source from isMatchScore.
         */
        val LOWEST_MEMORY_GB = CpuInfo.getTotalMemory(GlobalRuntime.getContext()) * 1.0f / 1024 / 1024 / 1024
    }

    /**
     * Stored by onCreate and not read anywhere in this class.
     */
    private var context: Context? = null
    private var adapter: PerformanceAdapter? = null
    /**
     * Template ids for AudioTemplate, filled lazily by applyModuleDowngrade from the config or
     * from prefs. updateDowngradeConfig resets it to null.
     */
    private var templateIdsCache: JSONArray? = null
    /**
     * Sticker ids, with the same lifecycle as templateIdsCache.
     */
    private var stickerIdsCache: JSONArray? = null

    private val logTag = "PerformanceLineServiceImpl"

    /**
     * Holds each module's base level from before applyModuleDowngrade. A missing key means the
     * level is not computed yet, which getDowngradeLevel reads as Downgrade_Level_Invalid.
     */
    private var downgradeLevelCache: MutableMap<DowngradeModuleDefine, DowngradeConst.Level> =
        EnumMap(DowngradeModuleDefine::class.java)

    /**
     * Turns a persisted report string back into a level. Null, empty or unknown strings all give
     * Normal, so a module with nothing stored never yields Invalid here.
     */
    private fun parseDowngradeLevel(taskDowngradeLevelStr: String?): DowngradeConst.Level {
        return when (taskDowngradeLevelStr) {
            // 强制降级
            DowngradeConst.Level.Downgrade_Level_Serious.getStrForReport() -> DowngradeConst.Level.Downgrade_Level_Serious
            // 动态降级
            DowngradeConst.Level.Downgrade_Level_Medium.getStrForReport() -> DowngradeConst.Level.Downgrade_Level_Medium
            // 非降级
            else -> DowngradeConst.Level.Downgrade_Level_Normal
        }
    }

    /**
     * Rebuilds a JSONArray from a comma-joined prefs value. With Int, unparsable parts become -1,
     * so "3,x,7" gives [3,-1,7]. An empty stored value splits into one empty part, which gives
     * [-1] or [""].
     */
    private fun <T : Any> getJsonArrayFromSp(key: String, arrayType: KClass<T>): JSONArray {
        val ids = PrefsUtil.getDefaultPrefs().getString(key, "")?.split(",")
        LogUtil.i(logTag, "getJsonArrayFromSp, list = $ids")
        val jsonArray = JSONArray()
        ids?.let {
            for (idx in it.indices) {
                if (arrayType == Int::class) {
                    try {
                        jsonArray.put(it[idx].toIntOrNull() ?: -1)
                    } catch (e: Exception) {
                        LogUtil.i(logTag, "getJsonArrayFromSp, exception: ${e.message}")
                    }
                } else {
                    jsonArray.put(it[idx] ?: "")
                }
            }
        }
        return jsonArray
    }

    /**
     * Marks every listed game as not lowest and overwrites any entries already present. It serves
     * as the fallback when the config cannot be used.
     */
    private fun putDefaultGameResults(gameList: Array<String>, results: MutableMap<String, Boolean>) {
        for (idx in gameList.indices) {
            results[gameList[idx]] = false
        }
    }

    // 通用降级判断
    private fun isMatchScore(jsonObject: JSONObject?): Boolean {
        // A null section, such as a missing "low" or "medium", never matches.
        if (jsonObject == null) {
            return false
        }

        val deviceModel = Build.MODEL
        val totalScore = BenchmarkEvaluator.getInstance().getBenchmarkScore()
        // RAM from MemoryUtils divided down to GB as a float, for comparison with memMin and
        // memMax.
        val totalMemory =
            MemoryUtils.getTotalRam(GlobalRuntime.getContext()) / 1024L / 1024L / 1024.0f
        val curCpuBit = if (GlobalRuntime.is64Bit()) "64" else "32"

        LogUtil.d(logTag, "isMatchScore, config = $jsonObject")
        LogUtil.d(
            logTag,
            "isMatchScore, deviceMode = $deviceModel, benchmarkScore = $totalScore, totalMemory = $totalMemory, " +
                "curCpuBit = $curCpuBit"
        )

        // Any exception, such as a non-object inside "score", is logged and the method returns
        // false.
        try {
            // 券下发在deviceModeList里，表示必然降级
            val deviceModelItems = jsonObject.optJSONArray("deviceList")
            // An exact, case-sensitive match of Build.MODEL forces a match even when enableScore
            // is false.
            for (idx in 0 until (deviceModelItems?.length() ?: 0)) {
                val deviceModelItem = deviceModelItems?.getString(idx) ?: ""
                if (deviceModel == deviceModelItem) {
                    return true
                }
            }

            // 券下发的是否有评分
            if (!jsonObject.optBoolean("enableScore", true)) {
                return false
            }

            // 不在deviceList里，走评分逻辑
            val scoreItems = jsonObject.optJSONArray("score")
            // Each entry uses half-open ranges [min, max). Missing scoreMax or memMax default to
            // 0, so such an entry cannot match. Example: score 5000 and 3.7 GB against
            // {scoreMin:4000, scoreMax:6000, memMin:0, memMax:4, cpuBit:"all"} matches.
            for (idx in 0 until (scoreItems?.length() ?: 0)) {
                val scoreItem = scoreItems?.getJSONObject(idx) ?: JSONObject()
                val cpuBit = scoreItem.optString("cpuBit", "all")
                if (totalScore >= scoreItem.optInt("scoreMin") &&
                    totalScore < scoreItem.optInt("scoreMax") &&
                    totalMemory >= scoreItem.optDouble("memMin", 0.0).toFloat() &&
                    totalMemory < scoreItem.optDouble("memMax", 0.0).toFloat() &&
                    (cpuBit == "all" || cpuBit == curCpuBit)
                ) {
                    return true
                }
            }
        } catch (e: Exception) {
            LogUtil.i(logTag, "isMatchScore, exception: ${e.message}")
        }

        return false
    }

    /**
     * Only a list whose sole element is "all" matches every module, and "all" inside a longer list
     * gets no special treatment. A null list matches nothing.
     */
    private fun isModuleInList(moduleList: JSONArray?, module: DowngradeModuleDefine): Boolean {
        // 命中all
        if (moduleList?.length() == 1 && moduleList.getString(0) == "all") {
            return true
        }
        // 命中模块
        for (idx in 0 until (moduleList?.length() ?: 0)) {
            val moduleItem = moduleList?.getString(idx) ?: ""
            if (module.getStrForReport() == moduleItem) {
                return true
            }
        }
        return false
    }

    /**
     * Only AudioTemplate and Sticker change anything; other modules get downgradeLevel back
     * unchanged. A non-null config means the id lists come from it and get persisted, while null
     * means the lists are read back from prefs.
     */
    private fun applyModuleDowngrade(
        module: DowngradeModuleDefine,
        downgradeLevel: DowngradeConst.Level,
        downgradeConfigJsonObject: JSONObject?,
        params: MutableMap<String, Any>?
    ): DowngradeConst.Level {
        var taskDowngradeLevel = downgradeLevel
        var isMatchTemplate = false
        var isTemplateIdsChange = false
        // isTemplateIdsChange is true only when the list was just taken from the config, so prefs
        // are rewritten only then.
        when (module) {
            DowngradeModuleDefine.AudioTemplate -> {
                // The template check needs params. Without them, isMatchTemplate stays false and
                // the level is not raised.
                params?.let {
                    // 获取模板id列表（缓存结果，减少json解析次数）
                    if (templateIdsCache == null) {
                        if (downgradeConfigJsonObject != null) {
                            val templateIds = downgradeConfigJsonObject.optJSONObject(module.getStrForReport())
                            // If the config lacks this array, the cache stays null and an empty
                            // string is saved. A later call finds the cache still null and reads
                            // prefs again.
                            templateIdsCache = templateIds?.optJSONArray("templateIds")
                            isTemplateIdsChange = true
                        } else {
                            templateIdsCache = getJsonArrayFromSp("templateIds", String::class)
                        }
                    }
                    // A missing "templateId" key gives the string "null", which matches only a
                    // literal "null" entry.
                    val currentTemplateId = it["templateId"].toString()
                    // 判断本次的模板id是否在列表中
                    var templateIdsSpValue = ""
                    for (idx in 0 until (templateIdsCache?.length() ?: 0)) {
                        val templateId = templateIdsCache?.optString(idx) ?: ""
                        if (currentTemplateId == templateId) {
                            isMatchTemplate = true
                        }
                        if (templateIdsSpValue == "") {
                            // Numeric entries are compared and stored in their string form.
                            templateIdsSpValue = templateId
                        } else {
                            templateIdsSpValue = "$templateIdsSpValue,$templateId"
                        }
                    }
                    LogUtil.d(logTag, "handleMeidumDowngradeLevel, templateIdsSpValue = $templateIdsSpValue")
                    if (isTemplateIdsChange) {
                        PrefsUtil.getDefaultPrefs().edit().putString("templateIds", templateIdsSpValue).apply()
                    }
                }
                // Only Medium is raised to Serious on a template match. Normal and Serious pass
                // through unchanged.
                if (downgradeLevel == DowngradeConst.Level.Downgrade_Level_Medium) {
                    // 命中模板则提升为强制降级
                    if (isMatchTemplate) {
                        taskDowngradeLevel = DowngradeConst.Level.Downgrade_Level_Serious
                    }
                }
            }

            // Unlike templates, the sticker ids are loaded and persisted even when params is null.
            DowngradeModuleDefine.Sticker -> {
                // 获取贴纸id列表（缓存结果，减少json解析次数）
                if (stickerIdsCache == null) {
                    if (downgradeConfigJsonObject != null) {
                        val templateIds = downgradeConfigJsonObject.optJSONObject(module.getStrForReport())
                        stickerIdsCache = templateIds?.optJSONArray("stickerIds")
                        // This branch reuses the template flag to mark that the sticker list came
                        // from the config.
                        isTemplateIdsChange = true
                    } else {
                        stickerIdsCache = getJsonArrayFromSp("stickerIds", Int::class)
                    }
                }
                stickerIdsCache?.let {
                    val currentStickerIds = mutableListOf<Int>()
                    var stickerIdsSpValue = ""
                    for (idx in 0 until it.length()) {
                        // Non-numeric entries become -1, so a list of ["12","abc"] yields [12,-1].
                        val stickerId = it.optInt(idx, -1)
                        currentStickerIds.add(stickerId)
                        if (stickerIdsSpValue == "") {
                            stickerIdsSpValue = stickerId.toString()
                        } else {
                            stickerIdsSpValue = "$stickerIdsSpValue,$stickerId"
                        }
                    }
                    LogUtil.d(logTag, "handleMeidumDowngradeLevel, stickerIds = $stickerIdsSpValue")
                    if (isTemplateIdsChange) {
                        PrefsUtil.getDefaultPrefs().edit().putString("stickerIds", stickerIdsSpValue).apply()
                    }
                    if (downgradeLevel == DowngradeConst.Level.Downgrade_Level_Medium) {
                        // The forbidden sticker list reaches the caller only through params and
                        // only at Medium. Serious and Normal leave params untouched.
                        params?.put("forbidStickIdList", currentStickerIds)
                    }
                }
            }

            else -> {}
        }

        return taskDowngradeLevel
    }

    /**
     * Clearing all three caches makes the next query for each module parse the config and rebuild
     * the id lists again.
     */
    override fun updateDowngradeConfig() {
        LogUtil.i(logTag, "updateDowngradeConfig----")
        downgradeLevelCache.clear()
        templateIdsCache = null
        stickerIdsCache = null

        // 更新开屏广告降级参数
        getDowngradeLevel(DowngradeModuleDefine.SplashAds)
    }

    override fun onCreate(context: Context?) {
        this.context = context
    }

    override fun injectAdapter(adapter: PerformanceAdapter) {
        this.adapter = adapter
    }

    /**
     * The first call per module computes and caches a base level. Every call, cached or not, still
     * runs applyModuleDowngrade and reports Medium or Serious results.
     */
    override fun getDowngradeLevel(module: DowngradeModuleDefine, params: MutableMap<String, Any>?): DowngradeConst.Level {
        val taskDowngradeLevel = downgradeLevelCache[module] ?: DowngradeConst.Level.Downgrade_Level_Invalid
        // 第一次触发降级判断
        val result: DowngradeConst.Level
        val baseLevel: DowngradeConst.Level
        if (taskDowngradeLevel == DowngradeConst.Level.Downgrade_Level_Invalid) {
            LogUtil.i(logTag, "getDowngradeLevel, cur has not ${module.getStrForReport()} 's downgrade level, will parse config")
            // 第一次尝试获取，需要解析并更新缓存
            val smallgameIdsValue = KaraokeConfigManager.getInstance().getString(CONFIG_NAME, DOWNGRADE_CONFIG_KEY)
            val downgradeConfigJsonObject = if (smallgameIdsValue != null) {
                try {
                    JSONObject(smallgameIdsValue)
                } catch (e: JSONException) {
                    null
                }
            } else {
                null
            }

            if (downgradeConfigJsonObject != null) {
                // 有降级配置，解析配置
                val downgradeLevel: DowngradeConst.Level = if (downgradeConfigJsonObject.optBoolean("enableDowngrade", true)) {
                    var moduleJsonObject = downgradeConfigJsonObject.optJSONObject("common")
                    val commonEnableDowngrade = moduleJsonObject?.optBoolean("enable", true) ?: true
                    val commonModuleList = moduleJsonObject?.optJSONArray("moduleList")
                    // The "common" block applies only when it exists, is enabled and lists the
                    // module. Otherwise the block keyed by the module's report string is used.
                    // Example: common {moduleList:["all"]} sends every module through common's low
                    // and medium sections.
                    if (moduleJsonObject == null || !(commonEnableDowngrade && isModuleInList(commonModuleList, module))) {
                        LogUtil.i(
                            logTag,
                            "getDowngradeLevel, moudle: ${module.getStrForReport()} No match common config, " +
                                "will parse module: ${module.getStrForReport()}' s config"
                        )
                        moduleJsonObject = downgradeConfigJsonObject.optJSONObject(module.getStrForReport())
                    } else {
                        LogUtil.i(
                            logTag,
                            "getDowngradeLevel, moudle: ${module.getStrForReport()} match common config, " +
                                "will parse common's config"
                        )
                    }

                    // 有配置
                    if (moduleJsonObject != null) {
                        // "low" is checked first, so a device matching both sections gets Serious.
                        if (moduleJsonObject.optBoolean("enable", true)) {
                            val lowConfig = moduleJsonObject.optJSONObject("low")
                            val mediumConfig = moduleJsonObject.optJSONObject("medium")
                            // 判断是否强制降级或者动态降级
                            when {
                                isMatchScore(lowConfig) -> DowngradeConst.Level.Downgrade_Level_Serious
                                isMatchScore(mediumConfig) -> DowngradeConst.Level.Downgrade_Level_Medium
                                else -> DowngradeConst.Level.Downgrade_Level_Normal
                            }
                        } else {
                            DowngradeConst.Level.Downgrade_Level_Normal
                        }
                    } else {
                        LogUtil.i(logTag, "getDowngradeLevel, has not module: ${module.getStrForReport()} 's config, will no downgrade")
                        DowngradeConst.Level.Downgrade_Level_Normal
                    }
                } else {
                    DowngradeConst.Level.Downgrade_Level_Normal
                }
                LogUtil.i(logTag, "getDowngradeLevel, has downgrade config, module: $module, parse config result: $downgradeLevel")
                // 结果存入sp
                PrefsUtil.getDefaultPrefs().edit()
                    .putString(module.getStrForReport(), downgradeLevel.getStrForReport())
                    .apply()
                // 应用结果
                baseLevel = downgradeLevel
                // Only this first computation passes the config object, which lets
                // applyModuleDowngrade refresh and persist the id lists from it.
                result = applyModuleDowngrade(module, downgradeLevel, downgradeConfigJsonObject, params)
            } else {
                // 没有配置，尝试读取上次结果
                val localFormCacheValue = PrefsUtil.getDefaultPrefs().getString(module.getStrForReport(), "")
                // The saved string is mapped back through parseDowngradeLevel, so a module never
                // saved before ends up Normal.
                val downgradeLevel = parseDowngradeLevel(localFormCacheValue)
                LogUtil.i(logTag, "getDowngradeLevel, has not downgrade config, module: $module, get from sp result: $downgradeLevel")
                baseLevel = downgradeLevel
                result = applyModuleDowngrade(module, downgradeLevel, null, params)
            }
            // The cached value is the one before applyModuleDowngrade, so a template match raises
            // Medium to Serious only for the call that matched.
            downgradeLevelCache[module] = baseLevel
        } else {
            LogUtil.d(
                logTag,
                "getDowngradeLevel, cur has ${module.getStrForReport()} 's downgrade level, " +
                    "will use cache, downgradeLevel = $taskDowngradeLevel"
            )
            // This cached path passes no config, so an id cache left empty is refilled from prefs.
            result = applyModuleDowngrade(module, taskDowngradeLevel, null, params)
        }
        // debug 信息
        LogUtil.d(logTag, "getDowngradeLevel, module = ${module.getStrForReport()}, downgradeLevel = $result")
        // 上报逻辑
        if (result == DowngradeConst.Level.Downgrade_Level_Medium ||
            result == DowngradeConst.Level.Downgrade_Level_Serious
        ) {
            // The report goes out on every qualifying call, not only when the level is first
            // computed.
            val report = ReadOperationReport(
                240,
                240067,
                240067213
            ).apply {
                // 降级策略模块
                fieldsStr1 = module.getStrForReport()
                // 降级策略具体类型
                fieldsStr2 = result.getStrForReport()
                // 如果是temp，报一下id
                if (module == DowngradeModuleDefine.AudioTemplate) {
                    params?.let {
                        try {
                            // Only AudioTemplate reports the template id, and a null params or
                            // missing key leaves that field null.
                            fieldsStr3 = it["templateId"]?.toString()
                        } catch (e: Exception) {
                            LogUtil.i(logTag, "getDowngradeLevel, report exception: ${e.message}")
                        }
                    }
                }
            }
            ClickReportManager.getInstance().report(report)
        }
        return result
    }

    /**
     * An empty id returns false. Every key that contains GameId as a substring is checked, so an
     * id like "12" also picks up "112".
     */
    private fun isLowestDevice(smallGameConfigs: JSONObject, GameId: String): Boolean {
        if (StringUtils.isEmpty(GameId)) return false

        val game: MutableList<String> = mutableListOf()
        val keys = smallGameConfigs.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            if (key.contains(GameId)) {
                game.add(key)
            }
        }

        val cpuBit = if (GlobalRuntime.is64Bit()) "64" else "32"
        // 以最后一个匹配的配置为准
        var result = false
        for (it in game) {
            val launchDeviceConfigs: JSONObject = smallGameConfigs.getJSONObject(it)
            // getDouble throws JSONException when "minMem" is missing, and each caller handles
            // that in its own way.
            val minMemory = launchDeviceConfigs.getDouble("minMem").toFloat()
            val minCpuBit = if (launchDeviceConfigs.has("cpuBit")) launchDeviceConfigs.getString("cpuBit") else "all"
            val minApi = if (launchDeviceConfigs.has("minApi")) launchDeviceConfigs.getInt("minApi") else 0
            // This reduces to: memory below minMem, or API level below minApi, or a cpuBit that is
            // neither "all" nor this device's. Example: minMem 3 on a 2.8 GB device gives true.
            // Only the last key checked decides the result.
            result = !(!(LOWEST_MEMORY_GB < minMemory || Build.VERSION.SDK_INT < minApi) && (
                minCpuBit == "all" ||
                    minCpuBit == cpuBit
                ))
        }

        if (GlobalRuntime.isDebug()) {
            LogUtil.d(logTag, "isLowestDevice, game: $GameId,  device is lowest: $result")
        }

        return result
    }

    // 获取下发小游戏id判断降级策略
    override fun isLowestDeviceForSmallGameIds(gameIdList: Array<String>): MutableMap<String, Boolean> {
        val isLowestDevcieMap = HashMap<String, Boolean>()
        val smallGameIdsValue: String? = KaraokeConfigManager.getInstance().getString(CONFIG_NAME, LOWEST_CONFIG_KEY)
        if (smallGameIdsValue != null) {
            try {
                val smallGameConfigs =
                    JSONObject(smallGameIdsValue).getJSONObject("smallgameIds")
                // Each game has its own try, so an entry without minMem does not stop the others.
                for (GameId in gameIdList) {
                    try {
                        isLowestDevcieMap[GameId] = isLowestDevice(smallGameConfigs, GameId)
                    } catch (e: JSONException) {
                        LogUtil.i(logTag, "isLowestDevcieForSmallGameIds, Game: $GameId not config minMem，device is high")
                        isLowestDevcieMap[GameId] = false
                    }
                }
                return isLowestDevcieMap
            } catch (e: JSONException) {
                e.printStackTrace()
                LogUtil.i(logTag, "isLowestDevcieForSmallGameIds, Exception, e = ${e.message}")
            }
        } else {
            LogUtil.i(logTag, "isLowestDevcieForSmallGameIds, wns config is null")
        }

        putDefaultGameResults(gameIdList, isLowestDevcieMap)
        return isLowestDevcieMap
    }

    /**
     * The first key under "smallgame" that occurs in the url picks the game. With no match the id
     * stays empty and the result is false.
     */
    override fun isLowestDeviceForSmallGame(url: String): Boolean {
        val smallGameIdsValue: String? = KaraokeConfigManager.getInstance().getString(CONFIG_NAME, LOWEST_CONFIG_KEY)
        var isLowestDevice = false
        if (smallGameIdsValue != null) {
            try {
                val smallGameConfigs = JSONObject(smallGameIdsValue).getJSONObject("smallgame")
                var gameId = ""
                val keys = smallGameConfigs.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    if (url.contains(key)) {
                        gameId = key
                        break
                    }
                }
                isLowestDevice = isLowestDevice(smallGameConfigs, gameId)
            } catch (e: JSONException) {
                e.printStackTrace()
                LogUtil.i(logTag, "isLowestDeviceForSmallGame, Exception, e = ${e.message}")
            }
        } else {
            LogUtil.i(logTag, "isLowestDeviceForSmallGame, wns config is null")
        }

        return isLowestDevice
    }

    /**
     * The id is matched by substring inside isLowestDevice, and any JSON failure yields false.
     */
    override fun isLowestDeviceByGameId(gameId: String): Boolean {
        val smallGameIdsValue: String? = KaraokeConfigManager.getInstance().getString(CONFIG_NAME, LOWEST_CONFIG_KEY)
        var isLowestDevice = false
        if (smallGameIdsValue != null) {
            try {
                val smallGameConfigs = JSONObject(smallGameIdsValue).getJSONObject("smallgame")
                isLowestDevice = isLowestDevice(smallGameConfigs, gameId)
            } catch (e: JSONException) {
                e.printStackTrace()
                LogUtil.i(logTag, "isLowestDeviceByGameId, Exception, e = ${e.message}")
            }
        } else {
            LogUtil.i(logTag, "isLowestDeviceByGameId, wns config is null")
        }

        return isLowestDevice
    }

    /**
     * Only memory is compared for autoplay, not API level or CPU bitness.
     */
    override fun isLowestDeviceForAutoPlay(scene: String): Boolean {
        var result = false
        val smallGameIdsValue: String? = KaraokeConfigManager.getInstance().getString(CONFIG_NAME, LOWEST_CONFIG_KEY)
        if (smallGameIdsValue != null) {
            try {
                val autoPlayConfigs = JSONObject(smallGameIdsValue).getJSONObject("autoplay")
                var index = ""
                val keys = autoPlayConfigs.keys()
                while (keys.hasNext()) {
                    val key = keys.next()
                    if (scene == key) {
                        index = key
                        break
                    }
                }
                // A scene absent from "autoplay" leaves index empty, and getJSONObject usually
                // throws then, so the config result stays false.
                val launchDeviceConfigs: JSONObject = autoPlayConfigs.getJSONObject(index)
                val minMemory = launchDeviceConfigs.getDouble("minMem").toFloat()

                result = if (LOWEST_MEMORY_GB < minMemory) {
                    LogUtil.i(logTag, "isLowestDeviceForAutoPlay, device is lowest, scene = $scene")
                    true
                } else {
                    LogUtil.d(logTag, "isLowestDeviceForAutoPlay, memory is enough，device is high")
                    false
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                LogUtil.i(logTag, "isLowestDeviceForAutoPlay, Exception, e = ${e.message}")
            }
        } else {
            LogUtil.i(logTag, "isLowestDeviceForAutoPlay, wns config is null")
        }
        // 合入性能线的逻辑，性能线降级结果为最低或者降级为true
        if (!result) {
            val downgradeLevel = getDowngradeLevel(DowngradeModuleDefine.AutoPlay)
            result = downgradeLevel == DowngradeConst.Level.Downgrade_Level_Serious ||
                downgradeLevel == DowngradeConst.Level.Downgrade_Level_Medium
        }
        return result
    }
}
