/*
 * Adapts a provider from the app.auxiliary package to this package's AuxiliaryProvider interface
 * by forwarding each call to the wrapped provider. Only computeProgress and getItems do work of
 * their own.
 */
package app.auxiliary2

import kotlin.math.max
import kotlin.math.min

class AuxiliaryAdapter<T>(internal val provider: app.auxiliary.AuxiliaryProvider<T>) :
        AuxiliaryProvider<T> {

    override val currentIndex: Int
        get() = provider.index

    override fun computeProgress(currentTimeMillis: Int, durationTimeMillis: Long, startTimeMillis: Long): Long {
        // Elapsed time since the start, clamped to [0, duration].
        return min(durationTimeMillis, max(0L, currentTimeMillis - startTimeMillis))
    }

    override fun getItemCount(): Int {
        return provider.transferSize
    }

    /**
     * Builds a new list with the transfer items first and the residence items after them, so
     * adding to or removing from the result leaves the provider's lists unchanged.
     */
    override fun getItems(): ArrayList<T> {
        val list = ArrayList(provider.transferAuxiliaries)
        list.addAll(provider.residenceAuxiliaries)
        return list
    }

    override fun getLoopStartIndex(): Int {
        return provider.residenceSize
    }

    override fun seekTo(progress: Long) {
        provider.update(progress)
    }

    override fun getLoopCount(): Int {
        return provider.residenceRepeatIndex
    }

    override fun get(): T? {
        return provider.currentAuxiliary
    }
}
