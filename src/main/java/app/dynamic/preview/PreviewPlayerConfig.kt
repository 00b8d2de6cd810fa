package app.dynamic.preview

/**
 * The buffering that the dynamic preview's video player is set up with before it plays a file:
 * how much to buffer before playback starts, before it resumes after a stall, and at most (ms).
 */
object PreviewPlayerConfig {
    @Volatile
    var bufferForPlaybackMs = 1000
        private set

    @Volatile
    var bufferAfterReBufferMs = 3000
        private set

    @Volatile
    var maxBufferMs = 10000
        private set

    @JvmStatic
    fun configure(bufferForPlaybackMs: Int, bufferAfterReBufferMs: Int, maxBufferMs: Int) {
        this.bufferForPlaybackMs = bufferForPlaybackMs
        this.bufferAfterReBufferMs = bufferAfterReBufferMs
        this.maxBufferMs = maxBufferMs
    }

}
