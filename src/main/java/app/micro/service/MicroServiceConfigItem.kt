/*
 * Holds one service's configuration: an enabled flag that can be changed later, a fixed optional
 * description, and a core flag that only the constructor sets. Equality, hashing and the text form
 * all use all three fields. Each of these methods first checks its switch bit, and when the bit is
 * set and the proxy reports support, the proxy's result is returned in place of the method's own.
 */
package app.micro.service

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 对服务配置的简单数据类
 * @property enableService Boolean
 * @property serviceDescription String?
 * @property coreService Boolean
 * @constructor
 */
class MicroServiceConfigItem @JvmOverloads constructor(
    private var enableService: Boolean = true,
    private val serviceDescription: String? = null,
    private var coreService: Boolean = false
) {
    fun isEnableService(): Boolean {
        return enableService
    }

    fun getServiceDescription(): String? {
        return serviceDescription
    }

    fun setEnableService(enableService: Boolean) {
        this.enableService = enableService
    }

    /**
     * Two items are equal only when all three fields match, including the core flag, even though
     * the class has no getter for it.
     */
    override fun equals(other: Any?): Boolean {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[268].toInt() shr 1) and 1) > 0) {
            val invoke = SwordProxy.proxyOneArg(other, this, 11746)
            if (invoke.isSupported) {
                return invoke.result as Boolean
            }
        }
        if (this === other) return true
        if (other !is MicroServiceConfigItem) return false

        if (enableService != other.enableService) return false
        if (serviceDescription != other.serviceDescription) return false

        return coreService == other.coreService
    }

    /**
     * Combines the fields with the usual multiply-by-31 scheme, counting booleans as 1 or 0 and a
     * null description as 0; for enabled true, description null and core false the steps give 1,
     * then 31, then 961.
     */
    override fun hashCode(): Int {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[267].toInt() shr 4) and 1) > 0) {
            val invoke = SwordProxy.proxyOneArg(null, this, 11741)
            if (invoke.isSupported) {
                return invoke.result as Int
            }
        }
        var result = if (enableService) 1 else 0
        result = 31 * result + (serviceDescription?.hashCode() ?: 0)
        result = 31 * result + (if (coreService) 1 else 0)
        return result
    }

    override fun toString(): String {
        val switches5 = SwordSwitches.switches5
        if (switches5 != null && ((switches5[267].toInt() shr 2) and 1) > 0) {
            val invoke = SwordProxy.proxyOneArg(null, this, 11739)
            if (invoke.isSupported) {
                return invoke.result as String
            }
        }
        return "MicroServiceConfigItem(enableService=$enableService, serviceDescription=$serviceDescription, coreService=$coreService)"
    }
}
