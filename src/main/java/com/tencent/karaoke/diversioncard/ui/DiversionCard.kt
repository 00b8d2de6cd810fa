/*
 * Binds a PopupOptions card's data into a CardView built from PartyDiversionCardBinding, and tints
 * the card with a colour taken from its cover image. setup fills the icon, title, content, cover,
 * button, up to three avatars and the bottom text, and wires the two click targets to the
 * behavior's listener. When the cover loads, its drawable goes to BackgroundColorGenerator; the
 * resulting colour string is parsed and passed through setThemeColor and postThemeColor, which
 * posts applyThemeColor to the view's queue. A failed load uses a fixed grey instead. Each method
 * first checks a SwordSwitches bit; if the bit is set and SwordProxy reports the call as
 * supported, it returns without running its own body.
 */
package com.tencent.karaoke.diversioncard.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt
import androidx.cardview.widget.CardView
import androidx.core.widget.ImageViewCompat
import app.party.PartyDiversionCardBinding
import app.url.URLUtil2
import com.tencent.karaoke.diversioncard.PopupOptions
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordProxyResult
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.BackgroundColorGenerator
import com.lordaren.img.image.view.ImageLoadResult
import displayutil.DisplayUtil

class DiversionCard @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : CardView(context, attrs, defStyleAttr) {
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Inflated with attachToRoot true, so the layout becomes this card's child; every view the
     * class touches is reached through this binding.
     */
    private val binding = PartyDiversionCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the options from the latest setup call; it is assigned only after the switch check
     * passes, so an early return leaves the previous value in place.
     */
    var popupOptions: PopupOptions? = null

