/*
 * Base type for an effect pack config that only keeps the pack path.
 */
package effect.fft

abstract class FftEffectConfig(val effectPackPath: String)
