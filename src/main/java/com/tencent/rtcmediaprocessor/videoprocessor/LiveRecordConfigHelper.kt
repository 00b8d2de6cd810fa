/*
 * Picks and persists the live-stream camera and filter settings from cloud JSON, device benchmark
 * scores and per-user preferences. On init the object parses three cloud configs: per-tier
 * DPI/FPS, the local-adjustment thresholds and the close-beauty cost values. getLiveCameraConfig
 * returns a cached config, a locally stored level, or a tier chosen from CPU/GPU scores, in that
 * order. After a long enough stream, adjustParamsOnLiveStop moves the stored level one tier up or
 * down based on the average frame rate, then clears the cache so the next call rebuilds from the
 * new level.
 */
package com.tencent.rtcmediaprocessor.videoprocessor

import android.content.SharedPreferences
import app.account.AccountFacade
import app.audio.PrefsUtil
import app.device3.BenchmarkEvaluator
import app.parcel.codec.ParcelCodec
import app.parcel.codec.toBase64String
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.module.record.common.FilterBiz
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.camerasource.CameraSize
import com.tencent.ralroza.camerasource.CameraSourceConfig
import com.tencent.ralroza.camerasource.Facing
import com.tencent.wesing.performancelineservice_interface.DowngradeModuleDefine
import com.tencent.ralroza.recordsdk.processor.filter.FilterConfig
import com.tencent.ralroza.recordsdk.render.RenderReport
import com.lordaren.base.util.ScreenUtil
import com.ralroza.module_partylive_common.downgrade.ToggleToastStrategy
import org.json.JSONObject

object LiveRecordConfigHelper {
    private val TAG = "LiveRecordConfigHelper"

    /**
     * 是否检测过一次低端机
     */
    private const val KEY_IS_DETECT_LOW_DEVICE = "live_isLowDevice"

    /**
     * 是否走过本地修改策略
     */
    private const val LIVE_MODIFY_RECORD_LEVEL = "live_modify_record_level"

    /**
     * 是否触发过本地修改
     */
    private const val LIVE_HAPPEN_MODIFY_RECORD_LEVEL = "live_happen_modify_level"

    /**
     * 上次录制/预览使用的前置/后置摄像头
     */
    private const val LIVE_LAST_RECORDING_CAMERA_FACING = "live_last_recording_camera_facing"

    /**
     * 是否检测过一次 最适合自己机器的档位
     */
    private const val KEY_IS_DETECT_SUITABLE_LEVEL = "live_isDetectLevel"

    /**
     * Holds the FilterConfig as a Base64 string of its parcel form; setFilterConfig writes it and
     * getFilterConfig decodes it.
     */
    private const val KEY_FILTER_CONFIG = "live_key_filter_config3"

    /**
     * Read once, when the object is first initialized, using the uid current at that moment; every
     * key below lives in this per-user store.
     */
    private val preferences: SharedPreferences = PrefsUtil.getUserPreferences(AccountFacade.getCurrentStrUid())

    /**
     * Holds the real screen height despite its name; the presets divide it by the real screen
     * width to get a screen-shaped preview height.
     */
    var screenWidth = ScreenUtil.getRealScreenHeight()

    /**
     * Parsed tier table with "high", "medium", "mediumLow" and "low" entries; each has DPI and
     * FPS. Any tier missing from it falls back to the hard-coded DPI with 20 FPS.
     */
    private var recordParamConfig: JSONObject? = null

    /**
     * Null until getLiveCameraConfig first resolves a config; adjustParamsOnLiveStop clears it so
     * the next call re-evaluates the stored level and the benchmark.
     */
    private var cachedCameraConfig: CameraSourceConfig? = null

    // 0 没有本地修改，从云控下读取配置, > 0 有本地修改 (1:未触发过本地修改 2:触发过本地修改)
    var localModifyStatus = 0

    /**
     * Stays null if the cloud string is empty or lacks a key; local level adjustment is then
     * skipped entirely.
     */
    var modifyConfigInfo: ModifyConfigInfo? = null

