package com.tencent.rmonitor.looper.provider

import album.model.AlbumListener
import app.monitor.sampling.AlbumResultCallback

/**
 * Measures each message of the watched looper: one that held the looper longer than the lag
 * threshold is told to the callback as a lag, with the stack its thread had when the threshold
 * passed (kept in a queue until the message ends).
 */
open class StackQueueProvider : c_2() {
    private var thread: Thread? = null
    private var lagParam: b_2? = null
    private var callback: AlbumResultCallback? = null
    private val stacks = java.util.concurrent.ConcurrentLinkedQueue<Array<StackTraceElement>>()
    private var sampler: java.util.Timer? = null
    private var sample: java.util.TimerTask? = null

    override fun a(thread: Thread, lagParam: b_2, callback: AlbumResultCallback) {
        this.thread = thread
        this.lagParam = lagParam
        this.callback = callback
        sampler = java.util.Timer("RMonitor_looper_stack", true)
    }

    override fun c(beginNs: Long) {
        stacks.clear()
        val watched = thread ?: return
        val threshold = lagParam?.b ?: return
        sample?.cancel()
        sample = object : java.util.TimerTask() {
            override fun run() {
                stacks.add(watched.stackTrace)
            }
        }.also { sampler?.schedule(it, threshold) }
    }

    override fun b(beginNs: Long, endNs: Long) {
        sample?.cancel()
        sample = null
        val lagMs = (endNs - beginNs) / 1_000_000L
        val threshold = lagParam?.b ?: return
        if (lagMs > threshold) {
            callback?.onResult(Lag(lagMs, stacks.poll()))
        }
        stacks.clear()
    }

    override fun stop() {
        sample?.cancel()
        sampler?.cancel()
        sampler = null
        callback = null
    }

    /** One lag: how long the message held the looper (ms) and the stack sampled during it. */
    class Lag(private val lagMs: Long, val stack: Array<StackTraceElement>?) : AlbumListener {
        override fun lagValue(): Long = lagMs
    }
}
