/*
 * Keeps the latest recording statistics in process-wide state. A single shared object holds the
 * start time, the mode and the values passed to updateStats. Each updater overwrites its own
 * fields and leaves the others alone.
 */
package com.tencent.karaoke.recordsdk.media.audio

/**
 * 录音监控工具类
 * 目前各检查方法均返回 false，事件回调为空实现
 */
object RecordMonitor {
    // 状态数据
    private var startTime: Long = 0
    /**
     * These six values are replaced only as a group by updateStats. Nothing here adds to them.
     */
    private var totalBytes: Long = 0
    private var elapsedMs: Long = 0
    private var latency: Double = 0.0
    private var bufferSize: Int = 0
    private var writeTime: Long = 0
    private var readTime: Long = 0
    private var mode: Int = 0

    fun hasWritten(haveWriteOnce: Boolean): Boolean {
        return false
    }

    fun isStable(haveStableRecord: Boolean): Boolean {
        return false
    }

    fun checkTimeout(haveWriteStartPlay: Boolean, time: Long): Boolean {
        return false
    }

    fun isEnabled(haveWriteOnce: Boolean): Boolean {
        return false
    }


    fun setEnabled(enabled: Boolean) {
    }

    fun start() {
    }

    fun stop() {
    }


    fun setPlaying(playing: Boolean) {
    }

    fun onTime(timeMs: Long) {
    }

    fun onWrite(bytes: Long) {
    }


    fun reset() {
    }

    /**
     * 更新状态数据
     * @param elapsedMs 已用时间
     * @param totalBytes 总写入字节数
     * @param latency 延迟时间
     * @param bufferSize 缓冲区大小
     * @param writeTime 写入时间
     * @param readTime 读取时间
     */
    fun updateStats(
        elapsedMs: Long,
        totalBytes: Long,
        latency: Double,
        bufferSize: Int,
        writeTime: Long,
        readTime: Long
    ) {
        // Each value overwrites the previous one rather than accumulating. For example, calling
        // with totalBytes 100 and then 40 leaves 40.
        this.elapsedMs = elapsedMs
        this.totalBytes = totalBytes
        this.latency = latency
        this.bufferSize = bufferSize
        this.writeTime = writeTime
        this.readTime = readTime
    }

    /**
     * This is kept apart from updateStats, so later stats updates never reset the start time.
     */
    fun updateStartTime(startTime: Long) {
        this.startTime = startTime
    }

    fun updateMode(mode: Int) {
        this.mode = mode
    }
}
