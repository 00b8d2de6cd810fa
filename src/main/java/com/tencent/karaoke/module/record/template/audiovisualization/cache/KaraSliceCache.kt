/*
 * Cuts an incoming PCM stream into slices lasting one video frame each, runs every slice through a
 * FrameProcessor and keeps the results as IntactSlice entries stamped in milliseconds. pushPcm
 * prepends bytes left from the previous push, builds all whole slices that fit, and keeps the tail
 * as a RemainSlice continuing the timeline. getSlice finds the slice covering a video timestamp,
 * falls back to the first or last slice on a miss, and at most once per second drops slices
 * starting before the returned one. pushPcm, seekTo and getSlice share one lock; setVisualizer
 * must precede pushing or no slices are produced.
 */
package com.tencent.karaoke.module.record.template.audiovisualization.cache

import android.os.SystemClock
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import slice.Slice
import slice.Slice.IntactSlice
import slice.Slice.RemainSlice
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.roundToInt

/**
 * @param sampleRate 采样率
 * @param channels 声道数
 * @param bitDepth 采样位数
 * @param videoFps 视频帧率
 */
class KaraSliceCache(
    private val sampleRate: Int,
    private val channels: Int,
    private val bitDepth: Int,
    private val videoFps: Int
) {

    companion object {
        private const val TAG = "KaraSliceCache"

        /**
         * Converts a PCM byte count to milliseconds, treating bitDepth as bytes per sample: for
         * 44100 Hz, 2 channels and bitDepth 2, 7056 bytes give 7056 / 2 / 2 / 44100 × 1000 = 40
         * ms.
         */
        fun bytesToMillis(byteSize: Int, sampleRate: Int, channels: Int, bitDepth: Int): Double {
            //        sampleRate                  xxx/s
            //         *                       * 1000ms/s
            //         * channels             * xxx/1
            //         *    * bitDepth         * xxx/byte
            //         *        _________      xxx(byte/s)
            //         *   byteSize             xxxbyte
            //        byteSize / (channels * bitDepth * sampleRate)*1000ms
            val timeMs = byteSize.toDouble() / channels / bitDepth / sampleRate * 1000
            return timeMs
        }
    }

    /**
     * Guards slices, remainder, cacheStartTime and lastEliminateTime across pushPcm, seekTo and
     * getSlice.
     */
    private val lock = Object()
    /**
     * Appended in push order, so start times rise along the list; being copy-on-write, iteration
     * sees a snapshot even if the list changes.
     */
    private val slices = CopyOnWriteArrayList<IntactSlice>()
    /**
     * Tail of the last push shorter than sliceSize, with its own start time; null when the last
     * push split evenly or after seekTo.
     */
    private var remainder: RemainSlice? = null
    /**
     * Start of the timeline when neither slices nor a remainder exist; set by seekTo and moved
     * forward by eliminateCache.
     */
    private var cacheStartTime: Double = 0.0
    /**
     * elapsedRealtime of the last elimination, limiting eliminations to one per 1000 ms; 0 lets
     * the next one run at once.
     */
    private var lastEliminateTime = 0L
    private var visualizer: FrameProcessor? = null
    /**
     * Limits the empty-cache warning in findSlice to its first occurrence.
     */
    private var emptyLogged: Boolean = false

    //每个切片包含的字节数
    private var sliceSize: Int = calcSliceSize(videoFps)
    /**
     * Declared after sliceSize because property initializers run in order, so sliceSize is already
     * set here; with 44100 Hz, 2 channels, bitDepth 2 and 25 fps this is 40 ms.
     */
    private var sliceTime: Double = byteSizeToTime(sliceSize)

    init {
        LogUtil.i(
            TAG, "init sampleRate: $sampleRate, channels: $channels, bitDepth: $bitDepth, videoFPS: $videoFps, " +
                    "sliceSize: $sliceSize, sliceTime: $sliceTime"
        )
    }

    /**
     * The body is empty, so log() calls write nothing even though their message strings are still
     * built; LogUtil calls still write.
     */
    private fun log(msg: String) {
        // 调试日志已关闭
    }

    private fun byteSizeToTime(byteSize: Int): Double {
        // When the switch bit is set and SwordProxy reports the call as supported, the proxied
        // result replaces the rest of the method; most methods here open with such a gate.
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[198].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(byteSize, this, 47189)
            if (result.isSupported) {
                return result.result as Double
            }
        }
        return bytesToMillis(byteSize, sampleRate, channels, bitDepth)
    }

    //缓存基础的时间戳，有剩余的就以剩余的为基础，没有就以最后的（最近的）为基础
    private fun getBaseTimeStamp(): Double {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[184].toInt() shr 2 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 47075)
            if (result.isSupported) {
                return result.result as Double
            }
        }
        // Example: with slices ending at 80 ms and no remainder the next slice starts at 80; with
        // a remainder starting at 160 it starts at 160, since the remainder's bytes lead the
        // merged buffer.
        remainder?.let {
            log("calculateBaseTimeStamp from preRemainSlice: ${it.startTime}")
            return it.startTime
        }
        val lastSlice = slices.lastOrNull()
        if (lastSlice == null) {
            log("calculateBaseTimeStamp from cacheStartTime: $cacheStartTime")
            return cacheStartTime
        }
        log("calculateBaseTimeStamp from lastSlice: ${lastSlice.endTime}")
        return lastSlice.endTime
    }

    /**
     * 剩余的切片存下来，跟下次的PCM合并
     */
    private fun prependRemainder(pcmBuffer: ByteArray, length: Int): ByteArray {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[182].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(pcmBuffer, length), this, 47062)
            if (result.isSupported) {
                return result.result as ByteArray
            }
        }
        // Without a remainder the caller's array is returned as is when length covers it,
        // otherwise only its first length bytes are copied.
        return if (remainder != null) {
            // Example: a 1000-byte remainder and length 4096 give a 5096-byte buffer with the
            // remainder first; the remainder is not cleared here, pushPcm replaces it afterwards.
            val prevRemainderByte = remainder!!.pcmBuffer
            val prevRemainderLength = prevRemainderByte.size
            ByteArray(prevRemainderLength + length).apply {
                System.arraycopy(prevRemainderByte, 0, this, 0, prevRemainderLength)
                System.arraycopy(pcmBuffer, 0, this, prevRemainderLength, length)
            }
        } else if (length < pcmBuffer.size) {
            pcmBuffer.copyOf(length)
        } else {
            pcmBuffer
        }
    }

    private fun checkMistake(timeStamp: Long, slice: IntactSlice, isVideo: Boolean) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[193].toInt() shr 5 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(timeStamp, slice, isVideo), this, 47150).isSupported) {
            return
        }
        // Gap in ms between the timestamp and the fallback slice: for video, how far the timestamp
        // lies before the first slice's start; for audio, how far it lies past the last slice's
        // end.
        val ms = if (isVideo) {
            slice.startTime - timeStamp.toDouble()
        } else {
            timeStamp.toDouble() - slice.endTime
        }
        // Only a gap longer than one slice is reported, and only through log(), so this method
        // changes no state.
        if (ms > sliceTime) {
            val endSubStart = ms - sliceTime
            if (isVideo) {
                log("has mistake: $endSubStart, video behind audio. timeStamp: $timeStamp, totalSliceSize: ${slices.size}, " +
                        "first: $slice")
            } else {
                log("has mistake: $endSubStart, audio behind video. timeStamp: $timeStamp, totalSliceSize: ${slices.size}, " +
                        "last: $slice")
            }
        }
    }

    /**
     * 处理某段PCM数据生成切片
     */
    private fun processSlice(startTime: Double, endTime: Double, buffer: ByteArray, length: Int): Slice? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[187].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(startTime, endTime, buffer, length), this, 47098)
            if (result.isSupported) {
                return result.result as Slice?
            }
        }
        // A slice is stored only when the processor returns data; on null, including when no
        // visualizer is set, nothing is stored, yet pushPcm still advances the timestamp, leaving
        // a gap in the timeline.
        return visualizer?.process(buffer, length)?.let { visualData ->
            Slice.IntactSlice(startTime, endTime, visualData).also {
                slices.add(it)
            }
        } ?: run {
            LogUtil.w(TAG, "doProcessBuffer failed, data is null.")
            null
        }
    }

    /**
     * 清除已播放缓存
     */
    private fun eliminateCache(timeStamp: Long, anchorSlice: Slice) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[195].toInt() shr 2 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(timeStamp, anchorSlice), this, 47163).isSupported) {
            return
        }
        val currentTime = SystemClock.elapsedRealtime()
        // At most one elimination per 1000 ms of elapsedRealtime; calls inside that window leave
        // the cache as is.
        if (currentTime - lastEliminateTime < 1000) {
            return
        }
        //注意一下精度差：video pts: 33.3333, audio pts: 32.245
        val anchorTimeStamp = anchorSlice.startTimeRaw
        val totalSliceSize = slices.size
        // Removes slices starting strictly before the anchor, so the anchor and everything after
        // it stay: slices at 0, 40 and 80 with the anchor at 40 keep 40 and 80.
        slices.removeAll { slice ->
            val sliceSwitches = SwordSwitches.switches20
            // The predicate has its own gate, whose proxied result decides removal slice by slice.
            if (sliceSwitches != null && (sliceSwitches[171].toInt() and 1) > 0) {
                val result = SwordProxy.proxyOneArg(slice, this, 46969)
                if (result.isSupported) {
                    return@removeAll result.result as Boolean
                }
            }
            slice.startTimeRaw < anchorTimeStamp
        }
        lastEliminateTime = currentTime
        // The timeline origin moves to the anchor, the first kept slice.
        cacheStartTime = anchorSlice.startTimeRaw
        log("do eliminate, current timeStamp: $timeStamp, do before cache size: $totalSliceSize, " +
                "do after cache size: ${slices.size}, anchorSlice: $anchorSlice, " +
                "update cacheStartTime: $cacheStartTime")
    }

    /**
     * 找到与指定时间戳对应的切片，未命中的返回动态处理的切片
     */
    private fun findSlice(timeStamp: Long): IntactSlice? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[189].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(timeStamp, this, 47118)
            if (result.isSupported) {
                return result.result as IntactSlice?
            }
        }
        if (slices.isEmpty()) {
            if (!emptyLogged) {
                emptyLogged = true
                LogUtil.w(TAG, "slice cacheList is empty. $timeStamp")
            }
            return null
        }
        var hitSlice: IntactSlice? = null
        for (slice in slices) {
            // Linear scan with inclusive bounds, so a timestamp equal to one slice's end and the
            // next one's start hits the earlier slice.
            if (slice.startTime <= timeStamp && slice.endTime >= timeStamp) {
                hitSlice = slice
                break
            }
        }
        return hitSlice?.apply {
            log("get slice of timeStamp: $timeStamp, slice: $this, index: ${slices.indexOf(this)}, totalSliceSize: ${slices.size}")
        } ?: run {
            val first = slices.first()
            val last = slices.last()
            // On a miss, a timestamp before the first slice returns the first slice; any other
            // miss, past the end or inside a gap left by a failed slice, returns the last.
            // Example: slices 0–40 and 40–80 with timestamp 100 give the 40–80 slice.
            val isVideoBehindAudio = timeStamp < first.startTimeRaw
            val slice = if (isVideoBehindAudio) {
                checkMistake(timeStamp, first, true)
                first
            } else {
                checkMistake(timeStamp, last, false)
                last
            }
            slice
        }
    }

    private fun calcSliceSize(videoFps: Int): Int {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[197].toInt() shr 4 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(videoFps, this, 47181)
            if (result.isSupported) {
                return result.result as Int
            }
        }
        // Bytes in one video frame's duration, rounded: 44100 × 2 × 2 × (1 / 25) = 7056.
        return (sampleRate * channels * bitDepth * (1.0 / videoFps)).roundToInt()
    }

    fun pushPcm(pcmBuffer: ByteArray, length: Int): Boolean {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[179].toInt() shr 3 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(pcmBuffer, length), this, 47036)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        synchronized(lock) {
            // Merge first, read the base second: getBaseTimeStamp still sees the old remainder and
            // returns its start, which is where the merged buffer begins.
            var totalBuffer = prependRemainder(pcmBuffer, length)
            var baseTimeStamp = getBaseTimeStamp()
            // An empty merged buffer or a zero slice size returns false and leaves the remainder
            // untouched.
            if (totalBuffer.isEmpty() || sliceSize == 0) {
                LogUtil.w(TAG, "push pcm buffer failed, totalBuffer is empty or sliceSize invalid.")
                return false
            }
            // Example with sliceSize 7056 (40 ms): a 17384-byte merged buffer starting at 80 ms
            // yields 2 slices, 80–120 and 120–160, and a 3272-byte remainder starting at 160
            // lasting about 18.55 ms.
            val sliceNum = totalBuffer.size / sliceSize
            val remainSize = totalBuffer.size % sliceSize
            log("start crop pcm data, pcm size: $length, totalBuffer size: ${totalBuffer.size}, " +
                    "baseTimeStamp: $baseTimeStamp, cacheStartTime: $cacheStartTime, sliceCount: $sliceNum, " +
                    "remainSize: $remainSize")
            var off = 0
            repeat(sliceNum) { index ->
                val slice = ByteArray(sliceSize)
                System.arraycopy(totalBuffer, off, slice, 0, sliceSize)
                off += slice.size
                val currentSlice = processSlice(baseTimeStamp, baseTimeStamp + sliceTime, slice, sliceSize)
                log("process $index slice, total slice size: ${slices.size}, current slice: $currentSlice")
                // Advances even when processSlice returned null, so later slices keep their place
                // in time.
                baseTimeStamp += sliceTime
            }
            // Replaces the previous remainder, whose bytes now sit in the new slices or in this
            // new tail.
            remainder = if (remainSize > 0) {
                val remainByte = ByteArray(remainSize)
                System.arraycopy(totalBuffer, off, remainByte, 0, remainSize)
                val remainTime = byteSizeToTime(remainSize)
                RemainSlice(baseTimeStamp, baseTimeStamp + remainTime, remainByte)
            } else {
                null
            }
            log("process remain slice, size: $remainder")
            // True only means the buffer was split; slices whose processing failed are not
            // reported.
            return true
        }
    }

    fun seekTo(position: Long) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[196].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyOneArg(position, this, 47170).isSupported) {
            return
        }
        LogUtil.i(TAG, "seekTo position: $position")
        synchronized(lock) {
            // The next push starts the timeline at position with no remainder, and
            // lastEliminateTime 0 lets the next getSlice eliminate at once.
            cacheStartTime = position.toDouble()
            slices.clear()
            remainder = null
            lastEliminateTime = 0L
        }
    }

    fun setVisualizer(visualizer: FrameProcessor) {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[177].toInt() shr 7 and 1) > 0
            && SwordProxy.proxyOneArg(visualizer, this, 47024).isSupported) {
            return
        }
        // Not taken under the lock; it must be set before the first pushPcm, since processSlice
        // stores nothing while it is null.
        this.visualizer = visualizer
    }

    /**
     * 获取某个时间戳对应的切片
     */
    fun getSlice(timeStamp: Long): IntactSlice? {
        val switches = SwordSwitches.switches20
        if (switches != null && (switches[188].toInt() shr 5 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(timeStamp, this, 47110)
            if (result.isSupported) {
                return result.result as IntactSlice?
            }
        }
        synchronized(lock) {
            // Lookup and elimination run under the lock so they don't interleave with pushPcm or
            // seekTo; the returned slice itself survives elimination because only earlier-starting
            // slices are removed.
            val slice = findSlice(timeStamp)
            slice?.let {
                eliminateCache(timeStamp, it)
            }
            return slice
        }
    }
}
