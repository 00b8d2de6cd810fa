/*
 * Implemented by types that expose one Android View as uiView.
 */
package app.ui

import android.view.View

interface UiViewProvider {
    val uiView: View
}
