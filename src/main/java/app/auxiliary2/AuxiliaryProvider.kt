package app.auxiliary2

/**
 * The two adapters differ in progress units: one passes the time straight through, the other
 * clamps the time elapsed since the start.
 */
interface AuxiliaryProvider<T> {

    val currentIndex: Int

    /**
     * Compute a progress value from the current time, the duration and the start time.
     */
    fun computeProgress(currentTimeMillis: Int, durationTimeMillis: Long, startTimeMillis: Long): Long

    fun getItemCount(): Int
    fun getItems(): ArrayList<T>

    fun getLoopStartIndex(): Int

    /**
     * Seek to position.
     *
     * @param progress progress to seek to.
     */
    fun seekTo(progress: Long)

    fun getLoopCount(): Int

    fun get(): T?
}
