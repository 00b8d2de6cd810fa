/*
 * Callback that reports a view's visibility change as a boolean.
 */
package app.live.guide

import android.view.View

interface ViewVisibilityListener {
    fun onVisibilityChanged(view: View, visibility: Boolean)
}
