/*
 * Renders toast rows in the mail list by inflating the toast cell layout, showing the text from
 * the mail's cellToast on bind, and then applying the shared bindCommonViews.
 */
package com.tencent.karaoke.module.mail.adapter.mail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.tencent.karaoke.module.mail.ui.mail.MailAdapter
import com.tencent.karaoke.module.mail.ui.mail.MailViewHolder
import com.belrinor.singpal.R

class MailToastAdapterView(adapter: MailAdapter) : BaseMailAdapterView(adapter) {

    override fun createView(fragment: Fragment, parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(fragment.context)
        return inflater.inflate(R.layout.mail_toast_cell, parent, false)
    }

    override fun bindView(messageBh: MailViewHolder?, position: Int?) {
        if (messageBh == null) return
        // A holder without mail data returns before any view is touched, including the common
        // views.
        val mailData = messageBh.mailData ?: return

        val mailToast = messageBh.findView<TextView>(R.id.mail_toast)
        mailToast?.text = mailData.cellToast.getToastText()

        bindCommonViews(messageBh, position)
    }
}
