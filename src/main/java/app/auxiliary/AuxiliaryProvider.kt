/*
 * Maps a timestamp to a frame index in one of two frame lists: the transfer list while time is
 * below transferTimeMillis, and the residence list after that. update stores the time and picks
 * the phase. It then turns the time within that phase into a frame index at 30 fps. An index past
 * the end of a list wraps back to that list's repeat index. currentAuxiliary reads the element
 * through getAuxiliary, using the type of the current phase, and getProgress measures the stored
 * time against the cycle length. Call update before reading index, isTransfer or currentAuxiliary;
 * until then they report the transfer phase with index -1.
 */
package app.auxiliary

import com.tencent.component.utils.LogUtil

class AuxiliaryProvider<T>(
    val transferAuxiliaryType: Int,
    val transferAuxiliaries: List<T>,
    val transferTimeMillis: Float,
    private val transferRepeatIndex: Int,
    private val residenceAuxiliaryType: Int,
    val residenceAuxiliaries: List<T>,
    // 停留时长，属于 cycle 内部的时间分片，位于 transferTimeMillis 之后
    private val residenceTimeMillis: Float,
    val residenceRepeatIndex: Int
) {
    // 当前时间点
    var time = 0L
        private set
    
    // 默认帧率（30 fps）下每帧的时长
    private val frameMillis = 1000.0f / 30.0f
    // 总的时间
    val cycleTime: Float = residenceTimeMillis + transferTimeMillis
    // 转场占比
    val transferRatio = if (cycleTime != 0f) {
        // A cycle of zero length would divide by zero, so the ratio falls back to 0.
        transferTimeMillis / cycleTime
    } else 0f
    
    // 转场时循环的长度
    private val transferLoopLength = transferAuxiliaries.size - transferRepeatIndex
    // 停留时，循环的长度
    private val residenceLoopLength = residenceAuxiliaries.size - residenceRepeatIndex
    
    // 转场与停留各自的总帧数
    val transferSize = transferAuxiliaries.size
    val residenceSize = residenceAuxiliaries.size
    
    // 判断是否在转场中
    var isTransfer = true
        private set
    
    // 当前帧数
    var index = -1
        private set
    /**
     * This getter runs on each read with the current phase and index, so it shows the most recent
     * update.
     */
    val currentAuxiliary: T?
        get() = isTransfer.let {
            getAuxiliary(
                list = if (it) transferAuxiliaries else residenceAuxiliaries,
                type = if (it) transferAuxiliaryType else residenceAuxiliaryType,
                index = index
            )
        }
    
    /**
     * 开始更新
     */
    fun update(time: Long) {
        this.time = time
        // 当前是否在 transfer 区间
        val transfer = time < transferTimeMillis
        
        // With transferTimeMillis 90 and time 85, frameIndex is 2.55 and rounds to 3. The stamp of
        // frame 3 is 100, which is past 90, so floor gives index 2. At time 50, frameIndex 1.5
        // rounds to 2 (stamp 66.7) and is kept.
        if (transfer) {
            // 如果是在转场里面
            isTransfer = true
            // 相对当前的帧数
            val frameIndex = time.toFloat() / frameMillis
            // 四舍五入后的帧对应的时间
            val frameStamp = Math.rint((time.toFloat() / frameMillis).toDouble()).toFloat() * frameMillis
            // 超出转场时长时不能向上取整
            if (frameStamp > transferTimeMillis) {
                // 取整
                index = Math.floor(frameIndex.toDouble()).toFloat().toInt()
            } else {
                // 四舍五入
                index = Math.rint(frameIndex.toDouble()).toFloat().toInt()
            }
            
            // Past the end, a list of 10 with repeat index 4 loops over 6 frames: index 12 becomes
            // 4 + 2 % 6 = 6, and index 17 becomes 5. With a loop length of 0 the index is set to
            // the list size, so getOrNull gives null for indexed types.
            if (index >= transferAuxiliaries.size) {
                if (transferLoopLength == 0) {
                    // 设置成不存在
                    index = transferAuxiliaries.size
                } else {
                    // 必须小于 cycle 的大小
                    index =
                        transferRepeatIndex + (index - transferAuxiliaries.size) % transferLoopLength
                }
            }
        } else {
            // 停留阶段的相对时间
            val diff = time - transferTimeMillis
            // Time is not reduced modulo cycleTime here, unlike in getProgress. Every time at or
            // past transferTimeMillis counts into the residence list, and the wrap below keeps the
            // index in range.
            isTransfer = false
            // 相对当前的帧数
            val frameIndex = diff.toFloat() / frameMillis
            // 四舍五入后的帧对应的时间
            val frameStamp = Math.rint((diff.toFloat() / frameMillis).toDouble()).toFloat() * frameMillis
            // 超出停留时长时不能向上取整
            if (frameStamp > residenceTimeMillis) {
                // 取整
                index = Math.floor(frameIndex.toDouble()).toFloat().toInt()
            } else {
                // 四舍五入
                index = Math.rint(frameIndex.toDouble()).toFloat().toInt()
            }
    
            if (index >= residenceAuxiliaries.size) {
                if (residenceLoopLength == 0) {
                    // 设置成不存在
                    index = residenceAuxiliaries.size
                } else {
                    // 必须小于 cycle 的大小
                    index =
                        residenceRepeatIndex + (index - residenceAuxiliaries.size) % residenceLoopLength
                }
            }
        }
    
        // 如果是 debug 模式
        if (isLogEnabled()) {
            // isLogEnabled follows isDebugMode, which returns false, so this log is skipped unless
            // that flag is switched.
            LogUtil.i(
                "AuxiliaryProvider",
                "current=$time, isTransfer=$isTransfer, index=$index, " +
                        "total=[T=$transferSize:R=$residenceSize]get=$currentAuxiliary"
            )
        }
    }
    
    /**
     * 动画的进度，计算的是整个周期内进行的比例
     */
    fun getProgress(): Float = if (cycleTime != 0f) (time.toFloat() % cycleTime) / cycleTime else 0f
    
}
