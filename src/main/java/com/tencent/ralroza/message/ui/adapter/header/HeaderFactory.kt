/*
 * Turns a numeric header type into a header row view and later fills that view, sending types 1, 2
 * and 3 to StrangerHeaderBinder, StrangerHeaderBinder2 and NearByHeaderView. Any other type gets
 * no view. createHeaderView and bindData each build a fresh binder on every call, so nothing
 * carries over from creation to binding except what the view holder holds. createHeaderView,
 * bindData and createTipsHelper each test a bit in SwordSwitches.switches11 first. When that bit
 * is set, SwordProxy may supply the result.
 */
package com.tencent.ralroza.message.ui.adapter.header

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.tencent.karaoke.module.mail.adapter.mail.MailHeaderViewHolder
import com.tencent.karaoke.module.mail.ui.maillist.header.TipsHeaderHelper
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.uiframework.container.KtvBaseFragment

class HeaderFactory {
    companion object {
        fun createHeaderView(
            context: Context,
            group: ViewGroup?,
            viewType: Int,
            base: KtvBaseFragment,
            callback :(()->Unit)? = null,
        ): View? {
            val switches11 = SwordSwitches.switches11
            // The test picks out one bit: a value of 8 at index 294 gives (8 shr 3) and 1 = 1, so
            // the proxy is asked. If its result is not supported, control falls through to the
            // normal path.
            if (switches11 != null && ((switches11[294].toInt() shr 3) and 1) > 0) {
                val result = SwordProxy.proxyMoreArgs(arrayOf(context, group, viewType, base, callback), this, 26356)
                if (result.isSupported) {
                    return (result.result as View?)
                }
            }
            // The proxy is consulted before this check, so a null parent yields no view only on
            // the normal path, before viewType is looked at.
            if (group == null) {
                return null
            }
            return when (viewType) {
                1 -> {
                    StrangerHeaderBinder().createView(context, group)
                }
                2 -> {
                    StrangerHeaderBinder2().createView(context, group)
                }
                3 -> {
                    NearByHeaderView().createView(context, group)
                }
                else -> {
                    null
                }
            }
        }

        fun bindData(data: MailHeaderViewHolder) {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[296].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(data, this, 26371).isSupported
            ) {
                return
            }
            val headerItem = data.header
            // A null header makes the subject null, which matches no branch, so nothing is bound;
            // unknown types are skipped the same way.
            when (headerItem?.viewType) {
                1 -> {
                    StrangerHeaderBinder().bindData(data)
                }
                2 -> {
                    StrangerHeaderBinder2().bindViewHolder(data)
                }
                3 -> {
                    NearByHeaderView().bindData(data)
                }
            }
        }

        /** A header row was made visible: its views show the header's current data. */
        fun onHeaderShown(holder: MailHeaderViewHolder) {
            bindData(holder)
        }

        fun createTipsHelper(base: KtvBaseFragment): TipsHeaderHelper {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[297].toInt() shr 7) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(base, this, 26384)
                if (result.isSupported) {
                    return (result.result as TipsHeaderHelper)
                }
            }
            return TipsHeaderBuilder(base).createTipsHelper()
        }
    }
}
