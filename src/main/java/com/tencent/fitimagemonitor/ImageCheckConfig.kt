/*
 * Mutable image-check settings, defaulting to size threshold 100 and scale ratio 1.2.
 */
package com.tencent.fitimagemonitor

class ImageCheckConfig {
    var sizeThreshold: Int = 100
    var scaleRatio: Float = 1.2f
}