    /**
     * isShowTips starts false at parse time and is set false again after a level change.
     */
    var closeFilterConfig: CloseFilterConfigInfo? = null

    /**
     * Defaults to the front camera when no facing was saved; every preset is built with this
     * facing.
     */
    private var recordingFacing: Facing = Facing.fromId(
        preferences.getInt(
            LIVE_LAST_RECORDING_CAMERA_FACING,
            Facing.Front.id
        )
    )


    data class ModifyConfigInfo(var good: Int, var bad: Int, var forceInvalid: Boolean, var version: Int, var liveTime: Long)
    data class CloseFilterConfigInfo(var filterCostTime: Int, var beautyCostTime: Int, var frame: Int, var isShowTips: Boolean)
    object CameraPresetConfigs {
        // Preview size is (dpi, dpi * screen height / screen width). For example, DPI 540 on a
        // 1080x2340 screen gives 540 * 2340 / 1080 = 1170. A tier object present without DPI or
        // FPS makes getInt throw.
        fun createMediumConfig(): CameraSourceConfig {
            val dpi = recordParamConfig?.optJSONObject("medium")?.getInt("DPI") ?: 540
            val fps = recordParamConfig?.optJSONObject("medium")?.getInt("FPS") ?: 20
            return CameraSourceConfig(
                facing = recordingFacing,
                previewSize = CameraSize(
                    dpi,
                    dpi * screenWidth / ScreenUtil.getRealScreenWidth()
                ),
                fps = fps
            )
        }

        // Uses the medium config only as a base for the facing, then replaces the preview size and
        // FPS with the "high" tier values, defaulting to 720 DPI.
        fun createHighConfig(): CameraSourceConfig = createMediumConfig().run {
            val dpi = recordParamConfig?.optJSONObject("high")?.getInt("DPI") ?: 720
            val fps = recordParamConfig?.optJSONObject("high")?.getInt("FPS") ?: 20
            val previewSize = CameraSize(
                dpi,
                dpi * screenWidth / ScreenUtil.getRealScreenWidth()
            )
            copy(previewSize = previewSize, fps = fps)
        }

        fun createLowConfig(): CameraSourceConfig = createMediumConfig().run {
            val dpi = recordParamConfig?.optJSONObject("low")?.getInt("DPI") ?: 360
            val fps = recordParamConfig?.optJSONObject("low")?.getInt("FPS") ?: 20
            val previewSize = CameraSize(
                dpi,
                dpi * screenWidth / ScreenUtil.getRealScreenWidth()
            )
            copy(previewSize = previewSize, fps = fps)
        }

        // Yields the same values as createMediumConfig; the level lookups below compare against
        // this one.
        fun createMediumLevelConfig(): CameraSourceConfig = createMediumConfig().run {
            val dpi = recordParamConfig?.optJSONObject("medium")?.getInt("DPI") ?: 540
            val fps = recordParamConfig?.optJSONObject("medium")?.getInt("FPS") ?: 20
            val previewSize = CameraSize(
                dpi,
                dpi * screenWidth / ScreenUtil.getRealScreenWidth()
            )
            copy(previewSize = previewSize, fps = fps)
        }

        fun createMediumLowConfig(): CameraSourceConfig = createMediumConfig().run {
            val dpi = recordParamConfig?.optJSONObject("mediumLow")?.getInt("DPI") ?: 480
            val fps = recordParamConfig?.optJSONObject("mediumLow")?.getInt("FPS") ?: 20
            val previewSize = CameraSize(
                dpi,
                dpi * screenWidth / ScreenUtil.getRealScreenWidth()
            )
            copy(previewSize = previewSize, fps = fps)
        }
    }

