/*
 * Checks whether the device model appears in a comma-separated blacklist string, and lets
 * SwordProxy supply the answer first; one shared instance is exposed for Java callers.
 */
package app.blacklist

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.DeviceUtil2

class BlackListChecker {
    companion object {
        @JvmField
        val instance: BlackListChecker = BlackListChecker()
    }

    /**
     * 判断当前设备是否在黑名单中
     * 判断依据：配置文件 设备黑名单（逗号分隔，忽略大小写）
     */
    fun isBlacklisted(config: String): Boolean {
        // If bit 6 of switches23[15] is set and SwordProxy supports the call, its Boolean result
        // is returned and no local matching runs.
        val swordSwitches = SwordSwitches.switches23
        if (swordSwitches != null && swordSwitches[15].toInt() shr 6 and 1 > 0) {
            val proxyResult = SwordProxy.proxyOneArg(config, this, 52927)
            if (proxyResult.isSupported) {
                return proxyResult.result as Boolean
            }
        }
        if (StringUtils.isEmpty(config)) {
            return false
        }
        LogUtil.i("BlackListUtils", "config $config")
        val split = config.split(",")
        if (split.isEmpty()) {
            return false
        }
        val deviceModel = DeviceUtil2.getDeviceModel()
        // Matching ignores case but not spaces: for config "ModelA, ModelB", device "modelb"
        // misses because the second entry is " ModelB".
        split.size.apply {
            for (i in 0 until this) {
                if (deviceModel.equals(split[i], true)) {
                    return true
                }
            }
        }
        return false
    }
}
