package com.tencent.karaoke.module.mail.adapter.mail

import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import com.tencent.karaoke.module.mail.ui.mail.MailAdapter
import com.tencent.karaoke.module.mail.ui.mail.MailViewHolder
import com.tencent.ralroza.mailservice_interface.model.MailData
import com.belrinor.singpal.R

/**
 * What every mail row shows besides its sender's avatar: the time above the row when it opens a
 * new stretch of the conversation (more than five minutes after the mail before it), the mail's
 * content, and its send state (sending, failed).
 */
abstract class BaseMailAdapterView(val adapter: MailAdapter) : MailItemRenderer {

    /** The common binding of a row whose renderer adds nothing of its own. */
    fun bind(holder: MailViewHolder?, position: Int?) {
        bindCommonViews(holder, position)
    }

    fun bindCommonViews(holder: MailViewHolder?, position: Int?) {
        val mail = holder?.mailData ?: return
        val timeView = holder.findView<TextView>(R.id.mail_time)
        if (timeView != null) {
            val previous = if (position != null && position > 0) adapter.getMailAt(position - 1) else null
            if (previous == null || mail.timestamp - previous.timestamp > TIME_GAP_SECONDS) {
                timeView.visibility = View.VISIBLE
                timeView.text = DateUtils.getRelativeTimeSpanString(
                    mail.timestamp * 1000, System.currentTimeMillis(), DateUtils.MINUTE_IN_MILLIS
                )
            } else {
                timeView.visibility = View.GONE
            }
        }
        holder.findView<TextView>(R.id.mail_content)?.text = contentText(holder.itemView, mail)
        holder.findView<View>(R.id.mail_sending)?.visibility = if (mail.isLoading) View.VISIBLE else View.GONE
        holder.findView<View>(R.id.mail_send_fail)?.visibility = if (mail.success == 1) View.VISIBLE else View.GONE
    }

    /** The text a row shows for its mail: the text cell, else the tips, else the kind of cell. */
    private fun contentText(row: View, mail: MailData): CharSequence {
        mail.cellTxt?.text?.let { if (it.isNotEmpty()) return it }
        mail.cellToast?.toast?.let { if (it.isNotEmpty()) return it }
        mail.tips?.let { if (it.isNotEmpty()) return it }
        val res = when {
            mail.cellImageV2 != null || mail.cellImg != null -> R.string.mail_cell_picture
            mail.cellUgc != null -> R.string.mail_cell_opus
            mail.cellFlowerGift != null || mail.cellKcoinGift != null -> R.string.mail_cell_gift
            else -> return ""
        }
        return row.context.getString(res)
    }

    companion object {
        private const val TIME_GAP_SECONDS = 5 * 60
    }
}
