/*
 * Shows a tip message in a ConstraintLayout inflated from a layout resource, filled in one of
 * three ways: plain text, text plus a visible button carrying a click listener, or text ending in
 * a coloured, tappable, non-underlined fragment. Each setter first tests one bit of
 * SwordSwitches.switches13 and returns early when SwordProxy reports the call as supported, so the
 * view changes only when that check falls through. The setters look up text_content and
 * exchangeButton by id on each call, so any layout that getLayout returns must contain both ids.
 */
package com.ralroza.module_partylive_common.ui.view

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.belrinor.singpal.R

/**
 * 通用的提示视图
 */
open class CommonBaseTipsView : ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // getLayout is open and called from this init block, so a subclass override runs before
        // the subclass's own properties are initialised and should return a resource id without
        // reading its fields.
        LayoutInflater.from(context).inflate(getLayout(), this, true)
    }

    open fun getLayout(): Int {
        return R.layout.layout_common_room_tips
    }

    /**
     * 提示语
     */
    fun setTipText(text: String) {
        // One bit of one switches13 byte gates the proxy call here; the other methods test
        // different bits and ids in the same way.
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[235].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(text, this, 30687).isSupported
        ) {
            return
        }
        findViewById<TextView>(R.id.text_content).text = text
        // Hiding the button keeps a listener set earlier by setTipWithClick out of reach while
        // plain text shows.
        findViewById<Button>(R.id.exchangeButton).visibility = View.GONE
    }

    /**
     * 提示语，并显示带点击事件的按钮
     */
    fun setTipWithClick(text: String, listener: OnClickListener?) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[234].toInt() shr 1 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(text, listener), this, 30674).isSupported
        ) {
            return
        }
        findViewById<TextView>(R.id.text_content).text = text
        findViewById<Button>(R.id.exchangeButton).visibility = View.VISIBLE
        // A null listener leaves the button visible with no click handler.
        findViewById<Button>(R.id.exchangeButton).setOnClickListener(listener)
    }

    /**
     * 提示语末尾追加 strSpan，以指定颜色显示.
     * 其中 strSpan 为可以点击的文本
     */
    fun setTipWithLink(strNormal: String, strSpan: String, @ColorInt color: Int, action: () -> Unit) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[237].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(strNormal, strSpan, color, action), this, 30697).isSupported
        ) {
            return
        }
        val spanableText = strNormal + strSpan
        val spannableString = SpannableString(spanableText)
        // The span starts right after strNormal, so only the appended strSpan is covered.
        // An empty strSpan gives an empty span at the end of the text.
        val start = strNormal.length
        // For strNormal "Not enough coins, " (18 chars) and strSpan "top up" (6 chars), start is
        // 18 and end is 24.
        val end = spanableText.length
        val clickableSpan = ActionClickSpan(action)

        val foregroundColor = ForegroundColorSpan(color)

        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableString.setSpan(foregroundColor, start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        findViewById<Button>(R.id.exchangeButton).visibility = View.GONE
        findViewById<TextView>(R.id.text_content).run {
            text = spannableString
            // LinkMovementMethod routes touches on text_content to ActionClickSpan.onClick;
            // without it the fragment would be coloured but not tappable.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * 可点击且不带下划线的文本片段
     */
    class ActionClickSpan(private val action: () -> Unit): ClickableSpan() {
        /**
         * Runs the action given to setTipWithLink unless the proxy check ends the call first.
         */
        override fun onClick(widget: View) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[230].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyOneArg(widget, this, 30647).isSupported
            ) {
                return
            }
            action()
        }

        override fun updateDrawState(ds: TextPaint) {
            val switches13 = SwordSwitches.switches13
            if (switches13 != null && (switches13[231].toInt() shr 3 and 1) > 0 &&
                SwordProxy.proxyOneArg(ds, this, 30652).isSupported
            ) {
                return
            }
            // The base method is not called, so the link colour it would apply is skipped; the
            // colour comes from the ForegroundColorSpan on the same range.
            ds.isUnderlineText = false
        }
    }
}
