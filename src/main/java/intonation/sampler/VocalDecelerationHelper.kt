/*
 * Fills the silent stretch after each sung note in a pitch track with a falling run of made-up
 * pitches, so the voice tails off instead of dropping straight to zero. The constructor copies the
 * input, and decelerate walks that copy looking for voiced-to-silent edges. Each edge goes either
 * to the mid filler, which uses a fixed step for at most allocatedCount frames, or to the end
 * filler, which uses a step from divideByCount and runs to the last frame. Both fillers write
 * through fillPitchRange, which stops at the next voiced frame and returns the index where the
 * walk resumes.
 */
package intonation.sampler

import com.tencent.component.utils.LogUtil
import karaoke.scoring.DecelerationDescription
import render.log.SampleLogger

/**
 * 音高点补齐功能简化了抽象为一个减速算法。
 * 用递增的等差数列来做（一般情况）
 */
class VocalDecelerationHelper(
    private val originalPitchArray: FloatArray,
    private val description: DecelerationDescription
) {
    /**
     * Working copy that decelerate edits in place and returns; originalPitchArray itself is never
     * written.
     */
    private var pitchArray = FloatArray(0)
    init {
        LogUtil.i(TAG, "init oriPitchArray size: ${pitchArray.size}")
        pitchArray = originalPitchArray.copyOf()
    }

    /**
     * Worked example with allocatedCount 3 and pitchPerStep 2 on [10,0,0,0,0,5]: the edge at 0
     * fills 8,6,4 and resumes at 3. Since 4 is followed by 0, that is another edge, which fills 2
     * and stops at the voiced 5, giving [10,8,6,4,2,5].
     */
    fun decelerate(): FloatArray {
        if (pitchArray.isEmpty()) {
            return pitchArray
        }

        if (!description.isConfigValid()) {
            return pitchArray
        }

        //输出原始音高数据
        SampleLogger.instance.dumpFloatArray("原始人声音高数据:", pitchArray)

        // 1.找到最后一个有效音高索引
        val endVocalIndex = findLastVocalIndex(pitchArray)
        if (endVocalIndex == -1) {
            LogUtil.i(TAG, "invalid pitchArray, don't process.")
            return pitchArray
        }

        var index = 0
        // 2. 遍历音高，遇到有人声 -> 无人声时 index 跳转到补齐后的位置
        while (index >= 0 && pitchArray.size > index && index + 1 <= pitchArray.size - 1) {//防机制
            val currPitch = pitchArray[index]
            val nextPitch = pitchArray[index + 1]
            //有人声 -> 无人声
            if (isVocalEnd(currPitch, nextPitch)) {
                index = if (shouldAssignToEnd(index, endVocalIndex, pitchArray)) {
                    assignVirtualPitchOfEnd(index, currPitch, pitchArray)
                } else {
                    assignVirtualPitchOfMid(index, currPitch, pitchArray)
                }
            } else {
                index++
            }
        }

        SampleLogger.instance.dumpFloatArray("虚拟人声音高数据:", pitchArray)
        return pitchArray
    }

    private fun isVocalEnd(currPitch: Float, nextPitch: Float): Boolean {
        return currPitch > 0 && nextPitch <= 0
    }

    /**
     * True only at or past the last voiced frame and only when fewer than allocatedCount frames
     * follow it. For example, size 6, last voiced at 3 and allocatedCount 3 give remainCount 2, so
     * it returns true.
     */
    private fun shouldAssignToEnd(index: Int, endVocalIndex: Int, pitchArray: FloatArray): Boolean {
        if (index < endVocalIndex) {
            return false
        }

        val remainCount = pitchArray.size - 1 - endVocalIndex
        val maxAllocatedCount = description.allocatedCount

        return remainCount < maxAllocatedCount
    }

    private fun findLastVocalIndex(pitchArray: FloatArray): Int {
        return pitchArray.indexOfLast { it > 0 }
    }

    private fun assignVirtualPitchOfEnd(
        index: Int,
        currPitch: Float,
        pitchArray: FloatArray
    ): Int {
        val maxIndex = pitchArray.size - 1
        val missCount = maxIndex - index
        val diff = description.divideByCount(currPitch, missCount)
        val endIndex = fillPitchRange(index, maxIndex, currPitch, diff, pitchArray)
        LogUtil.i(TAG, "assignVirtualPitchOfEnd endIndex: $endIndex")
        return endIndex
    }

    private fun assignVirtualPitchOfMid(
        index: Int,
        currPitch: Float,
        pitchArray: FloatArray
    ): Int {
        // Caps the run at allocatedCount frames past the edge, or at the array end.
        val maxIndexByCount = index + description.allocatedCount
        val maxIndex =
            if (maxIndexByCount > pitchArray.size - 1) pitchArray.size - 1 else maxIndexByCount
        val diff = description.pitchPerStep
        val endIndex = fillPitchRange(index, maxIndex, currPitch, diff, pitchArray)
        LogUtil.i(TAG, "assignVirtualPitchOfMid endIndex: $endIndex")
        return endIndex
    }

    /**
     * Writes virtual pitches into index+1..maxIndex until it meets a frame that is already
     * positive and returns that frame's index, so the walk restarts there. If it meets none, it
     * returns maxIndex capped to the last index.
     */
    private fun fillPitchRange(
        index: Int,
        maxIndex: Int,
        currPitch: Float,
        diffPitch: Float,
        pitchArray: FloatArray
    ): Int {
        val actualMaxIndex = pitchArray.size - 1
        var endIndex = Math.min(maxIndex, actualMaxIndex)
        // 需要填充 index + 1 ... maxIndex范围内的音高值
        // 如果 index + 1 > endIndex，则从 endIndex 开始
        val startIndex = if (index + 1 > endIndex) endIndex else index + 1

        if (startIndex <= maxIndex) {
            for (i in startIndex..maxIndex) {
                if (pitchArray[i] > 0) {
                    // 如果没有到maxIndex就找到了有效音高值，则endIndex应该是这个值
                    endIndex = i
                    break
                } else {
                    pitchArray[i] = computeVirtualPitch(currPitch, diffPitch, i - index)
                }
            }
        }

        return endIndex
    }

    /**
     * The frame factor steps past the edge gets currPitch minus |diff·factor|, floored at 0. For
     * example, 10 with step 2 and factor 6 gives -2, which is returned as 0.
     */
    private fun computeVirtualPitch(currPitch: Float, diffPitch: Float, factor: Int): Float {
        val virtualPitch = currPitch - Math.abs(diffPitch * factor)
        // 正常不会有这个情况，但为兼容入参不合法的异常情况留的逻辑
        if (virtualPitch > currPitch) {
            LogUtil.w(TAG, "computeVirtualPitch invalid pitch. usually this does not occur.")
            return currPitch
        }

        return if (virtualPitch < 0) 0F else virtualPitch
    }

    companion object {
        private const val TAG = "VocalDecelerationHelper"
    }
}
