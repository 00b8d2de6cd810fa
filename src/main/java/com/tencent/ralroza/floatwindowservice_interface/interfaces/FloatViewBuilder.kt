/*
 * Collects optional float view callbacks through a Kotlin DSL: configure runs the given block on a
 * new ListenerBuilder and stores the result in builder. Reading builder before configure throws
 * UninitializedPropertyAccessException. Each callback stays null until set, and only
 * ListenerBuilder's own methods can set it.
 */
package com.tencent.ralroza.floatwindowservice_interface.interfaces

import android.view.MotionEvent
import android.view.View

class FloatViewBuilder {
    lateinit var builder: ListenerBuilder
    inner class ListenerBuilder {
        var onClick: ((View?) -> Unit)? = null
            private set
        var onTouch: ((View?, MotionEvent?) -> Unit)? = null
            private set
        var onResult: ((Boolean, String?, View?) -> Unit)? = null
            private set
        var onDismiss: (() -> Unit)? = null
            private set
        var onTouchOutside: ((View?, MotionEvent?) -> Unit)? = null
            private set
        var onDoubleClick: ((View) -> Unit)? = null
            private set
        var onCancel: ((View) -> Unit)? = null
            private set

        fun onResult(action: (Boolean, String?, View?) -> Unit) {
            onResult = action
        }

        fun onTouchOutside(action: (View?, MotionEvent?) -> Unit) {
            onTouchOutside = action
        }

        fun onCancel(action: (View) -> Unit) {
            onCancel = action
        }

        // The names the float builders' callback blocks set them by.
        fun setOnResult(action: (Boolean, String?, View?) -> Unit) = onResult(action)

        fun setOnCancel(action: (View) -> Unit) = onCancel(action)

        /** The touches of a drag, as the float view reports them. */
        fun setOnTouch(action: (View, MotionEvent) -> Unit) {
            // Wraps the non-null action so that a touch with a null view or event is dropped and
            // never reaches it.
            onTouch = { view, event -> if (view != null && event != null) action(view, event) }
        }
    }

    fun configure(builder: ListenerBuilder.() -> Unit) {
        // Each call replaces the previous builder, so callbacks from an earlier configure are
        // lost.
        this.builder = ListenerBuilder().apply(builder)
    }
}
