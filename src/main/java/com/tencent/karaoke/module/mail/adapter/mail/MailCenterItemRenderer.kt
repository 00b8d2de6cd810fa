/*
 * Renders the center-style mail row. createView inflates the row layout, and bindView passes
 * straight to the shared bind in BaseMailAdapterView with no extra work. Each method first lets
 * the proxy handle the call when its switch bit is set and the proxy reports support.
 */
package com.tencent.karaoke.module.mail.adapter.mail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tencent.karaoke.module.mail.ui.mail.MailAdapter
import com.tencent.karaoke.module.mail.ui.mail.MailViewHolder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

class MailCenterItemRenderer(adapter: MailAdapter) :
    BaseMailAdapterView(adapter), MailItemRenderer {

    override fun createView(fragment: Fragment, parent: ViewGroup, viewType: Int): View {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[206].toInt() shr 7 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(fragment, parent, viewType), this, 25656)
            if (result.isSupported) {
                return result.result as View
            }
        }
        // attachToRoot is false: the list attaches the row itself, and parent only supplies the
        // layout params.
        return LayoutInflater.from(fragment.context).inflate(R.layout.mail_listitem_center, parent, false)
    }

    override fun bindView(messageBh: MailViewHolder?, position: Int?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[208].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(messageBh, position), this, 25669).isSupported
        ) {
            return
        }
        // All binding for this style comes from the base class.
        bind(messageBh, position)
    }
}
