// Stands in for the audio visualization SDK's native analysis library (not to be had): the same work in Kotlin.
package com.tencent.karaoke.audiovisualizationsdk

import com.tencent.component.utils.LogUtil

/**
 * Audio analysis for the visualizer: takes 16-bit little-endian PCM, keeps the newest samples
 * (channels mixed to mono) and gives per frame the normalised power and a magnitude spectrum.
 * Written in Kotlin, so there is no native library to load.
 */
class KaraSeeSong {

    /** One frame's features: [pwrNormed] in 0..1, [showPts] spectrum bands in 0..100. */
    class Features(val pwrNormed: Float, val showPts: FloatArray)

    private var sampleRate = 0
    private var channels = 0
    private var window = FloatArray(0)
    private var filled = 0
    private var inited = false

    @Synchronized
    fun init(sampleRate: Int, channels: Int): Boolean {
        if (sampleRate <= 0 || channels <= 0) {
            LogUtil.e(TAG, "init: bad sampleRate $sampleRate or channels $channels")
            return false
        }
        this.sampleRate = sampleRate
        this.channels = channels
        window = FloatArray(WINDOW_SIZE)
        filled = 0
        inited = true
        return true
    }

    @Synchronized
    fun hasInit(): Boolean = inited

    /** Feeds [length] bytes of PCM; 0 on success, -1 when not initialised or the input is bad. */
    @Synchronized
    fun process(pcm: ByteArray, length: Int): Int {
        if (!inited || length < 0 || length > pcm.size) return -1
        val frameBytes = 2 * channels
        var i = 0
        while (i + frameBytes <= length) {
            var sum = 0f
            for (c in 0 until channels) {
                val lo = pcm[i + 2 * c].toInt() and 0xff
                val hi = pcm[i + 2 * c + 1].toInt()
                sum += ((hi shl 8) or lo).toShort() / 32768f
            }
            push(sum / channels)
            i += frameBytes
        }
        return 0
    }

    private fun push(sample: Float) {
        if (filled < window.size) {
            window[filled++] = sample
        } else {
            System.arraycopy(window, 1, window, 0, window.size - 1)
            window[window.size - 1] = sample
        }
    }

    /** The features of the newest samples, [fftLength] spectrum bands; null before init. */
    @Synchronized
    fun fetchFeatures(fftLength: Int): Features? {
        if (!inited || fftLength <= 0) return null
        val n = minOf(filled, window.size)
        if (n == 0) return Features(0f, FloatArray(fftLength))
        var power = 0.0
        for (k in 0 until n) power += window[k] * window[k]
        val pwrNormed = Math.sqrt(power / n).toFloat().coerceIn(0f, 1f)
        val points = FloatArray(fftLength)
        // Magnitude of the DFT, fftLength bands over 0..Nyquist, scaled to 0..100.
        for (band in 0 until fftLength) {
            val freq = band * (n / 2.0) / fftLength
            var re = 0.0
            var im = 0.0
            for (k in 0 until n) {
                val angle = 2.0 * Math.PI * freq * k / n
                re += window[k] * Math.cos(angle)
                im -= window[k] * Math.sin(angle)
            }
            val magnitude = Math.sqrt(re * re + im * im) * 2.0 / n
            points[band] = (magnitude * 100.0).toFloat().coerceIn(0f, 100f)
        }
        return Features(pwrNormed, points)
    }

    /** Maps the normalised power to the amplitude drawn: a square-root curve, so quiet parts show. */
    fun curveModify(pwrNormed: Float): Float = Math.sqrt(pwrNormed.coerceIn(0f, 1f).toDouble()).toFloat()

    @Synchronized
    fun reset() {
        window.fill(0f)
        filled = 0
    }

    @Synchronized
    fun unInit() {
        inited = false
        window = FloatArray(0)
        filled = 0
    }

    companion object {
        private const val TAG = "KaraSeeSong"
        private const val WINDOW_SIZE = 512

        @JvmStatic
        fun isSoLoaded(): Boolean = true

        @JvmStatic
        fun loadSo() {
            LogUtil.i(TAG, "loadSo: nothing to load")
        }
    }
}
