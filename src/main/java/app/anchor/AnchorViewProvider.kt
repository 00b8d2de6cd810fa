/*
 * Declares a contract for supplying an optional anchor view, possibly null.
 */
package app.anchor

import android.view.View

interface AnchorViewProvider {
    fun getAnchorView(): View?
}
