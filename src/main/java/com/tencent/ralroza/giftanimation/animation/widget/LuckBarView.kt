/*
 * Shows a lucky-gift result for one GiftUserData at a time, either as a PAG animation or as a
 * sliding banner, and reports when it is done. Callers go through setCallback into
 * startLuckAnimation, which stores the data and sets the busy flags, then lets setupLuckParams
 * pick luckType and whether the banner stays hidden. With the banner hidden, a PAGView plays a
 * composition from getLuckyPagFile and ends the run when it finishes; otherwise translateInLuckBar
 * slides the banner in, and either a scale animation plus a delayed handler message or the jackpot
 * animation set leads to luckFadeOut. Each path ends in endLuckAnimation, which clears the flags
 * and asks mOnPollDataListener for the next item.
 */
package com.tencent.ralroza.giftanimation.animation.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.GlobalRuntime
import app.callback2.CallbackProvider
import app.gift.animation.OverlayPanel
import app.imageloader.ImageLoader
import url.URLUtil
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.utils.TextUtil
import com.lordaren.base.util.ScreenUtil
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import gift.animate.GiftUserData
import java.lang.ref.WeakReference
import java.util.Locale
import org.libpag.PAGFile
import org.libpag.PAGView

/**
 * 幸运礼物view ,包含集气条和coins飞入的动画
 */
class LuckBarView(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs), OverlayPanel {

    /**
     * Posts the delayed HIDE_LUCK_BAR_DELAY message that turns into luckFadeOut once the scale
     * animation has ended.
     */
    private val handler = LuckHandler(this)
    /**
     * Set only by startLuckAnimation; setupLuckParams, getLuckyPagFile and playPagLuckAnimation
     * all read the gift from here, so it must be set before they run.
     */
    private var luckInfo: GiftUserData? = null

    /**
     * True from startLuckAnimation until endLuckAnimation; isReady returns it.
     */
    @Volatile
    private var isShowing = false

    /**
     * The reverse of isShowing over the same span; isActive returns it.
     */
    @Volatile
    private var isIdle = true

    /**
     * Wall-clock millis of the latest startLuckAnimation call, returned by getShowTime.
     */
    private var showTime: Long = 0L

    /**
     * Told through onComboDismiss when a super or jackpot luck starts.
     */
    var mListener: GiftUserBar.GiftUserBarListener? = null
    /**
     * Gets onLuckAnimationStart at each start and onLuckAnimationEnd at each end.
     */
    var mLuckAnimationListener: LuckAnimationListener? = null
    /**
     * Asked for the next data through onPollData after each animation ends.
     */
    var mOnPollDataListener: CallbackProvider? = null

    /** The setters under the names the bar container calls. */
    @JvmName("assignMListener")
    fun setMListener(listener: GiftUserBar.GiftUserBarListener?) {
        mListener = listener
    }

    @JvmName("assignMOnPollDataListener")
    fun setMOnPollDataListener(listener: CallbackProvider?) {
        mOnPollDataListener = listener
    }

    private var bannerContainer: ViewGroup? = null
    private var coinsIcon: ImageView? = null
    /**
     * Written by setupLuckParams from the gift info; PagImageCallback reads it to choose which
     * image slot of the composition to replace.
     */
    var luckType = TYPE_NORMAL_LUCK //幸运礼物类型
        private set
    /**
     * Chooses the path in startLuckAnimation: true plays the PAG animation, false slides the
     * banner in.
     */
    private var isBannerHidden = true //集气条是否隐藏

    /**
     * Brackets each run: start fires in startLuckAnimation, end in endLuckAnimation.
     */
    interface LuckAnimationListener {
        fun onLuckAnimationStart()
        fun onLuckAnimationEnd()
    }

