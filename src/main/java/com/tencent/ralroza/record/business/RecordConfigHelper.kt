/*
 * Keeps the recording, encoding, camera, filter and audio settings in the app's global
 * SharedPreferences. Each property reads its own key with a fallback default on every get, and
 * writes through a fresh editor with apply() on every set. Composite values such as cameraConfig,
 * encodeConfig and getRecordConfigNoPath are rebuilt from the separate stored keys on each read,
 * and their setters split values back into those keys. Several properties go through spDelegate
 * objects and use the property's own name as the key whenever the delegate's key is null. The
 * volume helpers read live values from RecordContext.karaPreviewController instead of from
 * storage.
 */
package com.tencent.ralroza.record.business

import android.content.SharedPreferences
import app.audio.PrefsUtil
import app.parcel.codec.ParcelCodec
import app.parcel.codec.toBase64String
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.AudioEffectResUtil
import com.tencent.karaoke.module.record.common.FilterBiz
import com.tencent.karaoke.util.SpecialDeviceUtil
import com.tencent.ralroza.camerasource.CameraSize
import com.tencent.ralroza.camerasource.CameraSourceConfig
import com.tencent.ralroza.camerasource.Facing
import com.tencent.wesing.media.video.interfaces.EncodeConfig
import com.tencent.wesing.media.video.interfaces.RecordConfig
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.module.preview.audioalign.ConfigAudioAlignManager
import com.tencent.ralroza.record.module.videorecord.ChorusTemplate
import com.tencent.ralroza.recordsdk.processor.filter.FilterConfig
import com.lordaren.base.benchmark.BenchmarkLevel
import com.lordaren.base.extension.spDelegate
import recordconfig.CameraConfigProvider
import recordconfig.EncodeConfigProvider
import util.text.StringUtils

object RecordConfigHelper {
    const val ACC_VOLUME_KEY = "acc_volume_key"
    private const val KEY_LAST_REVERBERATION = "last_recording_reverberation"

    /**
     * Every property below shares this one preferences instance, so any code reading the same
     * global preferences sees these keys too.
     */
    private val sharedPreferences: SharedPreferences = PrefsUtil.getGlobalPreferences()

    /**
     * Each access creates a new Editor, so each setter commits only its own key; setting several
     * properties in a row gives several separate apply() calls, not one batch.
     */
    private val editor: SharedPreferences.Editor get() {

        return sharedPreferences.edit()
    }

    /**
     * Stored as a Base64 parcel under key_filter_config3; a missing value falls back to
     * FilterBiz's default config, which is picked using isLowDevice (itself defaulting to true).
     */
    var filterConfig: FilterConfig
        get() = (try {
            sharedPreferences.getString("key_filter_config3", null)?.let {
                ParcelCodec.parseFromBase64(FilterConfig.CREATOR, it)
            }
        } catch (e: Exception) {
            // Any parse exception is swallowed and treated like a missing value, so corrupt data
            // yields the default config; the bad string stays stored until the next set.
            null
        })
            ?: FilterBiz.holder.get().getDefaultFilterConfig(isLowDevice)
        set(value) {
            editor.putString("key_filter_config3", value.toBase64String()).apply()
        }

    val beautyReportString: String
        get() {
            return FilterBiz.holder.get().getBeautyReportString(filterConfig)
        }

    /**
     * The getter builds a new object from four separate keys on every read; the setter issues four
     * separate apply() writes.
     */
    var cameraConfig: CameraSourceConfig
        get() = CameraSourceConfig(
            facing = facing,
            previewSize = CameraSize(recordWidth, recordHeight),
            fps = fps
        )
        set(value) {
            this.facing = value.facing
            this.recordWidth = value.previewSize.width
            this.recordHeight = value.previewSize.height
            this.fps = value.fps
        }

    val realCameraConfig get(): CameraSourceConfig {
        // 强制480P
        return cameraConfig.let {
            // When encoding is forced to software or the device is special, width is pinned to 480
            // and height scaled by the same factor. For example, 720x1280 gives factor 0.6667, so
            // height 853.33, truncated by toInt() to 853.
            if (forceSoftEncode || SpecialDeviceUtil.isSpecialDevice()) {
                val propHeight = it.previewSize.height * (480f * 1.0f / it.previewSize.width)
                it.copy(previewSize = CameraSize(480, propHeight.toInt()))
            } else {
                it
            }
        }
    }

