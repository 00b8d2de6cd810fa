/*
 * Forwards a view's window attach and detach events to the matching content-view hooks of the
 * BaseDelegate it holds.
 */
package com.lordaren.rif.framework.delegate

import android.view.View

class AttachStateListener(val delegate: BaseDelegate) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        delegate.onContentViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow(v: View) {
        delegate.onContentViewDetachedFromWindow()
    }

}
