/*
 * Sets up the BriviTia module once and passes the user's saved choice and per-scene enable
 * requests on to CommonUtil. It also decides which audio back end (Oboe, OpenSL ES or AudioRecord)
 * playback and recording may use. One SharedPreferences instance holds the saved BriviTia choice
 * along with the local force flags and API numbers, while remote switches come as JSON from the
 * SwitchConfig section of KaraokeConfigManager. applyUserWill and enableBriviTiaForScene call
 * initBriviTia first, so callers need not initialize in any particular order. Each back-end check
 * re-reads preferences or config on every access, and nothing is cached here.
 */
package brivitia

import android.content.SharedPreferences
import android.os.Build
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager
import com.tencent.karaoke.module.record.util.MediaControlCondition
import com.tencent.karaoke.module.record.util.OboeAPIControl
import com.lordaren.base.extension.spDelegate
import com.lordaren.base.util.JsonUtils
import com.lordaren.karaoke.lib_brivitia.BriviTiaModule
import com.lordaren.karaoke.lib_brivitia.BriviTiaScene
import com.lordaren.karaoke.lib_brivitia.BriviTiaUserWill
import context.AppContextHolder
import app.context2.CommonUtil
import app.audio.PrefsUtil.getGlobalPreferences

object BriviTiaHelper {
    /** The Java callers reach the object as BriviTiaHelper.instance. */
    @JvmField
    val instance: BriviTiaHelper = this

    /**
     * The delegated properties and the explicit keys below share this one instance, and all reads
     * and writes go through it.
     */
    private val preferences: SharedPreferences = getGlobalPreferences()

    // 未指定key时以属性名作为存储的key
    var isUserWillBriviTiaInit: Boolean by preferences.spDelegate(defaultValue = false)
    /**
     * Because the delegate keys by property name, renaming either property would leave its saved
     * value behind under the old key.
     */
    var isUserWillBriviTia: Boolean by preferences.spDelegate(defaultValue = true)

    /** isUserWillBriviTia under the name the effect bar reads it. */
    val isUserWillBeldaNo: Boolean
        get() = isUserWillBriviTia

    fun isBriviTiaConnected(): Boolean {
        // Reports only whether a context has been stored. initBriviTia stores it before calling
        // BriviTiaModule.init, so a failed module init still counts as connected and is not
        // retried.
        return AppContextHolder.getContext() != null
    }

    fun initBriviTia() {
        // This makes initBriviTia idempotent. Once AppContextHolder holds a context, every later
        // call is a no-op.
        if (isBriviTiaConnected()) {
            return
        }
        if (!isSupported()) {
            return
        }
        // Only Error is caught here. An Exception from the module or CommonUtil reaches the
        // caller, and so propagates out of applyUserWill or enableBriviTiaForScene as well.
        try {
            // 初始化耳返库使用的Context
            AppContextHolder.init(Global.getContext())
            val briviTiaLib = BriviTiaModule
            briviTiaLib.init()

            // Only the first run that gets past the guards seeds the stored choice from
            // CommonUtil's default. Later runs keep whatever the user saved. Until then
            // isUserWillBriviTia reads its own default, true.
            if (!isUserWillBriviTiaInit) {
                isUserWillBriviTiaInit = true
                isUserWillBriviTia = CommonUtil.isUserWillBriviTiaDefault()
            }
            // Maps the stored Boolean onto the enum: true gives On, and false keeps Off.
            var brivitiaUserWill = BriviTiaUserWill.Off
            if (isUserWillBriviTia) {
                brivitiaUserWill = BriviTiaUserWill.On
            }
            LogUtil.i("BriviTiaHelper", "firstInitBrivitiaUserWill: $isUserWillBriviTia , BriviTiaType(): ${briviTiaLib.getBriviTiaType()}")
            CommonUtil.initUserWill(userWill = brivitiaUserWill)
        } catch (e: Error) {
            LogUtil.e(TAG, "init failed", e)
        }
    }

    fun applyUserWill(state: BriviTiaUserWill) {
        if (!isSupported()) {
            return
        }
        // initBriviTia runs first so CommonUtil is never called before the ear-back library and
        // user choice are set up.
        initBriviTia()
        CommonUtil.applyUserWill(state)
    }

