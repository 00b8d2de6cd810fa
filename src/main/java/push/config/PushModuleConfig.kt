/*
 * Reads push settings from the push_module_config preferences file and fills that file from the
 * config store's SwitchConfig section. refreshConfig copies every key the getters use into the
 * preferences through the three sync methods, then sends a push.config.change.action broadcast to
 * the package given by GlobalRuntime.getPackageName2(). The getters read those values back through
 * getSwitchValue, getIntConfig or getStringConfig and turn them into flags, counts and millisecond
 * intervals, with fixed fallbacks. Every method first tests one bit of a SwordSwitches byte array;
 * when the bit is set and SwordProxy reports the call as supported, the proxy's result is returned
 * and the local logic is skipped. Until a key has been synced, getSwitchValue reads it as 1 and
 * getIntConfig reads it as 0.
 */
package push.config

import android.content.Context
import android.content.Intent
import app.audio.GlobalRuntime
import app.audio.PrefsUtil
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

object PushModuleConfig {

    private const val TAG = "PushModuleConfig"
    private const val PREFERENCES_NAME = "push_module_config"

    private const val KEY_CONTROL_PUSH = "config_control_push_v2"
    private const val KEY_CONTROL_EXCLUDE_ID = "config_control_exclude_id"

    @JvmField
    var pushEnabled = true

    @JvmField
    var controlEnabled = true

    @JvmField
    var extraConfig = ""

    @JvmField
    var maxPushNum = 5

    @JvmField
    var internalTimeMinutes = 60

    @JvmField
    var alarmWakeUpIntervalMs = 15 * 60 * 1000

    @JvmField
    var jobScheduleEnabled = true

    @JvmField
    var jobScheduleIntervalMs = 15 * 60 * 1000

    @JvmField
    var localRepeatEnabled = true

