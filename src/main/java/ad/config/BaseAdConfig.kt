/*
 * Keeps one ad slot's display rules in SharedPreferences under keys built from configPrefix, and
 * decides whether the ad may show. Show and close counters are stored there and zeroed when an
 * instance is built on a day different from the stored date. isEnable combines several checks: the
 * version window and hidden list (through compareVersion), the counters against their limits, a
 * system-support flag, the shared blockedSdkVersions array and ConfigHelper.isBizReady().
 */
package ad.config

import android.content.SharedPreferences
import android.os.Build
import android.text.TextUtils
import app.config.ConfigHelper
import com.tencent.component.utils.LogUtil
import java.text.SimpleDateFormat
import java.util.Date

open class BaseAdConfig(val configPrefix: String) {
    private val tag = "BaseAdConfig"

    var minVersion: String? = null
    var maxVersion: String? = null
    var hiddenVersions: List<String>? = null
    /**
     * Keys join the prefix and suffix with no separator, so prefix "x_native" gives
     * "x_nativead_show_count".
     */
    private val systemSupportKey = "${configPrefix}ad_is_system_support"
    private val maxShowCountKey = "${configPrefix}ad_max_show_count"
    private val showCountKey = "${configPrefix}ad_show_count"
    private val maxCloseCountKey = "${configPrefix}ad_max_close_count"
    private val closeCountKey = "${configPrefix}ad_close_count"
    private val recordDateKey = "${configPrefix}ad_record_date"
    /**
     * Subclasses may override these defaults, but a value stored in prefs takes precedence.
     */
    open val defaultMaxShowCount: Long
        get() = 30L
    open val defaultMaxCloseCount: Int
        get() = 3
    val prefs: SharedPreferences
        get() = ConfigHelper.getConfigPrefs(configPrefix)
    val isBlockedDevice: Boolean
        get() {
            return ConfigHelper.isBizReady()
        }

    val isSystemSupport: Boolean
        get() = prefs.getBoolean(systemSupportKey, true)

    val maxShowCount: Long
        get() = prefs.getLong(maxShowCountKey, defaultMaxShowCount)

    var showCount: Int
        get() = prefs.getInt(showCountKey, 0)
        set(value) {
            prefs.edit().putInt(showCountKey, value).apply()
        }

    val maxCloseCount: Int
        get() = prefs.getInt(maxCloseCountKey, defaultMaxCloseCount)

    var closeCount: Int
        get() = prefs.getInt(closeCountKey, 0)
        set(value) {
            prefs.edit().putInt(closeCountKey, value).apply()
        }

    var recordDate: String?
        get() = prefs.getString(recordDateKey, null)
        set(value) {
            // A null write is stored as an empty string, so the getter then returns "" rather than
            // null.
            prefs.edit().putString(recordDateKey, value ?: "").apply()
        }

    /** 判断当前版本下广告是否可展示
     * @param curVersion 当前版本
     */
    open fun isEnable(curVersion: String): Boolean {
        var isHide = false
        try {
            if (minVersion != null && !TextUtils.isEmpty(curVersion)) {
                // A version part that is not a number makes toInt throw; the catch logs it and
                // keeps whatever isHide held at that point.
                isHide = isHide or (compareVersion(curVersion, minVersion!!) < 0)
            }
            if (maxVersion != null && !TextUtils.isEmpty(curVersion)) {
                isHide = isHide or (compareVersion(curVersion, maxVersion!!) > 0)
            }
        } catch (e: Exception) {
            LogUtil.d(tag, "isEnable ex: $e")
        }
        hiddenVersions?.forEach {
            if (!TextUtils.isEmpty(curVersion) && it == curVersion) {
                isHide = true
            }
        }

        val isBlockedDevice = this.isBlockedDevice
        // With the default limits, the ad can show only while showCount is 0 to 29 and closeCount
        // is 0 to 2.
        val isEnable = isSystemSupport && !isHide && this.showCount < this.maxShowCount && this.closeCount < this.maxCloseCount && !blockedSdkVersions.contains(Build.VERSION.SDK_INT) && !isBlockedDevice
        LogUtil.d(
            tag,
            "$configPrefix: isEnable = $isEnable, isSystemSupport = $isSystemSupport,  isHide = $isHide, showCount = $showCount, maxShowCount = $maxShowCount, closeCount = $closeCount, isBlockedDevice=$isBlockedDevice, model=${Build.MODEL}"
        )
        return isEnable
    }

    /**
     * Sits after every key property, so the keys exist before prefs is read. The reset runs once
     * per instance, not at midnight.
     */
    init {
        val dateStr = SimpleDateFormat("yyyy-MM-dd")
        val date = dateStr.format(Date())
        if (date != recordDate) {
            recordDate = date
            closeCount = 0
            showCount = 0
        }
    }

    companion object {
        /**
         * Shared by all configs; an SDK_INT listed here disables every one of them.
         */
        var blockedSdkVersions = arrayOf<Int>()

        /**
         * 比较两个版本号大小
         * @param left 版本号1，格式：主版本.次版本.修订号 (如: 1.2.3)
         * @param right 版本号2，格式同上
         * @return 返回 1 表示 left > right；-1 表示 left < right；0 表示相等
         */
        fun compareVersion(left: String, right: String): Int {
            val parts1 = left.split(".").toTypedArray()
            val parts2 = right.split(".").toTypedArray()

            var i = 0
            // Parts are matched as strings here, so "01" and "1" differ and fall through to the
            // numeric comparison, where they are equal.
            while (i < parts1.size && i < parts2.size && parts1[i] == parts2[i]) {
                i++
            }

            // For "1.2.10" vs "1.2.3", the scan stops at index 2 and compares 10 with 3, giving 1.
            // For "1.2" vs "1.2.0", the parts run out, and the length difference gives -1.
            val result = if (i < parts1.size && i < parts2.size) {
                parts1[i].toInt().compareTo(parts2[i].toInt())
            } else parts1.size - parts2.size

            return result.compareTo(0)
        }
    }
}
