/*
 * View holder for message rows that carries its fragment, data, marquee item and comment listener
 * as public fields and looks up child views by id.
 */
package com.tencent.karaoke.module.message.adapter

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.comment2.CommentActionListener
import com.tencent.karaoke.module.message.mvp.presenter.NewMessageFragment
import marquee.MarqueeItem
import message.MessageData

class MessageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField
    var fragment: NewMessageFragment? = null
    @JvmField
    var presenter: MessageData? = null
    @JvmField
    var attachment: MarqueeItem? = null
    @JvmField
    var cellInfo: CommentActionListener? = null

    private val viewCache = SparseArray<View?>()
    private var rootView: View? = view

    /**
     * Checks viewCache first and falls back to searching the root view; the result is cast
     * unchecked to the caller's type T.
     */
    fun <T : View> findView(id: Int): T {
        var view: View? = viewCache.get(id)
        if (view == null) {
            view = rootView?.findViewById<View>(id)
        }
        return view as T
    }

    companion object
}