    /**
     * 开启耳返服务
     *
     * @param earbackon 是否开启耳返功能
     * @param scene 开启耳返的场景
     * @return true-耳返功能可打开，false-耳返功能打开失败
     */
    fun enableBriviTiaForScene(earbackon: Boolean, scene: BriviTiaScene): Boolean {
        if (!isSupported()) {
            return false
        }
        initBriviTia()
        // CommonUtil's result is returned unchanged, so false can come either from it or from the
        // unsupported check above.
        val enable = CommonUtil.enableBriviTiaForScene(earbackon, scene)
        return enable
    }

    /** applyUserWill and enableBriviTiaForScene, under the names the party RTC manager calls. */
    fun setBriviTiaUserWill(state: BriviTiaUserWill) = applyUserWill(state)

    fun setBriviTiaStart(enable: Boolean, scene: BriviTiaScene): Boolean = enableBriviTiaForScene(enable, scene)

    /**
     * Returns true on every device, so each guard that calls it lets the call through.
     */
    fun isSupported(): Boolean {
        return true
    }

    private const val TAG = "BriviTiaInitializer"

    /**
     * 判断当前场景是否使用Oboe播放器
     */
    val isOboePlayerAllowed: Boolean
        get() {
            // The local force flag is read first. When it is set, the remote device-model config
            // is not parsed at all.
            return this.forceOboePlayer || isUseOboeByDeviceModel
        }

    /**
     * 判断当前场景是否使用Oboe录音
     */
    val isOboeRecordAllowed: Boolean
        get() {
            // Either the local flag or the remote enableUseOboeRecord switch turns Oboe recording
            // on, and neither can turn it off while the other is true.
            return this.forceOboeRecord || isUseOboeRecord
        }

    /**
     * 判断当前场景是否使用OpenSL_ES录音
     */
    val isOpenSLRecordAllowed: Boolean
        get() {
            return this.forceOpenslRecord || isUseOpenSLRecord
        }

    /**
     * 插件中是否替换OpenSL录音为Oboe录音
     */
    val isReplaceOpenSLByOboeRecord: Boolean
        get() {
            return isReplaceOpenSLByOboeRecordConfig
        }

    /**
     * 获取当前强制使用Oboe播放器
     */
    val forceOboePlayer: Boolean
        get() {
            return preferences.getBoolean(KEY_OBOE_PLAYER, false)
        }

    /**
     * 获取当前强制使用Oboe录音
     */
    val forceOboeRecord: Boolean
        get() {
            return preferences.getBoolean(KEY_OBOE_RECORD, false)
        }

    /**
     * 获取当前强制使用OpenSL_ES录音
     */
    val forceOpenslRecord: Boolean
        get() {
            return preferences.getBoolean(KEY_OPENSL_RECORD, false)
        }

    /**
     * 用户设置的Oboe播放器API
     */
    var oboePlayerApi: Int
        get() {
            // Gives 0 when the user has never chosen an API.
            return preferences.getInt(KEY_OBOE_PLAYER_API, 0)
        }
        set(api) {
            // apply() updates the in-memory value at once and writes to disk in the background, so
            // an immediate read sees the new API number.
            preferences.edit().putInt(KEY_OBOE_PLAYER_API, api).apply()
        }

    var oboeRecordApi: Int
        get() = preferences.getInt(KEY_OBOE_RECORD_API, 0)
        set(api) {
            preferences.edit().putInt(KEY_OBOE_RECORD_API, api).apply()
        }

    fun setForceOboePlayer(boolean: Boolean) {
        preferences.edit().putBoolean(KEY_OBOE_PLAYER, boolean).apply()
    }

    fun setForceOboeRecord(boolean: Boolean) {
        preferences.edit().putBoolean(KEY_OBOE_RECORD, boolean).apply()
    }

    fun setForceOpenslRecord(boolean: Boolean) {
        preferences.edit().putBoolean(KEY_OPENSL_RECORD, boolean).apply()
    }

    /**
     * 判断是否使用AudioRecord
     */
    val isUseAudioRecorder: Boolean
        get() {
            // Same as isUseAudioRecorderRecord, which parses the remote config on each read.
            return isUseAudioRecorderRecord
        }

