/*
 * Shows a top banner for a horn message, made of a logo image, an optional jump button, a
 * background and a marquee line of rich text. setupIxriTixAnimation stores the IxriTixInfo2 and
 * sets up the views. It then parses the bgColor string on a background coroutine into styled text,
 * where "(#id#)" tags pull entries from extras as colored text or as image placeholders.
 * Placeholders are kept in imageSpans, keyed by text offset; loadMoreImages preloads them, waits
 * up to 2500 ms, then binds the text on the main thread. The callback from
 * setFloatGiftHornCallback must be set first to receive onHornInfoBound or onHornFinished. Each
 * method but setFloatGiftHornCallback first returns early when a SwordSwitches bit is set and
 * SwordProxy reports the call as supported.
 */
package com.ralroza.module_partylive_common.ixritix

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.util.CallbackHub
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.emotext.MarqueeEmoTextview
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.richtext.CenteredImageSpan
import app.audio.GlobalRuntime
import statistic.StatReporter
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * Customize float horn layer shown at the top
 */
class NewTopCustomizeIxriTixLayer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), IxriTixLayerApi {

    /**
     * One image placeholder waiting to load: the image url and the picShape value of its extras
     * entry, which later selects the span class.
     */
    inner class ImageSpanInfo {
        var url: String? = null
        var type = 0
    }
    /**
     * Keeps the constructor's attribute set as a property, since the constructor parameter is not
     * otherwise stored.
     */
    val attrs: AttributeSet? = attrs
    companion object {
        const val TAG = "NewTopCustomizeIxriTixLayer"

        /**
         * Shared by every instance and mutable; each loaded image is given bounds of this many
         * pixels square, 15 dp by default.
         */
        @JvmField
        var imageSizePx = DisplayUtil.dipToPx(15f) //表情的默认尺寸
    }

    /**
     * Set by setupIxriTixAnimation and read later by the parsing coroutine and by the main-thread
     * bind.
     */
    private var hornParam: IxriTixInfo2? = null
    /**
     * Rebuilt by each parse; image callbacks add spans to it from loader threads before it is
     * handed to contentView.
     */
    private var content: SpannableStringBuilder? = null
    /**
     * Volatile because the waiting coroutine sets it while loader callbacks read it; once true,
     * late callbacks neither add spans nor count down.
     */
    @Volatile
    private var timedOut = false
    private var callback: IxriTixViewCallback? = null
    /**
     * Keys are offsets in content where a two-space placeholder starts; each key is unique because
     * content grows by two characters per image.
     */
    private var imageSpans: ConcurrentHashMap<Int, ImageSpanInfo>? = ConcurrentHashMap()

    private var logoView: AsyncImageView? = null
    private var contentView: MarqueeEmoTextview? = null
    private var jumpView: View? = null