    internal fun setup(cardPopupOptions: PopupOptions, cardBehavior: DiversionCardBehavior) {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[190].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(cardPopupOptions, cardBehavior), this, 42325).isSupported) {
            return
        }
        this.popupOptions = cardPopupOptions
        val cardData = cardPopupOptions.data
        // icon
        if (!cardData.cardIconUrl.isNullOrEmpty()) {
            // Skipped when the URL is null or empty, so the icon keeps whatever image it showed
            // before.
            binding.ivCardIcon.setAsyncImage(cardData.cardIconUrl)
        }
        // title
        binding.tvCardTitle.setText(cardData.cardTitleText)

        // 文案
        binding.tvCardContent.setText(cardData.contentText)

        // The listener is attached before the cover URL is assigned below, so that load's result
        // reaches it.
        binding.ivCardCover.setAsyncImageListener(object : ImageLoadResult.ImageLoadListener {
            override fun onImageLoaded(result: ImageLoadResult?) {
                val switches = SwordSwitches.switches18
                if (switches != null && (switches[187].toInt() shr 2 and 1) > 0 &&
                    SwordProxy.proxyOneArg(result, this, 42299).isSupported) {
                    return
                }
                // Each null step (no result, no reference, or a referent already collected) drops
                // the colour update silently, leaving the current theme as it was.
                if (result == null) return
                val drawable = result.drawableWeakReference?:return
                val wrapperDrawable = drawable.get()?:return
                setMagicColor(wrapperDrawable)
            }

            override fun onImageFailed(result: ImageLoadResult?) {
                val switches = SwordSwitches.switches18
                if (switches != null && (switches[188].toInt() shr 1 and 1) > 0 &&
                    SwordProxy.proxyOneArg(result, this, 42306).isSupported) {
                    return
                }
                // A failed cover load falls back to a fixed grey theme.
                setThemeColor(this@DiversionCard, Color.parseColor("#93A0AE"))
            }

            override fun onImageStarted(result: ImageLoadResult?) {
            }

            override fun onImageProgress(result: ImageLoadResult?, progress: Float) {
            }

            private fun setMagicColor(drawable : Drawable) {
                val switches = SwordSwitches.switches18
                if (switches != null && (switches[188].toInt() shr 6 and 1) > 0 &&
                    SwordProxy.proxyOneArg(drawable, this, 42311).isSupported) {
                    return
                }
                // The generator hands back a colour string through the callback, and it is parsed
                // to an int before being posted.
                BackgroundColorGenerator.resolveColorByHVS(drawable) { color ->
                    val lambdaSwitches = SwordSwitches.switches18
                    if (lambdaSwitches != null && (lambdaSwitches[186].toInt() shr 3 and 1) > 0 &&
                        SwordProxy.proxyOneArg(color, this, 42292).isSupported) {
                        return@resolveColorByHVS
                    }
                    setThemeColor(this@DiversionCard, Color.parseColor(color))
                }
            }
        })

        binding.ivCardCover.setAsyncImage(cardData.coverUrl)
        // Clipping to the outline makes the provider's round rect cut the cover image's corners.
        binding.ivCardCover.setClipToOutline(true)
        binding.ivCardCover.setOutlineProvider(CoverOutlineProvider(cardData))
        binding.btnCardAction.setText(cardData.buttonType.text)
        binding.ivButtonIcon.setImageResource(cardData.buttonType.icon)
        binding.root.setOnClickListener {
            onRootClick(cardBehavior, cardPopupOptions, it)
        }
        binding.llJumpAction.setOnClickListener {
            onJoinClick(cardBehavior, cardPopupOptions, it)
        }

        var viewsArray = arrayOf(
            binding.ivAvatar1,
            binding.ivAvatar2,
            binding.ivAvatar3
        )
        var views = viewsArray.toMutableList()
        // All three avatar slots are hidden first, so a later setup call with fewer users leaves
        // none of the earlier avatars showing.
        views.forEach {
            it.setVisibility(View.GONE)
        }
        val relativeUsers = cardData.relativeUsers
        if (relativeUsers?.isNotEmpty() == true) {
            // Users are matched to slots by index. With five users, indices 0 to 2 fill the three
            // slots, while 3 and 4 get null from getOrNull and the elvis skips them. Because the
            // let block returns Unit, which is never null, the skip fires only in that case.
            relativeUsers.forEachIndexed { index, user ->
                views.getOrNull(index)?.let {
                    it.setAsyncImage(URLUtil2.getDefaultAvatarUrl(user.uid, user.timestamp))
                    it.setVisibility(View.VISIBLE)
                } ?: return@forEachIndexed
            }
        }

        binding.tvBottomDesc.setText(cardData.descText)

    }

    /**
     * Returns the result of post, which is true when the runnable was queued. The colour is
     * applied later on the UI thread, not during this call, unless the proxy path returns its own
     * Boolean first.
     */
    fun postThemeColor(@ColorInt color: Int):Boolean {
        val switches18 = SwordSwitches.switches18
        if (switches18 != null && (switches18[193].toInt() shr 1 and 1) > 0) {
            val result: SwordProxyResult = SwordProxy.proxyOneArg(color, this, 42346)
            if (result.isSupported) {
                return result.result as Boolean
            }
        }
        return post {
            applyThemeColor(this, color)
        }
    }

    companion object {
        private fun setThemeColor(card: DiversionCard, color: Int): Boolean {
            return card.postThemeColor(color)
        }

        /**
         * Paints the root background, the action button text and the button icon tint with one
         * colour, so the three always match.
         */
        private fun applyThemeColor(card: DiversionCard, color: Int) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[197].toInt() shr 7 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(card, color), null, 42384).isSupported) {
                return
            }
            card.binding.constraintLayoutCardRoot.setBackgroundColor(color)
            card.binding.btnCardAction.setTextColor(color)
            val colorStateList: ColorStateList = ColorStateList.valueOf(color)
            ImageViewCompat.setImageTintList(card.binding.ivButtonIcon, colorStateList)
        }

        private fun onRootClick(
            behavior: DiversionCardBehavior,
            options: PopupOptions,
            view: View,
        ) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[196].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(behavior, options, view), null, 42369).isSupported) {
                return
            }
            // A tap on the card body reports false; if the listener is null, the tap does nothing.
            behavior.listener?.onExpandChanged(options, false)
        }

        private fun onJoinClick(
            behavior: DiversionCardBehavior,
            options: PopupOptions,
            view: View,
        ) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[197].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(behavior, options, view), null, 42377).isSupported) {
                return
            }
            // The jump action reports true to the same listener, which is its only difference from
            // a body tap.
            behavior.listener?.onExpandChanged(options, true)
        }
    }

    class CoverOutlineProvider(private val cardData: PopupOptions.CardData) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            val switches18 = SwordSwitches.switches18
            if (switches18 != null && (switches18[187].toInt() shr 6 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, outline), this, 42303).isSupported) {
                return
            }
            if (view == null) return
            if (outline == null) return
            val rect = Rect(0, 0, view.width, view.height)
            // Any other coverType returns before setRoundRect, leaving the outline as it was
            // passed in.
            val radius = when (cardData.coverType) {
                // The radius is half the width: an 80 px wide cover gets radius 40, which gives a
                // circle when the view is square.
                PopupOptions.CoverShape.Round -> rect.width() / 2f
                // 10 dp converted to pixels gives fixed rounded corners whatever the cover's size.
                PopupOptions.CoverShape.Square -> DisplayUtil.dipToPx(10f).toFloat()
                else -> return
            }
            outline.setRoundRect(rect, radius)
        }
    }
}
