/*
 * Picks a mail row renderer by view type and forwards both inflation and binding to it. Type 3 and
 * any unlisted type use the left renderer, 1 the center, 2 the right and 4 the other renderer. The
 * factory creates a new renderer on every call, so nothing is kept between rows. The two methods
 * must keep the same mapping so that a row is bound by the same kind of renderer that inflated it.
 */
package com.tencent.karaoke.module.mail.adapter.mail

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tencent.karaoke.module.mail.ui.mail.MailAdapter
import com.tencent.karaoke.module.mail.ui.mail.MailViewHolder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

class MailAdapterDispatcher(var adapter: MailAdapter) {

    fun bindViewHolder(viewHolder: MailViewHolder, position: Int) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[212].toInt() shr 1 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(viewHolder, position), this, 25698).isSupported
        ) {
            return
        }
        // The type is read from the adapter for this position, not from the holder. For example,
        // type 7 falls through to the left renderer.
        val renderer = when (adapter.getItemViewType(position)) {
            3 -> MailItemRenderer.MailItemRendererFactory.createLeft(adapter)
            1 -> MailItemRenderer.MailItemRendererFactory.createCenter(adapter)
            2 -> MailItemRenderer.MailItemRendererFactory.createRight(adapter)
            4 -> MailItemRenderer.MailItemRendererFactory.createOther(adapter)
            else -> MailItemRenderer.MailItemRendererFactory.createLeft(adapter)
        }

        renderer.bindView(viewHolder, position)
    }

    fun createView(fragment: Fragment, parent: ViewGroup, viewType: Int): View {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[210].toInt() shr 0 and 1) > 0) {
            // When the switch bit is set and the proxy supports the call, the proxy's View is
            // returned instead of a normal inflation.
            val result = SwordProxy.proxyMoreArgs(arrayOf(fragment, parent, viewType), this, 25681)
            if (result.isSupported) {
                return result.result as View
            }
        }
        val renderer = when (viewType) {
            3 -> MailItemRenderer.MailItemRendererFactory.createLeft(adapter)
            1 -> MailItemRenderer.MailItemRendererFactory.createCenter(adapter)
            2 -> MailItemRenderer.MailItemRendererFactory.createRight(adapter)
            4 -> MailItemRenderer.MailItemRendererFactory.createOther(adapter)
            else -> MailItemRenderer.MailItemRendererFactory.createLeft(adapter)
        }
        return renderer.createView(fragment, parent, viewType)
    }
}
