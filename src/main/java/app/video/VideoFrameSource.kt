/*
 * Startable source passing AudioFrame objects, with itself, to an optional FrameListener.
 */
package app.video

import media.frame.AudioFrame

interface VideoFrameSource {
    fun setFrameListener(listener: FrameListener?)
    fun start()
    fun stop()
    fun release()

    interface FrameListener {
        fun onFrame(source: VideoFrameSource, frame: AudioFrame)
    }
}
