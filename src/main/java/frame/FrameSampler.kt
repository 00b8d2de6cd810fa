package frame

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import app.listener2.LongValueListener

/**
 * Follows the display's frames on the main thread and hands each frame's duration, in
 * nanoseconds, to the listener. It starts sampling when created.
 */
class FrameSampler(private val listener: LongValueListener) : Choreographer.FrameCallback {

    private var lastFrameNanos = 0L

    init {
        Handler(Looper.getMainLooper()).post { Choreographer.getInstance().postFrameCallback(this) }
    }

    override fun doFrame(frameTimeNanos: Long) {
        if (lastFrameNanos != 0L && frameTimeNanos > lastFrameNanos) {
            listener.onValue(frameTimeNanos - lastFrameNanos)
        }
        lastFrameNanos = frameTimeNanos
        Choreographer.getInstance().postFrameCallback(this)
    }
}
