/*
 * Shows a floating horn banner for a party room in one of four modes (a room tip, a markup message
 * with inline images, a gift notice, a party level notice), then plays a 7166 ms fade-and-slide
 * animation with a Lottie overlay. Each show method stores its data in hornInfo and fills the text
 * and icons while the view stays INVISIBLE. It then reaches startHornAnimation in one of three
 * ways: through the worker handler, after the gift image preload, or after the markup's images
 * load. For markup, showCommonGift hands off to a single-thread pool, where buildSpannableText
 * parses the text and SpanImageLoader waits up to 2500 ms on a latch that ImageLoadCallback counts
 * down; spannableText and isTimedOut are shared between those threads. Animation end and early
 * failures both report through callback.onEndAnim, and most methods first test a bit of
 * SwordSwitches.switches13 and skip their body when SwordProxy reports the call supported.
 */
package com.ralroza.module_partylive_common.ixritix

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import app.audio.GlobalRuntime
import app.imageloader.ImageLoader
import url.URLUtil
import animation2.FadeEvaluator
import animation2.SlideEvaluator
import imageoptions.ImageOptions
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.emotext.MarqueeEmoTextview
import com.lordaren.base.util.ScreenUtil
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import statistic.StatReporter
import util.text.StringUtils
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Height is fixed at 60 dp in init, while width follows the content up to 2000 px because
 * onMeasure ignores the parent's width limit.
 */
class FloatGiftHornView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {
    companion object {
        private val TAG = "FloatGiftHornView"
    }

