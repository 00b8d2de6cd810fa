/*
 * Shows a feed card's comment, gift, share and like counts and turns taps on those areas into
 * ViewCallback events. Taps pass through clickDispatcher to areaClickListener, which handles the
 * like area itself and forwards every other code to childClickListener. A like is toggled on
 * screen at once and reported to childClickListener as code 30 only after 500ms without another
 * tap. A full bindData first sends any like report still waiting for the previous item.
 */
package com.tencent.karaoke.module.feeds.item.content.card

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import card.CardExtraInfoData
import app.ui.click.ClickHandler
import app.ui.click.ViewCallback
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R
import feed.card.ExtraView
import util.number.NumberFormatUtils
import app.ralroza.switches.NetworkUtil
import app.audio.GlobalRuntime

/**
 * 卡片互动模块（评论、礼物、分享、点赞）
 */
class CardExtraInfoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), ExtraView, View.OnClickListener {
    private var position: Int = 0

    var childClickListener: ViewCallback? = null

    /**
     * Local like state and count: toggleLike changes them on each tap, and updateLikeState
     * replaces both with the bound values.
     */
    private var liked = false
    private var likeCount = 0L
    /**
     * True while refreshRunnable is posted but has not run yet, so bindData knows a like report
     * still has to go out.
     */
    private var likeReportPending = false

    /**
     * Stays null until the first full bind, and refreshRunnable sends nothing while it is null.
     */
    private var itemData: CardExtraInfoData? = null

    private val clickDispatcher = ClickHandler()

    private val areaClickListener: ViewCallback

