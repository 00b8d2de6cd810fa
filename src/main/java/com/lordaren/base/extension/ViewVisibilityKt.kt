package com.lordaren.base.extension

import android.view.View

/** Shows the view, or takes it out of the layout (GONE); a null view is left alone. */
@JvmName("setVisibleOrGoneExt")
fun View?.setVisibleOrGone(visible: Boolean) {
    this?.visibility = if (visible) View.VISIBLE else View.GONE
}

fun setVisibleOrGone(view: View?, visible: Boolean) = view.setVisibleOrGone(visible)

/** Shows the view, or hides it keeping its space (INVISIBLE); a null view is left alone. */
fun View?.setVisibleOrInvisible(show: Boolean) {
    this?.visibility = if (show) View.VISIBLE else View.INVISIBLE
}

fun View?.visibleOrInvisible(visible: Boolean) = setVisibleOrInvisible(visible)

/** Takes the view out of the layout (GONE) when gone is true, else shows it; a null view is left alone. */
fun View?.setGone(gone: Boolean) = setVisibleOrGone(!gone)
