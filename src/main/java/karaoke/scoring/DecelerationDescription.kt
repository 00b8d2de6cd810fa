/*
 * Works out how a song's pitch deceleration is split into steps from a ScorerLayout. The
 * configured maximum time, clamped to at least 0, is divided by the segment duration to get a step
 * count. 100 / sampleRate is then shared evenly over those steps. Property initializers run top to
 * bottom, so pitchMaxDecelerateTime must stay declared before the two properties that read it.
 */
package karaoke.scoring

import app.scorer.ScorerLayout
import com.tencent.component.utils.LogUtil
import kotlin.math.floor

private const val TAG = "DecelerationDescription"

class DecelerationDescription(private val description: ScorerLayout) {

    /** 该曲最大减速时间 */
    private val pitchMaxDecelerateTime = readPitchMaxDecelerateTime()

    /** 分配次数 */
    var allocatedCount = calcAllocatedCount()
        private set

    /** 每一次分配 */
    var pitchPerStep = divideByCount(100f / description.sampleRate, allocatedCount)
        private set

    /** 减速配置是否正确 */
    fun isConfigValid(): Boolean {
        val result = pitchMaxDecelerateTime > 0
        LogUtil.i(TAG, "isConfigValid: $result, pitchMaxDecelerateTime: $pitchMaxDecelerateTime")
        return result
    }

    /** 计算分配次数 */
    fun calcAllocatedCount(): Int {
        // The quotient is floored, so a maximum of 1000 with a segment duration of 300 gives
        // floor(3.33) = 3 steps. A maximum of 0 gives 0 steps, and divideByCount then returns 0.
        return floor(pitchMaxDecelerateTime / description.segmentDuration.toDouble()).toInt()
    }

    /** 读取最大减速时间, 小于0时取0 */
    fun readPitchMaxDecelerateTime(): Int {
        return description.effectConfig.scorerConfig.panelConfig.pitchDecelerateDuration.coerceAtLeast(0)
    }

    /** 把数值平均分到若干次, 次数不大于0时返回0 */
    fun divideByCount(pitchValue: Float, allocatedNum: Int): Float {
        return if (allocatedNum <= 0) 0f else pitchValue / allocatedNum
    }

    companion object {
    }
}
