/*
 * Defines the contract for a mail row renderer and a factory that builds one per row style. Each
 * factory method first lets the proxy supply a renderer when its switch bit is set and the call is
 * supported. Otherwise it constructs a new instance bound to the given adapter: center, left,
 * right as MailMeAdapterView and other as MailToastAdapterView. MailAdapterDispatcher chooses
 * among these methods by view type.
 */
package com.tencent.karaoke.module.mail.adapter.mail

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.tencent.karaoke.module.mail.ui.mail.MailAdapter
import com.tencent.karaoke.module.mail.ui.mail.MailViewHolder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

interface MailItemRenderer {

    /**
     * Returns the row view for viewType inside parent.
     */
    fun createView(fragment: Fragment, parent: ViewGroup, viewType: Int): View

    /**
     * Fills a holder for a list position. Both arguments are nullable.
     */
    fun bindView(messageBh: MailViewHolder?, position: Int?)

    /**
     * Nothing is cached: each call returns a new renderer unless the proxy supplies one.
     */
    object MailItemRendererFactory {
        fun createCenter(adapter: MailAdapter): MailItemRenderer {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[205].toInt() shr 5 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(adapter, this, 25646)
                if (result.isSupported) {
                    return result.result as MailItemRenderer
                }
            }
            return MailCenterItemRenderer(adapter)
        }

        fun createLeft(adapter: MailAdapter): MailItemRenderer {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[207].toInt() shr 2 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(adapter, this, 25659)
                if (result.isSupported) {
                    return result.result as MailItemRenderer
                }
            }
            return MailLeftItemRenderer(adapter)
        }

        fun createRight(adapter: MailAdapter): MailItemRenderer {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[206].toInt() shr 3 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(adapter, this, 25652)
                if (result.isSupported) {
                    return result.result as MailItemRenderer
                }
            }
            // The right-hand style is built by MailMeAdapterView.
            return MailMeAdapterView(adapter)
        }

        fun createOther(adapter: MailAdapter): MailItemRenderer {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[206].toInt() shr 6 and 1) > 0) {
                val result = SwordProxy.proxyOneArg(adapter, this, 25655)
                if (result.isSupported) {
                    return result.result as MailItemRenderer
                }
            }
            // The other style is built by MailToastAdapterView.
            return MailToastAdapterView(adapter)
        }
    }

}
