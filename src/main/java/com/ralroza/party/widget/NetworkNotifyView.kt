/*
 * A banner view that inflates its notify layout into itself and shows or hides itself from an
 * integer state. States 1, 2 and 3 hide it at once, and any other state shows it and posts a
 * main-thread message that hides it two seconds later. Detaching from the window clears pending
 * messages and drops the handler.
 */
package com.ralroza.party.widget

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.lordaren.base.util.ViewUtils as ViewUtil
import com.belrinor.singpal.R
import java.lang.ref.WeakReference

class NetworkNotifyView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    companion object {
    }

    private var notifyHandler: NotifyHandler? = null

    init {
        this.setBackgroundResource(R.drawable.party_room_social_network_notify_shape)
        LayoutInflater.from(context).inflate(R.layout.room_network_notify_layout, this, true)

        // The handler holds the view only through a weak reference, so a pending delayed message
        // does not keep the view reachable.
        notifyHandler = NotifyHandler(WeakReference(this))
    }

    fun updateVisibility(state: Int) {
        // Pending dismissals are cleared first, so an older timer cannot hide a newly shown view
        // early. For example, state 5 and then state 4 one second later keeps the view visible for
        // two seconds after the second call.
        notifyHandler?.removeCallbacksAndMessages(null)
        // 状态 2、1、3 时隐藏，其余状态显示并在 2 秒后隐藏
        when (state) {
            in setOf(2, 1, 3) -> {
                ViewUtil.setVisibleOrGone(this, false)
            }
            else -> {
                ViewUtil.setVisibleOrGone(this, true)
                notifyHandler?.sendEmptyMessageDelayed(NotifyHandler.MSG_DISMISS_VIEW, 2000)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        notifyHandler?.removeCallbacksAndMessages(null)
        // Once this is null, updateVisibility still shows or hides the view but no longer
        // schedules the automatic hide.
        notifyHandler = null
    }

    class NotifyHandler(private val viewRef: WeakReference<NetworkNotifyView>?) : Handler(Looper.getMainLooper()) {
        companion object {
            const val MSG_DISMISS_VIEW = 1000 + 1
        }

        override fun handleMessage(msg: Message) {
            // Every message hides the view the same way, because msg.what is never checked.
            ViewUtil.setVisibleOrGone(viewRef?.get(), false)
        }
    }

}