    /**
     * Repaints the content background as a gradient from bgStartColor to bgEndColor with a 1 dp
     * stroke. The defaults serve the tip, gift and party level modes, and showCommonGift passes
     * colors taken from hornInfo. Nothing changes when the background is not a GradientDrawable,
     * and the whole method is skipped under the ROOM_FLOAT_HORN_ANIM flavor check.
     */
    fun applyColors(bgStartColor: Int = Color.parseColor("#FF3368"), bgEndColor: Int = Color.parseColor("#3800CB"), strokeColor: Int = Color.parseColor("#FFD701")): Unit {
        val switches13 = SwordSwitches.switches13
        // The body runs unless switches13 exists, bit 3 of entry 156 is set and SwordProxy reports
        // the call supported; the same guard, with other bits and ids, opens the other methods.
        if (switches13 == null || (switches13[156].toInt() shr 3 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(bgStartColor, bgEndColor, strokeColor), this@FloatGiftHornView, 30052).isSupported) {
            if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_FLOAT_HORN_ANIM)) {
                return
            }
            val background = contentBg?.background
            val mutable = if (background is GradientDrawable) background else null
            mutable?.setColors(intArrayOf(bgStartColor, bgEndColor))
            if (background is GradientDrawable) {
                background.setStroke(DisplayUtil.dipToPx(1f), strokeColor)
            }
        }
    }

    /**
     * Colors one occurrence of name white inside span, which must have been built from fullText so
     * the offsets match. isSecondName picks the last occurrence: with fullText "Ann sent Ann" and
     * name "Ann", a normal call marks 0..3 and a second-name call marks 9..12.
     */
    fun highlightName(span: SpannableString, name: String, fullText: String, isSecondName: Boolean = false): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[136].toInt() and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(span, name, fullText, isSecondName), this@FloatGiftHornView, 29889).isSupported) {
            try {
                val nameIndex = if (isSecondName) fullText.lastIndexOf(name) else fullText.indexOf(name)
                // An empty name matches at 0 and gives a zero-length span, so nothing visible
                // changes; an absent name gives -1 and is skipped.
                if (nameIndex >= 0 && nameIndex + name.length <= fullText.length) {
                    // Flag 17 is SPAN_INCLUSIVE_EXCLUSIVE, the Android span constant.
                    span.setSpan(ForegroundColorSpan(Color.parseColor("#ffffff")), nameIndex, nameIndex + name.length, 17)
                }
            } catch (e: Exception) {
                com.tencent.component.utils.LogUtil.d(TAG, "setNameColorSpannable e: ".plus(e))
            }
        }
    }

    /**
     * Styles browseButton from the data. A non-empty buttonText shows the button with that label,
     * textColor, bold when alignment is 1, and a gradient from gradientStartColor to
     * gradientMidColor. Null data applies the fixed GO label and orange-to-pink gradient but
     * leaves visibility as the caller set it. Data whose buttonText is null or empty changes
     * nothing.
     */
    private fun setupBrowseBtn(roomIxriTixData: IxriTixInfo2?): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[157].toInt() shr 6 and 1) <= 0 || !SwordProxy.proxyOneArg(roomIxriTixData, this@FloatGiftHornView, 30063).isSupported) {
            if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_FLOAT_HORN_ANIM)) {
                return
            }
            if (roomIxriTixData?.buttonText != null && roomIxriTixData.buttonText != "") {
                browseButton?.visibility = View.VISIBLE
                (browseButton as TextView).text = roomIxriTixData.buttonText
                (browseButton as TextView).setTextColor(
                    parseColorOrDefault(
                        roomIxriTixData.textColor,
                        "#ffffff"
                    )
                )
                (browseButton as TextView).typeface =
                    if (roomIxriTixData.alignment == 1) Typeface.defaultFromStyle(Typeface.BOLD) else Typeface.defaultFromStyle(Typeface.NORMAL)
                // The cast assumes the button background is a GradientDrawable; a null background
                // is skipped.
                val background = browseButton?.background
                background?.let {
                    (it as GradientDrawable).colors = intArrayOf(
                        parseColorOrDefault(roomIxriTixData.gradientStartColor, "#ff5f00"),
                        parseColorOrDefault(roomIxriTixData.gradientMidColor, "#ff005f")
                    )
                }
            } else if (roomIxriTixData == null) {
                (browseButton as TextView).text = "GO"
                (browseButton as TextView).setTextColor(Color.parseColor("#ffffff"))
                (browseButton as TextView).typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                val background = browseButton?.background
                background?.let {
                    (it as GradientDrawable).colors = intArrayOf(
                        Color.parseColor("#ff5f00"),
                        Color.parseColor("#ff005f")
                    )
                }
            }
        }
    }

    /**
     * Ellipsizes text to widthDp (65 dp by default) using the current text size of textView. Empty
     * input gives "", and without textView or its paint the text comes back unchanged.
     */
    fun cutText(text: String?, widthDp: Float = 65f): String {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[154].toInt() and 1) > 0) {
            // When the guard bit is set and the proxy supports the call, the proxy's result
            // replaces the computed value.
            val result = SwordProxy.proxyMoreArgs(arrayOf(text, widthDp), this@FloatGiftHornView, 30033)
            if (result.isSupported) {
                return result.result as String
            }
        }
        if (TextUtil.isEmpty(text)) {
            return ""
        }
        if (textView == null || textView?.paint == null) {
            return text ?: ""
        }
        return TextUtil.ellipsize(text!!, DisplayUtil.dipToPx(widthDp).toFloat(), textView!!.paint.textSize)
    }

    /**
     * Prefers BigLogo over GiftLogo when building the picture URL and returns an empty string for
     * null gift info; showGiftHorn preloads this URL before animating.
     */
    fun getGiftUrl(mGiftInfo: GiftInfo?): String {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[153].toInt() shr 1 and 1) > 0) {
            val result = SwordProxy.proxyOneArg(mGiftInfo, this@FloatGiftHornView, 30026)
            if (result.isSupported) {
                return result.result as String
            }
        }
        if (null == mGiftInfo) return ""
        return if (!TextUtils.isEmpty(mGiftInfo.BigLogo)) {
            URLUtil.getGiftPicUrl(mGiftInfo.BigLogo)
        } else URLUtil.getGiftPicUrl(mGiftInfo.GiftLogo)
    }

    /**
     * Parses the markup held in hornInfo.bgColor into spannableText. Plain runs get labelColor,
     * bold when iconType is 1. Each "(#key#)" or "(#key=text#)" tag looks up extras[key]: type 1
     * tags become colored text, and type 2 tags become two placeholder spaces whose start offset
     * is registered with spanImages. Example: "Hi (#user=Bob#) sent" appends "Hi ", then "Bob"
     * styled by extras["user"], then " sent".
     */
    fun buildSpannableText(): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[147].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this@FloatGiftHornView, 29984).isSupported) {
            return
        }
        // The loop consumes this buffer from the front until it is empty.
        val data: StringBuilder = StringBuilder(hornInfo?.bgColor.toString())
        // A fresh builder is made on each call; ImageLoadCallback later sets image spans on this
        // same instance.
        spannableText = SpannableStringBuilder()
        while (data.isNotEmpty()) {
            var tagIndex: Int = data.indexOf("(#")
            val normalColor = parseColorOrDefault(hornInfo?.labelColor, "#ffffff")
            // A positive index means plain text comes before the next tag; that text is appended
            // and removed, so the buffer then starts with "(#". Index 0 skips both branches and
            // goes straight to tag parsing.
            if (tagIndex > 0) {
                var content: String = data.substring(0, tagIndex)
                val span: SpannableString = SpannableString(content)
                span.setSpan(ForegroundColorSpan(normalColor), 0, content.length, 33)
                if (hornInfo?.iconType == 1) {
                    span.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, 33)
                }
                spannableText?.append(span)
                data.delete(0, tagIndex)
            } else if (tagIndex == -1) {
                var content: String = data.toString()
                val span: SpannableString = SpannableString(content)
                span.setSpan(ForegroundColorSpan(normalColor), 0, content.length, 33)
                if (hornInfo?.iconType == 1) {
                    span.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, 33)
                }
                spannableText?.append(span)
                data.delete(0, data.length)
            }
            // At this point the buffer either starts with "(#" or is empty, so the tag name begins
            // at offset 2. In "(#user=Bob#) sent" the close is at 10, the tag is "user=Bob", and
            // deleting 12 characters leaves " sent".
            val endTagIndex = data.indexOf("#)")
            if (endTagIndex != -1) {
                val tag = data.substring(2, endTagIndex)
                var content: String
                val info: IxriTixInfo
                // With "=", the text after it is shown and the key before it selects the style;
                // without it, the extra's own content is shown. A key missing from extras makes
                // the cast throw, which showCommonGiftTask catches and reports.
                if (tag.contains("=")) {
                    val splitIndex = tag.indexOf("=")
                    val extraKey: String = tag.substring(0, splitIndex)
                    content = tag.substring(splitIndex + 1)
                    info = hornInfo?.extras?.get(extraKey) as IxriTixInfo
                } else {
                    info = hornInfo?.extras?.get(tag) as IxriTixInfo
                    content = info.content
                }
                // Type 1 is colored text using the extra's color, bold when styleMask is 1.
                if (info.type == 1) {
                    val colorSpan = SpannableString(content)
                    val color = parseColorOrDefault(info.color, "#ffffff")
                    colorSpan.setSpan(ForegroundColorSpan(color), 0, content.length, 33)
                    if (info.styleMask == 1) {
                        colorSpan.setSpan(StyleSpan(Typeface.BOLD), 0, content.length, 33)
                    }
                    spannableText?.append(colorSpan)
                } else if (info.type == 2) {
                    val index: Int? = spannableText?.length
                    if (index != null) {
                        spannableText?.append("  ")
                        spanImages?.addImage(content, index, info.picShape)
                    }
                }
                data.delete(0, endTagIndex + 2)
            } else {
                // An opening "(#" without a closing "#)" ends the markup.
                data.delete(0, data.length)
            }
        }
        // With images, loadImages blocks this pool thread and then posts the text update. Without
        // images, refreshText is posted at once to show the text and start the animation. Both
        // paths report code 0.
        val imageCounts = spanImages?.images?.size
        if (spanImages?.images != null && spanImages?.images?.size != 0) {
            com.tencent.component.utils.LogUtil.d(TAG, "getSpannableString end imageCounts = ".plus(imageCounts))
            spanImages?.loadImages()
            reportError(0, "")
        } else {
            com.tencent.component.utils.LogUtil.d(TAG, "getSpannableString no map!")
            KaraokeProvider.getWorkerHandler().post {
                refreshText()
            }
            reportError(0, "")
        }
    }

    /**
     * Sends a synchronous analytics event: code 0 after a parse, or 1 with the exception message
     * when showCommonGiftTask fails.
     */
    fun reportError(errorCode: Int, errorMsg: String?): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[161].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(errorCode, errorMsg), this@FloatGiftHornView, 30094).isSupported) {
            StatReporter.createEvent("ralroza.common.ixritix.analyze").run {
                this.code = errorCode
                this.detail = errorMsg
                sync = true
                send()
            }
        }
    }

    /**
     * Parses color, falling back to defaultColor when color is null, empty or not a valid color
     * string. defaultColor itself must parse, since the call in the catch block is not guarded.
     * Example: "#FF0000" parses, while "#GG0000" yields the default.
     */
    fun parseColorOrDefault(color: String?, defaultColor: String): Int {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[160].toInt() shr 5 and 1) > 0) {
            val tempProxy = SwordProxy.proxyMoreArgs(arrayOf(color, defaultColor), this@FloatGiftHornView, 30086)
            if (tempProxy.isSupported) {
                return tempProxy.result as Int
            }
        }
        return try {
            if (StringUtils.instance.isEmpty(color) || color == null) {
                Color.parseColor(defaultColor)
            } else {
                Color.parseColor(color)
            }
        } catch (e: Exception) {
            Color.parseColor(defaultColor)
        }
    }

    /**
     * Shows the tip mode: the tip_blast_room_red_dot string with extraText inserted, orange except
     * the name in white, with every icon and the button hidden. Marquee mode is enabled, so
     * updateTranslationX can switch the text to marquee scrolling once the slide passes its
     * offset.
     */
    fun showCymeTix(data: IxriTixInfo2): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[139].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyOneArg(data, this@FloatGiftHornView, 29918).isSupported) {
            hornInfo = data
            // INVISIBLE, unlike GONE, keeps the view measured and laid out while its content is
            // filled in; startHornAnimation later makes it VISIBLE.
            visibility = View.INVISIBLE
            textView?.isFocusable = true
            textView?.isSelected = true
            textView?.setSupportMarqueeMode(true)
            textView?.setEllipsize(TextUtils.TruncateAt.END)
            val name = data.extraText ?: ""
            val content = GlobalRuntime.getResources().getString(R.string.tip_blast_room_red_dot, name)
            val span = SpannableString(content)
            span.setSpan(ForegroundColorSpan(Color.parseColor("#ffa700")), 0, content.length, 17)
            highlightName(span, name, content)
            textView?.text = span
            giftStub?.visibility = View.GONE
            giftCountText?.visibility = View.GONE
            browseButton?.visibility = View.GONE
            giftIcon?.visibility = View.GONE
            exclusiveIcon?.visibility = View.GONE
            applyColors()
            // The animation is posted to the worker handler rather than started inside this call.
            KaraokeProvider.getWorkerHandler().post {
                startAnimationOnPost()
            }
            com.tencent.component.utils.LogUtil.d(TAG, "showCymeTixHorn")
        }
    }

    /**
     * Shows the markup mode. The button depends on animationStyle: 1 hides it, 2 and 4 show it
     * only when isDisplayable, 3 always styles it, and other values leave it unchanged. The
     * background takes gradientEndColor, borderColor and highlightColor, and the parse runs on the
     * pool thread.
     */
    fun showCommonGift(data: IxriTixInfo2): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[145].toInt() shr 1 and 1) <= 0 || !SwordProxy.proxyOneArg(data, this@FloatGiftHornView, 29962).isSupported) {
            hornInfo = data
            visibility = View.INVISIBLE
            textView?.isFocusable = true
            textView?.isSelected = true
            textView?.setMarqueeState(true, true)
            textView?.setManualDuration(3000)
            textView?.setEllipsize(TextUtils.TruncateAt.END)
            giftCountText?.visibility = View.GONE
            giftStub?.visibility = View.GONE
            giftIcon?.visibility = View.GONE
            exclusiveIcon?.visibility = View.GONE
            // bgColor holds the markup that buildSpannableText parses, so a null or empty value
            // leaves nothing to show and the horn ends at once through onEndAnim.
            if (!hornInfo?.bgColor.isNullOrEmpty()) {
                if (hornInfo?.buttonText != null && hornInfo?.buttonText != "") {
                    when (hornInfo?.animationStyle) {
                        1 -> {
                            browseButton?.visibility = View.GONE
                        }

                        2,4 -> {
                            if (hornInfo?.isDisplayable!!) {
                                setupBrowseBtn(hornInfo)
                            } else {
                                browseButton?.visibility = View.GONE
                            }
                        }

                        3 -> {
                            setupBrowseBtn(hornInfo)
                        }
                    }
                } else {
                    browseButton?.visibility = View.GONE
                }
                applyColors(bgStartColor = parseColorOrDefault(hornInfo?.gradientEndColor, "#ff3368"), bgEndColor = parseColorOrDefault(hornInfo?.borderColor, "#3800cb"), strokeColor = parseColorOrDefault(hornInfo?.highlightColor, "#ffd701"))
                // The loader is created once and reused; clearing its map drops image offsets from
                // an earlier message before the new parse records its own.
                if (spanImages == null) {
                    spanImages = SpanImageLoader()
                }
                spanImages?.images?.clear()
                // buildSpannableText and the 2500 ms latch wait in loadImages run on the
                // single-thread pool, so the caller is not blocked and horns are parsed one at a
                // time.
                KaraokeProvider.getSingleThreadPool().submit({
                    showCommonGiftTask(it)
                })
                com.tencent.component.utils.LogUtil.d(TAG, "showCommonFloatGiftView")
            } else {
                callback?.onEndAnim()
            }
        }
    }

    /**
     * Runs the parse on the pool thread. Any exception, such as a missing extras key, is reported
     * as code 1, and the horn is ended through dismissCallback on the main thread, so the caller
     * still receives onEndAnim.
     */
    fun showCommonGiftTask(jobContext: Any?): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[166].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(this@FloatGiftHornView, jobContext), null, 30136).isSupported) {
            try {
                buildSpannableText()
            } catch (e: Exception) {
                com.tencent.component.utils.LogUtil.d(TAG, "showCommonFloatGiftView error:" + e.message)
                reportError(1, e.message)
                ToastUtils.runOnMainThread {
                    dismissCallback()
                }
            }
        }
    }

    /**
     * Shows the gift mode: text_float_gift_horn with the shortened room name and label in white, a
     * gift count, an optional avatar and the gift image. Data without giftInfo ends the horn
     * immediately through onEndAnim. The animation starts only from the preload listener, after
     * the gift image has loaded or failed.
     */
    fun showGiftHorn(data: IxriTixInfo2): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[142].toInt() shr 2 and 1) <= 0 || !SwordProxy.proxyOneArg(data, this@FloatGiftHornView, 29939).isSupported) {
            hornInfo = data
            visibility = View.INVISIBLE
            textView?.setSupportMarqueeMode(false)
            textView?.setEllipsize(TextUtils.TruncateAt.END)
            if (data.giftInfo == null) {
                callback?.onEndAnim()
                return
            }
            val giftInfo: GiftInfo = data.giftInfo!!
            // Room name and label are each ellipsized to 65 dp before they go into the template,
            // and these same shortened strings are then searched for highlighting.
            val from = cutText(data.roomName)
            val gift = cutText(data.label)
            val content = GlobalRuntime.getResources().getString(R.string.text_float_gift_horn, from, gift)
            val span = SpannableString(content)
            span.setSpan(ForegroundColorSpan(Color.parseColor("#ffa700")), 0, content.length, 17)
            highlightName(span, from, content)
            // The label is searched from the end, so it is still marked when it equals the room
            // name.
            highlightName(span, gift, content, true)
            textView?.text = span
            val count = giftInfo.GiftNum
            // A count of 1 or more shows as "x5", or as "5x" in right-to-left layouts; zero or a
            // negative count hides it.
            if (count >= 1) {
                giftCountText?.visibility = View.VISIBLE
                if (RtlUtil.isLayoutRtl()) {
                    giftCountText?.text = count.toString().plus('x')
                } else {
                    giftCountText?.text = 'x'.toString().plus(count)
                }
            } else {
                giftCountText?.visibility = View.GONE
            }
            // Visibility follows isDisplayable, and then setupBrowseBtn(null) applies the fixed GO
            // style without touching visibility.
            ViewUtils.setVisible(browseButton, data.isDisplayable)
            setupBrowseBtn(null)
            giftStub?.visibility = View.VISIBLE
            giftIcon?.visibility = View.VISIBLE
            applyColors()
            // The avatar icon appears only for queuePosition 4 with a sender, using the default
            // avatar URL built from uid and timestamp. Otherwise its image is cleared, so an
            // earlier horn's avatar does not remain.
            if (data.queuePosition == 4 && data.sender != null) {
                val uid = data.sender!!.uid
                val url = URLUtil.getDefaultAvatarUrl(uid, data.sender!!.timestamp)
                exclusiveIcon?.visibility = View.VISIBLE
                exclusiveIcon?.setAsyncImage(url)
                com.tencent.component.utils.LogUtil.d(TAG, "showFloatGiftHorn url:".plus(url))
            } else {
                exclusiveIcon?.setImageDrawable(null)
                exclusiveIcon?.visibility = View.GONE
            }
            // Both listener outcomes post to the worker handler and end in startHornAnimation, so
            // the banner animates whether or not the image loads.
            ImageLoader.getInstance().preloadImage(context, getGiftUrl(data.giftInfo), ImageOptions(), object : ImageLoader.ImageLoadListener {
                override fun onImageLoadFail(url: String?, exception: ImageLoader.ImageException?, options: ImageOptions?): Unit {
                    val switches13 = SwordSwitches.switches13
                    if (switches13 == null || (switches13[125].toInt() shr 2 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(url, exception, options), this, 29803).isSupported) {
                        com.tencent.component.utils.LogUtil.d(TAG, "loadImageAsync onImageLoadFail url: ".plus(url))
                        KaraokeProvider.getWorkerHandler().post {
                            hideIcons(this@FloatGiftHornView)
                        }
                    }
                }

                override fun onImageLoaded(url: String?, resource: Drawable?, options: ImageOptions?, extraData: Any?): Unit {
                    val switches13 = SwordSwitches.switches13
                    if (switches13 == null || (switches13[124].toInt() shr 4 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(url, resource, options, extraData), this, 29797).isSupported) {
                        KaraokeProvider.getWorkerHandler().post {
                            onImageReady(this@FloatGiftHornView, resource, url)
                        }
                    }
                }

                // On failure both icons are hidden and the banner animates with text only.
                private fun hideIcons(floatGiftHornView: FloatGiftHornView): Unit {
                    val switches13 = SwordSwitches.switches13
                    if (switches13 == null || (switches13[127].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(floatGiftHornView, null, 29824).isSupported) {
                        floatGiftHornView.giftIcon?.visibility = View.GONE
                        floatGiftHornView.exclusiveIcon?.visibility = View.GONE
                        floatGiftHornView.startHornAnimation()
                    }
                }

                // Places giftIcon over giftStub by copying the stub's start offset into the icon's
                // marginStart. In right-to-left layouts the offset is measured from the right
                // edge: a 600 px banner with a stub right edge of 120 gives a margin of 480. A
                // zero or negative offset hides the icon instead.
                private fun onImageReady(floatGiftHornView: FloatGiftHornView, resource: Drawable?, url: String?): Unit {
                    val switches13 = SwordSwitches.switches13
                    if (switches13 == null || (switches13[126].toInt() shr 1 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(floatGiftHornView, resource, url), null, 29810).isSupported) {
                        var left = 0
                        floatGiftHornView.giftStub?.let {
                            left = if (RtlUtil.isLayoutRtl()) {
                                floatGiftHornView.width - it.right
                            } else {
                                it.left
                            }
                            com.tencent.component.utils.LogUtil.d(TAG, "loadImageAsync onImageLoaded mGiftStubView left ".plus(left))
                        }
                        if (left <= 0 || floatGiftHornView.giftIcon == null) {
                            floatGiftHornView.giftIcon?.visibility = View.GONE
                            com.tencent.component.utils.LogUtil.d(TAG, "loadImageAsync onImageLoaded left: " + left + ", url: " + url)
                        } else {
                            floatGiftHornView.giftIcon?.visibility = View.VISIBLE
                            val mParams = floatGiftHornView.giftIcon?.layoutParams as RelativeLayout.LayoutParams
                            mParams.marginStart = left
                            floatGiftHornView.giftIcon?.setLayoutParams(mParams)
                            floatGiftHornView.giftIcon?.setImageDrawable(resource)
                        }
                        floatGiftHornView.startHornAnimation()
                    }
                }
            })
            com.tencent.component.utils.LogUtil.d(TAG, "showFloatGiftHorn")
        }
    }

    /**
     * Shows the party level mode: the my-room wording when enabled, otherwise the wording with
     * extraText; both include extraId. The name and level are highlighted white, and all icons and
     * the button are hidden.
     */
    fun showPartyLevel(data: IxriTixInfo2): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[137].toInt() shr 6 and 1) <= 0 || !SwordProxy.proxyOneArg(data, this@FloatGiftHornView, 29903).isSupported) {
            hornInfo = data
            visibility = View.INVISIBLE
            textView?.isFocusable = true
            textView?.isSelected = true
            textView?.setSupportMarqueeMode(true)
            textView?.setEllipsize(TextUtils.TruncateAt.END)
            val name = data.extraText ?: ""
            val content =
                if (data.enabled) {
                    GlobalRuntime.getResources().getString(R.string.party_room_level_float_horn_my_room, data.extraId)
                } else {
                    GlobalRuntime.getResources().getString(R.string.party_room_level_float_horn, name, data.extraId)
                }
            val span = SpannableString(content)
            span.setSpan(ForegroundColorSpan(Color.parseColor("#ffa700")), 0, content.length, 17)
            highlightName(span, name, content)
            // extraId is matched as text, so the first occurrence of those digits in the string is
            // the one that gets highlighted.
            highlightName(span, data.extraId.toString(), content)
            textView?.text = span
            browseButton?.visibility = View.GONE
            giftStub?.visibility = View.GONE
            giftCountText?.visibility = View.GONE
            giftIcon?.visibility = View.GONE
            exclusiveIcon?.visibility = View.GONE
            applyColors()
            KaraokeProvider.getWorkerHandler().post {
                startPartyLevelAnimation()
            }
            com.tencent.component.utils.LogUtil.d(TAG, "showPartyLevelHorn")
        }
    }

    /**
     * start horn's animation
     */
    fun startHornAnimation() {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[151].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this@FloatGiftHornView, 30016).isSupported) {
            // Runs only while attached, a flag kept by onAttachedToWindow and
            // onDetachedFromWindow.
            if (!attached) {
                return
            }
            visibility = View.VISIBLE
            // measuredWidth must reflect the new text; refreshText and updateText call measure(0,
            // 0) before coming here.
            val rWidth: Int = ScreenUtil.getRealScreenWidth()
            val bWidth: Int = measuredWidth
            com.tencent.component.utils.LogUtil.d(TAG, "startHornAnim screenWidth: ".plus(rWidth).plus("   viewWidth: ").plus(bWidth))
            val alphaEvaluator = FadeEvaluator()
            alphaEvaluator.setDuration(duration)
            // Both endpoints are 0f, so any change in value comes from FadeEvaluator, which is set
            // to the same duration; updateAlpha copies each value onto the view.
            alphaAnimator = ObjectAnimator.ofObject(alphaEvaluator, 0f, 0f).setDuration(duration)
            alphaAnimator!!.addUpdateListener { animation ->
                updateAlpha(animation)
            }
            val translationEvaluator = SlideEvaluator()
            translationEvaluator.configure(duration, rWidth, bWidth)
            // offset is half the gap between screen width and banner width, negated in
            // right-to-left layouts: a 1080 px screen and a 680 px banner give 200, or -200.
            // updateTranslationX uses it to detect when the slide passes that point.
            val offset = (if (RtlUtil.isLayoutRtl()) -(rWidth - bWidth) else (rWidth - bWidth)) / 2.0f
            translationAnimator = ObjectAnimator.ofObject(translationEvaluator, 0f, 0f).setDuration(duration)
            translationAnimator!!.addUpdateListener { animation ->
                updateTranslationX(offset, animation)
            }
            // Alpha and translation play together over duration, and the set's end reports
            // onEndAnim to the callback.
            animatorSet = AnimatorSet()
            animatorSet?.play(alphaAnimator)?.with(translationAnimator)
            animatorSet?.duration = duration
            animatorSet?.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    val switches13 = SwordSwitches.switches13
                    if (switches13 == null || (switches13[123].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(animation, this, 29792).isSupported) {
                        super.onAnimationEnd(animation)
                        callback?.onEndAnim()
                    }
                }
            })
            animatorSet!!.start()
            // hideRunnable shows the Lottie overlay 650 ms after the slide starts;
            // onDetachedFromWindow removes it if the view is detached first.
            postDelayed(hideRunnable, 650)
        }
    }

    private var alphaAnimator: ValueAnimator? = null
    private var translationAnimator: ValueAnimator? = null
    private var animatorSet: AnimatorSet? = null
    /**
     * Length in milliseconds of the fade, the slide and their set.
     */
    private val duration: Long = 7166
    /**
     * Written by the show methods and read by buildSpannableText on the pool thread.
     */
    @Volatile
    private var hornInfo: IxriTixInfo2? = null
    private var contentBg: View? = null
    private var textView: MarqueeEmoTextview? = null
    private var browseButton: View? = null
    private var giftIcon: AsyncImageView? = null
    private var exclusiveIcon: AsyncImageView? = null
    private var lottieView: KaraLottieAnimationView? = null
    private var giftCountText: TextView? = null
    private var giftStub: View? = null
    /**
     * startHornAnimation does nothing while this is false.
     */
    private var attached: Boolean = false
    @Volatile
    private var spanImages: SpanImageLoader? = null
    /**
     * Built on the pool thread, given image spans by ImageLoadCallback, and finally assigned to
     * textView by refreshText or updateText.
     */
    @Volatile
    internal var spannableText: SpannableStringBuilder? = null
    /**
     * Set to true once loadImages stops waiting, whether every image arrived or 2500 ms passed;
     * ImageLoadCallback then leaves the latch and spannableText alone. loadImages resets it to
     * false first.
     */
    @Volatile
    internal var isTimedOut = false

    private val hideRunnable: Runnable = Runnable {
        showLottie()
    }
    private var callback: FloatGiftHornCallback? = null

    init {

        // Inflates the banner layout into this view, fixes its height at 60 dp, caches the child
        // views, and points the Lottie view at its animation data and images in assets.
        LayoutInflater.from(context).inflate(R.layout.layout_float_gift_view, this)
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dipToPx(60f))
        contentBg = findViewById<View>(R.id.ll_content_bg)
        textView = findViewById<MarqueeEmoTextview>(R.id.tv_text)
        browseButton = findViewById<View>(R.id.tv_browse)
        giftIcon = findViewById<AsyncImageView>(R.id.gift_icon)
        exclusiveIcon = findViewById<AsyncImageView>(R.id.gift_exclusive_icon)
        lottieView = findViewById<KaraLottieAnimationView>(R.id.v_animation)
        giftCountText = findViewById<TextView>(R.id.tv_gift_count)
        giftStub = findViewById<View>(R.id.v_gift_icon)
        lottieView?.setAnimation("lottie/float_gift_anim/data.json")
        lottieView?.setImageAssetsFolder("lottie/float_gift_anim/images")
        // The whole banner is clickable; onHornClick decides whether a click reaches the callback.
        setOnClickListener {
            onHornClick(it)
        }
    }

    val isAttached: Boolean
        get() = attached

    fun setFloatGiftHornCallback(callback: FloatGiftHornCallback?) {
        this.callback = callback
    }

    override fun onAttachedToWindow() {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[135].toInt() and 1) <= 0 || !SwordProxy.proxyOneArg(null, this@FloatGiftHornView, 29881).isSupported) {
            super.onAttachedToWindow()
            com.tencent.component.utils.LogUtil.i(TAG, "onAttachedToWindow")
            attached = true
        }
    }

    /**
     * Stops every pending step: the Lottie runnable, both animators and the set. Because the set
     * is cancelled before removeAllListeners, a running set still delivers onAnimationEnd, and the
     * callback receives onEndAnim.
     */
    override fun onDetachedFromWindow() {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[155].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this@FloatGiftHornView, 30046).isSupported) {
            super.onDetachedFromWindow()
            com.tencent.component.utils.LogUtil.i(TAG, "onDetachedFromWindow")
            attached = false
            removeCallbacks(hideRunnable)
            alphaAnimator?.cancel()
            alphaAnimator?.removeAllUpdateListeners()
            alphaAnimator = null
            translationAnimator?.cancel()
            translationAnimator?.removeAllUpdateListeners()
            translationAnimator = null
            animatorSet?.cancel()
            animatorSet?.removeAllListeners()
            animatorSet = null
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[155].toInt() shr 2 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(widthMeasureSpec, heightMeasureSpec), this@FloatGiftHornView, 30043).isSupported) {
            // The width spec is replaced with AT_MOST 2000 px, so the width follows the content up
            // to that limit whatever the parent allows.
            super.onMeasure(MeasureSpec.makeMeasureSpec(2000, MeasureSpec.AT_MOST), heightMeasureSpec)
        }
    }

    /**
     * Forwards a click to onClickBrowse only when the horn is displayable or uses animationStyle
     * 3.
     */
    private fun onHornClick(view: View): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[164].toInt() shr 4 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(this@FloatGiftHornView, view), null, 30117).isSupported) {
            if (callback != null && (hornInfo?.isDisplayable == true || hornInfo?.animationStyle == 3)) {
                callback?.onClickBrowse(hornInfo!!)
            }
        }
    }

    /**
     * Used on the failure path of showCommonGiftTask to end the horn.
     */
    private fun dismissCallback(): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[166].toInt() shr 5 and 1) <= 0 || !SwordProxy.proxyOneArg(this@FloatGiftHornView, null, 30134).isSupported) {
            callback?.onEndAnim()
        }
    }

    /**
     * This method and startPartyLevelAnimation only start the animation; showCymeTix and
     * showPartyLevel post them to the worker handler.
     */
    private fun startAnimationOnPost(): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[166].toInt() and 1) <= 0 || !SwordProxy.proxyOneArg(this@FloatGiftHornView, null, 30129).isSupported) {
            startHornAnimation()
        }
    }

    private fun startPartyLevelAnimation(): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[165].toInt() shr 6 and 1) <= 0 || !SwordProxy.proxyOneArg(this@FloatGiftHornView, null, 30127).isSupported) {
            startHornAnimation()
        }
    }

    /**
     * Copies the animator's current Float value onto the view's alpha.
     */
    private fun updateAlpha(animation: ValueAnimator?): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[168].toInt() shr 4 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(this@FloatGiftHornView, animation), null, 30149).isSupported) {
            animation?.let {
                val alpha = it.animatedValue as Float
                this.alpha = alpha
            }
        }
    }

    /**
     * Applies the slide position and, in marquee mode, switches the text to marquee scrolling on
     * the one frame where translationX crosses offset from above. With offset 200, a step from 210
     * to 195 triggers the switch, and later frames at or below 200 do not.
     */
    private fun updateTranslationX(offset: Float, animation: ValueAnimator?): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[169].toInt() shr 3 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(this@FloatGiftHornView, offset, animation), null, 30156).isSupported) {
            animation?.let {
                val translationX = it.animatedValue as Float

                if (textView != null && textView?.supportMarqueeMode!! && this.translationX > offset && translationX <= offset) {
                    textView?.setEllipsize(TextUtils.TruncateAt.MARQUEE)
                }
                this@FloatGiftHornView.translationX = translationX
            }
        }
    }

    /**
     * Used when the markup has no images: shows spannableText, remeasures so measuredWidth matches
     * the new text, then animates.
     */
    private fun refreshText(): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[167].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(this@FloatGiftHornView, null, 30144).isSupported) {
            textView?.text = spannableText
            // measure(0, 0) passes UNSPECIFIED specs, and onMeasure still caps the width at 2000
            // px.
            measure(0, 0)
            startHornAnimation()
        }
    }

    /**
     * Reveals the Lottie overlay, which startHornAnimation schedules 650 ms into the horn
     * animation.
     */
    private fun showLottie(): Unit {
        val switches13 = SwordSwitches.switches13
        if (switches13 == null || (switches13[170].toInt() shr 2 and 1) <= 0 || !SwordProxy.proxyOneArg(this@FloatGiftHornView, null, 30163).isSupported) {
            lottieView?.let {
                it.visibility = View.VISIBLE
                lottieView?.w()
            }
        }
    }

    /**
     * Holds one type 2 tag's image: its URL and the picShape value, which ImageLoadCallback uses
     * to pick the span size.
     */
    inner class ImageSpanInfo {
        var url: String? = null
        var type: Int = 0
    }

    /**
     * Gathers the image tags found by buildSpannableText and loads them together before the text
     * is shown.
     */
    inner class SpanImageLoader {
        /**
         * Keys are offsets in spannableText where each two-space image placeholder starts;
         * addImage creates the map on first use.
         */
        var images: HashMap<Int, ImageSpanInfo>? = null

        /**
         * Last step after loading: shows spannableText with whatever image spans arrived, passes
         * the image count and 36f to setEmojiMetrics, remeasures and animates.
         */
        private fun updateText(view: FloatGiftHornView, imageCounts: Int): Unit {
            val switches13 = SwordSwitches.switches13
            if (switches13 == null || (switches13[126].toInt() shr 6 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(view, imageCounts), null, 29815).isSupported) {
                view.textView?.text = view.spannableText
                view.textView?.setEmojiMetrics(imageCounts, 36f)
                view.measure(0, 0)
                view.startHornAnimation()
            }
        }

        /**
         * Each placeholder is appended at the current end of spannableText, so offsets within one
         * parse are distinct; a repeated offset would replace the earlier entry.
         */
        fun addImage(imageUrl: String, index: Int, type: Int): Unit {
            val switches13 = SwordSwitches.switches13
            if (switches13 == null || (switches13[124].toInt() shr 1 and 1) <= 0 || !SwordProxy.proxyMoreArgs(arrayOf(imageUrl, index, type), this@SpanImageLoader, 29794).isSupported) {
                if (this.images == null) {
                    this.images = hashMapOf<Int, ImageSpanInfo>()
                }
                val info: ImageSpanInfo = ImageSpanInfo()
                info.url = imageUrl
                info.type = type
                images?.apply {
                    put(index, info)
                }
            }
        }

        /**
         * Blocks the calling pool thread until every image has reported or 2500 ms pass, then sets
         * isTimedOut so late callbacks are ignored, clears the map and posts updateText. Example:
         * with three images where one never answers, the wait ends after 2500 ms and the text
         * shows two images.
         */
        fun loadImages(): Unit {
            val switches13 = SwordSwitches.switches13
            if (switches13 == null || (switches13[124].toInt() shr 7 and 1) <= 0 || !SwordProxy.proxyOneArg(null, this@SpanImageLoader, 29800).isSupported) {
                // Reset first, so callbacks from this round count down the latch.
                isTimedOut = false
                images?.let {
                    val latch = CountDownLatch(it.size)
                    it.entries.forEach { entry ->
                        ImageLoader.getInstance().preloadImage(context, entry.value.url, ImageOptions(),
                                ImageLoadCallback(this@FloatGiftHornView, entry, latch))
                    }
                    // The await result is ignored, so completion and timeout take the same path.
                    latch.await(2500, TimeUnit.MILLISECONDS)
                    this@FloatGiftHornView.isTimedOut = true
                    // The count is captured before the map is cleared, because updateText runs
                    // later on the worker handler.
                    val imageCounts: Int = it.size
                    images?.let { it -> it.clear() }
                    var that = this@FloatGiftHornView
                    KaraokeProvider.getWorkerHandler().post {
                        updateText(that, imageCounts)
                    }
                }
            }
        }
    }
}