    /**
     * Uses the cloud value when present, otherwise the default string, whose tiers match the
     * fallbacks in CameraPresetConfigs.
     */
    init {
        // 录制视频配置  JSON格式   包含设备等级配置,和分辨率设置
        val recordParamConfigStr = KaraokeConfigManager.getInstance().getStringOrDefault(
            "Live",
            "LiveVideoRecordParamConfig",
            "{\"high\": {\"DPI\": 720,\"FPS\": 20},\"medium\": {\"DPI\": 540,\"FPS\": 20},\"mediumLow\": {\"DPI\": 480,\"FPS\": 20},\"low\": {\"DPI\": 360,\"FPS\": 20}}"
        )
        // Sits outside any try, so a malformed tier string throws while the object is being
        // initialized.
        recordParamConfig = JSONObject(recordParamConfigStr)

        LogUtil.i(TAG, "recordParamJSONObject: $recordParamConfig")

        // 本地修改策略配置
        val modifyParamsStr = KaraokeConfigManager.getInstance().getStringOrDefault("Live", "LiveLocalModifyParams", "{\"good\": 18, \"bad\": 10,  \"liveTime\": 30, \"forceInvalid\": false, \"version\": 1}")
        // A missing or mistyped key throws here, so modifyConfigInfo keeps its previous null value
        // instead of a partial config.
        try {
            if (!StringUtils.isEmpty(modifyParamsStr)) {
                JSONObject(modifyParamsStr).run {
                    val good = getInt("good")
                    val bad = getInt("bad")
                    val forceInvalid = getBoolean("forceInvalid")
                    val version = getInt("version")
                    val liveTime = getLong("liveTime")
                    modifyConfigInfo = ModifyConfigInfo(good, bad, forceInvalid, version, liveTime)
                    LogUtil.i(TAG, "get mModifyRecordConfig good: ${modifyConfigInfo?.good}  bad: ${modifyConfigInfo?.bad}  forceInvalid: " +
                            "${modifyConfigInfo?.forceInvalid}  version: ${modifyConfigInfo?.version}  liveTime: ${modifyConfigInfo?.liveTime} ")
                }
            }
        } catch (e: Exception) {
            LogUtil.i(TAG, "init  modifyParams parse error: $e")
        }

        // 预览界面关闭美颜滤镜成本值
        val closeFilterConfigStr = KaraokeConfigManager.getInstance().getStringOrDefault("Live", "LiveTipAnchorCloseBeauty", "{\"filterConfig\": 60, \"beautyConfig\": 60, \"frame\": 10}")
        try {
            if (!StringUtils.isEmpty(closeFilterConfigStr)) {
                JSONObject(closeFilterConfigStr).run {
                    val filter = getInt("filterConfig")
                    val beauty = getInt("beautyConfig")
                    val frame = getInt("frame")
                    // Tips start hidden; whatever shows them sets isShowTips elsewhere.
                    closeFilterConfig = CloseFilterConfigInfo(filter, beauty, frame, false)
                    LogUtil.i(TAG, "get closeFilterConfig filter: ${closeFilterConfig?.filterCostTime} beauty:${closeFilterConfig?.beautyCostTime} frame: ${closeFilterConfig?.frame}")
                }
            }
        } catch (e: Exception) {
            LogUtil.i(TAG, "init  closeFilterConfig parse error: $e")
        }

    }

    /**
     * Returns the default filter when takeStrategyByModule for the Beauty module returns false,
     * when nothing is stored, when decoding yields null, or when anything throws.
     */
    fun getFilterConfig(): FilterConfig {
        return try {
            if (!ToggleToastStrategy(false) {
                    true
                }.takeStrategyByModule(DowngradeModuleDefine.Beauty)
            ) {
                return FilterBiz.getInstance().getDefaultFilterConfig(false)
            }

            // The inner return above leaves the function directly; this expression is used only
            // when the strategy allows the stored filter.
            preferences.getString(KEY_FILTER_CONFIG, null)?.let {
                ParcelCodec.parseFromBase64(FilterConfig.CREATOR, it)?.also {
                    LogUtil.d(TAG, "get filterConfig $it")
                }
            } ?: FilterBiz.getInstance().getDefaultFilterConfig(false)
        } catch (e: Exception) {
            FilterBiz.getInstance().getDefaultFilterConfig(false)
        }
    }

