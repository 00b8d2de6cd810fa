/*
 * Runs a follow prompt in a KTV video view, where a follow guide slides in over the coin count and
 * back out. setupViews inflates the layout and binds the views. showFollowButton slides the coin
 * out and the guide in, then schedules a reset. A click on the guide requests a follow, shows a
 * followed icon and shortens that reset. The reset runs playSwitchAnimation, which slides the
 * guide out and the coin back. A single resetRunnable is shared, so scheduleReset keeps at most
 * one reset pending.
 */
package com.tencent.ralroza.party.ui.game.ktv

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.account.AccountFacade
import app.party2.EvbeRoHub
import app.util3.ColorParser
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.util.StringUtils
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.party.ui.game.common.QuariDorKtvCommonLayout
import com.lordaren.img.image.view.AsyncImageView
import com.ralroza.party.core.helper.FollowSingerGuideHelper
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import service.ServiceLocator
import java.lang.ref.WeakReference
import user.page.UserPageView

class QuariDorKtvVideoLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : QuariDorKtvCommonLayout(context, attrs, defStyleAttr) {

    /** The coin count shown under the video, which the follow guide swaps out for a while. */
    private lateinit var coinView: View

    /**
     * Bound in setupViews; showAuth loads its image and getAvatarView hands it out, so both return
     * null or do nothing before setup.
     */
    private var avatarImage: AsyncImageView? = null
    private var maskView: View? = null
    private var followGuideView: TextView? = null

    /**
     * Posted only through scheduleReset, which removes it first, so a later schedule replaces an
     * earlier pending one.
     */
    private val resetRunnable = Runnable { 
        playSwitchAnimation() 
    }

    override fun showAuth(url: String?, authMap: MutableMap<Int, String>?) {
        avatarImage?.setAsyncImage(url)
    }

    override fun getAvatarView(): View? {
        return avatarImage
    }

