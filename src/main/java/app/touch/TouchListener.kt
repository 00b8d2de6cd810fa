/*
 * Receives a MotionEvent; it returns nothing, so it cannot report consumption.
 */
package app.touch

import android.view.MotionEvent

interface TouchListener {
    fun onTouchEvent(ev: MotionEvent)
}