    /**
     * Resolution order is: cached config, then the locally stored level for the current cloud
     * version, then the benchmark tier. Only the first call after a cache reset does real work.
     */
    fun getLiveCameraConfig(): CameraSourceConfig {
        cachedCameraConfig?.let {
            return adjustConfigFacing(it)
        }

        // The stored level key is suffixed with the cloud version; for version 1 it is
        // "live_modify_record_level1". Raising the version in the cloud therefore ignores levels
        // stored under older versions.
        modifyConfigInfo?.let { modifyConfigInfo ->
            // 云端强制本地修改策略禁用, 直接走云控
            if (!modifyConfigInfo.forceInvalid) {
                val channel = modifyConfigInfo.version
                if (preferences.contains("$LIVE_MODIFY_RECORD_LEVEL$channel")) {
                    val curLevel = preferences.getInt("$LIVE_MODIFY_RECORD_LEVEL$channel", 0)
                    val sendModify = preferences.getBoolean(LIVE_HAPPEN_MODIFY_RECORD_LEVEL, false)
                    // A stored level that matches no current preset width gives null here, so the
                    // code falls through to the benchmark path.
                    if (curLevel > 0) {
                        getCameraConfigByLevel(curLevel)?.let {
                            LogUtil.i(TAG, "getLiveCameraConfig local modify config level: $curLevel  get params DPI: ${it.resolution.width}")
                            cachedCameraConfig = adjustConfigFacing(it)
                            // 1 means a local level exists but the modify flag was never set; 2
                            // means an up or down shift has actually been written.
                            localModifyStatus = if (sendModify) 2 else 1
                            return it
                        }
                    }
                }
            }
        }

        val config = getBenchmarkCameraConfig()

        // Resets the status so the benchmark path reports "no local modify" even if an earlier
        // call set it.
        localModifyStatus = 0
        cachedCameraConfig = adjustConfigFacing(config)

        LogUtil.i(TAG, "getLiveCameraConfig benchmark dpi: ${config.resolution.width}")
        return config
    }

    /**
     * Tiers are checked from high down to mediumLow, and both CPU and GPU must reach the minimums.
     * With the defaults, CPU 300 and GPU 400 fail high (300 < 417) and pass medium, giving the
     * medium config. An empty string or any parse error gives medium.
     */
    fun getBenchmarkCameraConfig(): CameraSourceConfig {
        // 录制视频配置  分cpu,gpu
        val remoteConfigStr = KaraokeConfigManager.getInstance().getStringOrDefault(
            "Live",
            "LiveRecordConfig",
            "{\"high\": {\"minCpuScore\": 417,\"minGpuScore\": 346},\"medium\": {\"minCpuScore\": 185,\"minGpuScore\": 128}, \"mediumLow\": {\"minCpuScore\": 100,\"minGpuScore\": 80}, \"low\": {\"minCpuScore\": 0,\"minGpuScore\": 0}}"
        )

        LogUtil.i(TAG, "getLiveCameraConfig remoteConfigStr: $remoteConfigStr")

        try {
            if (StringUtils.isEmpty(remoteConfigStr)) {
                return CameraPresetConfigs.createMediumLevelConfig()
            }
            val benchmarkEvaluator = BenchmarkEvaluator
            val curCpuScore = benchmarkEvaluator.cachedInfo.cpuScore
            val curGpuScore = benchmarkEvaluator.cachedInfo.gpuScore
            LogUtil.i(TAG, "getLiveCameraConfig curCpuScore: $curCpuScore   curGpuScore: $curGpuScore")

            JSONObject(remoteConfigStr).run {
                // optJSONObject lets a missing tier be skipped, but a tier without minCpuScore or
                // minGpuScore throws and lands in the catch, which gives medium.
                optJSONObject("high")?.run {
                    val minCpuScore = getInt("minCpuScore")
                    val minGpuScore = getInt("minGpuScore")
                    if (curCpuScore >= minCpuScore && curGpuScore >= minGpuScore) {
                        return CameraPresetConfigs.createHighConfig()
                    }
                }

                optJSONObject("medium")?.run {
                    val minCpuScore = getInt("minCpuScore")
                    val minGpuScore = getInt("minGpuScore")
                    if (curCpuScore >= minCpuScore && curGpuScore >= minGpuScore) {
                        return CameraPresetConfigs.createMediumLevelConfig()
                    }
                }

                optJSONObject("mediumLow")?.run {
                    val minCpuScore = getInt("minCpuScore")
                    val minGpuScore = getInt("minGpuScore")
                    if (curCpuScore >= minCpuScore && curGpuScore >= minGpuScore) {
                        return CameraPresetConfigs.createMediumLowConfig()
                    }
                }

                // Reached when no listed tier matches, including when every tier key is absent.
                return CameraPresetConfigs.createLowConfig()
            }
        } catch (e: Exception) {
            LogUtil.i(TAG, "getLiveCameraConfig parse error: $e")
            return CameraPresetConfigs.createMediumLevelConfig()
        }
    }

