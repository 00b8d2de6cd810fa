/*
 * Abstract holder for a view fed a nullable list of D. Subclasses build, attach, refresh and
 * recycle that view, while the base keeps two listener slots that callers can fill only through
 * swListener and swActionListener, because both setters are private.
 */
package com.tencent.ralroza.floatwindowservice_interface.interfaces

import android.view.View

abstract class BaseViewHolder<D> {

    interface ViewListener {
        fun onClose()
        fun onAction(type: Int, action: String, arg: Int)
        fun onSecondaryAction(type: Int, action: String, arg: Int)
        val viewId: Int
    }

    interface ActionListener {
        fun onTextAction(type: String?, content: String?)
        fun onSecondaryTextAction(type: String?, content: String?)
    }

    abstract val itemViewType: Int

    abstract fun initView()

    abstract fun attachView(parent: View?)

    abstract fun refresh()

    abstract fun setData(data: List<D>?)
    abstract fun recycle()
    var viewListener: ViewListener? = null
        private set
    var actionListener: ActionListener? = null
        private set

    fun swListener(viewListener: ViewListener?) {
        this.viewListener = viewListener
    }

    fun swActionListener(actionListener: ActionListener?) {
        this.actionListener = actionListener
    }

    /**
     * Defaults to a lambda that returns false, and any caller may replace it because its setter is
     * public.
     */
    var isBombActivityKeeping: () -> Boolean = { false }
}