    init {
        // Inflates into this view with attachToRoot true, so the lookups below find children of
        // the inflated layout.
        LayoutInflater.from(context).inflate(R.layout.gift_luck_bar_view, this, true)
        bannerContainer = findViewById(R.id.luck_bar_banner_container)
        coinsIcon = findViewById<ImageView>(R.id.luck_bar_coins_icon)
        // Hidden until startLuckAnimation makes it visible.
        visibility = View.GONE
    }

    private fun getLuckyPagFile(): PAGFile? {
        val switches = SwordSwitches.switches18
        // When this switch bit is set and the proxy reports the call as supported, the proxy's
        // result stands in for the whole method; the same gate guards the other methods and
        // listeners that start with it.
        if (switches != null && ((switches[52].toInt() shr 6) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(null, this, 41223)
            if (result.isSupported) {
                return result.result as PAGFile?
            }
        }
        var file: PAGFile
        when {
            // Normal luck and any unknown type share this branch; text slot 0 is the send label, 1
            // the sender nick and 2 the luck amount.
            luckType != TYPE_SUPER_LUCK && luckType != TYPE_JACKPOT -> {
                file = PAGFile.Load(GlobalRuntime.getAssets(), "normal_lucky.pag")
                // A file with fewer than three text layers is returned untouched, so slots 0 to 2
                // are only written when all of them exist.
                if (file.numTexts() < 3) {
                    return file
                }
                // The nick is shortened through TextUtil.ellipsize before it replaces layer 1.
                var text = file.getTextData(1)
                text.text = TextUtil.ellipsize(luckInfo?.senderInfo?.nick, 60f, 12f)
                file.replaceText(1, text)

                text = file.getTextData(2)
                // Little luck shows howLuck as a string in the coin-consume text; otherwise the
                // times string formats the raw howLuck with Locale.US.
                if (luckInfo?.giftInfo?.isLittleLuck == true) {
                    text.text = String.format(
                        GlobalRuntime.getResources().getString(R.string.live_finish_top_song_coin_consume),
                        luckInfo?.giftInfo?.howLuck.toString()
                    )
                } else {
                    text.text = String.format(
                        Locale.US,
                        GlobalRuntime.getResources().getString(R.string.luck_bar_times),
                        luckInfo?.giftInfo?.howLuck
                    )
                }
                text.fauxBold = true
                text.fauxItalic = true
                file.replaceText(2, text)
            }
            // Same three slots as the normal branch, with the luck text written before the nick.
            luckType == TYPE_SUPER_LUCK -> {
                file = PAGFile.Load(GlobalRuntime.getAssets(), "super_lucky.pag")
                if (file.numTexts() < 3) {
                    return file
                }
                var text = file.getTextData(2)
                if (luckInfo?.giftInfo?.isLittleLuck == true) {
                    text.text = String.format(
                        GlobalRuntime.getResources().getString(R.string.live_finish_top_song_coin_consume),
                        luckInfo?.giftInfo?.howLuck.toString()
                    )
                } else {
                    text.text = String.format(
                        Locale.US,
                        GlobalRuntime.getResources().getString(R.string.luck_bar_times),
                        luckInfo?.giftInfo?.howLuck
                    )
                }
                text.fauxBold = true
                text.fauxItalic = true
                file.replaceText(2, text)

                text = file.getTextData(1)
                text.text = TextUtil.ellipsize(luckInfo?.senderInfo?.nick, 60f, 12f)
                file.replaceText(1, text)
            }
            else -> {
                // The jackpot file only gets its layer 1 set and returns early, so the send label
                // below is never applied to it.
                file = PAGFile.Load(GlobalRuntime.getAssets(), "jackpot_lucky.pag")
                // Needs at least two text layers because it writes index 1; with no luckInfo the
                // text reads "null times".
                if (file .numTexts() >= 2) {
                    val text = file.getTextData(1)
                    text.text = luckInfo?.giftInfo?.howLuck.toString() + " times"
                    text.fauxBold = true
                    text.fauxItalic = true
                    file.replaceText(1, text)
                }
                return file
            }
        }

        // Reached only by the normal and super branches after they filled slots 1 and 2.
        var text = file.getTextData(0)
        text.text = this.resources.getString(R.string.luck_bar_send)
        file.replaceText(0, text)
        return file
    }

    override fun setCallback(giftUserData: GiftUserData?) {
        val switches = SwordSwitches.switches18
        // The isShowing and isIdle flags are only logged; nothing checks them, so a call during a
        // running animation starts a new one right away.
        if (switches != null && ((switches[66].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(giftUserData, this, 41331).isSupported) {
            return
        }

        LogUtil.d(TAG, "refresh | isShowing = $isShowing | isIdel = $isIdle")
        startLuckAnimation(giftUserData)
    }

    override fun dismiss() {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[68].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 41352).isSupported) {
            return
        }
        // Hides by opacity only: visibility and the busy flags stay as they are, and the next
        // startLuckAnimation sets alpha back to 1.
        alpha = 0f
        invalidate()
    }

    override fun getView(): View {
        return this
    }

    /**
     * Returns a constant and reads no state.
     */
    fun getLastGiftId(): String {
        return ""
    }

    /**
     * True while an animation is running, between startLuckAnimation and endLuckAnimation.
     */
    override fun isReady(): Boolean {
        return isShowing
    }

    override fun getShowTime(): Long = showTime

    /** The panel's isActive and isReady under the names the user bar answers them by. */
    override fun isShowing(): Boolean = isActive()

    override fun isAvailable(): Boolean = isReady()

    /**
     * Returns isIdle, so it is true only when no animation is running.
     */
    override fun isActive(): Boolean {
        return isIdle
    }

    /**
     * 开始幸运礼物动画逻辑
     */
    fun startLuckAnimation(giftUserData: GiftUserData?) {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[40].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(giftUserData, this, 41122).isSupported) {
            return
        }

        LogUtil.d(TAG, "luckAnimationBegin $giftUserData")
        // The flags are set before setupLuckParams and the start listener run, so anything those
        // callbacks query already sees the view as busy.
        luckInfo = giftUserData
        isIdle = false
        showTime = System.currentTimeMillis()
        isShowing = true
        visibility = View.VISIBLE
        alpha = 1f
        // Must run before the branch below because it sets luckType and isBannerHidden from the
        // new luckInfo.
        setupLuckParams()
        if (luckType == TYPE_SUPER_LUCK || luckType == TYPE_JACKPOT) {
            // Normal luck leaves the combo alone; only super and jackpot ask mListener to dismiss
            // it.
            mListener?.onComboDismiss(luckType)
        }
        mLuckAnimationListener?.onLuckAnimationStart()
        // The RTL slide-in reads the banner's measuredWidth, so the view is measured first; a spec
        // of 0 is UNSPECIFIED with size 0.
        if (RtlUtil.isLayoutRtl()) {
            measure(0,0)
        }
        // Hidden means non-jackpot in a left-to-right layout, so that case plays the PAG animation
        // and every other case slides the banner.
        if (isBannerHidden) {
            playLuckAnimation()
        } else {
            translateInLuckBar()
        }
    }



