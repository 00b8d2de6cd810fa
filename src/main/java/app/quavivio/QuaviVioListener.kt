/*
 * Playback lifecycle callbacks. prepare may throw on interruption or bad JSON. Frame-render and
 * touch hooks have defaults, and the touch hook declines every event by returning false.
 */
package app.quavivio

import android.view.MotionEvent
import com.tencent.qgame.quavivio.a_2
import org.json.JSONException

interface QuaviVioListener {
    @Throws(InterruptedException::class, JSONException::class)
    fun prepare(config: a_2): Int

    fun onStart()

    fun onDestroy()

    fun onRepeat(repeatIndex: Int)

    fun onFrameRendered(frameIndex: Int) {
    }

    fun onRelease()

    fun handleTouchEvent(ev: MotionEvent): Boolean {
        return false
    }
}