    /**
     * A level is stored as a preset's resolution width, so it is mapped back by comparing widths
     * from low to high. If two presets share a width, the lower tier wins.
     */
    private fun getCameraConfigByLevel(level: Int): CameraSourceConfig? {
        return when (level) {
            CameraPresetConfigs.createLowConfig().resolution.width -> {
                CameraPresetConfigs.createLowConfig()
            }
            CameraPresetConfigs.createMediumLowConfig().resolution.width -> {
                CameraPresetConfigs.createMediumLowConfig()
            }
            CameraPresetConfigs.createMediumLevelConfig().resolution.width -> {
                CameraPresetConfigs.createMediumLevelConfig()
            }
            CameraPresetConfigs.createHighConfig().resolution.width -> {
                CameraPresetConfigs.createHighConfig()
            }
            else -> null
        }
    }

    /**
     * The list is ordered low, mediumLow, medium, high, and a step moves one index. Stepping down
     * from low or up from high returns the same width, because the index is clamped to 0..3.
     */
    private fun getAdjacentLevel(isUp: Boolean, curLevel: Int): Int {
        val levelList = arrayListOf(CameraPresetConfigs.createLowConfig().resolution.width,
            CameraPresetConfigs.createMediumLowConfig().resolution.width,
            CameraPresetConfigs.createMediumLevelConfig().resolution.width,
            CameraPresetConfigs.createHighConfig().resolution.width)

        for (i in 0 until levelList.size) {
            if (levelList[i] == curLevel) {
                val index = if (isUp) i + 1 else i - 1
                // For example, if curLevel equals the medium width (index 2), isUp gives index 3,
                // which is high, and a step down gives index 1, which is mediumLow.
                return levelList[(if (index >= 0) index else 0).coerceAtMost(3)]
            }
        }

        // -1 means curLevel matched no preset width; callers only accept values greater than 0.
        return -1
    }

    fun getPreferencesEditor(): SharedPreferences.Editor {
        return preferences.edit()
    }

    val isLiveRecordSupported: Boolean
        get() = true

    fun isLowDevice(): Boolean {
        // A user who was never marked counts as a low device.
        val isLowDevice = preferences.getBoolean(KEY_IS_DETECT_LOW_DEVICE, true)
        LogUtil.d(TAG, "get isLowDevice $isLowDevice")
        return isLowDevice
    }

    fun setLowDevice(isLowDevice: Boolean) {
        LogUtil.d(TAG, "set isLowDevice $isLowDevice")
        preferences.edit().putBoolean(KEY_IS_DETECT_LOW_DEVICE, isLowDevice).apply()
    }

    /**
     * Backed by preferences, so the flag survives restarts until it is explicitly set to false.
     */
    var isDetectingLevel: Boolean
        get() = preferences.getBoolean(KEY_IS_DETECT_SUITABLE_LEVEL, false)
        set(status) {
            preferences.edit().putBoolean(KEY_IS_DETECT_SUITABLE_LEVEL, status).apply()
        }

    fun setFilterConfig(filterConfig: FilterConfig) {
        LogUtil.d(TAG, "set filterConfig $filterConfig")
        // Parcel-encodes and Base64-encodes the config, the form that getFilterConfig expects.
        preferences.edit().putString(KEY_FILTER_CONFIG, filterConfig.toBase64String()).apply()
    }