    /**
     * 结束幸运礼物动画逻辑
     */
    fun endLuckAnimation() {
        // Reached when the PAG animation ends or when luckFadeOut finishes, and resets the view to
        // idle.
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[42].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 41140).isSupported) {
            return
        }

        LogUtil.d(TAG, "luckAnimationEnd")
        isIdle = true
        isShowing = false
        mLuckAnimationListener?.onLuckAnimationEnd()
        // Polling comes after the end listener, so the next item is requested only once this run
        // is marked finished.
        mOnPollDataListener?.onPollData()
    }

    /**
     * 集气条的整体淡出动画
     */
    fun luckFadeOut() {
        val switches = SwordSwitches.switches18
        // Starts from the handler message after the scale animation, or from the jackpot set's
        // drift end.
        if (switches != null && ((switches[64].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 41316).isSupported) {
            return
        }

        LogUtil.d(TAG, "luckFadeOut")
        val alphaAnim = AlphaAnimation(1f, 0f)
        alphaAnim.duration = 300
        // fillAfter leaves the banner at zero alpha after the fade, until the next slide-in
        // animation replaces it.
        alphaAnim.fillAfter = true
        alphaAnim.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                val switches = SwordSwitches.switches18
                if (switches != null && ((switches[26].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41014).isSupported) {
                    return
                }
                // The jackpot image is hidden before endLuckAnimation, so the next run starts
                // without it.
                findViewById<ImageView>(R.id.luck_type_jackpot)?.visibility = View.GONE
                endLuckAnimation()
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }

        })
        // Only the banner container fades; the PAG path never comes here.
        bannerContainer?.startAnimation(alphaAnim)
    }

    /**
     * 集气条的缩放动画
     */
    fun playLuckScaleAnimation() {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[62].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 41301).isSupported) {
            return
        }

        // Loaded again on each call and attached to whichever luck text is shown below.
        val animation = AnimationUtils.loadAnimation(GlobalRuntime.getContext(), R.anim.luckbar_scale_anim)
        animation?.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {
                val switches = SwordSwitches.switches18
                if (switches != null && ((switches[30].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41041).isSupported) {
                    return
                }
                LogUtil.d(TAG, "onAnimationRepeat")
            }

            override fun onAnimationEnd(animation: Animation?) {
                val switches = SwordSwitches.switches18
                if (switches != null && ((switches[28].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41027).isSupported) {
                    return
                }
                LogUtil.d(TAG, "onAnimationEnd luckScale")
                // The fade-out is queued after the scale ends: 1100 ms for normal luck and 1100 +
                // 700 = 1800 ms for super or jackpot.
                handler?.sendEmptyMessageDelayed(HIDE_LUCK_BAR_DELAY, if (luckType == TYPE_NORMAL_LUCK) HIDE_LUCK_BAR_TIME.toLong() else HIDE_LUCK_BAR_TIME.toLong() + 700)
            }

            override fun onAnimationStart(animation: Animation?) {
                val switches = SwordSwitches.switches18
                if (switches != null && ((switches[27].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41021).isSupported) {
                    return
                }
                LogUtil.d(TAG, "onAnimationStart luckScale")
            }
        })
        // Little luck animates the bare number view; other gifts animate the times pill styled in
        // setupLuckParams.
        if (luckInfo?.giftInfo?.isLittleLuck == true) {
            findViewById<TextView>(R.id.luck_bar_how_luck)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.luck_bar_how_luck)?.startAnimation(animation)
        } else {
            findViewById<TextView>(R.id.luck_bar_how_luck_times)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.luck_bar_how_luck_times)?.startAnimation(animation)
        }
    }

    fun playLuckAnimation() {
        // Kept as the entry for the hidden-banner path and forwards straight to the PAG animation.
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[49].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 41199).isSupported) {
            return
        }

        playPagLuckAnimation()
    }

    /**
     * pag动画展示
     */
    fun playPagLuckAnimation() {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[50].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 41207).isSupported) {
            return
        }

        // Each call adds its own PAGView, which removes itself when it ends.
        val pagView = PAGView(context)
        pagView.setScaleMode(3)
        // Set to play the composition once, so the single onAnimationEnd below ends the run.
        pagView.setRepeatCount(1)
        pagView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView?) {
                val switches = SwordSwitches.switches18
                if (switches != null && ((switches[27].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(view, this, 41022).isSupported) {
                    return
                }

                LogUtil.d(TAG, "onPAGAnimationStart")
            }

            override fun onAnimationEnd(view: PAGView?) {
                val switches = SwordSwitches.switches18
                if (switches != null && ((switches[28].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(view, this, 41028).isSupported) {
                    return
                }

                LogUtil.d(TAG, "onPAGAnimationEnd")
                // Takes the finished PAGView out of the layout and drops this listener before
                // reporting the end.
                removeView(pagView)
                pagView?.removeListener(this)
                endLuckAnimation()
            }

            override fun onAnimationCancel(view: PAGView?) {
                val switches = SwordSwitches.switches18
                if (switches != null && ((switches[29].toInt() shr 7) and 1) > 0 && SwordProxy.proxyOneArg(view, this, 41040).isSupported) {
                    return
                }

                LogUtil.d(TAG, "onPAGAnimationCancel")
            }

            override fun onAnimationRepeat(view: PAGView?) {}
        })
        // Fills the width at a fixed 123 dp height.
        val params = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DisplayUtil.dipToPx(123f))
        addView(pagView, params)
        // The composition is built from the current luckInfo and luckType, so setupLuckParams must
        // already have run.
        pagView.setComposition(getLuckyPagFile())
        pagView.play()
        // Loads the gift logo while playback runs; PagImageCallback puts it into the composition
        // once the bitmap arrives.
        ImageLoader.getInstance().preloadImage(context, URLUtil.getGiftPicUrl(luckInfo?.giftInfo?.GiftLogo), null, PagImageCallback(pagView, this))
    }

    /**
     * 根据幸运礼物信息，更新幸运UI各部分信息
     */
    fun setupLuckParams() {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[43].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 41149).isSupported) {
            return
        }

        val info = luckInfo
        if (info != null) {
            // Falls back to normal luck when there is no giftInfo or its luckType is null.
            luckType = info.giftInfo?.luckType ?: TYPE_NORMAL_LUCK
            // Only a non-jackpot gift in a left-to-right layout hides the banner; jackpot, or any
            // gift in RTL, shows it and takes the slide-in path.
            if (luckType != TYPE_JACKPOT && !RtlUtil.isLayoutRtl()) {
                isBannerHidden = true
                bannerContainer?.visibility = View.GONE
            } else {
                isBannerHidden = false
                bannerContainer?.visibility = View.VISIBLE
            }
            findViewById<TextView>(R.id.luck_bar_user_name)?.text = info.senderInfo?.nick
            findViewById<AsyncImageView>(R.id.luck_bar_gift_icon)?.setAsyncImage(URLUtil.getGiftPicUrl(info.giftInfo?.GiftLogo))
            // The times pill starts hidden; playLuckScaleAnimation shows whichever luck text
            // applies.
            findViewById<TextView>(R.id.luck_bar_how_luck_times)?.visibility = View.GONE
            // Normal luck gets its own background; super and jackpot share the other one.
            bannerContainer?.setBackgroundResource(if (luckType == TYPE_NORMAL_LUCK) R.drawable.luck_bar_bg_normal else R.drawable.luck_bar_bg_super)
            // The rest applies only when giftInfo is present.
            info.giftInfo?.let { giftInfo ->
            if (giftInfo.isLittleLuck || giftInfo.luckType == TYPE_JACKPOT) {
                findViewById<ImageView>(R.id.luck_bar_coins_icon)?.setImageResource(R.drawable.luck_bar_coin_single)
                findViewById<TextView>(R.id.luck_bar_how_luck)?.text = giftInfo.howLuck.toString()
                findViewById<ImageView>(R.id.luck_bar_coins_icon)?.layoutParams?.apply {
                    width = DisplayUtil.dipToPx(32f)
                    height = DisplayUtil.dipToPx(32f)
                    findViewById<TextView>(R.id.luck_bar_how_luck_times)?.visibility = View.GONE
                }
            } else {
                findViewById<ImageView>(R.id.luck_bar_coins_icon)?.setImageResource(R.drawable.luck_bar_coin)
                findViewById<ImageView>(R.id.luck_bar_coins_icon)?.layoutParams?.apply {
                    width = DisplayUtil.dipToPx(42f)
                    height = DisplayUtil.dipToPx(42f)
                }
                findViewById<TextView>(R.id.luck_bar_how_luck_times)?.let {
                    val drawable = GradientDrawable()
                    // Normal luck gets a left-to-right two-color gradient pill, other types one
                    // solid color; both use 25 dp corners.
                    if (luckType == TYPE_NORMAL_LUCK) {
                        drawable.colors = intArrayOf(-41216, -65441)
                    } else {
                        drawable.setColor(-7193345)
                    }
                    drawable.orientation = GradientDrawable.Orientation.LEFT_RIGHT
                    drawable.cornerRadius = DisplayUtil.dipToPx(25f).toFloat()
                    it.background = drawable
                }
                findViewById<TextView>(R.id.luck_bar_how_luck_times)?.text = String.format(Locale.US, GlobalRuntime.getResources().getString(R.string.luck_bar_times), giftInfo.howLuck)
           }
            }
        }

        // These run even when luckInfo is null and reset both views; the scale animation or the
        // jackpot branch of translateInLuckBar shows them again.
        findViewById<TextView>(R.id.luck_bar_how_luck)?.visibility = View.GONE
        findViewById<ImageView>(R.id.luck_type_jackpot)?.visibility = View.GONE
        LogUtil.d(TAG, "setupParam luckType = $luckType")
    }

    /**
     * 集气条滑入动画，大奖时附带大奖动画
     */
    fun translateInLuckBar() {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[57].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 41263).isSupported) {
            return
        }

        // RTL slides from the parent's right edge to the screen width minus the banner's measured
        // width; LTR slides from one banner width to the left into place.
        val inAnimation = if (RtlUtil.isLayoutRtl()) {
            TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1F, Animation.ABSOLUTE, (ScreenUtil.getScreenWidth() - findViewById<ConstraintLayout>(R.id.luck_bar_banner_container)!!.measuredWidth).toFloat(),
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        } else {
            TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f,
                Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
        }
        inAnimation.duration = 300
        // fillAfter keeps the banner at its end position after the 300 ms slide.
        inAnimation.fillAfter = true
        bannerContainer?.startAnimation(inAnimation)
        // Non-jackpot banners chain slide-in, then scale, then the delayed fade-out.
        if (luckType != TYPE_JACKPOT) {
            inAnimation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    val switches = SwordSwitches.switches18
                    if (switches != null && ((switches[28].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41030).isSupported) {
                        return
                    }
                    LogUtil.d(TAG, "onAnimationStart translateIn")
                }

                override fun onAnimationEnd(animation: Animation?) {
                    val switches = SwordSwitches.switches18
                    if (switches != null && ((switches[29].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41039).isSupported) {
                        return
                    }
                    LogUtil.d(TAG, "onAnimationEnd translateIn")
                    // The scale step posts the fade-out message, which ends the run.
                    playLuckScaleAnimation()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    val switches = SwordSwitches.switches18
                    if (switches != null && ((switches[30].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41046).isSupported) {
                        return
                    }
                    LogUtil.d(TAG, "onAnimationRepeat")
                }

            })
        } else {
            //大奖的文字动画
            findViewById<TextView>(R.id.luck_bar_how_luck)?.visibility = View.VISIBLE
            findViewById<ImageView>(R.id.luck_type_jackpot)?.visibility = View.VISIBLE
            // Grows the luck text from nothing to full size around its center over 500 ms.
            val alphaAnimation = ScaleAnimation(0f, 1f, 0f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            alphaAnimation.duration = 500
            findViewById<TextView>(R.id.luck_bar_how_luck)?.startAnimation(alphaAnimation)
            // false lets each child keep its own interpolator; their timings run from 0 ms, 300 ms
            // and 2200 ms.
            val animationSet = AnimationSet(false)
            // First 300 ms: the jackpot image slides in from the side it enters on.
            val translate1 = if (RtlUtil.isLayoutRtl()) {
                TranslateAnimation(Animation.RELATIVE_TO_PARENT, 1F, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
            } else {
                TranslateAnimation(Animation.RELATIVE_TO_SELF, -1f, Animation.ABSOLUTE, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
            }
            translate1.duration = 300
            // From 300 ms to 2200 ms the image drifts 100 px, to the right in LTR or to the left
            // in RTL.
            val translate2 = if (RtlUtil.isLayoutRtl()) {
                TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, -100f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
            } else {
                TranslateAnimation(Animation.ABSOLUTE, 0f, Animation.ABSOLUTE, 100f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
            }
            translate2.duration = 1900
            translate2.startOffset = 300
            translate2.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    val switches = SwordSwitches.switches18
                    if (switches != null && ((switches[29].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41038).isSupported) {
                        return
                    }

                    LogUtil.d(TAG, "onAnimationStart translateIn 2")
                }

                override fun onAnimationEnd(animation: Animation?) {
                    val switches = SwordSwitches.switches18
                    if (switches != null && ((switches[30].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41044).isSupported) {
                        return
                    }

                    LogUtil.d(TAG, "onAnimationEnd translateIn 2")
                    // The end listener on the drift step starts the 300 ms banner fade, which then
                    // ends the run.
                    luckFadeOut()
                }

                override fun onAnimationRepeat(animation: Animation?) {
                    val switches = SwordSwitches.switches18
                    if (switches != null && ((switches[31].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(animation, this, 41050).isSupported) {
                        return
                    }
                    LogUtil.d(TAG, "onAnimationRepeat")
                }

            })

            // From 2200 ms the image leaves for 300 ms, toward the parent's right edge in LTR or
            // by its own width to the left in RTL.
            val translate3 = if (RtlUtil.isLayoutRtl()) {
                TranslateAnimation(Animation.ABSOLUTE, -100f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
            } else {
                TranslateAnimation(Animation.ABSOLUTE, 100f, Animation.RELATIVE_TO_PARENT, 1f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f)
            }
            translate3.duration = 300
            translate3.startOffset = 2200
            // Fades the image in during the first 300 ms while it slides.
            val alpha = AlphaAnimation(0f, 1f)
            alpha.duration = 300

            animationSet.addAnimation(translate1)
            animationSet.addAnimation(translate2)
            animationSet.addAnimation(translate3)
            animationSet.addAnimation(alpha)
            findViewById<ImageView>(R.id.luck_type_jackpot)?.startAnimation(animationSet)
        }
    }

    companion object {
        const val TAG = "LuckBarView"
        /**
         * The message what that handleMessage turns into luckFadeOut.
         */
        const val HIDE_LUCK_BAR_DELAY = 1
        /**
         * Base delay in milliseconds before the fade-out.
         */
        const val HIDE_LUCK_BAR_TIME = 1100

        /**
         * Values luckType takes from the gift info; setupLuckParams uses normal when none is
         * given.
         */
        const val TYPE_NORMAL_LUCK = 1 //幸运礼物类型 普通集气
        const val TYPE_SUPER_LUCK = 2 //超级集气
        const val TYPE_JACKPOT = 3 //超级大奖
    }

    /**
     * The no-argument Handler binds to the creating thread's looper; the view is held weakly so a
     * pending message does not keep it alive.
     */
    class LuckHandler(view: LuckBarView?) : Handler() {
        private val viewRef: WeakReference<LuckBarView?> = WeakReference<LuckBarView?>(view)

        override fun handleMessage(msg: Message) {
            val switches = SwordSwitches.switches18
            if (switches != null && ((switches[25].toInt() shr 3) and 1) > 0 && SwordProxy.proxyOneArg(msg, this, 41004).isSupported) {
                return
            }
            if (msg.what == HIDE_LUCK_BAR_DELAY) {
                // Does nothing if the view has already been collected.
                viewRef?.get()?.luckFadeOut()
            }
            super.handleMessage(msg)
        }
    }
}
