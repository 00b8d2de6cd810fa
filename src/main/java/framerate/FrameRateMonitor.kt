/*
 * Counts frames per second from a stream of frame durations in nanoseconds. It passes each
 * duration on to the child monitors and reports the count to listeners whenever the accumulated
 * time reaches one second.
 */
package framerate

import app.listener2.IntValueListener
import app.listener2.LongValueListener
import frame.FrameSampler
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * 帧率监控
 */
class FrameRateMonitor(val frameTimeMonitor: LongValueListener) : LongValueListener {

    val listeners = CopyOnWriteArrayList<IntValueListener>()
    val childMonitors = CopyOnWriteArrayList<LongValueListener>()
    val frameTimestamps = arrayListOf<Long>()

    override fun onValue(value: Long) {
        childMonitors.forEach {
            it?.onValue(value)
        }
        // frameTimeMonitor receives the value only while at least one child monitor is registered.
        if(!childMonitors.isEmpty()){
            frameTimeMonitor.onValue(value)
        }
        // Example: sixty durations of 16,666,667 ns sum to 1,000,000,020, which is at least one
        // second, so listeners receive 60 and the list is cleared.
        frameTimestamps.add(value)
        // 累计耗时满一秒时回调这一秒内的帧数
        if(frameTimestamps.sum() >= TimeUnit.SECONDS.toNanos(1)){
            listeners.forEach {
                it.onValue(frameTimestamps.size)
            }
            frameTimestamps.clear()
        }
    }

    val sampler = FrameSampler(this)


}
