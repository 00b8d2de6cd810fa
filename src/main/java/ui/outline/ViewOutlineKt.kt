/*
 * Rounds a view's corners by a dp radius once it has been measured.
 */
package ui.outline

import android.view.View

fun View.applyRoundRadius(rediusDp: Number) {
    RoundOutlineHelper(this, rediusDp).scheduleApply()
}
