// Stand-in for the light SDK's video output (a native effects renderer): renders nothing, the surface's texture stays as it is.
package org.light

class VideoOutput {
    var lastPts = 0L
        private set

    fun readSample(pts: Long) {
        lastPts = pts
    }

    fun release() {}
}
