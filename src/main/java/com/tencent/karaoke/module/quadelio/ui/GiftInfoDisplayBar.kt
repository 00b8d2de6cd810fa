/*
 * Shows a one-line gift status banner and picks its text from one of three sources: a fans-ticket
 * message when the status bar's gift id is 286, a fans-gift message for a gift at position 2 that
 * needs no level-up, or the status bar's own description. Callers set quadeLioStatusBar,
 * selectedGift and colorTheme, then call applyVisibility, which builds the text, styles the bar
 * and wires a click to the shared navigator. The marquee is switched on by a runnable posted 2.5
 * seconds after attach and cancelled on detach.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.audio.GlobalRuntime
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import app.richtext.CenteredImageSpan
import app.url.URLUtil2
import displayutil.DisplayUtil
import com.cynora.common_.gift.Gift
import com.belrinor.singpal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import party.gift.QuadeLioHost
import java.util.Locale

/**
 * 礼物信息展示栏.
 *
 */
class GiftInfoDisplayBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Read by applyVisibility for the gift id, description and jump URL; null falls through to the
     * plain-description branch, leaving the text empty and the banner hidden.
     */
    var quadeLioStatusBar: Gift.QuadeLioStatusBar? = null

    // 通用礼物构建实体
    var selectedGift: GiftItem? = null

    /**
     * Value 1 gives white text, the lucky-gift background and the right-arrow icon; any other
     * value gives 85% black text, no background and the details icon.
     */
    var colorTheme = 1
        set(value) {
            field = value
            updateTextColor()
        }

    /**
     * A TextView only scrolls a marquee while selected, so this sets the selection flag, but only
     * while the view is still attached and visible.
     */
    private val selectRunnable = Runnable {
        // 使跑马灯工作
        // Hack方案
        if (isAttachedToWindow && isVisible) {
            isSelected = true
        }
    }

    /**
     * Returns false only when VISIBLE is requested and the chosen text is empty, so the caller can
     * hide the banner; for any other visibility value nothing is changed and true is returned.
     */
    fun applyVisibility(visibility: Int): Boolean {
        var isBannerVisible = true

        // Kept in a local so the null check and the later reads of the jump URL all see the same
        // object.
        val statusBar = quadeLioStatusBar
        if (visibility == View.VISIBLE) {
            // 粉丝团勋章赠送
            if (statusBar != null && statusBar.giftId == 286) {
                generateFansTicketDesc()
            } else if (selectedGift?.position == 2 && selectedGift?.needsLevelUp == false) {
                generateFansGiftDesc()
            } else {
                // 原始逻辑
                text = statusBar?.statusBarDesc
            }
            // Selection is cleared here and focus allowed, so scrolling waits for the posted
            // select runnable.
            this.isSelected = false
            this.isFocusable = true
            this.isFocusableInTouchMode = true
            // Captured now, so the click listener keeps this URL even if quadeLioStatusBar
            // changes later. A missing URL becomes an empty string.
            val statusBarJumpUrl = statusBar?.jumpUrl ?: ""
            if (!text.isNullOrEmpty()) {
                setBackgroundResource(
                    if (colorTheme == 1) R.drawable.gift_panel_lucky_gift_bar_bg else 0
                )
                var drawable = ContextCompat.getDrawable(
                    context, if (colorTheme == 1) R.drawable.icon_arrow_right else R.drawable.details_more_icon
                )
                drawable?.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                setCompoundDrawablesRelative(null, null, drawable, null)
                // The navigator is read when the click happens, so a host set after this call is
                // still used; if none is set, the click does nothing.
                setOnClickListener {
                    // 打开跳转
                    val bundle = Bundle().apply {
                        putString("url", statusBarJumpUrl)
                    }
                    navigator?.startWebActivity(context, bundle)
                }
                setVisibility(visibility)
            } else {
                setBackgroundColor(0)
                setOnClickListener(null)
                setCompoundDrawablesRelative(null, null, null, null)
                isBannerVisible = false
            }
        }
        return isBannerVisible
    }

    /**
     * Uses the theme value at the moment of the call; the colorTheme setter calls it again, so
     * changing the theme recolors the text at once.
     */
    fun updateTextColor() {
        val textColor = if (colorTheme == 1) {
            R.color.white
        } else {
            R.color.color_black_85_percent
        }
        setTextColor(resources.getColor(textColor))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 延迟2.5s后开启跑马灯选中
        postDelayed(selectRunnable, 2500L)
    }

    /**
     * Removing the pending runnable stops a detached view from being selected after the delay.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        removeCallbacks(selectRunnable)
    }

    /**
     * Fills the format string with two placeholders and the award count (0 without a selected
     * gift), puts the intimacy icon over one placeholder at once, then loads the gift image for
     * the other.
     */
    fun generateFansTicketDesc() {
        val string = String.format(
            Locale.US, GlobalRuntime.getResources().getString(R.string.fans_club_send_gift_tips),
            "[fansGiftImg]", "[intimateImg]", selectedGift?.awardNum ?: 0
        )
        val ss = SpannableString(string)
        val lotteryDrawable = GlobalRuntime.getResources().getDrawable(R.drawable.fans_intimate)
        lotteryDrawable.setBounds(0, 0, DisplayUtil.dipToPx(18f), DisplayUtil.dipToPx(18f))
        // The span covers the 13 characters of the placeholder; if it begins at index 10, it
        // covers 10 up to 23.
        ss.setSpan(ImageSpan(lotteryDrawable, ImageSpan.ALIGN_BOTTOM), ss.indexOf(
            "[intimateImg]"), ss.indexOf("[intimateImg]") + 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        this.text = ss
        // Loads the image from the selected gift's logo URL; only the loaded callback changes the
        // text.
        ImageLoader.getInstance().preloadImage(
            context, URLUtil2.getGiftPicUrl(selectedGift?.logo),
            ImageOptions(), object : ImageLoader.ImageLoadListener {
                override fun onImageStarted(url: String?, imageOptions: ImageOptions?) {
                    super.onImageStarted(url, imageOptions)
                }

                override fun onImageLoadFail(url: String?, e: ImageLoader.ImageException?, imageOptions: ImageOptions?) {}

                override fun onImageLoadCancel(url: String?, imageOptions: ImageOptions?) {
                    super.onImageLoadCancel(url, imageOptions)
                }

                // Switches to the main dispatcher before touching the drawable and the view, then
                // sets the text again so the new span is shown.
                override fun onImageLoaded(url: String?, drawable: Drawable?, imageOptions: ImageOptions?, `object`: Any?) {
                    drawable?.let { _ ->
                        CoroutineScope(Dispatchers.Main).launch {
                            drawable.setBounds(0, 0, DisplayUtil.dipToPx(18f), DisplayUtil.dipToPx(18f))
                            val span = CenteredImageSpan(drawable)
                            // 13 is the length of "[fansGiftImg]". The gift image replaces this
                            // placeholder only once loading succeeds. On failure or cancel the
                            // text keeps the placeholder text.
                            ss.setSpan(span, ss.indexOf("[fansGiftImg]"), ss.indexOf("[fansGiftImg]") + 13, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                            this@GiftInfoDisplayBar.text = ss
                        }
                    }
                }

                override fun onImageProgress(url: String?, progress: Float, imageOptions: ImageOptions?) {
                    super.onImageProgress(url, progress, imageOptions)
                }
            })
    }

    /**
     * Simpler form with only the intimacy icon, so the text is complete as soon as this returns.
     */
    fun generateFansGiftDesc() {
        val lotteryDrawable = GlobalRuntime.getResources().getDrawable(R.drawable.fans_intimate)
        lotteryDrawable.setBounds(0, 0, DisplayUtil.dipToPx(18f), DisplayUtil.dipToPx(18f))
        val span = ImageSpan(lotteryDrawable, ImageSpan.ALIGN_BOTTOM)
        val template = GlobalRuntime.getResources().getString(R.string.fans_club_send_gift)
        // The leading space sits before the placeholder, so the icon starts one character after
        // the substituted text; the count falls back to 0 without a selected gift.
        val string = String.format(Locale.US, template, " [intimateImg]", selectedGift?.awardNum ?: 0)
        val ss = SpannableString(string)
        ss.setSpan(
            span,
            ss.indexOf("[intimateImg]"),
            ss.indexOf("[intimateImg]") + 13,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        this.text = ss
    }

    companion object {
        /**
         * Held in the companion, so every banner instance shares one host until setNavigator
         * replaces it or clears it with null.
         */
        private var navigator: QuadeLioHost? = null

        fun getNavigator(): QuadeLioHost? {
            return navigator
        }

        fun setNavigator(host: QuadeLioHost?) {
            navigator = host
        }
    }
}
