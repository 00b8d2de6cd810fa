/*
 * Tracks a playback position across time-ordered TransformSections and posts progress and
 * completion to listeners on the main thread. seekBy moves currentTime, which is clamped to [0,
 * duration], and then calls updateSection to locate the section containing that time.
 * scheduleUpdate throttles the callbacks and computes progress inside each posted block.
 * updateSection relies on sections being sorted by ascending endTimeMillis.
 */
package effect.transform

import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import meltevel.AnuAsset
import meltevel.PrivaTra2
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.story.config.MaterialInfo
import com.tencent.intoo.story.effect.processor.transform.TransformSection
import kotlin.math.min

class Timeline(
    val sections: List<TransformSection>,
    val assets: List<AnuAsset>,
    val materials: List<MaterialInfo>,
    privaTra: PrivaTra2?,
    val commonMetas: Map<String, String>?
) {
    var name = "unknown"
    /**
     * Posting through the main-looper handler makes listener callbacks run on the main thread,
     * whichever thread calls seekBy or scheduleUpdate.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Fixed at construction as the last section's end time; it is 0 when there are no sections.
     */
    val duration = sections.lastOrNull()?.endTimeMillis ?: 0L

    val endTime: Long
        get() = duration

    /**
     * Values above duration are clamped: with duration 5000, setting 6200 stores 5000. Only seekBy
     * keeps the value from going negative.
     */
    var currentTime: Long = 0
        set(value) {
            field = min(value, duration)
        }

    /**
     * Stays -1 until updateSection first finds a section, so nextSection is then sections[0] and
     * previousSection is null.
     */
    var sectionIndex = -1
    var currentSection: TransformSection? = null

    val nextSection: TransformSection?
        get() = sections.getOrNull(sectionIndex + 1)

    val previousSection: TransformSection?
        get() = sections.getOrNull(sectionIndex - 1)

    var running = true
        private set

    var lastPostTime = 0L
        private set

    /**
     * Starts at -1 so the first computed progress always differs and gets reported.
     */
    var progress = -1f
        private set

    var listener: ProgressListener? = null

    var completionListener: CompletionListener? = null

    init {
        if (FeatureToggles.isEnabled()) {
            sections.forEachIndexed { index, section ->
                LogUtil.d(
                    TAG, "Timeline::Section[$index]: " +
                            "(${section.startTimeMillis} => ${section.endTimeMillis}), " +
                            "material: ${section.materials.size}, " +
                            "previous: ${section.previousMaterials.size}"
                )
            }
        }
    }

    /**
     * Searches again only when there is no current section or currentTime lies outside it, and
     * picks the first section whose end is at or after currentTime. With sections 0–1000 and
     * 1000–3000, time 1000 selects the first one and 1500 selects the second. It returns true only
     * when the found section is a different object.
     */
    fun updateSection(): Boolean {
        val previousSection = currentSection
        if (previousSection == null ||
            currentTime > previousSection.endTimeMillis ||
            currentTime < previousSection.startTimeMillis
        ) {
            val sectionIndex = sections.indexOfFirst { currentTime <= it.endTimeMillis }
            val currentSection = sections.getOrNull(sectionIndex)
            currentSection?.let {
                this.currentSection = it
                this.sectionIndex = sectionIndex
            }
            LogUtil.i(
                TAG,
                "Timeline section change at $currentTime from [${sections.indexOf(previousSection)}](${previousSection?.startTimeMillis} => ${previousSection?.endTimeMillis}" +
                        "${sections.indexOf(currentSection)}](${currentSection?.startTimeMillis} => ${currentSection?.endTimeMillis})"
            )
            return currentSection != previousSection
        }
        return false
    }

    fun seekBy(time: Long) {
        currentTime = maxOf(0, currentTime + time)
        // running reflects only whether this seek crossed into a different section; a seek within
        // the same section sets it false.
        running = updateSection()
        scheduleUpdate()
    }

    private fun notifyCompleted(progress: Float) {
        // Fires only on the step to exactly 1f. It compares against the stored progress, which is
        // why the assignment below must come after both notify calls.
        if (progress == 1f && this.progress != 1f) {
            completionListener?.onCompleted()
        }
    }

    private fun notifyProgress(progress: Float) {
        if (this.progress != progress) {
            listener?.onProgress(progress, currentTime, duration)
        }
    }

    fun scheduleUpdate() {
        val curTime = SystemClock.uptimeMillis()
        // Posts at most once per 100 ms of uptime and drops calls made inside that window. The
        // posted block reads currentTime when it runs, not when it was posted.
        if (curTime - lastPostTime > 100) {
            lastPostTime = curTime
            handler.post {
                // For example, 2500 / 5000 gives 0.5; a zero duration reports 0 instead of
                // dividing by zero.
                val progress = if (this.endTime == 0L) 0f else currentTime / endTime.toFloat()
                notifyProgress(progress)
                notifyCompleted(progress)
                this.progress = progress
            }
        }
    }

    interface ProgressListener {
        fun onProgress(progress: Float, currentTime: Long, totalTime: Long)
    }

    interface CompletionListener {
        fun onCompleted()
    }

    companion object {
        private const val TAG = "Timeline"
    }
}