    fun getAlarmWakeUpIntervalMs(): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[288].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35911)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // The stored value is in minutes, with a floor of 15. An unsynced key reads 0, so max(0,
        // 15) = 15 and the result is 15 * 60 * 1000 = 900,000 ms; a stored 30 gives 1,800,000 ms.
        val config = Math.max(getIntConfig("config_alarm_wake_up_internal"), 15)
        LogUtil.d(TAG, "config_alarm_wake_up_internal $config")
        return config * 60 * 1000
    }

    fun isAlarmWakeUpEnabled(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[289].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35919)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // getSwitchValue returns 1 for a missing key, so this stays true until a 0 is stored for
        // the key; refreshConfig syncs it with default on.
        val config = getSwitchValue("config_alarm_wake_up_switch")
        LogUtil.d(TAG, "config_alarm_wake_up_switch $config")
        return config != 0
    }

    fun getControlExcludeIds(): String {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[285].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35888)
            if (result.isSupported) {
                return result.result as String
            }
        }
        // The method appends six fixed IDs after a semicolon to the stored list, so a stored "7;9"
        // yields "7;9;250;251;252;253;254;401". A missing key reads as the empty default and gives
        // a leading semicolon; a null from getStringConfig is written by the template as the text
        // null.
        return getStringConfig(KEY_CONTROL_EXCLUDE_ID).let { ids: String? ->
            LogUtil.d(TAG, "config_control_push $ids")
            "$ids;250;251;252;253;254;401"
        }
    }

    fun getControlInternalTime(): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[286].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35895)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Zero, which is also what an unsynced key reads as, falls back to 60. Any other value,
        // including a negative one, is returned as stored.
        val config = getIntConfig("config_control_internal_time").takeIf { time -> time != 0 } ?: 60
        LogUtil.d(TAG, "config_control_max_num: $config")
        return config
    }

    fun getControlMaxPushNum(): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[286].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35894)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // This uses the same rule as getControlInternalTime, but a stored 0 falls back to 5.
        val config = getIntConfig("config_control_max_push_num").takeIf { time -> time != 0 } ?: 5
        LogUtil.d(TAG, "config_control_max_num: $config")
        return config
    }

    fun isControlPushEnabled(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[285].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35883)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // KEY_CONTROL_PUSH holds config_control_push_v2 and is read through getIntConfig, so an
        // unsynced key means off. refreshConfig syncs this key as well as config_control_push.
        val config = getIntConfig(KEY_CONTROL_PUSH)
        LogUtil.d(TAG, "config_control_push $config")
        return config != 0
    }

    fun getJobScheduleIntervalMs(): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[291].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35931)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // This has the same 15-minute floor and minutes-to-milliseconds conversion as
        // getAlarmWakeUpIntervalMs.
        val config = Math.max(getIntConfig("config_job_schedule_internal"), 15)
        LogUtil.d(TAG, "config_job_schedule_internal $config")
        return config * 60 * 1000
    }

    fun isJobScheduleEnabled(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[292].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35939)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Any non-zero value enables job scheduling, and a missing key reads 1.
        return getSwitchValue("config_job_schedule_switch") != 0
    }

    fun isLocalRepeatEnabled(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[279].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35838)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // The key is spelled config_lcoal_repeat here and in refreshConfig, and the two must stay
        // identical for the synced value to be found. The log text uses a different spelling.
        val config = getSwitchValue("config_lcoal_repeat")
        LogUtil.d(TAG, "config_local_repeat $config")
        return config != 0
    }

    fun isOffActivityEnabled(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[293].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35950)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // Unlike the other flags, only a stored value of exactly 1 enables this: 2 or -1 yield
        // false, and an unsynced key reads 0.
        val config = getIntConfig("config_off_activity_switch")
        return config != 0 && config == 1
    }

    fun isSetGroupEnabled(): Boolean {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[282].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 35859)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        // congfig_set_group must match the key synced in refreshConfig.
        val config = getSwitchValue("congfig_set_group")
        LogUtil.d(TAG, "config_set_group $config")
        return config != 0
    }

    /**
     * Reads an on/off switch with 1 as the value for a missing key, so switches read this way are
     * on before their first sync. The key is also the argument handed to the proxy.
     */
    fun getSwitchValue(config: String): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[299].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(config, this, 35999)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        val result = PrefsUtil.openPrefs(PREFERENCES_NAME, 0).getInt(config, 1)
        LogUtil.d(TAG, "get Config $config = $result")
        return result
    }

    /**
     * This is the same lookup with 0 for a missing key, so flags read here start off and counts or
     * intervals drop to their callers' fallbacks.
     */
    fun getIntConfig(config: String): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[298].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(config, this, 35992)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        val result = PrefsUtil.openPrefs(PREFERENCES_NAME, 0).getInt(config, 0)
        LogUtil.d(TAG, "get Config $config = $result")
        return result
    }

    /**
     * A missing key yields the empty default. The nullable return type also admits a null result
     * from the proxy branch.
     */
    fun getStringConfig(config: String): String? {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[0].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(config, this, 36008)
            if (result.isSupported) {
                return result.result as String?
            }
        }
        val result = PrefsUtil.openPrefs(PREFERENCES_NAME, 0).getString(config, "")
        LogUtil.d(TAG, "get Config $config = $result")
        return result
    }

    /**
     * When the proxy handles this call, nothing is synced and no broadcast is sent.
     */
    fun refreshConfig() {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[295].toInt() shr 2 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 35963).isSupported
        ) {
            return
        }

        // Intervals, counts and the off-activity and control-push flags are synced with default 0,
        // and the other switches with default 1. This matches the value each getter assumes for a
        // missing key, and every key a getter reads appears in this list.
        syncSwitchDefaultOff("config_alarm_wake_up_internal")
        syncSwitchDefaultOn("config_alarm_wake_up_switch")
        syncSwitchDefaultOff("config_job_schedule_internal")
        syncSwitchDefaultOn("config_job_schedule_switch")
        syncSwitchDefaultOff("config_off_activity_switch")
        syncSwitchDefaultOff("config_control_push")
        syncSwitchDefaultOff(KEY_CONTROL_PUSH)
        syncSwitchDefaultOn("congfig_set_group")
        syncSwitchDefaultOn("config_lcoal_repeat")
        syncSwitchDefaultOff("config_control_pull_live_push")
        syncStringSwitch(KEY_CONTROL_EXCLUDE_ID)
        syncSwitchDefaultOff("config_control_max_push_num")
        syncSwitchDefaultOff("config_control_internal_time")

        // The broadcast goes out only after every key is written. An exception from getting the
        // context or sending is caught and printed, so this step never makes refreshConfig throw.
        try {
            val context: Context = GlobalRuntime.getContext()
            val intent = Intent("push.config.change.action")
            intent.setPackage(GlobalRuntime.getPackageName2())
            context.sendBroadcast(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies one int from the config store's SwitchConfig section (1 when absent there) into
     * push_module_config and returns it. The local value is read with -1 for a missing key, so a
     * first sync always writes unless the store value is itself -1; an equal value skips the
     * write. apply() updates the in-memory preferences at once and saves to disk asynchronously.
     */
    fun syncSwitchDefaultOn(config: String): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[297].toInt() shr 7 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(config, this, 35984)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        val result = KaraokeProvider.getConfigStore().getInt("SwitchConfig", config, 1)

        val preferences = PrefsUtil.openPrefs(PREFERENCES_NAME, 0)
        if (preferences.getInt(config, -1) != result) {
            preferences.edit().putInt(config, result).apply()
        }
        LogUtil.d(TAG, "set Config $config = $result")
        return result
    }


    /**
     * This works like syncSwitchDefaultOn except that an absent store value becomes 0. For
     * example, an unset config_control_max_push_num is stored as 0, and getControlMaxPushNum then
     * returns 5.
     */
    fun syncSwitchDefaultOff(config: String): Int {
        val switches15 = SwordSwitches.switches15
        if (switches15 != null && (switches15[296].toInt() shr 6 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(config, this, 35975)
            if (proxyResult.isSupported) {
                return proxyResult.result as Int
            }
        }
        val result = KaraokeProvider.getConfigStore().getInt("SwitchConfig", config, 0)

        val preferences = PrefsUtil.openPrefs(PREFERENCES_NAME, 0)
        if (preferences.getInt(config, -1) != result) {
            preferences.edit().putInt(config, result).apply()
        }
        LogUtil.d(TAG, "set Config $config = $result")
        return result
    }

    /**
     * In this string version, the store's absent value and the local missing-key value are both
     * the empty string. An empty result on a first sync therefore writes nothing, and
     * getStringConfig still reads the empty default.
     */
    fun syncStringSwitch(config: String): String {
        val switches16 = SwordSwitches.switches16
        if (switches16 != null && (switches16[2].toInt() shr 0 and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(config, this, 36017)
            if (proxyResult.isSupported) {
                return proxyResult.result as String
            }
        }
        val result = KaraokeProvider.getConfigStore().getString("SwitchConfig", config, "")

        val preferences = PrefsUtil.openPrefs(PREFERENCES_NAME, 0)
        if (preferences.getString(config, "") != result) {
            preferences.edit().putString(config, result).apply()
        }
        LogUtil.d(TAG, "set Config $config = $result")
        return result
    }
}
