package com.tencent.rmonitor.looper.provider

import app.monitor.sampling.AlbumResultCallback

/**
 * A looper's stack provider under the SDK's short name: [a] prepares it for the looper's thread,
 * [c] is told a message began and [b] that it ended; a lag goes to the callback.
 */
abstract class c_2 {
    abstract fun a(thread: Thread, lagParam: b_2, callback: AlbumResultCallback)

    abstract fun b(beginNs: Long, endNs: Long)

    abstract fun c(beginNs: Long)

    abstract fun stop()
}
