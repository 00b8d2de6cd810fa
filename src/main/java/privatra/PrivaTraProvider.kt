/*
 * Turns configured or generated beat points (in ms) into an endless sequence of times. The init
 * block picks a list, optionally rearranges it, and then nextTime walks a cursor over it. The list
 * repeats in cycles whose length is its last point, so a cursor maps to the cycle number times
 * that length plus the point's offset. A cursor of -1 means nothing has been read yet and yields
 * 0.
 */
package privatra

import com.tencent.component.utils.LogUtil
import com.tencent.intoo.story.config.PrivaTra
import com.tencent.intoo.story.config.createBeatPoints
import com.tencent.intoo.story.config.getPrivaTraListWithin
import kotlin.math.max

/**
 *
 * @param privaTra 配置的节拍点，为空的时候用默认的节拍点。单位：ms
 * @param startTimeMillis 开始时间，单位：ms
 * @param endTimeMillis 结束时间，单位：ms
 * @param needReArrange 是否是需要重新编排节拍点间隔
 * @param minInterval 节拍点最小的间隔（去除最后一个点），单位：ms
 * @param maxInterval 节拍点最大的间隔，单位：ms
 * @param defaultPrivaTraAvgInterval 默认的节拍点平均间隔，单位：ms。当配置的节拍点为空时使用
 */
class PrivaTraProvider(
    privaTra: PrivaTra?,
    startTimeMillis: Long,
    endTimeMillis: Long,
    needReArrange: Boolean,
    minInterval: Long,
    maxInterval: Long,
    defaultPrivaTraAvgInterval: Long
) {
    /**
     * Chosen once in init; it must be non-empty, because init calls last(), which throws on an
     * empty list.
     */
    private val beatPoints: List<Long>

    /**
     * Index of the last point read, counted across repeated cycles; -1 before the first read.
     */
    private var cursor = -1
    private var beatCount = 0
    /**
     * Value of the final beat point, added once for each completed cycle.
     */
    private var cycleLength = 0L

    init {
        var timeElementList: List<Long>? = if (privaTra != null) {
            // 获取节拍点列表，可能存在配置的节拍点为空，或者开始时间和结束时间没有节拍点
            val privaTraList = privaTra.beatPoints
            if (privaTraList.isNullOrEmpty()) {
                createBeatPoints(10000L, defaultPrivaTraAvgInterval)
                    .beatPoints
            } else {
                val tmp =
                    privaTra.getPrivaTraListWithin(startTimeMillis, endTimeMillis)
                // 如果配置的节拍点没有在指定时间内没有节拍点，则使用默认的
                if (tmp.size <= 2) {
                    createBeatPoints(10000L, defaultPrivaTraAvgInterval)
                        .beatPoints
                } else {
                    tmp
                }
            }
        } else {
            createBeatPoints(10000L, defaultPrivaTraAvgInterval)
                .beatPoints
        }

        // Rearranging runs before beatCount and cycleLength are read, so both reflect the adjusted
        // list.
        if (needReArrange) {
            LogUtil.i("PrivaTraProvider", "before rearrange: [${timeElementList!!.size}], $timeElementList")
            timeElementList = rearrange(
                timeElementList,
                minInterval,
                maxInterval,
                defaultPrivaTraAvgInterval
            )
            LogUtil.i("PrivaTraProvider", "after rearrange: [${timeElementList.size}], $timeElementList")
        } else {
            LogUtil.i("PrivaTraProvider", "no need to rearrange")
        }

        // The !! holds because every branch above yields a list.
        beatPoints = timeElementList!!

        beatCount = beatPoints.size
        cycleLength = beatPoints.last()
        cursor = -1
    }

    fun currentTime(): Long {
        if (cursor == -1) {
            return 0
        }

        // Example: with points [0, 500, 1000] (count 3, cycle 1000) and cursor 4, groupCount is 1
        // and index is 1, giving 1000 + 500 = 1500.
        val groupCount = cursor / beatCount
        val index = cursor % beatCount

        return groupCount * cycleLength + beatPoints[index]
    }

    // 如果节拍点间隔超过了【最大的允许时间】，按平均间隔把这个时间段填补上；间隔小于最小间隔的点（最后一个点除外）被跳过。
    fun rearrange(
        beatPoints: List<Long>,
        minInterval: Long,
        maxInterval: Long,
        avgInterval: Long
    ): MutableList<Long> {
        val newList = mutableListOf<Long>()

        if (beatPoints.isNotEmpty()) {
            var lastTime: Long? = null
            beatPoints.forEachIndexed { index, time ->
                if (lastTime == null) {
                    newList.add(time)
                    lastTime = time
                } else {
                    if ((time - lastTime!!) < minInterval) {
                        // 两个点之间太近了，最后一个点也要加上，不然【当前列表】的最后一个点和循环列表的第一个点之间时间间隔太大
                        if (index == beatPoints.lastIndex) {
                            newList.add(time)
                            lastTime = time
                        }
                    } else {
                        if (minInterval <= (time - lastTime!!) && (time - lastTime!!) <= maxInterval) {
                            newList.add(time)
                            lastTime = time
                        } else {
                            // The gap exceeds maxInterval here, so at least one filler is added at
                            // avgInterval steps until the remaining gap is below maxInterval.
                            // Example: lastTime 0, time 2500, min 200, max 1000, avg 600 adds 600,
                            // 1200 and 1800, stopping because 700 < 1000, then adds 2500 because
                            // 700 >= 200.
                            do {
                                lastTime = lastTime!! + avgInterval
                                newList.add(lastTime!!)
                            } while (time - lastTime!! >= maxInterval)
                            // The original point is dropped when it lands within minInterval of
                            // the last filler, unless it is the final point.
                            if (time - lastTime!! >= minInterval || index == beatPoints.lastIndex) {
                                newList.add(time)
                                lastTime = time
                            }
                        }
                    }
                }
            }
        }

        LogUtil.d("TransformSection", "rearrange from $beatPoints")
        LogUtil.d("TransformSection", "rearrange to $newList")
        return newList
    }

    fun setCursor(index: Int) {
        // Values below -1 are clamped, so currentTime treats them as unread.
        cursor = max(-1, index)
    }

    /**
     * Advances before reading, so the first call after construction or after setCursor(-1) returns
     * beatPoints[0].
     */
    fun nextTime(): Long {
        cursor++
        return currentTime()
    }
}