    init {
        // Area tags are the event codes sent with each click: 2 for comment, 1 for gift and 19 for
        // share.
        LayoutInflater.from(context).inflate(R.layout.card_extra_info_view, this)
        findViewById<LinearLayout>(R.id.card_comment_area).tag = 2
        findViewById<LinearLayout>(R.id.card_gift_area).tag = 1
        findViewById<LinearLayout>(R.id.card_share_area).tag = 19

        findViewById<LinearLayout>(R.id.card_comment_area).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.card_gift_area).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.card_share_area).setOnClickListener(this)
        findViewById<KaraLottieAnimationView>(R.id.card_like_lottie_view).setSupportRTL(true)
        // Ending or cancelling the animation brings back the static image, which toggleLike has
        // already set to the right drawable.
        findViewById<KaraLottieAnimationView>(R.id.card_like_lottie_view).addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(p0: Animator?) {}

            override fun onAnimationEnd(anim: Animator?) {
                findViewById<KaraLottieAnimationView>(R.id.card_like_lottie_view).visibility = GONE
                findViewById<ImageView>(R.id.card_like_image).visibility = VISIBLE
            }

            override fun onAnimationCancel(p0: Animator?) {
                findViewById<KaraLottieAnimationView>(R.id.card_like_lottie_view).visibility = GONE
                findViewById<ImageView>(R.id.card_like_image).visibility = VISIBLE
            }

            override fun onAnimationStart(p0: Animator?) {}
        })
        // the like area is handled here; every other area goes to the outer listener
        areaClickListener = object : ViewCallback {
            override fun onViewEvent(childView: View?, position: Int, code: Int, update: Any?) {
                if (code == findViewById<LinearLayout>(R.id.card_like_area).tag) {
                    requestLike()
                    return
                }
                // findViewWithTag on the clicked view returns that view when its own tag equals
                // code, so the listener normally gets the tapped area.
                childClickListener?.onViewEvent(childView!!.findViewWithTag(code), position, code, update)
            }
        }
        clickDispatcher.setListener(areaClickListener)
    }

    /** Stops a running like animation; its listener shows the static like image again. */
    override fun resetExtraInfo() {
        findViewById<KaraLottieAnimationView>(R.id.card_like_lottie_view).cancelAnimation()
    }

    /**
     * Only ever likes, so calling it on an already liked item leaves that item liked.
     */
    override fun ensureLiked() {
        if (!liked) requestLike()
    }

    /**
     * Clears the pending flag and sends code 30 with the final liked value, using the position and
     * item bound at the moment it runs.
     */
    private val refreshRunnable: Runnable = Runnable {
        likeReportPending = false
        if (itemData != null) {
            childClickListener?.onViewEvent(
                findViewWithTag(30),
                position,
                30,
                liked
            )
        }
    }

    override fun bindData(itemData: CardExtraInfoData, position: Int, update: Any?, listener: ViewCallback?) {
        if (update != null) {
            // A non-null update must be a String. Comment, gift and share updates set only their
            // own count and return. LIKE_COUNT_UPDATE falls through to updateLikeState, and any
            // other value changes nothing.
            when (update as String) {
                "LIKE_COUNT_UPDATE" -> {}
                "COMMENT_COUNT_UPDATE" -> {
                    findViewById<TextView>(R.id.card_comment_num).text = itemData.commentCount ?: GlobalRuntime.getResources().getString(R.string.comment)
                    return
                }
                "FLOWER_COUNT_UPDATE" -> {
                    findViewById<TextView>(R.id.card_gift_num).text = itemData.giftCount ?: GlobalRuntime.getResources().getString(R.string.gift)
                    return
                }
                "SHARE_COUNT_UPDATE" -> {
                    findViewById<TextView>(R.id.card_share_num).text = itemData.shareCount ?: GlobalRuntime.getResources().getString(R.string.share)
                    return
                }
                else -> return
            }
        } else {
            // Send the pending report now, before position and itemData are replaced, so it goes
            // out for the item that was tapped.
            if (likeReportPending) {
                removeCallbacks(refreshRunnable)
                refreshRunnable.run()
            }
            this.position = position
            this.childClickListener = listener
            this.itemData = itemData
            // A null count shows the area's label text instead.
            findViewById<TextView>(R.id.card_comment_num).text = itemData.commentCount ?: GlobalRuntime.getResources().getString(R.string.comment)
            findViewById<TextView>(R.id.card_gift_num).text = itemData.giftCount ?: GlobalRuntime.getResources().getString(R.string.gift)
            findViewById<TextView>(R.id.card_share_num).text = itemData.shareCount ?: GlobalRuntime.getResources().getString(R.string.share)
        }
        updateLikeState(itemData.isLike, itemData.likeCount)
    }

    /**
     * With no network a toast is shown and the like state stays as it was. For example, three taps
     * within 500ms flip liked three times, and a single report with the final value is sent 500ms
     * after the last tap.
     */
    private fun requestLike() {
        if (!NetworkUtil.isNetworkAvailable()) {
            ToastUtils.showShortRes(R.string.app_no_network)
            return
        }

        toggleLike()

        removeCallbacks(refreshRunnable)
        // report the final like state only once the taps have stopped for 500ms
        likeReportPending = true
        postDelayed(refreshRunnable, 500)
    }

    /**
     * Moves likeCount by one, so 4 becomes 5 on a like and 4 again on an unlike. Liking hides the
     * static image with INVISIBLE, which keeps its space, while the animation plays.
     */
    private fun toggleLike() {
        liked = !liked
        if (liked) {
            findViewById<ImageView>(R.id.card_like_image).visibility = INVISIBLE
            findViewById<KaraLottieAnimationView>(R.id.card_like_lottie_view).visibility = VISIBLE
            findViewById<KaraLottieAnimationView>(R.id.card_like_lottie_view).playAnimation()

            findViewById<ImageView>(R.id.card_like_image).setImageResource(R.drawable.card_like_image)
        } else {
            findViewById<KaraLottieAnimationView>(R.id.card_like_lottie_view).cancelAnimation()
            findViewById<ImageView>(R.id.card_like_image).setImageResource(R.drawable.card_unlike_image)
        }
        likeCount += if (!liked) -1 else 1
        findViewById<TextView>(R.id.card_like_num).text = formatLikeCount(likeCount)
    }

    /**
     * Applies the bound values directly with no animation, replacing any local toggle.
     */
    private fun updateLikeState(isLiked: Boolean, count: Long) {
        liked = isLiked
        likeCount = count
        findViewById<ImageView>(R.id.card_like_image).setImageResource(
            if (isLiked) {
                R.drawable.card_like_image
            } else {
                R.drawable.card_unlike_image
            }
        )
        findViewById<TextView>(R.id.card_like_num).text = formatLikeCount(count)
    }

    /**
     * Zero or negative counts show the like label instead of a number.
     */
    private fun formatLikeCount(num: Long): String {
        return if (num > 0L) NumberFormatUtils.formatCount(num) else GlobalRuntime.getResources().getString(R.string.like)
    }

    /**
     * The view's tag must be an Int code, and the view goes down the same dispatch path as a tap.
     */
    override fun setExtraContent(view: View) {
        clickDispatcher.onViewEvent(view, position, view?.tag as Int, null)
    }

    companion object {}

    override fun onClick(v: View?) {
        clickDispatcher.onViewEvent(v, position, v?.tag as Int, null)
    }
}
