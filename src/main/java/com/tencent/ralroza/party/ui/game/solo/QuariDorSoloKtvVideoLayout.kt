/*
 * Video-window variant of the solo KTV layout: it inflates its own view tree, shows the singer's
 * avatar, toggles a loading spinner from an event-bus flag and colours a gradient mask from room
 * atmosphere data. It also swaps the coin label and a follow-guide tag by sliding them sideways.
 * startFollowAnimation slides the coin label out and the guide in, then schedules the reverse swap
 * through the shared animateRunnable. Tapping the guide reports the click, shows a followed icon
 * and reschedules that reverse swap for one second later. Every report reads the uid from
 * coinNum's tag as a Long, and event-bus registration follows window attach and detach.
 */
package com.tencent.ralroza.party.ui.game.solo

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.party.ui.game.common.QuariDorSoloKtvCommonLayout
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.ralroza.party.core.helper.FollowSingerGuideHelper
import com.belrinor.singpal.R
import app.account.AccountFacade
import app.party2.EvbeRoHub
import app.live.model.FlagHolder
import app.util3.ColorParser
import app.audio.GlobalRuntime
import displayutil.DisplayUtil
import user.page.UserPageView
import service.ServiceLocator
import org.greenrobot.eventbus.Subscribe
import eventbus.dispatch.EventBusFacade as EventBusFacadeHolder
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.ThreadMode

