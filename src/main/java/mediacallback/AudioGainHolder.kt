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
}
