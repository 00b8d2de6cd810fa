/*
 * Declares the callbacks a view reports to its owner: showing and hiding, touch down and up,
 * dismissal, item selection with a count and title, and long clicks.
 */
package view.callback

import android.view.MotionEvent
import android.view.View

interface ViewEventListener {
    fun onShow(view: View)
    fun onHide(view: View)

    fun onTouchDown(view: View, event: MotionEvent)
    fun onTouchUp(view: View, event: MotionEvent)
    fun dismiss()

    fun onItemSelected(itemCount: Int, title: String?, view: View)

    fun onLongClick(view: View)
}
