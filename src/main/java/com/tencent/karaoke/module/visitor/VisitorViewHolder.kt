/*
 * Wraps a RecyclerView row view, looks up its child views by id and stores the VisitorItem bound
 * to the row.
 */
package com.tencent.karaoke.module.visitor

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import visitor.VisitorItem

class VisitorViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private var rootView: View = view
    private val viewCache = SparseArray<View>()
    private var contentView: View? = rootView
    private var visitorItem: VisitorItem? = null

    /**
     * Checks viewCache first and falls back to searching contentView, which starts out as the row
     * view itself. Returns null when neither has the id. When the switch bit is set and the proxy
     * reports support, the proxy's result is returned instead.
     */
    fun <T : View> findViewById(id: Int): T? {
        val switches17 = SwordSwitches.switches17
        if (switches17 != null && (switches17[56].toInt() shr 4 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(id, this, 38853)
            if (result.isSupported) {
                return result.result as T?
            }
        }
        val view: View? = viewCache[id] ?: contentView?.findViewById<View>(id)
        return view as? T
    }

    /**
     * Returns the view passed to the constructor.
     */
    val itemView: View
        get() = rootView

    fun setVisitorItem(visitorItem: VisitorItem?) {
        this.visitorItem = visitorItem
    }

    companion object
}