    /**
     * The views must be looked up right after inflation, since every later method reaches them
     * only through these nullable fields.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.party_new_customize_float_horn_layer, this, true)
        logoView = findViewById(R.id.party_top_customize_logo_view)
        contentView = findViewById(R.id.party_top_customize_content_view)
        jumpView = findViewById(R.id.party_top_customize_jump_view)

    }


    /**
     * Entry point: with a non-empty bgColor, the text is built asynchronously and bound later;
     * otherwise onHornFinished fires at once on the calling thread.
     */
    override fun setupIxriTixAnimation(ixriTixInfo: IxriTixInfo2) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[151].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(ixriTixInfo, this, 30013).isSupported) {
            return
        }
        hornParam = ixriTixInfo
        // A TextView marquee scrolls only while the view is selected, so selected and focusable
        // are set together with the marquee state.
        contentView?.apply {
            isFocusable = true
            isSelected = true
            setMarqueeState(true, true)
            setManualDuration(3000)
            ellipsize = TextUtils.TruncateAt.END
        }
        // richText is used as the logo image source; when it is empty the logo is removed from
        // layout with gone.
        if (!ixriTixInfo.richText.isNullOrEmpty()) {
            ViewUtils.setVisibleOrGone(logoView, true)
            logoView?.setAsyncImage(ixriTixInfo.richText)
        } else {
            ViewUtils.setVisibleOrGone(logoView, false)
        }
        // bgColor carries the message template parsed by buildSpannableText, so an empty value
        // ends the horn without building anything.
        ixriTixInfo.bgColor?.takeIf { it.isNotEmpty() }?.let {
            setupJumpView(ixriTixInfo)
            setupIxriTixBackground(ixriTixInfo)
            // Placeholders left from an earlier message are dropped before the new parse starts
            // adding offsets.
            imageSpans?.clear()
            // 处理文字，添加图标和颜色
            GlobalScope.launch {
                val switches = SwordSwitches.switches13
                if (switches != null && (switches[141].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(Unit, this, 29929).isSupported) {
                    return@launch
                }
                // Any exception from parsing, such as a tag id missing from extras that makes the
                // cast fail, is reported with code 1 and ends the horn on the main thread.
                try {
                    buildSpannableText()
                } catch (e: Exception) {
                    LogUtil.d(TAG, "showCommonFloatGiftView error:" + e.message)
                    reportAnalytics(1, e.message ?: e.toString())
                    GlobalScope.launch(Dispatchers.Main) {
                        val mainSwitches = SwordSwitches.switches13
                        if (mainSwitches != null && (mainSwitches[139].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(Unit, this, 29917).isSupported) {
                            return@launch
                        }
                        callback?.onHornFinished()
                    }
                }
            }
        } ?: run {
            callback?.onHornFinished()
        }
    }

    private fun setupIxriTixBackground(ixriTixInfo: IxriTixInfo2) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[147].toInt() shr 4 and 1) > 0 && SwordProxy.proxyOneArg(ixriTixInfo, this, 29981).isSupported) {
            return
        }
        // One flavor takes a fixed drawable; every other flavor builds the gradient from the
        // message colors.
        if (CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_FLOAT_HORN_ANIM)) {
            background = ContextCompat.getDrawable(GlobalRuntime.getContext(), R.drawable.shape_new_float_anim_layer)
        } else {
            setupRalroZaIxriTixBackground(ixriTixInfo)
        }
    }

    /**
     * 配置跳转按钮的显示状态。
     *
     * @param ixriTixInfo 包含浮动喇叭信息的 IxriTixInfo2 对象，用于提取按钮文本和动画状态。
     */
    private fun setupJumpView(ixriTixInfo: IxriTixInfo2) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[149].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(ixriTixInfo, this, 30000).isSupported) {
            return
        }
        // Rule: hidden when buttonText is empty; otherwise style 1 hides it, styles 2 and 4 follow
        // isDisplayable, and any other style shows it.
        var visible = true

        // 提取跳转按钮文本，如果为空则隐藏按钮
        val jumpText = ixriTixInfo.buttonText
        if (jumpText.isNullOrEmpty()) {
            visible = false
        } else {
            // 获取动画状态并决定按钮的显示
            when (ixriTixInfo.animationStyle) {
                1 -> visible = false
                2, 4 -> visible = ixriTixInfo.isDisplayable
            }
        }

        // 根据计算结果设置按钮的可见性
        ViewUtils.setVisibleOrInvisible(jumpView, visible)
    }


    private fun setupRalroZaIxriTixBackground(ixriTixInfo: IxriTixInfo2) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[149].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(ixriTixInfo, this, 29993).isSupported) {
            return
        }
        // 创建渐变背景的Drawable
        val gradientDrawable = GradientDrawable()
        // The corner radius is 8 dp, converted to pixels once for the radius array.
        val cornerRadius = DisplayUtil.dipToPx(8f).toFloat()

        // cornerRadii takes x and y pairs in the order top-left, top-right, bottom-right,
        // bottom-left, so RTL rounds the right edge and LTR rounds the left edge.
        if (RtlUtil.isLayoutRtl()) {
            // 右侧有圆角的背景 (RTL)
            gradientDrawable.cornerRadii = floatArrayOf(
                0f, 0f, cornerRadius, cornerRadius, cornerRadius, cornerRadius, 0f, 0f
            )
        } else {
            // 左侧有圆角的背景 (LTR)
            gradientDrawable.cornerRadii = floatArrayOf(
                cornerRadius, cornerRadius, 0f, 0f, 0f, 0f, cornerRadius, cornerRadius
            )
        }

        background = gradientDrawable

        // 设置渐变颜色
        HornTextUtils.applyGradientColors(
            gradientDrawable,
            HornTextUtils.parseColorOrDefault(ixriTixInfo.gradientEndColor, "#ff3368"),
            HornTextUtils.parseColorOrDefault(ixriTixInfo.borderColor, "#3800cb"),
            HornTextUtils.parseColorOrDefault(ixriTixInfo.highlightColor, "#ffd701")
        )
    }

    /**
     * Walks the template from the front and deletes what it has consumed. Plain runs get
     * labelColor, and bold too when iconType is 1. For "Hi (#a#) x", "Hi " is appended first, then
     * tag id "a" is resolved from extras, then " x" is appended as the trailing plain text.
     */
    private fun buildSpannableText() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[153].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 30032).isSupported) {
            return
        }
        // A null bgColor becomes the text "null" here, but the only caller launches this after
        // checking that bgColor is not empty.
        var str = StringBuilder(hornParam?.bgColor.toString())
        var tempStart = 0
        content = SpannableStringBuilder() // 创建一个新的 SpannableStringBuilder 实例
        // Each pass consumes a plain prefix, all remaining text, a tag, or a combination of these,
        // so str shrinks until it is empty.
        while (str.isNotEmpty()) {
            //寻找起始点
            tempStart = str.indexOf("(#")
            //取出labelColor
            val labelColor: Int = HornTextUtils.parseColorOrDefault(hornParam?.labelColor,"#ffffff")
            //如果找到起始点
            if (tempStart > 0) {
                // Taken only when "(#" sits after the start; a tag at offset 0 skips this branch
                // and is handled by the tag step below.
                val temp = str.substring(0, tempStart)
                val tempSpan = SpannableString(temp)
                tempSpan.setSpan(ForegroundColorSpan(labelColor), 0, temp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (hornParam?.iconType == 1) {
                    tempSpan.setSpan(StyleSpan(Typeface.BOLD), 0, temp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }

                // 将新的 SpannableString 添加到 content 中
                content?.append(tempSpan)
                // After this delete, str starts with "(#", so the tag step below reads the id from
                // index 2.
                str.delete(0, tempStart)
            } else if (tempStart == -1 || str.indexOf("#)") == -1) {
                //如果没找到起始点，说明剩余的全部是文字
                val temp = str.toString()
                val tempSpan = SpannableString(temp)
                tempSpan.setSpan(ForegroundColorSpan(labelColor), 0, temp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                if (hornParam?.iconType == 1) {
                    tempSpan.setSpan(StyleSpan(Typeface.BOLD), 0, temp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                }
                // 将新的 SpannableString 添加到 content 中
                content?.append(tempSpan)

                // Reached when no "(#" is found or no "#)" remains, so an unclosed tag is kept as
                // literal text.
                str.delete(0, str.length)
            }
            //寻找结束点
            val tempLast = str.indexOf("#)")
            //如果找到结束点
            if (tempLast != -1) {
                //取出id
                val imgId = str.substring(2, tempLast)
                //取出内容和类型
                var imageUrl: String?
                val sub_ixriTixInfo2: IxriTixInfo
                // An id of the form "k=v" looks up extras by "k" and uses "v" as the text or image
                // url; a bare id uses the entry's content instead.
                if (imgId.contains("=")) {
                    val index = imgId.indexOf("=")
                    val real_id = imgId.substring(0, index)
                    imageUrl = imgId.substring(index + 1)
                    sub_ixriTixInfo2 = hornParam?.extras?.get(real_id) as IxriTixInfo
                } else {
                    sub_ixriTixInfo2 = hornParam?.extras?.get(imgId) as IxriTixInfo
                    imageUrl = sub_ixriTixInfo2.content
                }

                // Type 1 inserts the text in the entry's own color, bold when styleMask is 1; type
                // 2 inserts an image placeholder; any other type inserts nothing.
                if (sub_ixriTixInfo2.type == 1) {
                    val tempSpan = SpannableString(imageUrl)
                    val subColor = HornTextUtils.parseColorOrDefault(sub_ixriTixInfo2.color, "#ffffff")
                    tempSpan.setSpan(ForegroundColorSpan(subColor), 0, imageUrl!!.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

                    if (sub_ixriTixInfo2.styleMask == 1) {
                        tempSpan.setSpan(StyleSpan(Typeface.BOLD), 0, imageUrl.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }

                    content?.append(tempSpan)
                } else if (sub_ixriTixInfo2.type == 2) {
                    //以当前文字长度为key，把图片信息保存在容器中
                    var len = content?.length
                    if (len != null) {
                        // Two spaces reserve room for the image. For a content length of 5 the key
                        // is 5, and the image span later covers offset 6 to 7, the second space.
                        content?.append("  ")
                        addImageSpan(imageUrl, len, sub_ixriTixInfo2.picShape)
                    }
                }
                //删除已经处理完的标签部分
                str.delete(0, tempLast + 2)
            }
        }
        // With no images the text is bound straight away on the main thread; otherwise binding
        // waits for loadMoreImages.
        if (imageSpans.isNullOrEmpty()) {
            LogUtil.d(TAG, "getSpannableString no map!")
            GlobalScope.launch(Dispatchers.Main) {
                val switches = SwordSwitches.switches13
                if (switches != null && (switches[138].toInt() shr 6 and 1) > 0 && SwordProxy.proxyOneArg(Unit, this, 29911).isSupported) {
                    return@launch
                }
                contentView?.text = content
                callback?.onHornInfoBound(hornParam)

            }
        } else {
            LogUtil.d(TAG, "getSpannableString end imageCounts = ${imageSpans?.size}")
            loadMoreImages()
        }
        // Code 0 is sent once parsing has finished, even though image loading may still be in
        // progress.
        reportAnalytics(0, "")
    }

    private fun loadMoreImages() {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[161].toInt() shr 3 and 1) > 0 && SwordProxy.proxyOneArg(null, this, 30092).isSupported) {
            return
        }
        // Runs on a background coroutine because latch.await blocks the thread for up to 2500 ms.
        GlobalScope.launch {
            val switches = SwordSwitches.switches13
            if (switches != null && (switches[140].toInt() shr 0 and 1) > 0 && SwordProxy.proxyOneArg(Unit, this, 29921).isSupported) {
                return@launch
            }
            timedOut = false
            imageSpans?.let {
                val count = it.size
                // One count per placeholder; each load or failure that arrives before the timeout
                // counts down once.
                val latch = CountDownLatch(count)
                for (entry in it) {
                    ImageLoader.getInstance().preloadImage(context, entry.value.url, ImageOptions(), object : ImageLoader.ImageLoadListener {
                            override fun onImageLoaded(
                                s: String?,
                                drawable: Drawable?,
                                options: ImageOptions?,
                                o: Any?
                            ) {
                                val loadedSwitches = SwordSwitches.switches13
                                if (loadedSwitches != null && (loadedSwitches[138].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(s, drawable, options, o), this, 29910).isSupported) {
                                    return
                                }
                                LogUtil.d(TAG, "CommonIxriTix onImageLoaded url :$s ;timeoutFlag = $timedOut")
                                if (!timedOut) {
                                    // A null drawable adds no span but still counts down, so the
                                    // wait does not stall on it.
                                    drawable?.apply {
                                        // picShape 1 uses BitmapHornSpan and any other value uses
                                        // CenteredImageSpan, both over the second reserved space.
                                        if (entry.value.type == 1) {
                                            setBounds(0, 0, imageSizePx, imageSizePx)
                                            content?.setSpan(
                                                BitmapHornSpan(this),
                                                entry.key + 1,
                                                entry.key + 2,
                                                android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                        } else {
                                            setBounds(0, 0, imageSizePx, imageSizePx)
                                            content?.setSpan(
                                                CenteredImageSpan(this),
                                                entry.key + 1,
                                                entry.key + 2,
                                                android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                            )
                                        }

                                    }
                                    latch.countDown()
                                }
                            }

                            override fun onImageLoadFail(
                                url: String?,
                                e: ImageLoader.ImageException?,
                                options: ImageOptions?
                            ) {
                                val failSwitches = SwordSwitches.switches13
                                if (failSwitches != null && (failSwitches[140].toInt() shr 3 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, e, options), this, 29924).isSupported) {
                                    return
                                }
                                LogUtil.d(
                                    TAG,
                                    "CommonIxriTix onImageLoadFail url :$url ;timeoutFlag = $timedOut"
                                )
                                if (!timedOut) {
                                    latch.countDown()
                                }
                            }
                        })

                }
                // The await returns when every image has reported or after 2500 ms. Placeholders
                // whose images have not arrived stay as two spaces.
                latch.await(2500, TimeUnit.MILLISECONDS)
                // Setting this before the clear stops late callbacks from changing content after
                // it has been handed to the view.
                timedOut = true
                // The count is read before the clear so that setEmojiMetrics gets the number of
                // placeholders, not zero.
                val size = imageSpans!!.size
                imageSpans?.clear()
                GlobalScope.launch(Dispatchers.Main) {
                    val mainSwitches = SwordSwitches.switches13
                    if (mainSwitches != null && (mainSwitches[138].toInt() shr 7 and 1) > 0 && SwordProxy.proxyOneArg(Unit, this, 29912).isSupported) {
                        return@launch
                    }
                    contentView?.setText(content)
                    // Passes the placeholder count, whether or not each image loaded, with a 15
                    // size to match the default image size.
                    contentView?.setEmojiMetrics(size, 15f)
                    callback?.onHornInfoBound(hornParam)

                }
            }

        }


    }


    /**
     * Sends a synchronous stat event under one fixed name; code 0 follows a finished parse and
     * code 1 follows a parse exception, with its message in detail.
     */
    private fun reportAnalytics(code: Int, msg: String) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[159].toInt() shr 5 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(code, msg), this, 30078).isSupported) {
            return
        }
        val eventBuilder = StatReporter.createEvent("ralroza.common.ixritix.analyze")
        eventBuilder.code = code
        eventBuilder.detail = msg
        eventBuilder.sync = true
        eventBuilder.send()
    }

    /**
     * start is the content offset before the two reserved spaces; a repeated start would replace
     * the earlier entry.
     */
    private fun addImageSpan(imgUrl: String?, start: Int, type: Int) {
        val switches13 = SwordSwitches.switches13
        if (switches13 != null && (switches13[160].toInt() shr 4 and 1) > 0 && SwordProxy.proxyMoreArgs(arrayOf<Any?>(imgUrl, start, type), this, 30085).isSupported) {
            return
        }
        val imageSpanInfo = ImageSpanInfo()
        imageSpanInfo.url = imgUrl
        imageSpanInfo.type = type
        imageSpans?.put(start, imageSpanInfo)
    }

    /**
     * Must be called before setupIxriTixAnimation, because the empty-text path reads callback at
     * once.
     */
    override fun setFloatGiftHornCallback(callback: IxriTixViewCallback?) {
        this.callback = callback
    }

}
