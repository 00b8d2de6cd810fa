/*
 * Prepares raw pitch results for sampling within the configured start–end window. On construction,
 * each sung pitch item that overlaps the window becomes vocal slices, one for each note it
 * intersects. A new slice merges into the last one when they meet and share note pitch and hit
 * state. Only achievements inside the window are kept, and their trigger times are made relative
 * to the start. Notes are kept as getNotes returns them, without filtering by the window. release
 * clears only the vocal slices.
 */
package intonation.sampler

import app.scorer.SamplerConfig
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.ui.intonation.datacenter.model.PitchResultModel
import com.tencent.karaoke.ui.intonation.datacenter.model.SingAchievementData
import java.util.concurrent.CopyOnWriteArrayList
import karaoke.scoring.LongRange
import karaoke.scoring.VocalSliceItem
import sing.data.SingGroveData
import sing.data.SingNote

class IntonationSourceModel(
    private val samplerConfig: SamplerConfig,
    previewDataModel: PitchResultModel
) {
    // 原始前奏数据。
    private val previewData = previewDataModel

    // 采样开始时间。
    val startTime = samplerConfig.startTime

    // 采样结束时间。
    private val endTime = samplerConfig.endTime

    // 采样总时长（结束时间 - 开始时间）。
    val duration = endTime - startTime

    // 原始音符数据。
    val noteItems: CopyOnWriteArrayList<SingNote> = previewDataModel.getNotes()

    // 歌声片段列表。
    val vocalSlices: ArrayList<VocalSliceItem> = ArrayList()

    // 成绩评分数据列表。
    val achievements: ArrayList<SingAchievementData> = ArrayList()

    // grid ranges
    private val noteGrid = LongRange()  // 用于存储原始音符的区间
    private val pitchGrid = LongRange() // 用于存储原始歌声的区间
    private val sliceGrid = LongRange() // 用于存储切片数据的区间

    /**
     * Runs during construction after the property initializers above, so startTime, endTime and
     * noteItems are already set.
     */
    init {
        this.init()
    }

    private fun init() {
        this.processPitchItems()
        this.cutAchievements()
    }

    // 处理原始前奏数据
    private fun processPitchItems() {
        val pitchItems = previewData.pitchItems
        for (pitchItem in pitchItems) {
            if (this.overlapsRange(pitchItem.startTime, pitchItem.endTime)) {
                this.collectSlices(pitchItem)
            }
        }
    }

    // 根据采样时间范围，切割剪辑成绩评分数据。
    private fun cutAchievements() {
        val sampleStartTime = this.startTime
        val iterable = previewData.comboResults
        val list = mutableListOf<SingAchievementData>()

        for (achievement in iterable) {
            if (this.isInRange(achievement)) {
                list.add(achievement)
            }
        }

        // The shift happens after filtering, so the window test uses absolute times.
        val listSize = list.size
        for (index in 0..<listSize) {
            val currentAchievement = list[index]
            // 减去采样开始时间，得到相对时间。
            currentAchievement.triggerTime -= sampleStartTime
        }

        achievements.addAll(list)
        LogUtil.i(TAG, "cutAchievementData size: ${achievements.size}")
    }

    // 判断评分数据是否在采样时间范围内。
    private fun isInRange(data: SingAchievementData): Boolean {
        val triggerTime = data.triggerTime
        // The +1 drops an achievement triggered exactly at the start time; one triggered exactly
        // at the end time is kept.
        val startTime = (this.startTime + 1)
        val endTime = this.endTime
        return startTime <= triggerTime && endTime >= triggerTime
    }

    // 这里是判断是否有交集。
    // 例如：[startTime, endTime] 和 [targetLeft, targetRight] 有交集。
    private fun overlapsRange(targetLeft: Long, targetRight: Long): Boolean {
        val startTime = this.startTime

        // True when the item lies inside the window or straddles its start; otherwise it is true
        // only when the item straddles the end. With window 1000–2000, items 900–1100 and
        // 1900–2100 overlap and 2100–2200 does not.
        return if ((targetLeft < startTime || targetRight > this.endTime) && (targetLeft > startTime || targetRight < startTime)) {
            val endTime = this.endTime
            if (targetLeft <= endTime && targetRight >= endTime) {
                return true
            } else {
                false
            }
        } else {
            true
        }
    }

    private fun collectSlices(pitchItem: SingGroveData) {
        this.pitchGrid.setRange(pitchItem.startTime, pitchItem.endTime)
        for (noteItem in this.noteItems) {
            this.noteGrid.setRange(noteItem.startTime, noteItem.endTime)
            // Each overlapping note yields one slice clipped to the intersection. The slice
            // carries the sung pitch, the note pitch and the match flag.
            if (this.pitchGrid.intersectInto(this.noteGrid, this.sliceGrid)) {
                val sliceRange = this.sliceGrid
                val slice = VocalSliceItem(
                    sliceRange.start,
                    sliceRange.end,
                    pitchItem.pitch,
                    noteItem.pitch,
                    isPitchMatch(noteItem, pitchItem)
                )
                addVocalSlice(slice)
            }
        }
    }

    private fun isPitchMatch(noteItem: SingNote, pitchItem: SingGroveData): Boolean {
        if (pitchItem.hit) {
            return true
        }

        val rangeDiff = samplerConfig.pitchHitRangeDiff
        val notePitch = noteItem.pitch
        val singPitch = pitchItem.pitch

        // A reported hit always matches. Otherwise rangeDiff ≤ 0 requires equal pitches, and a
        // positive rangeDiff allows a gap up to that value: with rangeDiff 2, pitches 60 and 62
        // match but 60 and 63 do not.
        return if (if (rangeDiff <= 0) notePitch != singPitch else Math.abs(notePitch - singPitch) > rangeDiff) {
            false
        } else {
            true
        }
    }

    private fun addVocalSlice(slice: VocalSliceItem) {
        if (this.vocalSlices.isEmpty()) {
            this.vocalSlices.add(slice)
            return
        }

        val lastSlice = this.vocalSlices.last()
        if (this.canMerge(lastSlice, slice)) {
            // Merging only extends the end. The start stays that of the earlier slice, floored at
            // 0.
            lastSlice.startTime = lastSlice.startTime.coerceAtLeast(0L)
            lastSlice.endTime = lastSlice.endTime.coerceAtLeast(slice.endTime)
        } else {
            this.vocalSlices.add(slice)
        }
    }

    private fun canMerge(lastSlice: VocalSliceItem, currSlice: VocalSliceItem): Boolean {
        // Only the last stored slice is compared, so the order of pitch items and notes decides
        // which slices merge.
        return (lastSlice.endTime >= currSlice.startTime)
                && lastSlice.noteValue == currSlice.noteValue
                && lastSlice.isHit == currSlice.isHit
    }

    fun release() {
        LogUtil.i(TAG, "release")
        this.vocalSlices.clear()
    }

    companion object {
        private val TAG = "IntonationSourceModel"
    }
}
