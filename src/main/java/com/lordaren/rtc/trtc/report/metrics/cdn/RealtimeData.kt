/*
 * Mutable holder for one sample of stream metrics, with every field starting at zero or null and
 * set one by one. Most codes and sizes are Short, so values above 32767 do not fit.
 */
package com.lordaren.rtc.trtc.report.metrics.cdn

class RealtimeData {
    var frameRate: Float = 0f

    var count: Int = 0

    var codec: Short = 0

    var streamType: Short = 0

    var loss: Float = 0f

    var jitter: Short = 0

    var quality: Short = 0

    /**
     * 宽高
     */
    var width: Short = 0
    var height: Short = 0

    var resolutionLevel: Short = 0

    var bufferType: Short = 0
    var pixelFormat: Short = 0
    var rotation: Short = 0
    var orientation: Short = 0

    var userId: String? = null

    var sourceType: Short = 0

    var streamId: String? = null

    var timestamp: Long = 0

    var rtt: Int = 0
    var memoryUsage: Int = 0
    var cpuUsage: Int = 0
    var audioLevel: Float = 0f
}
