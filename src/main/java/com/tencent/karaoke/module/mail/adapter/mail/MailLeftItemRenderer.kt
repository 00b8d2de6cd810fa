/*
 * Renders the left-hand mail row. It inflates the row layout, sets the avatar from the fragment's
 * target user, and then runs the shared bind. A bit in the user's privMask picks the avatar
 * source: with the bit set, the user's own image is shown and avatar clicks are cleared; without
 * it, a default avatar URL built from the user id and timestamp is used.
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
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.belrinor.singpal.R
import app.flags2.TrackFlags
import app.url.URLUtil2

class MailLeftItemRenderer(adapter: MailAdapter) :
    BaseMailAdapterView(adapter), MailItemRenderer {

    override fun createView(fragment: Fragment, parent: ViewGroup, viewType: Int): View {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[207].toInt() shr 6 and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(fragment, parent, viewType), this, 25663)
            if (result.isSupported) {
                return result.result as View
            }
        }
        // attachToRoot is false: the list attaches the row itself.
        return LayoutInflater.from(fragment.context).inflate(R.layout.mail_listitem_left, parent, false)
    }

    override fun bindView(messageBh: MailViewHolder?, position: Int?) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && (switches11[209].toInt() shr 4 and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf(messageBh, position), this, 25677).isSupported
        ) {
            return
        }
        // The fragment and user come from the holder. With no holder, fragment or target user, the
        // avatar block is skipped.
        val fragment = messageBh?.fragment
        var user = fragment?.targetUser
        var iv_header = messageBh?.findView<CommonAvatarView>(R.id.mail_user_header_image_view)
        if (null != user) {
            // This bit test on privMask picks the image source. Both branches set the auth names,
            // and both use the user name as the content description.
            if (TrackFlags.hasBit512(user.privMask)) {
                iv_header?.setAsyncImage(user?.imgUrl)
                iv_header?.setAuthValue(user?.userAuthNames)
                iv_header?.setContentDescription(user?.userName)
                // 点击无效果
                iv_header?.setOnClickListener(null)
            } else {
                // This branch leaves any existing avatar click listener unchanged.
                iv_header?.setAsyncImage(URLUtil2.getDefaultAvatarUrl(user?.userId, user?.timestamp))
                iv_header?.setAuthValue(user?.userAuthNames)
                iv_header?.setContentDescription(user?.userName)
            }
        }
        // The shared bind from BaseMailAdapterView runs last, for every row, whether or not the
        // avatar was set.
        bind(messageBh, position)
    }
}