    var encodeConfig: EncodeConfig
        get() {
            // forceSoftEncode is read live; the last argument is 1 only when mvRecordLevel reports
            // high, otherwise 0.
            return EncodeConfig(
                forceSoftEncode,
                bitrate,
                crf,
                gop,
                preset,
                level,
                if (mvRecordLevel.isHigh()) 1 else 0
            )
        }
        set(value) {
            // forceSoftEncode stays its own setting; the rest is stored for the getter above.
            this.bitrate = value.bitrate
            this.crf = value.crf
            this.gop = value.gop
            this.preset = value.preset
            this.level = value.level
        }

    /**
     * Defaults to true when never set.
     */
    var isUseCompat
        get() = sharedPreferences.getBoolean("key_video_display_compat", true)
        set(value) {
            editor.putBoolean("key_video_display_compat", value).apply()
        }

    /**
     * When the key is absent, the default comes from CameraConfigProvider on every read, so a
     * change there shows up until a value is stored.
     */
    private var recordWidth
        get() = sharedPreferences.getInt("key_record_width", CameraConfigProvider.cameraSourceConfig.previewSize.width)
        set(value) {
            editor.putInt("key_record_width", value).apply()
        }

    private var recordHeight
        get() = sharedPreferences.getInt("key_record_height", CameraConfigProvider.cameraSourceConfig.previewSize.height)
        private set(value) {
            editor.putInt("key_record_height", value).apply()
        }

    private var fps
        get() = sharedPreferences.getInt("key_record_fps_new2", CameraConfigProvider.cameraSourceConfig.fps)
        private set(value) {
            editor.putInt("key_record_fps_new2", value).apply()
        }

    /**
     * Stored as the Facing id and turned back into a Facing with fromId.
     */
    private var facing
        get() = kotlin.run {
            val id = sharedPreferences.getInt("last_recording_camera_facing", CameraConfigProvider.cameraSourceConfig.facing.id)
            Facing.fromId(id)
        }
        set(value) {
            editor.putInt("last_recording_camera_facing", value.id).apply()
        }

    var forceSoftEncode
        get() = sharedPreferences.getBoolean("key_soft_encode", false)
        set(value) {
            editor.putBoolean("key_soft_encode", value).apply()
        }

    private var bitrate
        get() = sharedPreferences.getInt("key_encode_bit_rate", EncodeConfigProvider.encodeConfig.bitrate)
        set(value) {
            editor.putInt("key_encode_bit_rate", value).apply()
        }

    private var gop
        get() = sharedPreferences.getInt("key_encode_gop", EncodeConfigProvider.encodeConfig.gop)
        set(value) {
            editor.putInt("key_encode_gop", value).apply()
        }

    private var crf
        get() = sharedPreferences.getInt("key_encode_crf", EncodeConfigProvider.encodeConfig.crf)
        set(value) {
            editor.putInt("key_encode_crf", value).apply()
        }

    private var preset
        get() = sharedPreferences.getInt("key_encode_preset", EncodeConfigProvider.encodeConfig.preset)
        set(value) {
            editor.putInt("key_encode_preset", value).apply()
        }

    private var level
        get() = sharedPreferences.getInt("key_encode_level", EncodeConfigProvider.encodeConfig.level)
        set(value) {
            editor.putInt("key_encode_level", value).apply()
        }

    /**
     * Path is left empty and frame rate is fixed at 30 whatever the stored fps; realCameraConfig
     * is evaluated twice, each time rereading the preferences.
     */
    fun getRecordConfigNoPath(): RecordConfig {
        return RecordConfig(
            "",
            realCameraConfig.previewSize.width,
            realCameraConfig.previewSize.height,
            30,
            encodeConfig
        )
    }

    /**
     * Scales the controller's volume by 200 and truncates, e.g. 0.5 gives 100 and 0.755 gives 151.
     */
    fun getRealtimeAccompanimentVolume(): Int {
        val karaController = RecordContext.karaPreviewController
        return (karaController.getAccompanimentVolume() * 200).toInt()
    }

    fun getRealtimeVoiceVolume(): Int {
        val karaController = RecordContext.karaPreviewController
        return (karaController.getVoiceVolume() * 200).toInt()
    }

    /**
     * Reads through the spDelegate with the property name as the fallback key and casts the boxed
     * result to Int.
     */
    var recordEffectsConfigId: Int
        get() = recordEffectsConfigIdDelegate.getValue(recordEffectsConfigIdDelegate.key ?: this::recordEffectsConfigId.name, Int::class.javaObjectType) as Int
        set(value) {
            recordEffectsConfigIdDelegate.setValue(recordEffectsConfigIdDelegate.key ?: this::recordEffectsConfigId.name, Int::class.javaObjectType, value)
        }

