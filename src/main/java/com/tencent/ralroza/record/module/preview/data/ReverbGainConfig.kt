/*
 * Reads audio-effect switches and a reverb gain table from the "SwitchConfig" section once, in the
 * constructor, and exposes them through getters. Each flag is on only when its stored value is
 * "1", or the int 1 for the effect-chain switch. The getters never read the config again, so the
 * values stay as they were when the object was built.
 */
package com.tencent.ralroza.record.module.preview.data

import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.config.KaraokeConfigManager

class ReverbGainConfig {
    private val TAG = "ReverbGainConfig"
    private val KEY_REVERB_GAIN_CONFIG = "AudioReverbGainConfigs"
    private val KEY_REVERB_GAIN_ENABLE = "EnableAudioReverbGain"
    private val EffectChain_Rebuild_Switcher = "EnableEffectRefactor"
    private val KEY_USE_AUDIOBASE_EFFECT_STABLE = "EnableAudioBaseEffectStable"
    private val KEY_SUPPORT_BPM = "EnableEffectWithBPM"
    /**
     * Keys are the integers parsed from the config entries; a null value means the entry had no
     * gain part.
     */
    private val configMap = HashMap<Int, Float?>()
    private var gainEnable = false
    private var isEffectChainRebuildSwitcherOn = false
    private var useAudioBaseEffectStableVersion = false
    private var canBPM = false

    init {
        val reverbGainConfig = KaraokeConfigManager.getInstance()
            .getStringOrDefault("SwitchConfig", KEY_REVERB_GAIN_CONFIG, "")
        val enableStr = KaraokeConfigManager.getInstance()
            .getStringOrDefault("SwitchConfig", KEY_REVERB_GAIN_ENABLE, "0")
        val enableEffectChainRebuildSwitcher = KaraokeConfigManager.getInstance()
            .getInt("SwitchConfig", EffectChain_Rebuild_Switcher, 0) == 1
        val enableUseAudiBaseEffectStable = KaraokeConfigManager.getInstance()
            .getStringOrDefault("SwitchConfig", KEY_USE_AUDIOBASE_EFFECT_STABLE, "1") == "1"
        val canSupportBPM = KaraokeConfigManager.getInstance()
            .getStringOrDefault("SwitchConfig", KEY_SUPPORT_BPM, "0") == "1"
        gainEnable = enableStr == "1"
        LogUtil.i(TAG, "SwitchConfig#AudioReverbGainConfigs#$reverbGainConfig")
        LogUtil.i(TAG, "SwitchConfig#$KEY_REVERB_GAIN_ENABLE#$enableStr")
        LogUtil.i(TAG, "gainEnable:$gainEnable, reverbGainConfig:$reverbGainConfig")
        // Format: "key,gain;key,gain;..."
        reverbGainConfig.split(";").forEach {
            val temp = it.split(",")
            val key = temp.getOrNull(0)?.toIntOrNull()
            if (key != null) {
                val value = temp.getOrNull(1)?.toFloat()
                configMap[key] = value
            }
        }
        isEffectChainRebuildSwitcherOn = enableEffectChainRebuildSwitcher
        useAudioBaseEffectStableVersion = enableUseAudiBaseEffectStable
        canBPM = canSupportBPM
    }

    fun getGainEnable(): Boolean {
        return gainEnable
    }

    /**
     * Returns the map held by this object, not a copy, so changes a caller makes show up here too.
     */
    fun getGainMap(): HashMap<Int, Float?> {
        return configMap
    }

    fun getEffectChainRebuildSwitcherOn() : Boolean{
        return isEffectChainRebuildSwitcherOn
    }

    fun getAudioBaseEffectStableVersion() : Boolean{
        return useAudioBaseEffectStableVersion
    }

    fun getCanBPM() : Boolean{
        return canBPM
    }
}
