/*
 * Per-frame hook that lets the caller fill both wave buffers before drawing.
 */
package effect.fft

interface EffectDrawListener {
    fun onDraw(presentationTimeMs: Long, effectStrength: Float, waveBuffer: FloatArray, waveBuffer1: FloatArray)
}