    var historyMaxMicDb: Int
        get() = historyMaxMicDbDelegate.getValue(historyMaxMicDbDelegate.key ?: this::historyMaxMicDb.name, Int::class.javaObjectType) as Int
        set(value) {
            historyMaxMicDbDelegate.setValue(historyMaxMicDbDelegate.key ?: this::historyMaxMicDb.name, Int::class.javaObjectType, value)
        }

    var hideSingOnlineTips: Boolean
        get() = hideSingOnlineTipsDelegate.getValue(hideSingOnlineTipsDelegate.key ?: this::hideSingOnlineTips.name, Boolean::class.javaObjectType) as Boolean
        set(value) {
            hideSingOnlineTipsDelegate.setValue(hideSingOnlineTipsDelegate.key ?: this::hideSingOnlineTips.name, Boolean::class.javaObjectType, value)
        }

    // 距上次弹出满 7 天才再次弹出，并记录本次时间
    fun isNeedShowPartSingDialog(): Boolean {
        val lastTime = lastShowPartSingDialogTimestamp
        val currentTime = System.currentTimeMillis()
        // The chained integer divisions truncate to whole days, so 6 days 23 hours counts as 6 and
        // returns false. The timestamp defaults to 0, so the first call ever returns true. The
        // time is stored only when true is returned.
        if ((currentTime - lastTime) / 1000 / 60 / 60 / 24 >= 7) {
            lastShowPartSingDialogTimestamp = System.currentTimeMillis()
            return true
        }
        return false
    }

    /**
     * Inclusive range, so 32 ids are accepted; lastReverberation uses this to replace out-of-range
     * ids.
     */
    fun isValid(reverberation: Int): Boolean{
        return reverberation in 0..31
    }

    /**
     * Defaults to 0 when never stored.
     */
    private val gestureAnimIdDelegate = sharedPreferences.spDelegate(null, 0)
    var gestureAnimId: Int
        get() = gestureAnimIdDelegate.getValue(gestureAnimIdDelegate.key ?: this::gestureAnimId.name, Int::class.javaObjectType) as Int
        set(value) {
            gestureAnimIdDelegate.setValue(gestureAnimIdDelegate.key ?: this::gestureAnimId.name, Int::class.javaObjectType, value)
        }

    /**
     * Evaluated once when the object is initialized; later switch changes are not picked up.
     */
    val isBlockMatch = ConfigAudioAlignManager.isAlignSwitchOn()

    /**
     * Held only in memory, so it returns to LEFT_RIGHT_TEMPLATE_ID whenever the process restarts.
     */
    var chorusTemplateId = ChorusTemplate.LEFT_RIGHT_TEMPLATE_ID

    /**
     * The default LUT id is taken from FilterBiz once, at object initialization.
     */
    private val filterIdDelegate = sharedPreferences.spDelegate(null, FilterBiz.holder.get().defaultLutId)
    /**
     * The getter is renamed so its JVM name does not clash with the explicit getFilterId()
     * function below.
     */
    @get:JvmName("readFilterId")
    var filterId: Int
        get() = filterIdDelegate.getValue(filterIdDelegate.key ?: this::filterId.name, Int::class.javaObjectType) as Int
        set(value) {
            filterIdDelegate.setValue(filterIdDelegate.key ?: this::filterId.name, Int::class.javaObjectType, value)
        }

    /**
     * Beauty counts as off only when filterConfig holds the beauty-off entry and it is active. A
     * missing entry gives null and an inactive one gives false, and both make the result true.
     */
    val isBeautyOn
        get() = true != filterConfig.firstOrNull { it.filterKey == FilterBiz.holder.get().beautyOffFilterId }?.let { item -> item.isActive }

    /**
     * Any non-zero stored value means hard encoding; the stored default of 1 makes it on by
     * default.
     */
    val isConfigHardEncode: Boolean
        get() = configHardEncode != 0

    var configHardEncode: Int
        get() {
            return sharedPreferences.getInt("key_hard_encode_config", 1)
        }
        set(value) = editor.putInt("key_hard_encode_config", value).apply()

    /**
     * Defaults to true, which also steers the default filterConfig.
     */
    var isLowDevice: Boolean
        get() {
            return sharedPreferences.getBoolean("isLowDevice", true)
        }
        set(value) = editor.putBoolean("isLowDevice", value).apply()

    var hardEncodeSuccessCount: Int
        get() {
            return sharedPreferences.getInt("key_hard_encode_success_count", 0)
        }
        set(value) = editor.putInt("key_hard_encode_success_count", value).apply()

    var isFirstDetectEncode: Boolean
        get() {
            return sharedPreferences.getBoolean("key_first_detect_encode", true)
        }
        set(value) = editor.putBoolean("key_first_detect_encode", value).apply()

