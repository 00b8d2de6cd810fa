/*
 * Exposes a GlobalAuxiliaryProvider through the AuxiliaryProvider interface by forwarding each
 * call to it.
 */
package app.auxiliary2

class GlobalAuxiliaryAdapter<T>(internal val provider: GlobalAuxiliaryProvider<T>) :
    AuxiliaryProvider<T> {

    override val currentIndex: Int
        get() = provider.currentIndex

    /**
     * Ignores the duration and start time: the current time itself is the progress that seekTo
     * later turns into a frame index.
     */
    override fun computeProgress(currentTimeMillis: Int, durationTimeMillis: Long, startTimeMillis: Long): Long {
        return currentTimeMillis.toLong()
    }

    override fun getItemCount(): Int {
        return provider.itemCount
    }

    /**
     * Returns a new list, so callers can change it without changing provider.items.
     */
    override fun getItems(): ArrayList<T> {
        return ArrayList(provider.items)
    }

    override fun getLoopStartIndex(): Int {
        return provider.itemCount
    }

    override fun seekTo(progress: Long) {
        provider.seek(progress)
    }

    override fun getLoopCount(): Int {
        return provider.repeatIndex
    }

    override fun get(): T? {
        return provider.currentItem
    }
}
