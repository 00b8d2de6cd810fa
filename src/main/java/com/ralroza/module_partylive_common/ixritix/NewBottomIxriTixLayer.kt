/*
 * Shows one floating banner at a time for an IxriTixInfo2: formatted text, an optional gift icon
 * and sender avatar, a browse button and a Lottie animation. setupIxriTixAnimation reports the
 * show, then showIxriTix dispatches on showType to one of four show methods. Each show method
 * stores hornInfo, keeps the view INVISIBLE while it fills the child views, and ends in
 * startHornAnim on the main thread. For the common horn, a template is parsed on a single-thread
 * pool into contentText, and CommonHornLoader waits up to TIME_OUT for image placeholders before
 * the text is posted back. A show that cannot continue calls onHornFinished on the callback.
 */
package com.ralroza.module_partylive_common.ixritix

import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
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
import imageoptions.ImageOptions
import app.richtext.CenteredImageSpan
import app.url.URLUtil2
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.FlavorAlienationPoint
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.common.live.GiftInfo
import com.tencent.karaoke.common.reporter.click.report.ReportTransform
import com.tencent.karaoke.util.CallbackHub
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.emotext.MarqueeEmoTextview
import com.lordaren.base.util.ToastUtils
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import ixritix.report.IxriTixReporter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import statistic.StatReporter
import taskpool.TaskExecutor
import util.text.StringUtils
import java.util.HashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class NewBottomIxriTixLayer @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle), IxriTixLayerApi {

    private var animator: ValueAnimator? = null

    private var fadeAnimator: ValueAnimator? = null

    private var animatorSet: AnimatorSet? = null

    /**
     * Volatile because the common-horn template is read from hornInfo on a pool thread while the
     * show methods write it on the main thread.
     */
    @Volatile
    private var hornInfo: IxriTixInfo2? = null
    private var attached: Boolean = false

    // 通用飘浮小喇叭图文混排加载的图片
    inner class ImageItem {
        var url: String? = null
        var type: Int = 0
    }

    /**
     * Collects image placeholders found while building contentText, keyed by their offset in that
     * text, then loads them all and waits for them on the calling pool thread.
     */
    private inner class CommonHornLoader {
        var items: HashMap<Int, ImageItem>? = null
        /**
         * The map is created on first use; a second image at the same offset replaces the first.
         */
        fun addImage(url: String, pos: Int, type: Int) {
            if (items == null) {
                items = HashMap<Int, ImageItem>()
            }
            val item = ImageItem().also {
                it.url = url
                it.type = type
            }

            items?.put(pos, item)
        }

        /**
         * Blocks its thread for up to TIME_OUT ms, so it is only called from buildSpannableText on
         * the pool thread, never on the main thread.
         */
        fun loadImages() {
            timedOut = false

            items?.also { map ->
                val countDown = CountDownLatch(map.size)
                val text = contentText
                for (entry in map.entries) {
                    ImageLoader.getInstance()
                        .preloadImage(context, entry.value.url, ImageOptions(),
                            object : ImageLoader.ImageLoadListener {
                                override fun onImageLoaded(
                                    url: String?,
                                    drawable: Drawable?,
                                    options: ImageOptions?,
                                    loadFrom: Any?
                                ) {
                                    LogUtil.d(
                                        TAG,
                                        "CommonIxriTix onImageLoaded url :" + url + " ;timeoutFlag = " + timedOut
                                    )
                                    // The identity check (===) skips spans once a newer horn has
                                    // replaced contentText. The span covers offset key+1 to key+2,
                                    // the second of the two spaces appended at the placeholder.
                                    // Example: placeholder at 10, so spaces sit at 10 and 11, and
                                    // the image covers 11..12.
                                    if (!timedOut && contentText === text) {
                                        if (drawable != null) {
                                            val sb = text
                                            if (entry.value.type == 1) {
                                                drawable.setBounds(
                                                    0, 0,
                                                    DisplayUtil.dipToPx(25f),
                                                    DisplayUtil.dipToPx(25f)
                                                )
                                                sb?.setSpan(
                                                    BitmapHornSpan(drawable),
                                                    entry.key + 1,
                                                    entry.key + 2,
                                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                                )
                                            } else {
                                                drawable.setBounds(
                                                    0, 0,
                                                    DisplayUtil.dipToPx(30f),
                                                    DisplayUtil.dipToPx(30f)
                                                )
                                                sb?.setSpan(
                                                    CenteredImageSpan(drawable),
                                                    entry.key + 1,
                                                    entry.key + 2,
                                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                                                )
                                            }
                                        }
                                        // Counted down only inside the check above, so a callback
                                        // for replaced text does not release the latch, and the
                                        // wait then runs until TIME_OUT.
                                        countDown.countDown()
                                    }
                                }

                                override fun onImageLoadFail(
                                    url: String?,
                                    exception: ImageLoader.ImageException?,
                                    options: ImageOptions?
                                ) {
                                    LogUtil.d(
                                        TAG,
                                        "CommonIxriTix onImageLoadFail url :" + url + " ;timeoutFlag = " + timedOut
                                    )
                                    if (!timedOut) {
                                        countDown.countDown()
                                    }
                                }
                            })
                }
                // Returns when every image has reported or after TIME_OUT ms, whichever comes
                // first; the remaining loads keep running.
                countDown.await(TIME_OUT.toLong(), TimeUnit.MILLISECONDS)

                // Setting the flag before handing the text over makes any later callback skip both
                // span updates and counting. The items are cleared so the next horn starts with no
                // placeholders.
                timedOut = true
                val imageCounts = items?.size ?: 0
                items?.clear()

                // View updates must run on the main thread; the image count is passed to
                // setEmojiMetrics along with 30f.
                GlobalScope.launch(Dispatchers.Main) {
                    textView?.setText(contentText)
                    textView?.setEmojiMetrics(imageCounts, 30f)
                    startHornAnim()
                }
            }
        }
    }

    private var contentBg: View? = null
    private var textView: MarqueeEmoTextview? = null
    private var browseButton: View? = null
    private var giftIcon: AsyncImageView? = null
    private var animationView: KaraLottieAnimationView? = null
    private var exclusiveIcon: AsyncImageView? = null
    private var giftCount: TextView? = null
    private var giftIconContainer: View? = null

    /**
     * Created on the first common horn and reused for later ones; showCommonHorn clears its items
     * before each build.
     */
    @Volatile
    private var hornLoader: CommonHornLoader? = null

    /**
     * 通用飘浮喇叭显示内容
     */
    @Volatile
    private var contentText: SpannableStringBuilder? = null

    /**
     * 加载网络图片超时标志
     */
    @Volatile
    private var timedOut: Boolean = false

    /**
     * 飘浮喇叭回调
     */
    private var hornListener: IxriTixViewCallback? = null

    /**
     * 飘浮喇叭事件监听
     */
    var floatCallback: FloatGiftHornCallback? = null

    private val displayDuration = 7166L

    override fun setFloatGiftHornCallback(callback: IxriTixViewCallback?) {
        hornListener = callback
    }

    /**
     * Inflates the layout into this view, caches the child views, points the Lottie view at its
     * asset folder, and sends clicks on the whole banner to onHornClick.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.party_new_bottom_float_horn_layout, this)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        contentBg = findViewById<View>(R.id.ll_content_bg)
        textView = findViewById<MarqueeEmoTextview>(R.id.tv_text)
        browseButton = findViewById<View>(R.id.tv_browse)
        giftIcon = findViewById<AsyncImageView>(R.id.gift_icon)
        animationView = findViewById<KaraLottieAnimationView>(R.id.v_animation)
        exclusiveIcon = findViewById<AsyncImageView>(R.id.gift_exclusive_icon)
        giftCount = findViewById<TextView>(R.id.tv_gift_count)
        giftIconContainer = findViewById<View>(R.id.v_gift_icon)

        animationView?.run {
            setAnimation("lottie/float_gift_anim/data.json")
            setImageAssetsFolder("lottie/float_gift_anim/images")
        }

        setOnClickListener {
            onHornClick(it)
        }
    }

    /**
     * A click is passed on only when floatCallback is set, and then only if hornInfo is
     * displayable or its animationStyle is 3. Example: isDisplayable false with style 4 returns,
     * with style 3 it goes through.
     */
    private fun onHornClick(v: View) {
        if (floatCallback != null) {
            if (hornInfo?.isDisplayable != true) {
                when (hornInfo?.animationStyle) {
                    3 -> {
                    }
                    4 -> if (hornInfo?.isDisplayable != true) {
                        return
                    }
                    else -> return
                }
            }

            floatCallback?.onClickBrowse(hornInfo!!)
        }
    }

    /**
     * Width left for text: 28dp of margin, plus 36dp when the browse button is visible, subtracted
     * from the parent's measured width. If the parent is unmeasured, the grandparent's width is
     * used; if neither is measured, the result is Integer.MAX_VALUE. Example: parent 1000 px,
     * margin 84 px gives 916 px.
     */
    private fun getCommonFloatTextMaxWidth(): Int {
        var notice_jumpin_name_margin = DisplayUtil.dipToPx(28f)

        browseButton?.also {
            if (it.visibility == View.VISIBLE) {
                val common_float_btn_height = DisplayUtil.dipToPx(36f)
                notice_jumpin_name_margin += common_float_btn_height
            }
        }

        val text_float_max_width: Int

        val parent = this.parent
        if (parent is ViewGroup && parent.measuredWidth != 0) {
            text_float_max_width = parent.measuredWidth - notice_jumpin_name_margin
        } else {
            val parent2 = this.parent?.parent as? ViewGroup
            val parent2Width = parent2?.measuredWidth

            if (parent2Width != null && parent2Width != 0) {
                text_float_max_width = parent2Width - notice_jumpin_name_margin
            } else {
                text_float_max_width = Integer.MAX_VALUE
            }
        }

        return text_float_max_width
    }

    /**
     * Does nothing when the flavor check passes. With hornInfo, styling happens only for non-empty
     * buttonText: text, textColor (default white), bold when alignment is 1, and a gradient from
     * gradientStartColor and gradientMidColor. With no argument, a fixed "GO" style is applied and
     * visibility is left as it is.
     */
    private fun setupBrowseBtn(hornInfo: IxriTixInfo2? = null) {
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_FLOAT_HORN_ANIM)) {
            if (hornInfo != null) {
                val buttonText = hornInfo.buttonText
                if (!buttonText.isNullOrEmpty()) {
                    this.browseButton?.visibility = View.VISIBLE
                    (this.browseButton as TextView).text = buttonText

                    (this.browseButton as TextView).setTextColor(
                        parseColorOrDefault(
                            hornInfo.textColor,
                            "#ffffff"
                        )
                    )
                    // bold or normal
                    val fontType = hornInfo.alignment
                    (this.browseButton as TextView).typeface = when (fontType) {
                        1 -> Typeface.defaultFromStyle(Typeface.BOLD)
                        else -> Typeface.defaultFromStyle(Typeface.NORMAL)
                    }

                    // The button background is cast to GradientDrawable?, so it must be a
                    // GradientDrawable or null for this to run.
                    val buttonBg = this.browseButton?.background
                    (buttonBg as GradientDrawable?)?.run {
                        val startColor =
                            parseColorOrDefault(hornInfo.gradientStartColor, "#ff5f00")
                        val endColor =
                            parseColorOrDefault(hornInfo.gradientMidColor, "#ff005f")
                        setColors(intArrayOf(startColor, endColor))
                    }

                }
            } else {
                (this.browseButton as TextView).text = "GO"
                (this.browseButton as TextView).setTextColor(Color.parseColor("#ffffff"))

                (this.browseButton as TextView).typeface =
                    Typeface.defaultFromStyle(Typeface.BOLD)

                (this.browseButton?.background as GradientDrawable?)?.run {
                    val startColor =
                        Color.parseColor("#ff5f00")
                    val endColor =
                        Color.parseColor("#ff005f")
                    setColors(intArrayOf(startColor, endColor))
                }
            }
        }
    }

    /**
     * Recolours the content background as a two-colour gradient with a 1dp stroke. It applies only
     * when that background is a GradientDrawable and the flavor check does not pass. The defaults
     * are the colours used by the gift, cross-room and room-level horns.
     */
    private fun setBackgroundColors(
        fromColor: Int = 0xffff3368.toInt(),
        toColor: Int = 0xff3800cb.toInt(),
        strokeColor: Int = 0xffffd701.toInt()
    ) {
        if (!CallbackHub.isJooxFlavor(FlavorAlienationPoint.ROOM_FLOAT_HORN_ANIM)) {

            // 背景
            val background = contentBg?.background
            (background as? GradientDrawable)?.run {
                setColors(intArrayOf(fromColor, toColor))
                setStroke(DisplayUtil.dipToPx(1f), strokeColor)
            }
        }
    }

    /**
     * showType 1 to 4 selects the horn style; any other value is only logged, and nothing is
     * shown.
     */
    fun showIxriTix(ixriTixInfo: IxriTixInfo2) {
        when (ixriTixInfo.showType) {
            1 -> showFloatGiftHorn(ixriTixInfo)
            2 -> showCymeTixHorn(ixriTixInfo)
            3 -> showRoomLevelHorn(ixriTixInfo)
            4 -> showCommonHorn(ixriTixInfo)
            else -> LogUtil.d(TAG, "obtainIxriTixItemLayer float horn type is not support")
        }
    }

    /**
     * Reports the show, with 2L and the report transform from floatCallback's listener (null when
     * either is missing), before displaying it.
     */
    override fun setupIxriTixAnimation(info: IxriTixInfo2) {
        val transform: ReportTransform? = floatCallback?.getListener()?.getReportTransform()
        IxriTixReporter.reportIxriTixShow(info, 2L, transform)
        showIxriTix(info)
    }

    // 展示礼物飘浮喇叭
    private fun showFloatGiftHorn(ixriTixInfo: IxriTixInfo2) {
        // Stored first so that the click handler and onHornInfoBound see this horn; the view stays
        // INVISIBLE until startHornAnim.
        hornInfo = ixriTixInfo

        setVisibility(View.INVISIBLE)
        textView?.supportMarqueeMode = false
        textView?.ellipsize = TextUtils.TruncateAt.END
        val giftInfo = ixriTixInfo.giftInfo

        // 礼物信息为空，大喇叭异常处理
        if (giftInfo == null) {
            hornListener?.onHornFinished()
            return
        }

        // Both names are shortened to about 65dp of text width before being put into the resource
        // string, so the whole line can still fit.
        val roomName = cutTextToWidth(ixriTixInfo.roomName)
        val ixriTixType = cutTextToWidth(ixriTixInfo.label)
        val hornContent = GlobalRuntime.getResources().getString(
            R.string.text_float_gift_horn, roomName, ixriTixType
        )
        // The whole line gets the base colour; highlightName then paints the two names white on
        // top of it.
        val ss = SpannableString(hornContent)
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#ffa700")), 0, hornContent.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        highlightName(ss, roomName, hornContent)
        // isLast makes the search start from the end, so when the label text also appears earlier
        // in the string, its last occurrence is the one highlighted.
        highlightName(ss, ixriTixType, hornContent, isLast = true)
        textView?.setText(ss)

        // A count below 1 hides the counter. Example: 5 gifts show "x5" in LTR layouts, and "5x"
        // in RTL layouts, where the empty append adds nothing.
        if (giftInfo.GiftNum < 1) {
            giftCount?.visibility = View.GONE
        } else {
            giftCount?.visibility = View.VISIBLE
            val sb = StringBuilder()
            if (RtlUtil.isLayoutRtl()) {
                sb.append("")
                sb.append(giftInfo.GiftNum)
                sb.append('x')
            } else {
                sb.append('x')
                sb.append(giftInfo.GiftNum)
            }
            giftCount?.setText(sb.toString())
        }
        // The browse button is visible only when the horn is displayable; it then gets the fixed
        // default style.
        ViewUtils.setVisibleOrGone(browseButton, ixriTixInfo.isDisplayable)
        setupBrowseBtn()
        giftIconContainer?.visibility = View.VISIBLE
        giftIcon?.visibility = View.VISIBLE
        setBackgroundColors()

        // bind sender avatar
        val user = ixriTixInfo.sender
        val queuePos = ixriTixInfo.queuePosition
        // The sender avatar appears only for queuePosition 4 with a known sender; otherwise any
        // previous avatar is cleared and hidden.
        if (queuePos == 4 && user != null) {
            val url = URLUtil2.getDefaultAvatarUrl(user.uid, user.timestamp)
            exclusiveIcon?.visibility = View.VISIBLE
            exclusiveIcon?.setAsyncImage(url)
            LogUtil.d(TAG, "showFloatGiftHorn url:$url")
        } else {
            exclusiveIcon?.setImageDrawable(null)
            exclusiveIcon?.visibility = View.GONE
        }

        // The animation starts only from these callbacks, so the banner stays invisible until the
        // gift image has either loaded or failed.
        ImageLoader.getInstance().preloadImage(context, getGiftImageUrl(giftInfo),
            ImageOptions(),
            object : ImageLoader.ImageLoadListener {
                override fun onImageLoaded(
                    url: String?,
                    drawable: Drawable?,
                    options: ImageOptions?,
                    loadFrom: Any?
                ) {
                    GlobalScope.launch(Dispatchers.Main) {
                        // The icon's start offset comes from the container's laid-out position. In
                        // RTL it is measured from the right edge: width 600 and container right
                        // 520 give 80.
                        val left = giftIconContainer?.let {
                            val containerLeft =
                                if (RtlUtil.isLayoutRtl()) this@NewBottomIxriTixLayer.width - it.right else it.left
                            LogUtil.d(TAG, "loadImageAsync onImageLoaded mGiftStubView left $containerLeft")
                            containerLeft
                        } ?: 0
                        // A left of 0 means the container has no usable position, so the icon is
                        // hidden instead of being drawn at the edge.
                        if (left > 0 && giftIcon != null) {
                            giftIcon?.visibility = View.VISIBLE
                            giftIcon?.also {
                                val layoutParams =
                                    it.layoutParams as RelativeLayout.LayoutParams
                                layoutParams.marginStart = left
                                it.layoutParams = layoutParams
                                it.setImageDrawable(drawable)
                            }
                        } else {
                            giftIcon?.visibility = View.GONE
                            LogUtil.d(
                                TAG,
                                "loadImageAsync onImageLoaded left: $left, url: $url"
                            )
                        }
                        startHornAnim()
                    }
                }

                override fun onImageLoadFail(
                    url: String?,
                    exception: ImageLoader.ImageException?,
                    options: ImageOptions?
                ) {
                    LogUtil.d(TAG, "loadImageAsync onImageLoadFail url: $url")
                    GlobalScope.launch(Dispatchers.Main) {
                        giftIcon?.visibility = View.GONE
                        exclusiveIcon?.visibility = View.GONE
                        startHornAnim()
                    }
                }
            })
    }

    /**
     * Paints the first occurrence of roomName white, or the last one when isLast is true. If it is
     * not found, nothing changes, and any exception is only logged.
     */
    private fun highlightName(
        ss: SpannableString,
        roomName: String,
        hornContent: String,
        isLast: Boolean = false
    ) {
        try {
            val nameLength = roomName.length
            val roomNameStart =
                if (!isLast) hornContent.indexOf(roomName) else hornContent.lastIndexOf(roomName)
            if (roomNameStart >= 0 && roomNameStart + nameLength <= hornContent.length) {
                ss.setSpan(
                    ForegroundColorSpan(Color.parseColor("#ffffff")),
                    roomNameStart,
                    roomNameStart + nameLength,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        } catch (e: Exception) {
            LogUtil.d(TAG, "setNameColorSpannable e: $e")
        }
    }

    /**
     * Empty or null input gives "". Otherwise the text is ellipsized to plusWidthDp converted to
     * pixels, at textView's current text size. Without a textView, the text is returned unchanged.
     */
    private fun cutTextToWidth(text: String?, plusWidthDp: Float = 65f): String {
        if (TextUtil.isEmpty(text)) {
            return ""
        }

        return if (textView != null && textView?.paint != null) {
            val result = TextUtil.ellipsize(
                text!!, DisplayUtil.dipToPx(plusWidthDp).toFloat(),
                textView?.paint?.textSize!!
            )
            result
        } else {
            text ?: ""
        }
    }


    // 展示通用飘浮喇叭
    fun showCommonHorn(ixriTixInfo: IxriTixInfo2) {
        hornInfo = ixriTixInfo

        setVisibility(View.INVISIBLE)

        textView?.setFocusable(true)
        textView?.isSelected = true

        // 设置textView最大宽度
        textView?.maxWidth = getCommonFloatTextMaxWidth()
        textView?.setMarqueeState(
            true,
            true
        )
        textView?.manualDuration = 3000
        textView?.ellipsize = TextUtils.TruncateAt.END

        giftCount?.visibility = View.GONE
        giftIconContainer?.visibility = View.GONE
        giftIcon?.visibility = View.GONE
        exclusiveIcon?.visibility = View.GONE

        // bgColor carries the template that buildSpannableText parses, so an empty one ends the
        // horn before anything is shown.
        if (ixriTixInfo.bgColor.isNullOrEmpty()) {
            hornListener?.onHornFinished()
            return
        }

        // 按钮样式：1 不显示，2/4 可跳转时显示，3 总是显示
        if (ixriTixInfo.buttonText.isNullOrEmpty()) {
            browseButton?.visibility = View.GONE
        } else {
            // For an animationStyle outside 1 to 4, the button keeps whatever visibility the
            // previous horn left.
            when (ixriTixInfo.animationStyle) {
                1 -> browseButton?.visibility = View.GONE

                2, 4 -> {
                    if (ixriTixInfo.isDisplayable == true) {
                        setupBrowseBtn(hornInfo)
                    } else {
                        browseButton?.visibility = View.GONE
                    }
                }

                3 -> setupBrowseBtn(hornInfo)
            }
        }

        // The background gradient runs from gradientEndColor to borderColor, with highlightColor
        // as the stroke; each falls back to the default colour when it is empty or cannot be
        // parsed.
        val fromColor: Int = parseColorOrDefault(
            ixriTixInfo.gradientEndColor,
            "#ff3368"
        )
        val toColor: Int = parseColorOrDefault(
            ixriTixInfo.borderColor,
            "#3800cb"
        )
        // strokeColor
        val strokeColor: Int = parseColorOrDefault(
            ixriTixInfo.highlightColor,
            "#ffd701"
        )
        setBackgroundColors(fromColor, toColor, strokeColor)

        // Clearing the loader's items before building drops placeholders that are left over from a
        // previous horn.
        if (hornLoader == null) {
            hornLoader = CommonHornLoader()
        }
        hornLoader?.items?.clear()
        // The pool runs one job at a time, so template builds and their image waits for successive
        // horns never overlap.
        KaraokeProvider.getSingleThreadPool().submit { showCommonFloatGift(it) }
    }

    /**
     * Text switches to marquee scrolling only when supportMarqueeMode is set; the gift horn turns
     * it off and keeps END ellipsizing.
     */
    private fun playHornAnimation() {
        if (textView?.supportMarqueeMode == true) {
            textView?.ellipsize = TextUtils.TruncateAt.MARQUEE
        }
        animationView?.visibility = View.VISIBLE
        animationView?.w()
    }

    /**
     * Kept in a field so that onDetachedFromWindow can remove this exact pending runnable.
     */
    private val startAnimRunnable = Runnable {
        playHornAnimation()
    }

    /**
     * Must run on the main thread, and every caller posts to it first. The Lottie play is delayed
     * 200 ms after the view becomes visible, while the listener is told about the bound horn at
     * once.
     */
    private fun startHornAnim() {
        visibility = View.VISIBLE
        postDelayed(startAnimRunnable, 200L)
        hornListener?.onHornInfoBound(hornInfo)
        LogUtil.d(TAG, "startHornAnim ")
    }

    // 展示跨房大喇叭
    private fun showCymeTixHorn(ixriTixInfo: IxriTixInfo2) {
        hornInfo = ixriTixInfo
        setVisibility(View.INVISIBLE)

        textView?.setFocusable(true)
        textView?.isSelected = true
        textView?.supportMarqueeMode = true
        textView?.ellipsize = TextUtils.TruncateAt.END
        val content = ixriTixInfo.extraText ?: ""
        val hornContent =
            GlobalRuntime.getResources().getString(R.string.tip_blast_room_red_dot, content)
        val ss = SpannableString(hornContent)
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#ffa700")), 0, hornContent.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // highlight name
        highlightName(ss, content, hornContent)
        textView?.setText(ss)

        giftIconContainer?.visibility = View.GONE
        giftCount?.visibility = View.GONE
        browseButton?.visibility = View.GONE
        giftIcon?.visibility = View.GONE
        exclusiveIcon?.visibility = View.GONE

        setBackgroundColors()

        GlobalScope.launch(Dispatchers.Main) {
            startHornAnim()
        }
    }

    // 展示房间等级飘浮喇叭
    private fun showRoomLevelHorn(ixriTixInfo: IxriTixInfo2) {
        hornInfo = ixriTixInfo
        setVisibility(View.INVISIBLE)

        textView?.setFocusable(true)
        textView?.isSelected = true
        textView?.supportMarqueeMode = true
        textView?.ellipsize = TextUtils.TruncateAt.END
        val content = ixriTixInfo.extraText ?: ""
        val hornContent = if (ixriTixInfo.mSameRoom) {
            GlobalRuntime.getResources()
                .getString(R.string.party_room_level_float_horn_my_room, ixriTixInfo.mRoomLevel)
        } else {
            GlobalRuntime.getResources()
                .getString(R.string.party_room_level_float_horn, content, ixriTixInfo.mRoomLevel)
        }
        val ss = SpannableString(hornContent)
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#ffa700")), 0, hornContent.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // highlight name and level
        highlightName(ss, content, hornContent)
        // The level is highlighted at its first textual occurrence, which can fall inside the name
        // if the name contains the same digits.
        highlightName(ss, ixriTixInfo.mRoomLevel.toString(), hornContent)
        textView?.setText(ss)

        giftIconContainer?.visibility = View.GONE
        giftCount?.visibility = View.GONE
        browseButton?.visibility = View.GONE
        giftIcon?.visibility = View.GONE
        exclusiveIcon?.visibility = View.GONE

        setBackgroundColors()

        KaraokeProvider.getMainHandler().post { startHornAnim() }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LogUtil.i(TAG, "onAttachedToWindow")
        attached = true
    }

    /**
     * Removing the pending start runnable stops the Lottie play from firing on a detached view;
     * the animators are cancelled and released.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LogUtil.i(TAG, "onDetachedFromWindow")
        attached = false

        removeCallbacks(startAnimRunnable)

        animator?.run {
            cancel()
            removeAllUpdateListeners()
        }
        animator = null

        fadeAnimator?.run {
            cancel()
            removeAllUpdateListeners()
        }
        fadeAnimator = null

        animatorSet?.run {
            cancel()
            removeAllListeners()
        }
        animatorSet = null
    }


    /**
     * Runs on the pool thread. Any exception while building, such as a template key with no
     * matching IxriTixInfo in extras, is reported with code 1 and ends the horn on the main
     * thread.
     */
    private fun showCommonFloatGift(jobContext: TaskExecutor.JobContext) {
        try {
            buildSpannableText()
        } catch (e: Exception) {
            LogUtil.d(TAG, "showCommonFloatGiftView error:" + e.message)
            reportError(1, e.message ?: e.toString())
            ToastUtils.runOnMainThread {
                onHornDismissed()
            }
        }

    }

    private fun onHornDismissed() {
        hornListener?.onHornFinished()
    }

    /**
     * Sends a synchronous stat event; this file uses code 0 after a successful build and 1 with
     * the exception message on failure.
     */
    private fun reportError(code: Int, detail: String) {
        val event = StatReporter.createEvent("ralroza.common.ixritix.analyze")
        event.code = code
        event.detail = detail
        event.sync = true
        event.send()
    }

    /**
     * Prefers BigLogo and falls back to GiftLogo; a null gift gives "".
     */
    private fun getGiftImageUrl(giftInfo: GiftInfo?): String {
        return when {
            giftInfo == null -> ""
            !TextUtils.isEmpty(giftInfo.BigLogo) -> URLUtil2.getGiftPicUrl(giftInfo.BigLogo)
            else -> URLUtil2.getGiftPicUrl(giftInfo.GiftLogo)
        }
    }

    /**
     * Parses the template held in bgColor. Plain text gets labelColor (default white), bold when
     * iconType is 1. A token "(#key#)" or "(#key=text#)" is resolved through hornInfo.extras: type
     * 1 adds coloured text, bold when styleMask is 1, and type 2 adds a two-space image
     * placeholder. Example: "Hi (#n#)!" appends "Hi ", then the content of extras["n"], then "!".
     */
    private fun buildSpannableText() {
        val str = hornInfo?.bgColor.toString()
        val p =
            StringBuilder(str)

        val start = 0
        var color: String?
        var index = 0
        var fromIndex = -1
        contentText = SpannableStringBuilder()

        while (p.length > 0) {

            fromIndex = p.indexOf("(#")
            // An opening "(#" with no closing "#)" after it is treated as plain text, and the rest
            // of the buffer is appended as is.
            if (fromIndex >= 0 && p.indexOf("#)", fromIndex) == -1) fromIndex = -1
            color = hornInfo?.labelColor

            val co: Int = parseColorOrDefault(
                color,
                "#ffffff"
            )

            // A fromIndex of 0 means a token starts the buffer, so neither plain-text branch runs
            // and parsing goes straight to the token.
            if (fromIndex > 0) {
                val s = p.substring(start, fromIndex)
                val sp = SpannableString(s)
                val nco: ForegroundColorSpan =
                    ForegroundColorSpan(co)
                sp.setSpan(
                    nco,
                    0,
                    s.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val ss = s
                if (hornInfo?.iconType == 1) {
                    sp.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        ss.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                this.contentText?.append(sp)
                p.delete(start, fromIndex)
            } else if (fromIndex == -1) {
                val s = p.toString()
                val sp = SpannableString(s)
                val nco: ForegroundColorSpan =
                    ForegroundColorSpan(co)
                sp.setSpan(
                    nco,
                    0,
                    s.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                val ss = s
                if (hornInfo?.iconType == 1) {
                    sp.setSpan(
                        StyleSpan(Typeface.BOLD),
                        0,
                        ss.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                this.contentText?.append(sp)
                p.delete(start, p.length)
            }

            // After the plain prefix has been removed, the token starts at offset 0, so its body
            // runs from 2 up to the closing "#)".
            index = p.indexOf("#)")
            if (index != -1) {
                var key: String? = ""
                var content: String = ""
                val subString = p.substring(2, index)
                var temp: IxriTixInfo
                // In the key=text form the shown text is written inline and only type and style
                // come from extras; otherwise the text is the extra's own content.
                if (subString.contains("=")) {
                    val tempIndex = subString.indexOf("=")
                    key = subString.substring(start, tempIndex)
                    content = subString.substring(tempIndex + 1)
                    temp = hornInfo?.extras?.get(key) as IxriTixInfo
                } else {
                    temp = hornInfo?.extras?.get(subString) as IxriTixInfo
                    content = temp.content
                }

                if (temp.type == 1) {
                    val ssg = SpannableString(content)

                    val colorStr = temp.color
                    val colorInt: Int = parseColorOrDefault(
                        colorStr,
                        "#ffffff"
                    )
                    val gForeColor =
                        ForegroundColorSpan(colorInt)
                    ssg.setSpan(
                        gForeColor,
                        0,
                        content.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )

                    if (temp.styleMask == 1) {
                        ssg.setSpan(
                            StyleSpan(Typeface.BOLD),
                            0,
                            content.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    this.contentText?.append(ssg)
                } else if (temp.type == 2) {
                    // The offset is taken before the two spaces are appended; CommonHornLoader
                    // later places the image on the second space. For type 2, content is the image
                    // URL and picShape becomes the ImageItem type.
                    val pos = this.contentText?.length
                    if (pos != null) {
                        this.contentText?.append("  ")
                        hornLoader?.addImage(content, pos, temp.picShape)

                    }
                }

                // Removes the token and its closing "#)", so the loop ends once the buffer is
                // empty.
                p.delete(start, index + 2)
            }
        }

        val imageCounts = hornLoader?.items?.size

        // Without images the text is shown right away on the main thread; otherwise loadImages
        // blocks this pool thread for up to TIME_OUT before showing it.
        if (hornLoader?.items == null || hornLoader!!.items!!.size == 0) {
            LogUtil.d(TAG, "getSpannableString no map!")
            GlobalScope.launch(Dispatchers.Main) {
                textView?.setText(contentText)
                startHornAnim()
            }
        } else {
            LogUtil.d(TAG, "getSpannableString end imageCounts = $imageCounts")
            hornLoader?.loadImages()
        }
        // Reached only when parsing did not throw, so code 0 marks a successful build.
        reportError(0, "")
    }

    /**
     * An empty string, or one that Color.parseColor rejects (for example "#zz"), gives the parsed
     * default instead.
     */
    private fun parseColorOrDefault(colorStr: String?, default: String): Int {
        return if (StringUtils.isEmpty(colorStr)) {
            Color.parseColor(default)
        } else {
            try {
                Color.parseColor(colorStr!!)
            } catch (e: Exception) {
                Color.parseColor(default)
            }
        }
    }

    companion object {
        private const val TAG = "NewFloatGiftHornView"

        // 图片加载最长等待时间（毫秒）
        private const val TIME_OUT = 2500
    }

}
