/*
 * Holds the settings of one audio stream, input or output, as a mutable value: isInput is fixed at
 * construction and every other field can be changed afterward. equals, hashCode and toString each
 * read all eighteen properties in declaration order. Two configs are equal exactly when every
 * field matches, and adding a property means updating all three methods.
 */
package app.audio.base

/**
 * Most defaults are zero or false, but performanceModel, inputPreset, sessionId and
 * minSharedBufferSize start from the non-zero values given here, so two freshly built configs with
 * the same isInput compare equal.
 */
class StreamConfig(
    val isInput: Boolean,
    var nativeApi: Int = 0,
    var sampleRate: Int = 0,
    var bufferSizeInFrames: Int = 0,
    var bufferCapacityInFrames: Int = 0,
    var channelCount: Int = 0,
    var format: Int = 0,
    var sharingMode: Int = 0,
    var performanceModel: Int = 10,
    var inputPreset: Int = 1,
    var deviceId: Int = 0,
    var sessionId: Int = -1,
    var framesPerBurst: Int = 0,
    var channelConversionAllowed: Boolean = false,
    var formatConversionAllowed: Boolean = false,
    var rateConversionQuality: Int = 0,
    var minSharedBufferSize: Int = 8192,
    var isMMap: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null and any non-StreamConfig give false; the class is not open, so no subclass can make
        // equality asymmetric.
        if (other !is StreamConfig) return false

        if (isInput != other.isInput) return false
        if (nativeApi != other.nativeApi) return false
        if (sampleRate != other.sampleRate) return false
        if (bufferSizeInFrames != other.bufferSizeInFrames) return false
        if (bufferCapacityInFrames != other.bufferCapacityInFrames) return false
        if (channelCount != other.channelCount) return false
        if (format != other.format) return false
        if (sharingMode != other.sharingMode) return false
        if (performanceModel != other.performanceModel) return false
        if (inputPreset != other.inputPreset) return false
        if (deviceId != other.deviceId) return false
        if (sessionId != other.sessionId) return false
        if (framesPerBurst != other.framesPerBurst) return false
        if (channelConversionAllowed != other.channelConversionAllowed) return false
        if (formatConversionAllowed != other.formatConversionAllowed) return false
        if (rateConversionQuality != other.rateConversionQuality) return false
        if (minSharedBufferSize != other.minSharedBufferSize) return false
        // The last comparison's result is returned directly, so the method is true only after all
        // seventeen earlier checks have passed.
        return isMMap == other.isMMap
    }

    /**
     * Folds the fields in with the multiply-by-31 step, with booleans counting as 1 or 0, and Int
     * overflow wraps silently. For a fresh input config the first steps give 1, then 31*1+0=31
     * after nativeApi, then 31*31+0=961 after sampleRate. Because every field is var, a config
     * must not be changed while it is stored as a hash key.
     */
    override fun hashCode(): Int {
        var result = if (isInput) 1 else 0
        result = 31 * result + nativeApi
        result = 31 * result + sampleRate
        result = 31 * result + bufferSizeInFrames
        result = 31 * result + bufferCapacityInFrames
        result = 31 * result + channelCount
        result = 31 * result + format
        result = 31 * result + sharingMode
        result = 31 * result + performanceModel
        result = 31 * result + inputPreset
        result = 31 * result + deviceId
        result = 31 * result + sessionId
        result = 31 * result + framesPerBurst
        result = 31 * result + (if (channelConversionAllowed) 1 else 0)
        result = 31 * result + (if (formatConversionAllowed) 1 else 0)
        result = 31 * result + rateConversionQuality
        result = 31 * result + minSharedBufferSize
        result = 31 * result + (if (isMMap) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "StreamConfig(isInput=$isInput, nativeApi=$nativeApi, sampleRate=$sampleRate, bufferSizeInFrames=$bufferSizeInFrames, bufferCapacityInFrames=$bufferCapacityInFrames, channelCount=$channelCount, format=$format, sharingMode=$sharingMode, performanceModel=$performanceModel, inputPreset=$inputPreset, deviceId=$deviceId, sessionId=$sessionId, framesPerBurst=$framesPerBurst, channelConversionAllowed=$channelConversionAllowed, formatConversionAllowed=$formatConversionAllowed, rateConversionQuality=$rateConversionQuality, minSharedBufferSize=$minSharedBufferSize, isMMap=$isMMap)"
    }
}
