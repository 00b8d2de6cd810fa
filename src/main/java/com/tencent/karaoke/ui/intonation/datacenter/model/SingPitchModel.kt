/*
 * Keeps the list of sung pitch items (groves), merging each new item into the previous one when
 * hit state, gap and pitch are close enough. prepare clamps the merge settings and may preload
 * items from a saved file. saveToFile writes the list out, and seek trims it when playback jumps.
 * addGrove, prepare, clearGroves, saveToFile and seek lock on the instance, while other classes
 * read the copy-on-write list directly.
 */
package com.tencent.karaoke.ui.intonation.datacenter.model

import androidx.annotation.WorkerThread
import com.tencent.component.utils.LogUtil
import sing.data.SingGroveData
import sing.data.SingGroveFileHelper
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.abs

class SingPitchModel {
    val logTag = "SingDataModel"
    /**
     * Shared with PitchResultModel, which copies it during update.
     */
    val groves = CopyOnWriteArrayList<SingGroveData>()
    data class Config(
        val groveSavePath: String?,
        val mergeInterval: Int = 10,
        val mergePitchDiffValue: Int = 2
    )
    var config = Config(null)

    /**
     * 可以多线程add，内部会保证
     */
    @Synchronized
    fun addGrove(singPitchItem: SingGroveData) {
        // Under the instance lock, the merge check and the append happen as one step, so
        // concurrent callers cannot both act on the same last item.
        if (!mergeIntoLast(singPitchItem)) {
            LogUtil.d(logTag, "addGrove :${singPitchItem.startTime} ")
            groves.add(singPitchItem)
        }
    }

    /**
     * A new item can be merged when it has the same hit state, starts within the merge
     * interval after the last item ends and its pitch is close enough.
     */
    fun canMerge(newPitchItem: SingGroveData, lastPitchItem: SingGroveData): Boolean {
        // E.g. with mergeInterval 10 and mergePitchDiffValue 2, a last item ending at 1000 at
        // pitch 60 absorbs a new item starting at 1005 at pitch 62. It does not absorb one
        // starting at 1011, one at pitch 63, or one starting before 1000.
        return newPitchItem.hit == lastPitchItem.hit &&
                newPitchItem.startTime >= lastPitchItem.endTime &&
                newPitchItem.startTime <= (lastPitchItem.endTime + config.mergeInterval) &&
                abs(newPitchItem.pitch - lastPitchItem.pitch) <= config.mergePitchDiffValue
    }

    fun load(groveSavePath: String?): Boolean {
        // A null path loads nothing and still returns true; loaded items are appended directly
        // without merging.
        groveSavePath?.let { path ->
            val f = SingGroveFileHelper()
            f.readFile(path) {
                groves.add(it)
            }
        }
        return true
    }

    fun mergeIntoLast(singPitchItem: SingGroveData): Boolean {
        groves.lastOrNull()?.let {
            if (canMerge(singPitchItem, it)) {
                // The last item takes the new end time while keeping its start and pitch, so
                // repeated merges stretch one item.
                it.endTime = singPitchItem.endTime
                // Only an inverted new item, whose end precedes the last item's start, gets here;
                // the length is then pinned to 0.
                if (it.endTime < it.startTime) {
                    LogUtil.d(
                        logTag,
                        "merge starTime :${it.startTime}, endTime :${it.endTime} "
                    )
                    it.endTime = it.startTime
                }
                it.duration = Math.max(it.endTime - it.startTime, 0)
                return true
            }
            return false
        }
        return false
    }

    @WorkerThread
    @Synchronized
    fun prepare(config: Config) {
        LogUtil.i(logTag, "prepare ：$config")
        this.config = config
        // Clamps mergeInterval to 0..500 and mergePitchDiffValue to 0..20; e.g. an interval of 800
        // becomes 500 and -3 becomes 0.
        this.config = this.config.copy(mergeInterval = this.config.mergeInterval.coerceIn(0, 500))
        this.config = this.config.copy(mergePitchDiffValue = this.config.mergePitchDiffValue.coerceIn(0, 20))

        // Loaded items are appended to any groves already held.
        load(config.groveSavePath)
    }

    @Synchronized
    fun clearGroves() {
        groves.clear()
    }

    @Synchronized
    fun saveToFile(savePath: String): Boolean {
        LogUtil.i(logTag, "saveToFile size:${groves.size}, savePath:$savePath")
        val f = SingGroveFileHelper()
        return f.saveToFile(savePath, this.groves)
    }

    @Synchronized
    fun seek(seekTo: Long) {
        LogUtil.i(logTag, "seek :$seekTo")
        // Seeking to 0 or earlier drops every item.
        if (seekTo <= 0L) {
            groves.clear()
            return
        }
        // Items starting at or after the target are removed, then the first remaining item
        // reaching the target is cut to end there. E.g. seek 5000 with items 4000–6000 and
        // 5500–7000 leaves 4000–5000.
        groves.removeAll { it.startTime >= seekTo }
        groves.firstOrNull { it.endTime >= seekTo }?.let {
            it.endTime = seekTo
            it.duration = Math.max(it.endTime - it.startTime, 0L)
        }
    }
}
