/*
 * Builds and fills the stranger header row. createView inflates message_stranger_header_layout,
 * and bindViewHolder later sets the row's text as one clickable, tinted link that forwards taps to
 * the listener on the holder's StrangerMailListHeader. The binder is also a CoroutineScope whose
 * context comes from a private scope on Dispatchers.Main, so coroutines started from it run on the
 * main thread. Each member first checks a bit in SwordSwitches.switches11 and may return the
 * proxied result instead.
 */
package com.tencent.ralroza.message.ui.adapter.header

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.audio.GlobalRuntime
import com.tencent.karaoke.module.mail.adapter.mail.MailHeaderViewHolder
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class StrangerHeaderBinder2 : HeaderBinder(), CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.Main)
    override val coroutineContext: CoroutineContext
        get() {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && (switches11[296].toInt() and 1) > 0) {
                val result = SwordProxy.proxyOneArg(null, this, 26369)
                if (result.isSupported) {
                    return (result.result as CoroutineContext)
                }
            }
            return scope.coroutineContext
        }

    fun bindViewHolder(viewHolder: MailHeaderViewHolder) {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[298].toInt() shr 6) and 1) > 0 &&
            SwordProxy.proxyOneArg(viewHolder, this, 26391).isSupported
        ) {
            return
        }
        // Binding stops without changing the view unless the header is a StrangerMailListHeader
        // and the holder has a fragment.
        val item = viewHolder.header as? StrangerMailListHeader ?: return
        val fragment = viewHolder.fragment ?: return
        val contentView = viewHolder.itemView

        val blockText = GlobalRuntime.getContext().getText(R.string.mail_stranger_block)
        val block = SpannableStringBuilder(blockText)
        // Both spans run from 0 to the text's length and are exclusive at both ends, so text later
        // inserted at either edge is not covered. A 6-character string gets spans over 0..6.
        block.setSpan(BlockClickSpan(item), 0, blockText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // If the fragment has no activity, this ?: return leaves bindViewHolder before the text is
        // assigned, and the view keeps its earlier text.
        block.setSpan(
            ForegroundColorSpan(fragment.activity?.resources?.getColor(R.color.text_color_primary) ?: return),
            0,
            blockText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        contentView.findViewById<TextView>(R.id.stranger_messaage_header)
            .also {
                // LinkMovementMethod routes touches to the ClickableSpan; without it, taps on the
                // link would do nothing.
                it.movementMethod = LinkMovementMethod.getInstance()
            }
            .text = block

    }


    fun createView(context: Context, parent: ViewGroup): View {
        val switches11 = SwordSwitches.switches11
        if (switches11 != null && ((switches11[297].toInt() shr 2) and 1) > 0) {
            val result = SwordProxy.proxyMoreArgs(arrayOf(context, parent), this, 26379)
            if (result.isSupported) {
                return (result.result as View)
            }
        }
        // With attachToRoot false, parent only supplies layout params and the caller adds the
        // view.
        return LayoutInflater.from(context).inflate(R.layout.message_stranger_header_layout, parent, false)
    }

    class BlockClickSpan(private val header: StrangerMailListHeader) : ClickableSpan() {
        override fun onClick(widget: View) {
            val switches11 = SwordSwitches.switches11
            if (switches11 != null && ((switches11[295].toInt() shr 2) and 1) > 0 &&
                SwordProxy.proxyOneArg(widget, this, 26363).isSupported
            ) {
                return
            }
            // The listener is read at click time, so reassigning header.onClickListener after
            // binding still takes effect, and a null listener makes the tap a no-op.
            header.onClickListener?.onClick(widget)
        }
    }
}
