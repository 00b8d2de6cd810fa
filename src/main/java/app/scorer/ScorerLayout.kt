/*
 * Derives drawing anchors for the scrolling-note panel from the sampler and effect configs. The
 * total duration is split into a blank lead and a data part, using pitchLeftPadding as a
 * multiplier. That duration is cut into segmentCount equal segments, and the first segment whose
 * cumulative end passes the blank lead is found. Pitch values are mapped to positions clamped to
 * the panel's move range. Properties initialize in declaration order, so timeSplit,
 * segmentDuration and startIndex depend on the fields declared above them.
 */
package app.scorer

import app.effect.IntonationEffectConfig
import app.math.RoundingUtil
import kotlin.math.absoluteValue

/**
 *
 * @description 负责根据配置重新计算分析出来的音符，计算绘制布局需要的锚点
 */

class ScorerLayout(
    /**
     * eg. 配置 pitchLeftPadding = 1280 : 3000
     * 则分析出来的音符，总时长分成两段 1280 ms : 1720 ms
     *  1280 ms内无数据
     */
    val sampleConfig: SamplerConfig,
    val effectConfig: IntonationEffectConfig
) {

    /**
     * Used as a multiplier of totalDuration in computeTimeSplit, and pitchToPoint also uses it as
     * the x coordinate.
     */
    private val scale = effectConfig.scorerConfig.panelConfig.pitchLeftPadding

    private val totalDuration = sampleConfig.noteIntervalPerFrame

    /**
     * 滚动音符两段的时间界定
     */
    private val timeSplit = computeTimeSplit()

    val segmentCount = effectConfig.scorerConfig.panelConfig.noteBlockCount

    val segmentCountPlusOne = segmentCount + 1

    val segmentDuration = computeSegmentDuration()

    /**
     * 每一段的时长
     */
    private fun computeSegmentDuration(): Long {
        // The guard avoids division by zero. Integer division drops the remainder, for example
        // 3000 / 7 gives 428.
        if (segmentCount == 0) return 0
        return totalDuration / segmentCount
    }

    /**
     * 大致分成两段，前面一段为空白 0~timeSplit.left，后面一段为有音符数据的 timeSplit.left~timeSplit.right
     * 以每段时长为单位分割为若干段，从那一段开始有音符的数据，作为绘制的起始点
     */
    val startIndex: Int = findStartIndex()

    /**
     * Worked example: segmentDuration 300 and timeSplit.left 1280 give sums of 300, 600, 900, 1200
     * and 1500, so the result is 4. Because the test is strict, a left of 1200 also gives 4. If no
     * sum exceeds left, including when segmentCount is 0, the result is 0.
     */
    private fun findStartIndex(): Int {
        var index = 0

        //计算从那一段开始有数据
        var sum = 0L
        val s = segmentDuration
        for (i in 0 until segmentCount) {
            sum += s
            if (sum > timeSplit.left) {
                index = i
                break
            }
        }
        return index
    }

    val maxLines = effectConfig.scorerConfig.atmosphereConfig.maximumCombo.toFloat()

    val sampleRate = sampleConfig.noteGroveMaxValue


    /**
     * 计算滚动音符第一段的时间界定
     */
    private fun computeTimeSplit(): OffsetTimeRange {
        // Worked example: if totalDuration * scale rounds to 1280 with totalDuration 3000, the
        // range is (1280, 1720). The second value is the remaining duration.
        val offset = RoundingUtil.roundFloatToLong(totalDuration * scale)
        return OffsetTimeRange(offset, totalDuration - offset)
    }

    fun interpolatePitch(
        currHeight: Float,
        nextHeight: Float,
        firstOffset: Float
    ): PitchBallPosition {
        val startHeight = currHeight.absoluteValue
        val endHeight = nextHeight.absoluteValue
        val empty = startHeight - endHeight
        // This offset equals 0.5 - firstOffset. Worked example: heights 10 and 20 with firstOffset
        // 0.1 give an offset of 0.4, a plus of 4 and a pitch of 14. A firstOffset of 0.5 returns
        // the start height unchanged.
        val offset = 1 - (firstOffset + 0.5f)

        val plus = empty.absoluteValue * offset

        if (offset == 0f) {
            return pitchToPoint(startHeight)
        }

        val ret = if (startHeight < endHeight) {
            startHeight + plus
        } else {
            startHeight - plus
        }

        return pitchToPoint(ret)
    }

    /**
     * @return 音高在滚动音符中的实际位置
     */
    protected fun pitchToPoint(pitchValue: Float): PitchBallPosition {
        val panelConfig = effectConfig.scorerConfig.panelConfig

        // x is always pitchLeftPadding, whatever the pitch. Only y varies: panelBottomMarginTop
        // minus |pitch| times panelHeightRatio, then clamped.
        val x = panelConfig.pitchLeftPadding
        val y = clampPitch(
            panelConfig.panelBottomMarginTop -
                    pitchValue.absoluteValue * panelConfig.panelHeightRatio
        )

        return PitchBallPosition(x, y)
    }

    fun isSpecialMode(): Boolean {
        val panelConfig = effectConfig.scorerConfig.panelConfig
        return panelConfig.pitchFollowMode == 2
    }

    /**
     * 需要在范围内移动
     */
    protected fun clampPitch(positionY: Float): Float {
        val panelConfig = effectConfig.scorerConfig.panelConfig

        // Values equal to a bound return that bound. The check assumes top is not greater than
        // bottom.
        return if (positionY <= panelConfig.pitchPosMoveRange.top) {
            panelConfig.pitchPosMoveRange.top
        } else if (positionY >= panelConfig.pitchPosMoveRange.bottom) {
            panelConfig.pitchPosMoveRange.bottom
        } else {
            positionY
        }
    }

    companion object

}
