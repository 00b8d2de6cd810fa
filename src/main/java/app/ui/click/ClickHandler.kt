/*
 * Wraps a listener ViewCallback so that view events whose action code, carried in y, is tracked go
 * through the current login checker before reaching the listener. When the checker reports that it
 * has taken over, delivery is left to the callback passed to it. Otherwise, or when there is no
 * checker, the listener gets the event at once.
 */
package app.ui.click

import android.app.Activity
import android.view.View
import app.login5.LoginState
import app.state2.CurrentStateHolder

class ClickHandler : ViewCallback {
    private var listener: ViewCallback? = null

    fun setListener(listener: ViewCallback?) {
        this.listener = listener
    }

    override fun onViewEvent(view: View?, x: Int, y: Int, extra: Any?) {
        // Some actions first go through the login check; the event is passed on from its callback.
        if (isTrackedAction(y)) {
            val loginState = LoginState(1, actionToCode(y))
            loginState.viewTag = y
            val checker = CurrentStateHolder.current
            if (checker != null) {
                // The view must be non-null and have an Activity context, or this cast throws.
                val activity = view?.context as Activity
                if (checker.checkAndShowLoginDialog(activity, loginState, ViewEventListener(this, view, x, y, extra))) {
                    return
                }
            }
        }
        val listener = this.listener
        listener?.onViewEvent(view, x, y, extra)
    }

    /**
     * Actions 13 and 1 both map to 303. Action 44 is tracked but falls to 0 here.
     */
    fun actionToCode(action: Int): Int = when (action) {
        22 -> 371
        2 -> 302
        13, 1 -> 303
        30 -> 1128
        else -> 0
    }

    fun isTrackedAction(action: Int): Boolean =
        action == 22 || action == 2 || action == 13 || action == 1 || action == 44 || action == 30

    companion object {
        /** Hands a click that waited for login on to the handler's listener. */
        @JvmStatic
        fun dispatchClick(owner: ClickHandler, view: View?, x: Int, y: Int, extra: Any?, current: Int, total: Int) {
            owner.listener?.onViewEvent(view, x, y, extra)
        }
    }
}
