package com.lordaren.base.util

import android.view.View
import android.view.ViewGroup
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

/**
 * A tip bar over a host view: create(host) picks the host and returns the bar to set up, and
 * show(layout, params) puts the given layout in that bar and shows it for the set duration.
 */
class SnackBar private constructor(private val host: View) {
    private var backgroundColor: Int? = null
    private var duration = Snackbar.LENGTH_LONG
    private var closable = true

    fun setBackgroundColor(color: Int): SnackBar = apply { backgroundColor = color }

    /** How long the bar stays, in milliseconds. */
    fun setDuration(millis: Int): SnackBar = apply { duration = millis }

    /** Whether the user may swipe the bar away. */
    fun setClosable(closable: Boolean): SnackBar = apply { this.closable = closable }

    private fun showIn(layout: View, params: ViewGroup.LayoutParams) {
        val bar = Snackbar.make(host, "", duration)
        val barView = bar.view as ViewGroup
        backgroundColor?.let { barView.setBackgroundColor(it) }
        // The bar's own text and action give way to the layout.
        for (i in 0 until barView.childCount) {
            barView.getChildAt(i).visibility = View.GONE
        }
        barView.addView(layout, params)
        if (!closable) {
            bar.behavior = object : BaseTransientBottomBar.Behavior() {
                override fun canSwipeDismissView(child: View): Boolean = false
            }
        }
        bar.show()
    }

    companion object {
        private var pending: SnackBar? = null

        @JvmStatic
        fun create(host: View): SnackBar = SnackBar(host).also { pending = it }

        /** Shows the layout in the bar that create set up last; nothing without one. */
        @JvmStatic
        fun show(layout: View, params: ViewGroup.LayoutParams) {
            pending?.showIn(layout, params)
            pending = null
        }
    }
}
