/*
 * Keeps one shared record of which service classes are switched off, so other code can ask whether
 * a given service class may be used. The single instance is created lazily. setServiceEnabled
 * writes the disabledServices map and isServiceEnabled reads it; only the presence of a key
 * counts.
 */
package app.micro.service

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import java.util.SortedMap

//对每个服务的可用配置
class MicroServiceConfigManager {
    companion object {
        @Volatile
        private var instance: MicroServiceConfigManager? = null

        /**
         * Double-checked locking: the volatile field lets the unlocked first check skip the lock
         * once the instance exists, and the second check inside the lock stops two racing threads
         * from each creating one.
         */
        fun getInstance(): MicroServiceConfigManager? {
            val switches5 = SwordSwitches.switches5
            if (switches5 != null && ((switches5[275].toInt() shr 4) and 1) > 0) {
                val invoke = SwordProxy.proxyOneArg(null, this, 11805)
                if (invoke.isSupported) {
                    return invoke.result as MicroServiceConfigManager?
                }
            }
            if (instance == null) {
                synchronized(
                    MicroServiceConfigManager::class.java
                ) {
                    if (instance == null) {
                        instance = MicroServiceConfigManager()
                    }
                }
            }
            return instance
        }
    }

    private val configs: MutableMap<Class<*>, MicroServiceConfigItem> = LinkedHashMap()
    var sortedConfigs: SortedMap<Class<*>, MicroServiceConfigItem>? = null
    /**
     * A class listed here counts as disabled; the only value ever stored is false, and nothing
     * reads it.
     */
    val disabledServices = LinkedHashMap<Class<*>, Boolean>()


    /**
     * 设置指定服务是否启用
     * @param targetClazz
     * @param enable
     */
    fun setServiceEnabled(targetClazz: Class<*>, enable: Boolean) {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[267].toInt() shr 1) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf(
                    targetClazz,
                    enable
                ), this, 11738
            ).isSupported
        ) {
            return
        }
        if (enable) {
            disabledServices.remove(targetClazz)
            return
        }
        disabledServices[targetClazz] = false
    }

    /**
     * 判断目标服务是否已被设置为禁用
     * @param targetClazz
     * @return
     */
    fun isServiceEnabled(targetClazz: Class<*>): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[267].toInt() shr 0) and 1) > 0) {
            val invoke = SwordProxy.proxyOneArg(targetClazz, this, 11737)
            if (invoke.isSupported) {
                return (invoke.result as Boolean)
            }
        }
        // A class never passed to setServiceEnabled is absent from the map, so every class is
        // enabled by default.
        return !disabledServices.containsKey(targetClazz)
    }
}
