/*
 * Buffers captured frames between the capture thread and the encode thread, and recycles their
 * byte arrays. A producer gets a buffer from obtainFrame, fills it and passes it to enqueue. The
 * consumer blocks in take, encodes the frame, then returns the buffer with recycle. When a backlog
 * builds, LevelController decides for each frame whether to drop it, and a dropped frame's
 * duration is added to the newest pending frame.
 */
package app.encode

import com.tencent.component.utils.LogUtil
import recorder.RecordStats
import java.lang.ref.SoftReference
import java.util.LinkedList
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * Frames waiting to be encoded, plus a pool of reusable frame buffers.
 * When the queue grows, incoming frames are merged into the last queued one.
 */
class EncodeQueue {
    /**
     * Sets an adaptive drop rate: level indexes STEP_SIZES, and only every STEP_SIZES[level]-th
     * frame is kept. Threshold is the queue size recorded at the last level change.
     */
    class LevelController {
        var level = 0
        private var counter = 0
        private var threshold = 80

        // if frame idx is drop, return true
        fun tick(): Boolean {
            counter++
            return counter % STEP_SIZES[level] != 0
        }

        fun update(queueSize: Int): Boolean {
            adjustLevel(queueSize)
            return tick()
        }

        private fun adjustLevel(queueSize: Int) {
            if (queueSize < 80 && level == 0) return
            // Below 40 pending frames everything resets, including the counter, so the keep/drop
            // pattern starts over.
            if (queueSize < 40) {
                LogUtil.i(TAG, "level reset, queue size $queueSize")
                level = 0; threshold = 80; counter = 0; return
            }
            // Example: at level 0 with threshold 80, a size of 101 gives 101-80=21>20, so level
            // becomes 1 with threshold 101. A later size of 60 gives 101-60=41>40, which steps
            // back to level 0. Stepping down needs twice the gap that stepping up needs.
            if (threshold - queueSize > RESET_STEPS[level] * 2) {
                if (level <= 0) return
                level--; threshold = queueSize; LogUtil.i(TAG, "level down $level, queue size $queueSize")
            } else if (queueSize - threshold > RESET_STEPS[level]) {
                if (level >= STEP_SIZES.size - 1) return
                level++; threshold = queueSize; LogUtil.i(TAG, "level up $level, queue size $queueSize")
            }
        }

        companion object {
            private val STEP_SIZES = arrayOf(1, 2, 3, 5, 10, 25, 50)
            private val RESET_STEPS = arrayOf(20, 20, 10, 10, 10, 10, 10)
        }
    }

    class BufferFrame(
        var duration: Long,
        var data: ByteArray?,
        val softRef: SoftReference<ByteArray?>,
    )

    private val stats = RecordStats(false)
    private var bufferPool: ConcurrentLinkedQueue<BufferFrame> = ConcurrentLinkedQueue()
    private var pendingFrames: LinkedList<BufferFrame> = LinkedList()
    private val lock = ReentrantLock()
    private val notEmpty: Condition = lock.newCondition()
    private val levelController = LevelController()

    fun obtainFrame(len: Int): BufferFrame? {
        /**
         * Pooled frames whose soft reference was cleared, or whose size differs from len, are
         * discarded rather than returned to the pool.
         */
        while (bufferPool.size > 0) {
            val frame = bufferPool.poll()
            if (frame != null) {
                val data = frame.softRef.get()
                if (data != null && data.size == len) { frame.data = data; return frame }
            }
        }
        try {
            val data = ByteArray(len)
            return BufferFrame(0, data, SoftReference(data))
        } catch (e: OutOfMemoryError) {
            LogUtil.w(TAG, "alloc decode frame OOM, skip this frame", e)
            System.gc()
            stats.setOomTimes(stats.getOomTimes() + 1)
            stats.setOomBufferSize(pendingFrames.size)
        }
        return null
    }

    fun pendingCount(): Int = pendingFrames.size

    @Throws(InterruptedException::class)
    fun take(): BufferFrame {
        lock.withLock {
            while (pendingFrames.isEmpty()) notEmpty.await()
            return pendingFrames.removeFirst()
        }
    }

    val isEmpty: Boolean
        get() = pendingFrames.size == 0

    fun getStats(): RecordStats = stats

    fun enqueue(buffer: BufferFrame) {
        val df = buffer
        val isDrop = lock.withLock {
            var isDrop = levelController.update(pendingFrames.size)
            // A frame is never merged when nothing is pending, because there is no frame to absorb
            // its duration.
            isDrop = isDrop and pendingFrames.isNotEmpty()
            if (isDrop) {
                pendingFrames.last.duration += df.duration
            } else {
                pendingFrames.add(df); notEmpty.signal()
            }
            isDrop
        }
        stats.onFrame(pendingFrames.size, isDrop)
        stats.updateResolution(df.data?.size ?: 0)
        stats.updateMaxDropFrameLevel(levelController.level)
    }

    fun recycle(bufferFrame: BufferFrame) {
        // Only the strong reference is dropped; obtainFrame can reuse the array through the soft
        // reference unless the GC has reclaimed it.
        bufferFrame.data = null
        bufferPool.offer(bufferFrame)
    }

    fun clear() {
        bufferPool = ConcurrentLinkedQueue()
        lock.withLock { pendingFrames = LinkedList() }
    }

    companion object {
        private const val TAG = "EncodeQueue"
    }
}