class QuariDorSoloKtvVideoLayout : QuariDorSoloKtvCommonLayout {
    private var headerImage: AsyncImageView? = null
    private var loadingBar: ProgressBar? = null
    private var maskView: View? = null
    private var followGuideView: TextView? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Inflates directly into this view, so all lookups below search that tree; the guide tag is
     * optional, and without it every guide step is skipped. tintLoadingBar must run after
     * loadingBar is assigned, or it tints nothing.
     */
    override fun setupViews(context: Context) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.party_room_ktv_video_view, this)
        coinNum = inflate.findViewById(R.id.party_room_video_user_coin)
        headerImage = inflate.findViewById(R.id.party_room_video_header)
        loadingBar = inflate.findViewById(R.id.party_room_loading_bar)
        maskView = inflate.findViewById(R.id.party_room_video_mask_view)
        followGuideView = findViewById<TextView?>(R.id.party_room_video_follow_guide)?.apply {
            this.setOnClickListener { onFollowGuideClick(it) }
        }
        tintLoadingBar()
    }

    private fun onFollowGuideClick(view: View) {
        reportFollowClick()//这里是粉丝 点击关注（单麦歌房歌频窗口的"+关注"标签）事件
        // The uid falls back to 0 when the tag is missing or not a Long; this call passes false,
        // while startFollowAnimation passes true.
        EvbeRoHub.getReporter().reportFollowGuide(false, (coinNum?.getTag() as? Long) ?: 0L)
        followGuideView?.let {
            val width = it.measuredWidth
            // Pinning minWidth to the current measured width keeps the tag from shrinking once its
            // text is cleared.
            it.minWidth = width
            it.setText("")
            it.context.getDrawable(R.drawable.party_sing_followed)?.let { followIcon ->
                followIcon.setBounds(0, 0, DisplayUtil.dipToPx(18f), DisplayUtil.dipToPx(18f))

                // Centres the 18dp icon: at 1x density with minWidth 100px, (100 - 15 - 18) / 2 =
                // 33px of start padding.
                val paddingLeft = (it.minWidth - DisplayUtil.dipToPx(15f) - DisplayUtil.dipToPx(18f)) / 2
                it.setPaddingRelative(paddingLeft, 0, 0, 0)
                it.setCompoundDrawablesRelative(followIcon, null, null, null)
            }
        }
        // Brings the coin label back after one second, replacing any longer wait set by
        // startFollowAnimation.
        postAnimationDelayed(1 * 1000)
    }

    /**
     * A single shared instance, so removeCallbacks in postAnimationDelayed can find and cancel a
     * pending swap-back.
     */
    private val animateRunnable = Runnable {
        startFadeAnimation()
    }

    private fun postAnimationDelayed(delayMillis: Int) {
        // Removing first means repeated calls postpone the swap-back instead of queueing several
        // fade animations.
        removeCallbacks(animateRunnable)
        postDelayed(animateRunnable, delayMillis.toLong())
    }

    override val avatarView: View? get() {
        return headerImage
    }

    /**
     * Held in a field because reportFollowClick passes it only through a WeakReference; this field
     * keeps it reachable while the layout lives.
     */
    private val eventListener = QuariDorSoloKtvFollowCallback(this)

    fun startFollowAnimation() {
        EvbeRoHub.getReporter().reportFollowGuide(true, (coinNum?.tag as? Long) ?: 0L)
        // Phase one moves the coin label by up to its own measured width; a 120px label at value
        // 0.5 sits at 60px, or -60px in RTL.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500L
            addUpdateListener(ValueAnimator.AnimatorUpdateListener {
                val floatValue = (it.animatedValue as Float)
                val coinNum = coinNum
                coinNum?.let { textView ->
                    val realTransX =
                        textView.measuredWidth * floatValue * (if (RtlUtil.isLayoutRtl()) -1 else 1)
                    textView.translationX = realTransX
                }
            })
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // The guide stays invisible while its text, icon and 8dp/20dp padding are
                    // reset, undoing the followed look set by onFollowGuideClick.
                    followGuideView?.visibility = View.INVISIBLE
                    followGuideView
                        ?.let {
                            it.text = it.context.getString(R.string.follow)
                            it.context.getDrawable(R.drawable.party_sing_follow)?.let { drawable ->
                                drawable.setBounds(
                                    0,
                                    0,
                                    DisplayUtil.dipToPx(18f),
                                    DisplayUtil.dipToPx(18f)
                                )

                                it.setPaddingRelative(
                                    DisplayUtil.dipToPx(8f),
                                    0,
                                    DisplayUtil.dipToPx(20f),
                                    0
                                )
                                it.setCompoundDrawablesRelative(drawable, null, null, null)
                            }
                        }
                }
            })
        }
        // Phase two brings the guide from a full-width offset back to 0, the reverse of phase one.
        val valueAnimator2 = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 500L
            addUpdateListener(ValueAnimator.AnimatorUpdateListener {
                val floatValue = (it.animatedValue as Float)
                // The guide is shown only after the value drops below 0.9, so it first appears
                // already partly slid in.
                if (floatValue < 0.9f) {
                    followGuideView?.isVisible = true
                }
                followGuideView?.let { textView ->
                    val realTransX =
                        textView.measuredWidth * floatValue * (if (RtlUtil.isLayoutRtl()) -1 else 1)
                    textView.translationX = realTransX
                }
            })
        }

        AnimatorSet().apply {
            // Running the phases in sequence means the guide moves only after the coin label has
            // finished leaving.
            playSequentially(valueAnimator, valueAnimator2)
        }.start()

        // The swap-back delay is given in seconds by the helper and defaults to 10 when it is
        // null.
        postAnimationDelayed((FollowSingerGuideHelper.followSingerGuiderTime ?: 10) * 1000)
    }

    private fun startFadeAnimation() {
        // Mirrors startFollowAnimation: the guide slides out first, and at its end it is hidden
        // and the coin label is made visible again.
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500L
            addUpdateListener(ValueAnimator.AnimatorUpdateListener {
                val floatValue = (it.animatedValue as Float)
                followGuideView?.let { textView ->
                    val realTransX =
                        textView.measuredWidth * floatValue * (if (RtlUtil.isLayoutRtl()) -1 else 1)
                    textView.translationX = realTransX
                }
            })
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    followGuideView?.isVisible = false
                    coinNum?.isVisible = true
                }
            })
        }

        // The coin label still holds the offset from startFollowAnimation, so this runs it from a
        // full width back to 0.
        val valueAnimator2 = ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 500L
            addUpdateListener(ValueAnimator.AnimatorUpdateListener {
                val floatValue = (it.animatedValue as Float)

                val coinNum = coinNum
                coinNum?.let { textView ->
                    val realTransX =
                        textView.measuredWidth * floatValue * (if (RtlUtil.isLayoutRtl()) -1 else 1)
                    textView.translationX = realTransX
                }
            })
        }

        AnimatorSet().apply {
            playSequentially(valueAnimator, valueAnimator2)
        }.start()

    }

    override fun bindAuth(headUrl: String?, auth: Map<Int, String>?) {
        // Only the avatar URL is used; the auth map is ignored.
        headerImage?.setAsyncImage(headUrl)
    }

    /**
     * Expects strVideoBgColor in the form "start_end": parts after the second are ignored, and
     * with fewer than two parts the mask is left unchanged.
     */
    fun applyVideoBackground() {
        val eventDispatcher = QuariDorEventDispatcher.getInstance()
        val dataManager = eventDispatcher?.dataManager
        val atmosphereInfo = dataManager?.getRoomAtmosphereInfo()
        val videoBgColor =
            if (eventDispatcher != null && dataManager != null && atmosphereInfo != null) atmosphereInfo.strVideoBgColor else null
        // A missing dispatcher, data manager, atmosphere info or empty colour string all lead to
        // the default gradient.
        if (StringUtils.isEmpty(videoBgColor).not()) {
            val colors: List<String>? = videoBgColor?.split("_")
            if (colors != null && colors.size >= 2) {
                try {
                    val startColor = ColorParser.parseColor(
                        colors[0],
                        0xFF1B075C.toInt()
                    )
                    val endColor = ColorParser.parseColor(
                        colors[1],
                        0x001B075C
                    )
                    (maskView?.background as? GradientDrawable)?.let {
                        // The end colour goes first, matching the order used in
                        // applyDefaultBackground; nothing changes when the mask background is not
                        // a GradientDrawable.
                        it.colors = listOf(endColor, startColor).toIntArray()
                    }
                } catch (e: Exception) {
                    // Any parse failure falls back to the default gradient before it is logged.
                    applyDefaultBackground()
                    e.printStackTrace()
                    LogUtil.e("QuariDorSoloKtvVideoLayout", "${e.message}")
                }
            }
        } else {
            applyDefaultBackground()
        }

    }

    // Same colour fading from fully transparent to opaque
    private fun applyDefaultBackground() {
        val startColor = 0xFF1B075C.toInt()
        val endColor = 0x001B075C
        (maskView?.background as? GradientDrawable)?.let {
            it.colors = listOf(endColor, startColor).toIntArray()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSoloKtvVideoShow(event: FlagHolder) {
        // Delivered on the main thread; a true flag hides the spinner and false shows it.
        setLoadingVisible(event.flag.not())
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registers on attach and unregisters on detach, so this view gets FlagHolder events only
        // while it is in a window.
        EventBusFacadeHolder.register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusFacadeHolder.unregister(this)
    }

    private fun tintLoadingBar() {
        loadingBar
            ?.indeterminateDrawable
            ?.setColorFilter(GlobalRuntime.getResources().getColor(R.color.color_white), PorterDuff.Mode.SRC_IN)
    }

    fun setLoadingVisible(isVisible: Boolean) {
        // Public entry point that the event handler also uses.
        ViewUtils.setVisibleOrGone(loadingBar, isVisible)
    }

    //这里是粉丝 点击关注单麦歌房歌频窗口的"+关注"标签事件
    private fun reportFollowClick() {
        LogUtil.i("QuariDorKtvVideoLayout", "onclick follow uid = ${super.coinNum?.tag as? Long}")
        (super.coinNum?.tag as? Long)?.let {
            ServiceLocator.getInstance().getService(UserPageView::class.java).loadVisitors(
                WeakReference(eventListener),
                AccountFacade.lastLoginTime,
                it
            )
        }
    }

    companion object
}
