/*
 * Renders the current user's own messages in the mail list. It inflates the right-aligned item
 * layout, and on bind it fills in the avatar before handing off to the shared bindCommonViews. The
 * avatar comes from the fragment's cached user when one is present. Otherwise it uses a default
 * avatar URL built from the uid with timestamp 0 and no auth names.
 */
package com.tencent.karaoke.module.mail.adapter.mail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.account.AccountFacade
import app.url.URLUtil2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.mail.ui.mail.MailAdapter
import com.tencent.karaoke.module.mail.ui.mail.MailViewHolder
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.belrinor.singpal.R

//用户自己的消息
class MailMeAdapterView(adapter: MailAdapter) : BaseMailAdapterView(adapter) {
    private val TAG = "MailMeAdapterVIew"

    override fun createView(fragment: Fragment, parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(fragment.context)
        return inflater.inflate(R.layout.mail_listitem_right, parent, false)
    }

    override fun bindView(messageBh: MailViewHolder?, position: Int?) {
        // Rows without mail data are skipped entirely, so neither the avatar nor the common views
        // are bound.
        if (messageBh == null || null == messageBh.mailData) return

        val mail_user_header_image_view: CommonAvatarView? =
            messageBh?.findView(R.id.mail_user_header_image_view)
        val user = messageBh?.fragment?.cachedUser
        val uid = messageBh?.fragment?.selfUid ?: AccountFacade.instance.lastLoginTime

        // A cached user supplies both the timestamp for the avatar URL and the auth names shown on
        // the avatar.
        if (user != null) {
            mail_user_header_image_view?.setAsyncImage(
                URLUtil2.getDefaultAvatarUrl(
                    user.userId,
                    user.timestamp
                )
            )
            mail_user_header_image_view?.setAuthValue(user.userAuthNames)
        } else {
            LogUtil.e(TAG, "getView -> current user is null")
            mail_user_header_image_view?.setAsyncImage(URLUtil2.getDefaultAvatarUrl(uid, 0))
            mail_user_header_image_view?.setAuthValue(null)
        }

        bindCommonViews(messageBh, position)
    }

}
