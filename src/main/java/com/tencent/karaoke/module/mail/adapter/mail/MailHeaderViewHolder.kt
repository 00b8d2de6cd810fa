/*
 * Holds a mail list header row together with the header item, fragment and tips helper that other
 * code assigns. findView looks up a child view by id.
 */
package com.tencent.karaoke.module.mail.adapter.mail

import android.util.SparseArray
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.tencent.karaoke.module.mail.ui.maillist.header.TipsHeaderHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.message.ui.adapter.header.HeaderItem
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

class MailHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    companion object

    var header: HeaderItem? = null
    var fragment: KtvBaseFragment? = null
    var tipsHelper: TipsHeaderHelper? = null
    val views = SparseArray<View>()
    var rootView: View? = view

    fun <T : View> findView(id: Int): T {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[209].toInt() shr 0 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(id, this, 25673)
            if (result.isSupported) {
                return result.result as T
            }
        }
        // The views cache is checked first. On a miss, rootView is searched and the result is not
        // stored back, so each miss searches again. The cast to T is unchecked.
        var view = views.get(id)
        if (view == null) {
            view = rootView?.findViewById(id)
        }
        return view as T
    }
}
