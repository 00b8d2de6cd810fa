/*
 * Maps a time in milliseconds to an item index at 30 frames per second. Once the end of the items
 * is passed, it repeats the items from repeatIndex on. currentItem resolves that index through
 * getAuxiliary with the stored type.
 */
package app.auxiliary2

import app.auxiliary.getAuxiliary
import com.tencent.component.utils.LogUtil
import kotlin.math.floor

class GlobalAuxiliaryProvider<T>(
    residenceAuxiliaryType: Int,
    residenceAuxiliaries: List<T>, residenceRepeatIndex: Int) {

    private var type = residenceAuxiliaryType
    var items = residenceAuxiliaries
    var repeatIndex = residenceRepeatIndex
    private val frameDurationMs = 1000 / 30f
    private val loopLength = residenceAuxiliaries.size - residenceRepeatIndex
    val itemCount = items.size

    var currentIndex = -1
        private set

    val currentItem: T?
        get() = getAuxiliary(items, type, currentIndex)

    /**
     * Maps the progress to a frame index; past the end it loops from [repeatIndex].
     *
     * @param progress progress to seek to.
     */
    fun seek(progress: Long) {
        var index = floor(progress / frameDurationMs).toInt()
        if (index >= items.size) {
            // Example: 10 items and repeatIndex 4 give loopLength 6; progress 520 ms gives
            // floor(15.6) = 15, so (15 - 10) % 6 + 4 = 9. With loopLength 0 the index stays at
            // items.size.
            if (loopLength != 0) index = ((index - items.size) % loopLength) + repeatIndex
            else index = items.size
        }
        currentIndex = index
        if (isAuxiliaryDebugEnabled()) LogUtil.i(TAG, "current=$progress, index=$currentIndex, " +
                "total=[R=$itemCount]get=$currentItem")
    }

    companion object {
        private const val TAG = "GlobalAuxiliaryProvider"
    }
}
