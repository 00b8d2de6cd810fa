package level2

import android.app.Activity
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * Measures the soft keyboard's height with an invisible full-height popup that the keyboard
 * resizes: the height is the part of the screen below the popup's visible frame.
 */
class SimpleKeyboardHeightProvider(private val activity: Activity) : PopupWindow(activity) {

    private val popupView = View(activity)
    private val parentView: View = activity.findViewById(android.R.id.content)
    private var listener: KeyboardHeightListener? = null
    private var keyboardHeight = 0

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { handleOnGlobalLayout() }

    init {
        contentView = popupView
        softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        inputMethodMode = INPUT_METHOD_NEEDED
        width = 0
        height = ViewGroup.LayoutParams.MATCH_PARENT
        setBackgroundDrawable(ColorDrawable(0))
        popupView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    /** Shows the popup once the activity's window can hold it. */
    fun start() {
        if (!isShowing && parentView.windowToken != null) {
            showAtLocation(parentView, Gravity.NO_GRAVITY, 0, 0)
        }
    }

    /** Stops measuring and forgets the listener. */
    /** close under the name the public screen calls when it detaches. */
    fun stop() = close()

    fun close() {
        listener = null
        popupView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
        dismiss()
    }

    fun setKeyboardHeightObserver(listener: KeyboardHeightListener?) {
        this.listener = listener
    }

    fun setKeyboardHeightListener(listener: KeyboardHeightListener?) {
        setKeyboardHeightObserver(listener)
    }

    private fun handleOnGlobalLayout() {
        val screenHeight = activity.resources.displayMetrics.heightPixels
        val rect = Rect()
        popupView.getWindowVisibleDisplayFrame(rect)
        val height = (screenHeight - rect.bottom).coerceAtLeast(0)
        if (height != keyboardHeight) {
            keyboardHeight = height
            listener?.onKeyboardHeightChanged(height, activity.resources.configuration.orientation)
        }
    }
}