    /** The recorders read and set filterId and lastVideoOrAudio through these calls. */
    fun getFilterId(): Int = filterId

    /**
     * Kept as a plain function for callers; it writes through the renamed property setter.
     */
    fun setLastVideoOrAudio(isVideo: Boolean) {
        lastVideoOrAudio = isVideo
    }

    /**
     * The setter is renamed so its JVM name does not clash with the explicit setLastVideoOrAudio
     * function above.
     */
    @set:JvmName("assignLastVideoOrAudio")
    var lastVideoOrAudio: Boolean
        get() {
            return sharedPreferences.getBoolean("last_recording_video_or_audio", false)
        }
        set(value) {
            editor.putBoolean("last_recording_video_or_audio", value).apply()
        }

    /**
     * Defaults to 0.5 when never saved.
     */
    var lastAccVolume: Float
        get() {
            return sharedPreferences.getFloat(ACC_VOLUME_KEY, 0.5f)
        }
        set(accVolume) = editor.putFloat(ACC_VOLUME_KEY, accVolume).apply()

    var isObbMicSeparate: Boolean
        get() {
            return sharedPreferences.getBoolean("user_config_obb_mic_separate", false)
        }
        set(value) = editor.putBoolean("user_config_obb_mic_separate", value).apply()

    var lastReverberation: Int
        get() {
            // An out-of-range stored id is replaced by the default on read, but the stored value
            // is left unchanged.
            var id = sharedPreferences.getInt(KEY_LAST_REVERBERATION, AudioEffectResUtil.defaultReverbId)
            if (!isValid(id)) {
                LogUtil.i(TAG, "get lastReverberation: invalid")
                id = AudioEffectResUtil.defaultReverbId
            }
            return id
        }
        set(id) {
            // Invalid ids are replaced by defaultReverbId before saving, e.g. 40 is stored as the
            // default; the log then prints the saved id in both slots.
            var realId = id
            if (!isValid(realId)) {
                LogUtil.i(TAG, StringUtils.format("set lastReverberation -> invalidate reverberation [%d]", id))
                realId = AudioEffectResUtil.defaultReverbId
            }
            LogUtil.i(TAG, StringUtils.format("set lastReverberation -> save [%d - %d]", realId, realId))

            editor.putInt(KEY_LAST_REVERBERATION, realId)
                .apply()
        }

    /**
     * Stored as the level's code under key_mv_record_level2 and mapped back with fromCode;
     * defaults to LOW.
     */
    var mvRecordLevel: BenchmarkLevel
        get() = BenchmarkLevel.fromCode(sharedPreferences.getInt("key_mv_record_level2", BenchmarkLevel.LOW.code))
        set(value) {
            editor.putInt("key_mv_record_level2", value.code).apply()
        }

    var lastShowPartSingDialogTimestamp: Long
        get() = lastShowPartSingDialogTimestampDelegate.getValue(
            lastShowPartSingDialogTimestampDelegate.key ?: this::lastShowPartSingDialogTimestamp.name,
            Long::class.javaObjectType
        ) as Long
        set(value) {
            lastShowPartSingDialogTimestampDelegate.setValue(
                lastShowPartSingDialogTimestampDelegate.key ?: this::lastShowPartSingDialogTimestamp.name,
                Long::class.javaObjectType,
                value
            )
        }

    /**
     * Defaults to true, so the red dot shows until it is cleared.
     */
    var isShowPartSingRedDot: Boolean
        get() = isShowPartSingRedDotDelegate.getValue(isShowPartSingRedDotDelegate.key ?: this::isShowPartSingRedDot.name, Boolean::class.javaObjectType) as Boolean
        set(value) {
            isShowPartSingRedDotDelegate.setValue(isShowPartSingRedDotDelegate.key ?: this::isShowPartSingRedDot.name, Boolean::class.javaObjectType, value)
        }

    /**
     * Int.MIN_VALUE is the default for both of these Int delegates when nothing is stored.
     */
    private val historyMaxMicDbDelegate = sharedPreferences.spDelegate(null, Int.MIN_VALUE)
    private val recordEffectsConfigIdDelegate = sharedPreferences.spDelegate(null, Int.MIN_VALUE)
    private val hideSingOnlineTipsDelegate = sharedPreferences.spDelegate(null, false)
    private val isShowPartSingRedDotDelegate = sharedPreferences.spDelegate(null, true)
    /**
     * The 0L default makes isNeedShowPartSingDialog return true the first time.
     */
    private val lastShowPartSingDialogTimestampDelegate = sharedPreferences.spDelegate(null, 0L)

    /**
     * Log tag used by the lastReverberation messages.
     */
    private const val TAG = "RecordConfigHelper"
}
