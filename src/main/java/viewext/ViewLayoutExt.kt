package viewext

import android.view.View

/** Sets the view's layout width in pixels (when it has layout params) and asks for a new layout. */
fun View.setLayoutWidth(width: Int) {
    val params = layoutParams ?: return
    params.width = width
    layoutParams = params
}

/** Sets the view's layout height in pixels (when it has layout params) and asks for a new layout. */
fun View.setLayoutHeight(height: Int) {
    val params = layoutParams ?: return
    params.height = height
    layoutParams = params
}
