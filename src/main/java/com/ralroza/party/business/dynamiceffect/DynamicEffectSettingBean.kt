/*
 * Holds the state of one dynamic effect switch: its type, key, display name, whether it is on, and
 * whether it can be changed. equals, hashCode and toString each first test their own bit in
 * SwordSwitches.switches4 and, when set, let SwordProxy answer if it reports support. Otherwise
 * they fall through to plain logic over all five fields.
 */
package com.ralroza.party.business.dynamiceffect

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * isSwitchOn and isSwitchEnable are mutable and take part in equals and hashCode, so changing them
 * while the bean sits in a hash-based collection breaks lookups.
 */
class DynamicEffectSettingBean constructor(
    private val effectType: DynamicEffectSwitchType,
    val effectKey: String,
    val effectName: String,
    var isSwitchOn: Boolean,
    var isSwitchEnable: Boolean
) {

    fun isMainSwitch(): Boolean {
        return effectType == DynamicEffectSwitchType.MAIN_SWITCH
    }

    override fun equals(other: Any?): Boolean {
        // Hotfix hook: a patch may take over this call
        val switches4 = SwordSwitches.switches4
        // A null array or a clear bit skips the proxy, and so does a proxy result without support.
        if (switches4 != null && ((switches4[129].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(other, this, 8235)
            if (proxyResult.isSupported) return proxyResult.result as Boolean
        }
        if (this === other) return true
        if (other !is DynamicEffectSettingBean) return false

        if (effectType != other.effectType) return false
        if (effectKey != other.effectKey) return false
        if (effectName != other.effectName) return false
        if (isSwitchOn != other.isSwitchOn) return false
        if (isSwitchEnable != other.isSwitchEnable) return false

        return true
    }

    override fun hashCode(): Int {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[128].toInt() shr 0) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 8225)
            if (proxyResult.isSupported) return proxyResult.result as Int
        }
        // Combines the same five fields that equals compares, multiplying by 31 at each step, so
        // equal beans always hash alike; each flag adds 1 or 0.
        var result = effectType.hashCode()
        result = 31 * result + effectKey.hashCode()
        result = 31 * result + effectName.hashCode()
        result = 31 * result + (if (isSwitchOn) 1 else 0)
        result = 31 * result + (if (isSwitchEnable) 1 else 0)
        return result
    }

    override fun toString(): String {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[125].toInt() shr 4) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 8205)
            if (proxyResult.isSupported) return proxyResult.result as String
        }
        return "DynamicEffectSettingBean(effectType=$effectType, effectKey='$effectKey', effectName='$effectName', isSwitchOn=$isSwitchOn, isSwitchEnable=$isSwitchEnable)"
    }

}
