/*
 * Turns a beat track (PrivaTra) and an ordered list of material segments into transition times.
 * selectBeatPoints walks the segments in order. For each one it takes the next suitable beat after
 * the previous point, optionally skipping one beat, and then lets a fixed effect duration, a
 * material or minimum video length, and the next segment's highlight offset adjust it. Each
 * segment's applied offset is written back into its timeStamp.
 */
package app.template

import privatra.PrivaTraProvider
import com.tencent.component.utils.LogUtil
import com.tencent.intoo.story.business.timeline.TransformTemp
import com.tencent.intoo.story.config.PrivaTra

/**
 * 过渡点生成器
 *
 * 主要负责根据素材信息生成过渡点信息
 */
class TransformPointGenerator(
    private val skipPointLimitation: Int
) {

    companion object {
        private const val TAG = "TemplateTransformPointGenerator"
    }

    /**
     * 生成过渡点信息
     *
     * @param privaTra 节拍点信息
     * @param minInterval  最小片段时长限制
     * @param startTimeMs 当前模版开始时间
     * @param endTimeMs 当前模版结束时间
     * @param transformsList 素材信息
     * @param isLyricMode 是否为歌词模式，歌词模式下不进行跳点
     * @return 过渡点列表，首个为 0
     */
    fun generatePoints(
        privaTra: PrivaTra,
        minInterval: Long,
        startTimeMs: Long,
        endTimeMs: Long,
        transformsList: List<TransformTemp>,
        isLyricMode: Boolean
    ): List<Long> {
        // Lyric mode turns beat skipping off; the logging below does not change the result.
        val transformPoints = selectBeatPoints(
            privaTra = privaTra,
            minInterval = minInterval,
            start = startTimeMs,
            end = endTimeMs,
            needSkip = !isLyricMode,
            transformsList = transformsList
        )
        if (LogSwitch.isLogEnabled()) {
            LogUtil.i(TAG, "privaTra: $privaTra")
            LogUtil.i(TAG, "range: [$startTimeMs, $endTimeMs]")
            LogUtil.i(TAG, "minInterval: $minInterval")
            LogUtil.i(TAG, "highlight: ${transformsList.map { it.transformDetail.highlightedTime }}")
            LogUtil.i(TAG, "minVideo: ${transformsList.map { it.minVideoDuration }}")
            LogUtil.i(TAG, "minMaterial: ${transformsList.map { it.minMaterialDuration }}")
            LogUtil.i(TAG, "transformPoint: $transformPoints")
            LogUtil.i(TAG, "fit beat config: ${transformsList.map { it.hasPlayableMaterial }}")
        }
        return transformPoints
    }

    /**
     * Returns a leading 0 plus one point per segment; each point is that segment's end and the
     * next one's start.
     */
    private fun selectBeatPoints(
        privaTra: PrivaTra,
        minInterval: Long,
        start: Long,
        end: Long,
        needSkip: Boolean,
        transformsList: List<TransformTemp>
    ): MutableList<Long> {
        // 如果当前过渡点超出一定长度，不进行跳点
        val canSkip = needSkip && transformsList.size <= skipPointLimitation
        // One provider serves all segments; resetting its cursor makes each search scan from the
        // first beat.
        val privaTraProvider = PrivaTraProvider(
            privaTra, start, end, needReArrange = false, -1L, -1L, 2500L
        )
        val transformPoints = mutableListOf(0L)
        var startTime = 0L
        var highlightTime = 0L
        for ((index, segment) in transformsList.withIndex()) {
            // 片段开始时间
            val segmentStart = startTime
            // 重置游标到最开始
            privaTraProvider.setCursor(-1)

            // The previous point was pulled back by this highlight offset (0 if dropped), so
            // adding it back searches from the unshifted beat.
            val targetTime = startTime + highlightTime

            val minVideoLength: Long = segment.minVideoDuration
            val minMaterialLen: Long = segment.minMaterialDuration

            // 需要跳点时，先取出目标时间之后的第一个卡点点作为被跳过的候选
            val needSkipPoint = needSkip && (canSkip || minVideoLength > 0)
            val requiredMinLength = if (needSkipPoint) {
                val requiredLength = targetTime
                do {
                    startTime = privaTraProvider.nextTime()
                } while (startTime <= requiredLength)
                startTime
            } else {
                0L  // ignore the required one
            }

            // this is the normal beat point which larger than the required time
            var privaTraTime = privaTraProvider.nextTime()
            // Takes the first beat after targetTime that is also at least minInterval past
            // segmentStart; a minInterval of 0 or less disables spacing.
            while ((privaTraTime <= targetTime)
                || (minInterval > 0 && (privaTraTime - segmentStart < minInterval))
            ) {
                privaTraTime = privaTraProvider.nextTime()
            }

            if (LogSwitch.isLogEnabled()) {
                LogUtil.i(
                    TAG,
                    "[selecting][$index] beat point candidate: $privaTraTime, skipped: $requiredMinLength"
                )
            }
            // The next segment's highlight, or 0 for the last one, is the amount this point may be
            // pulled earlier.
            highlightTime = transformsList.getOrNull(index + 1)?.transformDetail?.highlightedTime ?: 0L

            if (segment.transformConfig.effectDuration > 0) {
                if (LogSwitch.isLogEnabled()) {
                    LogUtil.i(TAG, "[selecting][$index] using effect duration")
                }
                // A positive effect duration fixes the length and takes priority over every rule
                // below.
                privaTraTime = segmentStart + segment.transformConfig.effectDuration
            } else if (!segment.hasPlayableMaterial && minMaterialLen > 0) {
                if (LogSwitch.isLogEnabled()) {
                    LogUtil.i(
                        TAG,
                        "[selecting][$index] no need to fit beat, duration: $minMaterialLen, start: $segmentStart, end: ${segmentStart + minMaterialLen}"
                    )
                }
                // Without playable material the segment lasts exactly its minimum material
                // duration.
                privaTraTime = segmentStart + minMaterialLen
            } else if (minVideoLength == 0L) {
                if (LogSwitch.isLogEnabled()) {
                    LogUtil.i(TAG, "[selecting][$index] using beat point candidate $privaTraTime for all image")
                }
            } else {
                // The segment must end by imageEnd. Example: segmentStart 1000, minVideoLength
                // 500, minInterval 600, beats 1200, 1500, 1800: 1200 is skipped and 1500 is too
                // close, so the candidate is 1800, past imageEnd 1500; 1200 fits but is only 200
                // past start, so 1500 is used.
                val imageEnd = segmentStart + minVideoLength

                // if we can find a beat point near the current one, we will use it
                if (privaTraTime <= imageEnd) {
                    // using the beat point candidate
                    if (LogSwitch.isLogEnabled()) {
                        LogUtil.i(
                            TAG,
                            "[selecting][$index] using beat point candidate $privaTraTime for min video length $minVideoLength[$imageEnd]"
                        )
                    }
                } else if ((needSkipPoint && (requiredMinLength <= imageEnd))) {
                    // using the skipped beat point
                    if (LogSwitch.isLogEnabled()) {
                        LogUtil.i(
                            TAG,
                            "[selecting][$index] using skipped beat point candidate $requiredMinLength for min video length $minVideoLength[$imageEnd]"
                        )
                    }
                    privaTraTime = if ((minInterval <= 0 || (requiredMinLength - segmentStart >= minInterval))) {
                        // using the skipped one
                        requiredMinLength
                    } else {
                        // using minimum one
                        imageEnd
                    }
                } else {
                    // using the imageEnd
                    if (LogSwitch.isLogEnabled()) {
                        LogUtil.i(
                            TAG,
                            "[selecting][$index] using video length $privaTraTime for min video length $minVideoLength[$imageEnd]"
                        )
                    }
                    privaTraTime = imageEnd
                }

            }

            // 针对转场效果微调转场时间
            val fineTuneBeatTime = privaTraTime - highlightTime
            // Continuing the example with a next highlight of 200: 1500 - 200 = 1300 stays after
            // 1000, so the point becomes 1300 and the next target is 1500.
            if (fineTuneBeatTime > segmentStart) {
                // 防止过渡点时间小于片段开始时间
                privaTraTime = fineTuneBeatTime
            } else {
                // Dropping the shift zeroes the offset carried forward, so the next target is this
                // unshifted point.
                highlightTime = 0L
            }

            // Stores the next segment's offset actually applied here, 0 when dropped.
            segment.timeStamp = highlightTime

            startTime = privaTraTime

            transformPoints.add(startTime)
        }
        return transformPoints
    }

}
