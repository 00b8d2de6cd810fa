package com.tencent.ralroza.message.ui.adapter.header

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.tencent.karaoke.module.mail.adapter.mail.MailHeaderViewHolder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.widget.avatar.CommonAvatarView
import com.tencent.ralroza.lib_common_ui.widget.emotext.EmoTextview
import com.tencent.ralroza.lib_common_ui.widget.textview.NameView
import com.belrinor.singpal.R
import app.audio.GlobalRuntime

/**
 * Binds the stranger-mail header row. Every field tolerates a missing MailListHeader by showing
 * null text.
 */
class StrangerHeaderBinder : HeaderBinder() {

    fun createView(context: Context, parent: ViewGroup): View {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[287].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(context, parent), this, 26300)
            if (result.isSupported) return result.result as View
        }
        return LayoutInflater.from(context).inflate(R.layout.mail_listiem, parent, false)
    }

    fun bindData(viewHolder: MailHeaderViewHolder) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[288].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(viewHolder, this, 26309).isSupported) return

        val rootView = viewHolder.itemView
        val mailItem = viewHolder.header as? MailListHeader
        val fragment = viewHolder.fragment
        val avatar: CommonAvatarView = viewHolder.findView(R.id.avatar)
        avatar.setImageResource(R.drawable.stranger_icon)

        val name: NameView = viewHolder.findView(R.id.name)
        name.setText(mailItem?.title)


        val vFlag: ImageView = viewHolder.findView(R.id.vflag)
        // INVISIBLE keeps the flag's space in the layout, unlike GONE.
        vFlag.visibility = View.INVISIBLE

        val desc: TextView = viewHolder.findView<EmoTextview>(R.id.desc)


        val time: TextView = viewHolder.findView(androidx.media.R.id.time)
        time.text = mailItem?.time

        val labelVisibility = if (mailItem?.label == 1) View.VISIBLE else View.GONE
        viewHolder.findView<View>(R.id.mail_list_item_label).visibility = labelVisibility

        val count: TextView = viewHolder.findView(R.id.count)
        // When the red dot is set, the unread count is left untouched.
        if (mailItem?.redDot == 1) {
            viewHolder.findView<View>(R.id.tip).visibility = View.VISIBLE
        } else {
            mailItem?.apply {
                if (unRead != null && unRead!! > 0) {
                    count.visibility = View.VISIBLE
                    // Counts above 99 are capped for display, for example 150 shows "99+" and 5
                    // shows "5".
                    count.text = if (unRead!! > 99) "99+" else "" + unRead!!
                }
            }
        }

        // Uses the fragment's activity resources when attached, otherwise the global resources.
        val resource = fragment?.activity?.resources ?: GlobalRuntime.getResources()

        desc.setTextColor(resource.getColor(R.color.text_color_sencondary))
        desc.text = mailItem?.content
        // The description is hidden when the content is null or empty.
        if (TextUtils.isEmpty(mailItem?.content)) {
            desc.visibility = View.GONE
        } else {
            desc.visibility = View.VISIBLE
        }

        mailItem?.apply {
            // The row gets a click listener only when the header supplies one.
            onClickListener?.apply {
                rootView.setOnClickListener(this)
            }
        }
    }
}
