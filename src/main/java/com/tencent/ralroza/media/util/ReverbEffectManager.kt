/*
 * Process-wide holder for reverb JSON keyed by reverb id, plus the one-mix BPM, a canSetBPM flag
 * and the one-mix reverb config, which only setOneMixConfig can write.
 */
package com.tencent.ralroza.media.util

object ReverbEffectManager {
    private var reverbJson = HashMap<Int, String?>()
    var oneMixBPM: Float = 0.0f
    var oneMixReverbConfig: String? = null
        private set
    var canSetBPM = false

    fun getReverbJson(reverbId: Int): String? {
        return reverbJson[reverbId]
    }

    fun putReverbJson(reverbId: Int, json: String?) {
        reverbJson[reverbId] = json
    }

    fun setOneMixConfig(oneMixReverbConfig: String?) {
        this.oneMixReverbConfig = oneMixReverbConfig
    }
}
