package mediacallback

/**
 * The loudness gain settings that every new voice effect chain starts from: whether gain is on,
 * whether the stable graph with a peak limiter is used, automatic reverb gain, and the gain of
 * each reverb id.
 */
object AudioGainHolder {
    var isGainEnabled = false
    var isPeakLimit = false
    var isAutoGain = false
    val gainMap: MutableMap<Int, Float> = java.util.concurrent.ConcurrentHashMap()

    /**
     * Takes the remote reverb gain settings: reverb gain on and its map, the rebuilt effect chain
     * (gain blocks) and the stable effect graph (peak limit). Ids without a gain are left out.
     */
    fun setGainConfig(
        reverbGainEnabled: Boolean,
        reverbGainMap: Map<Int, Float?>,
        chainRebuildOn: Boolean,
        stableVersion: Boolean
    ) {
        isAutoGain = reverbGainEnabled
        isGainEnabled = chainRebuildOn
        isPeakLimit = stableVersion
        gainMap.clear()
        reverbGainMap.forEach { (id, gain) -> if (gain != null) gainMap[id] = gain }
    }
}