    /**
     * Does nothing without modifyConfigInfo or for streams shorter than its liveTime minutes. A
     * null report skips both adjustments but still resets the cache and status below.
     */
    fun adjustParamsOnLiveStop(report: RenderReport?, liveTime: Long) {
        LogUtil.i(TAG, "modifyLocalParamsByStopLive  liveTime: $liveTime  avgFrame: ${report?.averageFrameRate}")

        modifyConfigInfo?.let {
            // Integer division truncates, so 29 min 59 s becomes 29, which is below the default 30
            // and ends the method.
            val duration = liveTime /(60 * 1000) // 单位：分钟

            if (duration < it.liveTime) {
                LogUtil.i(TAG, "modifyLocalParamsByStopLive time $duration < ${it.liveTime}")
                return
            }

            report?.let { report ->
                // 直播录制时的配置
                val recordLevel = getLiveCameraConfig().run { resolution.width }

                // 平均帧率大于云端配置 -> 策略升档
                if (report.averageFrameRate > it.good) {
                    val channel = it.version

                    if (recordLevel < CameraPresetConfigs.createHighConfig().run { resolution.width }) {
                        // Upgrades happen at most once per cloud version. Downgrades have no such
                        // guard and can repeat after each poor stream.
                        if (!preferences.getBoolean("has_up_local_record_params$channel", false)) {
                            val upLevel = getAdjacentLevel(true, recordLevel)
                            if (upLevel > 0) {
                                //直接替换掉录制参数配置
                                LogUtil.i(TAG, "modifyLocalParamsByStopLive need update  up Level $recordLevel  ->  $upLevel")
                                preferences.edit().putBoolean("has_up_local_record_params$channel", true).apply()
                                preferences.edit().putInt("$LIVE_MODIFY_RECORD_LEVEL$channel", upLevel).apply()
                                preferences.edit().putBoolean(LIVE_HAPPEN_MODIFY_RECORD_LEVEL, true).apply() //触发过升档
                            }
                        }
                    }
                }

                // 平均帧率小于云端配置,且当前档位高于最低档 -> 策略降级
                if (report.averageFrameRate < it.bad) {
                    // For example, an average of 8 FPS is below the default bad value of 10, so a
                    // mediumLow width steps down to low; low itself is never lowered.
                    if (recordLevel > CameraPresetConfigs.createLowConfig().run { resolution.width }) {
                        val downLevel = getAdjacentLevel(false, recordLevel)
                        if (downLevel > 0) {
                            LogUtil.i(TAG, "modifyLocalParamsByStopLive need update low level: $recordLevel  ->  $downLevel")
                            preferences.edit().putInt("$LIVE_MODIFY_RECORD_LEVEL${it.version}", downLevel).apply()
                            preferences.edit().putBoolean(LIVE_HAPPEN_MODIFY_RECORD_LEVEL, true).apply()
                        }
                    }
                }
            }

            // Dropping the cache makes the next getLiveCameraConfig read the newly stored level
            // instead of the old config.
            cachedCameraConfig = null
            localModifyStatus = 0
            closeFilterConfig?.isShowTips = false //修改档位后不走弹窗提示用户
        } ?: LogUtil.i(TAG, "modifyLocalParamsByStopLive mModifyRecordConfig == null ")

    }

    /**
     * Persists the facing so it is restored at the next object initialization. Later presets and
     * cached-config lookups both pick it up.
     */
    fun setRecordingFacing(mFacing: Facing) {
        recordingFacing = mFacing
        preferences.edit().putInt(LIVE_LAST_RECORDING_CAMERA_FACING, recordingFacing.id).apply()
    }

    /**
     * Copies only when the facing differs, so the cached config follows facing changes made after
     * it was built.
     */
    private fun adjustConfigFacing(config: CameraSourceConfig): CameraSourceConfig {
        return if (config.facing == recordingFacing) config else config.copy(facing = recordingFacing)
    }

}