    override fun setupViews(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.party_room_ktv_video_view, this)
        coinView = findViewById(R.id.party_room_video_user_coin)
        avatarImage = findViewById(R.id.party_room_video_header)
        maskView = findViewById(R.id.party_room_video_mask_view)
        followGuideView = findViewById(R.id.party_room_video_follow_guide)
        // A click runs onFollowGuideClick, which requests the follow and then swaps the label for
        // an icon.
        followGuideView?.setOnClickListener { onFollowGuideClick(it) }
    }

    fun onFollowGuideClick(view: View) {
        followAnchor()
        EvbeRoHub.getPartyReporter().reportFollowGuide(
            false,
            coinView?.tag as? Long ?: 0
        )
        followGuideView?.let { followGuide ->
            followGuide.minWidth = followGuide.measuredWidth
            followGuide.text = ""
            val guideDrawable = followGuide.context.getDrawable(R.drawable.party_sing_followed)
            guideDrawable?.let { drawable ->
                val drawableSize = DisplayUtil.dipToPx(18f)
                drawable.setBounds(0, 0, drawableSize, drawableSize)
                // Works out the start padding from the frozen width minus 15dp and the 18dp icon,
                // halved; at 2px per dp with a 120px width, (120 - 30 - 36) / 2 = 27px.
                val paddingLeft = (followGuide.minWidth - DisplayUtil.dipToPx(15f) - DisplayUtil.dipToPx(18f)) / 2
                followGuide.setPaddingRelative(paddingLeft, 0, 0, 0)
                followGuide.setCompoundDrawablesRelative(drawable, null, null, null)
            }
        }
        // Cuts any longer pending reset, so the followed icon shows for one second before the
        // guide slides away.
        scheduleReset(1000)
    }

    fun setDefaultBackgroundColors() {
        val defaultMaskStartColor = 1771356
        val defaultMaskEndColor = -15005860
        (maskView?.background as? GradientDrawable)?.setColors(
            intArrayOf(defaultMaskStartColor, defaultMaskEndColor)
        )
    }

    /**
     * Splits the room's video background string on underscores: the first part becomes the end
     * colour and the second the start colour, each falling back to the same defaults as
     * setDefaultBackgroundColors. An empty string or a parse exception restores the defaults, but
     * a string with fewer than two parts leaves the current colours untouched.
     */
    fun updateBackgroundColors() {
        val backgroundColor = QuariDorEventDispatcher.dispatcher?.dataManager?.getRoomAtmosphereInfo()?.strVideoBgColor
        if (!StringUtils.isEmpty(backgroundColor)) {
            val colors = backgroundColor?.split("_")
            colors?.let { colorArray ->
                if (colorArray.size >= 2) {
                    try {
                        val maskEndColor = ColorParser.parseColor(colorArray[0], -15005860)
                        val maskStartColor = ColorParser.parseColor(colorArray[1], 1771356)
                        (maskView?.background as? GradientDrawable)?.setColors(
                            intArrayOf(maskStartColor, maskEndColor)
                        )
                    } catch (e: Exception) {
                        setDefaultBackgroundColors()
                        e.printStackTrace()
                        LogUtil.e("QuariDorKtvVideoLayout", "" + Unit)
                    }
                }
            }
        } else {
            setDefaultBackgroundColors()
        }
    }

    private val followListener = BatchFollowCallback(this)

    fun followAnchor() {
        // The followed uid is read from the coin view's tag; without a Long tag nothing is
        // requested.
        val uid = coinView.tag as? Long
        LogUtil.i("QuariDorKtvVideoLayout", "onclick follow uid = $uid")
        uid?.let {
            // The callback is passed weakly, so the layout's followListener field is what keeps it
            // alive.
            ServiceLocator.getInstance().getService(UserPageView::class.java).loadVisitors(
                WeakReference(followListener),
                AccountFacade.getLastLoginTime(),
                it
            )
        }
    }

    fun showFollowButton() {
        EvbeRoHub.getPartyReporter().reportFollowGuide(
            true,
            coinView?.tag as? Long ?: 0
        )
        // Phase one slides the coin out by its own width, negated under RTL so it moves toward the
        // start edge. The coin keeps that offset and stays visible until the reset.
        val moveOutAnimator = ValueAnimator.ofFloat(0f, 1f)
        moveOutAnimator.setDuration(500)
        moveOutAnimator.addUpdateListener { animation ->
            val progress = animation.getAnimatedValue() as Float
            coinView?.let { coin ->
                val direction = if (RtlUtil.isLayoutRtl()) -1 else 1
                coin.translationX = coin.measuredWidth * progress * direction
            }
        }
        moveOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // The guide is hidden while its text, icon and padding are set, so the restyle
                // never shows mid-slide.
                followGuideView?.visibility = INVISIBLE
                followGuideView?.let { followGuide ->
                    followGuide.text = followGuide.context.getString(R.string.follow)
                    val followDrawable = followGuide.context.getDrawable(R.drawable.party_sing_follow)
                    followDrawable?.let { drawable ->
                        drawable.setBounds(0, 0, DisplayUtil.dipToPx(18f), DisplayUtil.dipToPx(18f))
                        followGuide.setPaddingRelative(DisplayUtil.dipToPx(8f), 0, DisplayUtil.dipToPx(20f), 0)
                        followGuide.setCompoundDrawablesRelative(drawable, null, null, null)
                    }
                }
            }
        })
        
        val moveInAnimator = ValueAnimator.ofFloat(1f, 0f)
        moveInAnimator.setDuration(500)
        moveInAnimator.addUpdateListener { animation ->
            val progress = animation.getAnimatedValue() as Float
            // The guide stays hidden until 10% of the slide back has passed. With a 200px width,
            // progress 0.95 gives 190px while still invisible, and 0.85 shows it at 170px.
            if (progress < 0.9f) {
                followGuideView?.visibility = VISIBLE
            }
            followGuideView?.let { guide ->
                val direction = if (RtlUtil.isLayoutRtl()) -1 else 1
                guide.translationX = guide.measuredWidth * progress * direction
            }
        }
        
        val animatorSet = AnimatorSet()
        // Played back to back, so the guide only starts sliding in after the coin has fully left.
        animatorSet.playSequentially(moveOutAnimator, moveInAnimator)
        animatorSet.start()
        
        scheduleReset(
            FollowSingerGuideHelper.guideShowDuration?.times(1000) ?: 10000
        )
    }

    /**
     * Reverses showFollowButton. The guide slides out and becomes GONE, then the coin is made
     * visible and slides from its offset back to zero.
     */
    fun playSwitchAnimation() {
        val moveOutAnimator = ValueAnimator.ofFloat(0f, 1f)
        moveOutAnimator.setDuration(500)
        moveOutAnimator.addUpdateListener { animation ->
            val progress = animation.getAnimatedValue() as Float
            followGuideView?.let { guide ->
                val direction = if (RtlUtil.isLayoutRtl()) -1 else 1
                guide.translationX = guide.measuredWidth * progress * direction
            }
        }
        moveOutAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                followGuideView?.visibility = GONE
                coinView?.visibility = VISIBLE
            }
        })

        val moveInAnimator = ValueAnimator.ofFloat(1f, 0f)
        moveInAnimator.setDuration(500)
        moveInAnimator.addUpdateListener { animation ->
            val progress = animation.getAnimatedValue() as Float
            coinView?.let { coin ->
                val direction = if (RtlUtil.isLayoutRtl()) -1 else 1
                coin.translationX = coin.measuredWidth * progress * direction
            }
        }
        
        val animatorSet = AnimatorSet()
        animatorSet.playSequentially(moveOutAnimator, moveInAnimator)
        animatorSet.start()
    }

    /**
     * Clears any pending reset before posting, so the latest call's delay wins.
     */
    fun scheduleReset(delay: Int) {
        removeCallbacks(resetRunnable)
        postDelayed(resetRunnable, delay.toLong())
    }

    companion object {
        /** The layout's coin view, for the batch follow callback's report. */
        @JvmStatic
        fun getCoinView(layout: QuariDorKtvVideoLayout): View = layout.coinView
    }
}