    /**
     * 更具DeviceModel判断是否使用Oboe
     */
    val isUseOboeByDeviceModel: Boolean
        get() {
            // Returns true only when the config parses, isEnable is true and some listed entry is
            // a substring of Build.MODEL; for example, an entry SM-G99 matches model SM-G9910. Any
            // exception while fetching or parsing is logged and treated as false.
            try {
                val condition = JsonUtils.parseJson(
                    KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "enableUseOboe", ""),
                    MediaControlCondition::class.java
                )
                if (condition != null && condition.isEnable) {
                    if (condition.deviceModelList != null) {
                        for (s in condition.deviceModelList) {
                            if (Build.MODEL.contains(s)) {
                                return true
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                LogUtil.e(TAG, "isWnsForceUseOboePlayer", e)
            }
            return false
        }

    /**
     * wns是否配置应当使用AudioRecord
     */
    val isUseAudioRecorderRecord: Boolean
        get() {
            // Unlike the device-model check, this getter and the three below have no try/catch, so
            // a parse exception goes to the caller. A missing or disabled config gives false.
            val condition = JsonUtils.parseJson(
                KaraokeConfigManager.getInstance()
                    .getStringOrDefault("SwitchConfig", "enableUseAudioRecorderRecord", ""),
                MediaControlCondition::class.java
            )
            return condition != null && condition.isEnable
        }

    /**
     * wns是否配置应当使用Oboe录音
     */
    val isUseOboeRecord: Boolean
        get() {
            val condition = JsonUtils.parseJson(
                KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "enableUseOboeRecord", ""),
                MediaControlCondition::class.java
            )
            return condition != null && condition.isEnable
        }

    /**
     * wns是否配置应当使用OpenSL_ES录音
     */
    val isUseOpenSLRecord: Boolean
        get() {
            val condition = JsonUtils.parseJson(
                KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "enableUseOpenSLRecord", ""),
                MediaControlCondition::class.java
            )
            return condition != null && condition.isEnable
        }

    /**
     * WNS是否替换OpenSL录音为Oboe录音
     */
    val isReplaceOpenSLByOboeRecordConfig: Boolean
        get() {
            val condition = JsonUtils.parseJson(
                KaraokeConfigManager.getInstance()
                    .getStringOrDefault("SwitchConfig", "enableReplaceOpenSLByOboeRecord", ""),
                MediaControlCondition::class.java
            )
            return condition != null && condition.isEnable
        }

    fun getWnsOboeApi(): Int? {
        try {
            val oboeAPIControl = JsonUtils.parseJson(
                KaraokeConfigManager.getInstance().getStringOrDefault("SwitchConfig", "OboeApiSelect", ""),
                OboeAPIControl::class.java
            )
            // Returns null when the config is absent, disabled or fails to parse, which tells
            // playerApi and recordApi to fall back to the local setting.
            if (oboeAPIControl != null && oboeAPIControl.isEnable) {
                return oboeAPIControl.api
            }
        } catch (e: Exception) {
            LogUtil.e(TAG, "isWnsForceUseOboePlayer", e)
        }
        return null
    }

    /**
     * 获取使用的Player API版本
     */
    val playerApi: Int
        get() {
            val api = getWnsOboeApi()
            // The remote value wins when present. With OboeApiSelect enabled and api 2, this is 2
            // whatever oboePlayerApi holds; otherwise it is the saved value, or 0 if never set.
            return api ?: oboePlayerApi
        }

    /**
     * 获取使用的Record API版本
     */
    val recordApi: Int
        get() {
            val api = getWnsOboeApi()
            // Uses the same OboeApiSelect value as playerApi, so one remote setting overrides both
            // the player and the record API choices.
            return api ?: oboeRecordApi
        }

    /**
     * These strings are the stored keys, so changing one drops the user's saved force flag or API
     * number.
     */
    private const val KEY_OBOE_PLAYER = "user_config_force_oboe_player"
    private const val KEY_OBOE_PLAYER_API = "user_config_oboe_player_api"
    private const val KEY_OBOE_RECORD = "user_config_force_oboe_record"
    private const val KEY_OBOE_RECORD_API = "user_config_oboe_record_api"
    private const val KEY_OPENSL_RECORD = "user_config_force_opensl_record"
}
