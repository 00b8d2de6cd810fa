/*
 * Maps elapsed playback time in ms to a frame path and a progress value at a fixed 30 fps.
 * Construction derives the loop start, loop length and total duration from the config's frame
 * list. buildInfo is the entry point: it combines getFramePath and getProgress into one reused
 * AnimatorInfo.
 */
package animation

import android.text.TextUtils
import kotlin.math.floor

class AnimationFramePlayer(private val animConfig: AnimationPlayConfig) {
    /**
     * About 33.33 ms per frame, fixed regardless of any renderFps passed to computeDuration.
     */
    private val frameInterval: Float = 1000 / 30f
    private var frameList: ArrayList<String> = animConfig.frames
    /**
     * Must stay after frameList, because initializers run top to bottom and read the fields above
     * them.
     */
    private var loopStartIndex: Int = computeLoopStartIndex()
    /**
     * Zero when there is no loop, since a start of -1 is out of range.
     */
    private var loopLength: Int = computeRemainingFrames(loopStartIndex)
    private val totalDuration: Long = computeTotalDuration()
    private var cachedInfo: AnimatorInfo? = null

    private fun obtainInfo(path: String, progress: Float, position: AnimationPosition): AnimatorInfo {
        // Created on the first call and then reused, so every result is the same object.
        val info = cachedInfo ?: AnimatorInfo(path, progress, position).also {
            cachedInfo = it
        }
        info.update(path, progress, position)
        return info
    }

    /**
     * 计算时长
     * */
    fun computeTotalDuration(): Long {
        if (frameList.isEmpty()) {
            return 0L
        }
        if (animConfig.isSingleFrame()) {
            return animConfig.duration
        }
        val duration = animConfig.computeDuration()
        // Falls back to the configured duration when the frame-based length computes to 0.
        return if (duration == 0L) animConfig.duration else duration
    }

    /**
     * 从 [fromIndex] 起剩余的帧数，越界时为0
     * */
    fun computeRemainingFrames(fromIndex: Int): Int {
        val width = frameList.size
        return if (fromIndex in 0..<width) {
            return frameList.size - fromIndex
        } else {
            0
        }
    }

    fun computeLoopStartIndex(): Int {
        if (!animConfig.isLoop) {
            return -1
        }
        // With an open rule the loop restarts after endIndex: with 10 frames, endIndex 5 loops
        // from 6, while endIndex 9 or out of range gives -1 and no loop.
        val rule = animConfig.playRule.open
        if (rule != null) {
            val max = frameList.size
            val endIndex = rule.endIndex
            val loopStart = (if (endIndex < 0 || endIndex >= max) {
                -1
            } else {
                endIndex + 1
            })
            // 最后一帧 或者不在区间内
            if (loopStart < 0 || loopStart >= max) {
                return -1
            }
            return loopStart
        } else {
            // 全局循环
            return 0
        }
    }

    fun getFramePath(partDuration: Long): String {
        if (animConfig.isSingleFrame()) {
            return frameList.getOrNull(0) ?: ""
        }
        var frameIndex = floor((partDuration / frameInterval)).toInt()
        val widthOfFrames = frameList.size
        // Past the last frame with 10 frames, loop start 6 and length 4, 400 ms gives index 12,
        // then (12 - 10) % 4 + 6 = 8; without a loop the index is -1 and the path is empty.
        if (frameIndex >= widthOfFrames) {
            //  参与循环的帧
            val inLoopFrames = loopLength
            frameIndex = if (inLoopFrames == 0) {
                -1
            } else {
                ((frameIndex - widthOfFrames) % inLoopFrames) + loopStartIndex
            }
        }
        return frameList.getOrNull(frameIndex) ?: ""
    }

    /**
     * 获取动画进度
     *
     * return 返回0~1，循环或总时长<=0时取0；
     * */
    fun getProgress(partDuration: Long): Float {
        if (animConfig.isLoop) {
            // 循环始终返回0
            return 0f
        }
        val totalDuration = totalDuration
        val totalDurationF = totalDuration.toFloat()
        if (totalDurationF <= 0) {
            return 0f
        }
        // Modulo total + 1 keeps 0..total inclusive: with a total of 1000, 1000 ms gives 1.0 and
        // 1001 ms gives 0.
        val progress = (partDuration % (totalDuration + 1)) / totalDurationF
        return progress
    }

    /**
     * 构建动画信息
     * */
    fun buildInfo(partDuration: Long): AnimatorInfo? {
        if (frameList.isEmpty()) {
            return null
        }
        // An empty path means a non-looping animation has passed its last frame.
        val animPath = getFramePath(partDuration)
        if (TextUtils.isEmpty(animPath)) {
            return null
        }
        val progress = getProgress(partDuration)
        return obtainInfo(animPath, progress, animConfig.position)
    }

    companion object
}
