/*
 * Debug switch for HitCounter logging; it always returns false.
 */
package intonation.sampler

internal fun isDebugEnabled(): Boolean = isDebugDefault()

internal fun isDebugDefault(): Boolean = false
