/*
 * Draws the action bar of a feed item, with comment, like, sing or duet, and accompaniment (obb)
 * controls, and passes taps on to a callback. Each clickable child carries an Int tag that names
 * its event type. onClick sends that tag through a ClickHandler into an inner ViewCallback, which
 * handles likes here and forwards every other type to the listener stored by bindData. bindData
 * stores the position, listener and data, then redraws the bar. A like tap changes the state and
 * count at once, and the listener hears of it only after 500 ms without another tap, and only if
 * the result differs from the bound data.
 */
package com.tencent.karaoke.module.feeds.item.common.menu

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout

import com.airbnb.lottie.LottieCompositionFactory
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.ralroza.lib_common_ui.utils.CoverUtil
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.lordaren.base.util.ToastUtils
import com.belrinor.singpal.R

import kotlinx.android.synthetic.main.feed_menu_view.*

import util.number.NumberFormatUtils

import util.text.StringUtils

import app.audio.GlobalRuntime

import app.ui.click.ClickHandler
import app.ui.click.ViewCallback

import feed2.FeedItem

import app.ralroza.switches.NetworkUtil

import app.feed.menu.FeedMenuData

class FeedMenuView : ConstraintLayout, FeedItem<FeedMenuData>, View.OnClickListener {
    private var mPosition = 0
    private var itemData: FeedMenuData? = null
    private var mListener: ViewCallback? = null
    /**
     * Local like state and count. Taps change them; only refreshItemInfo resets them from the
     * bound data.
     */
    private var mIsLike = false
    private var mLikeCount: Long = 0
    /**
     * Both animators are built on first use and then reused, so rebinding never stacks extra
     * animators.
     */
    private var mCoverAnimator: Animator? = null
    private var mViewObbAnimator: Animator? = null

    private var mClickDispatcher: ClickHandler = ClickHandler()
    private var mInnerViewClickListener: ViewCallback? = null

    /**
     * A single shared Runnable, so removeCallbacks can find and drop the pending check.
     */
    private val pendingLikeCheck = Runnable {
        syncLikeState()
    }

    @SuppressLint("SetTextI18n")
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.feed_menu_view, this)

        // view tags are the event types passed to the listener: 2 comment, 30 like, 38 sing, 37 obb
        tv_comment.tag = 2
        lav_like.tag = 30
        tv_sing.tag = 38

        view_obb.tag = 37
        iv_obb_cover.tag = 37
        tv_obb_name.tag = 37

        // Kept under a separate key from the plain tag, so the report name sits beside the Int
        // event type without replacing it.
        view_obb.setTag(R.id.report_view_tag, "icon_accompanimentDTL")
        iv_obb_cover.setTag(R.id.report_view_tag, "icon_accompanimentDTL")
        tv_obb_name.setTag(R.id.report_view_tag, "icon_accompanimentDTL")
        lav_like.setTag(R.id.report_view_tag, "icon_likes")
        tv_comment.setTag(R.id.report_view_tag, "icon_comment")
        tv_sing.setTag(R.id.report_view_tag, "icon_sing")

        tv_comment.setOnClickListener(this)
        lav_like.setOnClickListener(this)
        view_obb.setOnClickListener(this)
        iv_obb_cover.setOnClickListener(this)
        tv_obb_name.setOnClickListener(this)
        tv_sing.setOnClickListener(this)

        lav_like.setImageAssetsFolder("lottie/like/images")

        // onClick passes this bar as the view, so like taps are handled here and every other type
        // is resolved to the tapped child by its tag.
        mInnerViewClickListener = ViewCallback { view, realPosition, type, message ->
            // 延迟一下，避免快速点击时的多次请求
            if (lav_like.tag is Int && type == lav_like.tag) {
                if (!NetworkUtil.isNetworkAvailable()) {
                    ToastUtils.showShortRes(R.string.app_no_network)
                    return@ViewCallback
                }
                toggleLike()
                // Each tap cancels the pending check and schedules it again, so only the last tap
                // in a burst is checked. Example: starting unliked, two quick taps leave mIsLike
                // false, which equals itemData.isLike, so no event is sent.
                removeCallbacks(pendingLikeCheck)
                postDelayed(pendingLikeCheck, 500)
            } else {
                // Tag 37 is shared by three obb views, so findViewWithTag returns one of them for
                // an obb tap.
                mListener?.onViewEvent(
                    view.findViewWithTag(type), realPosition, type, message
                )
            }
        }
        mClickDispatcher.setListener(mInnerViewClickListener)
    }

    private fun syncLikeState() {
        if (itemData == null) {
            return
        }
        // itemData.isLike is not changed by toggleLike, so this compares the final local state
        // with the bound state. The event carries type 30 and the new Boolean as its message.
        if (mIsLike != itemData!!.isLike) {
            mListener?.onViewEvent(
                findViewWithTag(30), mPosition, 30, mIsLike
            )
        }
    }

    /** bindData, under the name the MV card binds its menu by. */
    fun bindItem(itemData: FeedMenuData, position: Int, extra: Any?, listener: ViewCallback?) =
        bindData(itemData, position, extra, listener)

    override fun bindData(itemData: FeedMenuData, position: Int, extra: Any?, listener: ViewCallback?) {
        mPosition = position
        mListener = listener
        this.itemData = itemData
        // A play-state rebind skips refreshItemInfo. This keeps the local like state, count and
        // texts, while refreshContent still updates the frame, cover, rotation and sing button.
        if (extra != "globalPlayStateMsg") {
            refreshItemInfo()
        }
        refreshContent()
    }

    /**
     * Parses the animation synchronously, so it is called from the background pool. The
     * composition is handed to the view through post on the UI thread. The return value is null
     * when parsing gave no composition.
     */
    private fun loadLikeAnimation(): Boolean? {
        val composition =
            LottieCompositionFactory.fromAssetSync(context, "lottie/like/data.json").value
        LogUtil.i("FeedMenuView", "load like animation finish position = $mPosition")
        return composition?.let {
            lav_like.post {
                lav_like.setComposition(it)
            }
        }
    }

    /**
     * One full turn every 10 seconds, repeated forever, at constant speed.
     */
    private fun createRotateAnimator(view: View): ObjectAnimator {
        val animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f).apply {
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            duration = 10 * 1000
        }
        return animator
    }

    @SuppressLint("DefaultLocale")
    private fun toggleLike() {
        mIsLike = !mIsLike
        if (mIsLike) {
            lav_like.w()
        } else {
            lav_like.l()
            lav_like.setFrame(0)
        }

        // The count moves by one each way. formatCount shows "0" for any value up to zero, so a
        // stored -1 still reads "0".
        mLikeCount += if (mIsLike) 1 else -1
        val newLikeCount = formatCount(mLikeCount)
        tv_like.text = newLikeCount ?: "0"
    }

    @SuppressLint("SetTextI18n")
    private fun refreshItemInfo() {
        itemData?.let {
            tv_comment.text = it.commentCount
            tv_like.text = it.likeCount.toString()

            tv_obb_name.text = it.obbName

            // Estimates the text width as text size times character count, for example 14 px × 10
            // chars = 140 px. The name fades from opaque to transparent white over that span.
            // Under RTL the gradient runs the other way.
            val width = tv_obb_name.paint.textSize * tv_obb_name.text.length * 1f
            val p = if (!RtlUtil.isLayoutRtl())
                LinearGradient(
                    0f, 0f, width, 0f,
                    Color.parseColor("#FFFFFFFF"), Color.parseColor("#00FFFFFF"),
                    Shader.TileMode.CLAMP
                )
            else
                LinearGradient(
                    width, 0f, 0f, 0f,
                    Color.parseColor("#FFFFFFFF"), Color.parseColor("#00FFFFFF"),
                    Shader.TileMode.CLAMP
                )

            // The gradient is turned off for the one device model named in supportsTextShader.
            tv_obb_name.paint.shader = if (supportsTextShader()) p else null
            tv_obb_name.invalidate()
            CoverUtil.setCoverWithSize(
                iv_obb_cover,
                it.coverUrl,
                it.albumMid,
                it.singerMid
            )

            // The local like state is taken from the data only here.
            mIsLike = it.isLike
            mLikeCount = it.likeCount
        }
    }

    private fun supportsTextShader(): Boolean {
        // Returns false for exactly one device model; every other model keeps the gradient.
        return !android.os.Build.MODEL.equals("SM-C710F")
    }

    @SuppressLint("SetTextI18n")
    private fun refreshContent() {
        // The animation is loaded only while the view has no composition yet.
        if (lav_like.composition == null) {
            KaraokeProvider.getSingleThreadPool().submit {
                loadLikeAnimation()
            }
        }

        // frame 17 shows the liked state, frame 0 the unliked one
        if (mIsLike) {
            // Shows the liked or unliked frame directly, with no playback, so rebinding does not
            // replay the animation.
            lav_like.setFrame(17)
        } else {
            lav_like.setFrame(0)
        }

        // finish like logic

        // refresh obb
        if (itemData != null) {
            // The URL is passed only when both albumMid and singerMid are empty; otherwise null is
            // passed along with the mids.
            val coverUrl = itemData!!.run {
                if (StringUtils.isEmpty(albumMid) && StringUtils.isEmpty(
                        singerMid
                    )
                ) {
                    coverUrl
                } else {
                    null
                }
            }
            CoverUtil.setCoverWithSize(
                iv_obb_cover,
                coverUrl,
                itemData!!.albumMid,
                itemData!!.singerMid
            )

            // bit 4 of the play state marks obb playback
            if ((itemData!!.playState and 4) > 0) {
                tv_obb_name.isSelected = true
                startRotateAnimation()
            } else {
                tv_obb_name.isSelected = false
                stopRotateAnimation()
            }

            // ugc icon
            if (itemData!!.isHcHalf) {
                tv_sing.setTag(R.id.report_view_tag, "icon_duet")
                tv_sing.text = GlobalRuntime.getContext().getString(R.string.ugc_button_duet)
                tv_sing.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    AppCompatResources.getDrawable(context, R.drawable.feed_icon_duet),
                    null,
                    null
                )
            } else {
                tv_sing.setTag(R.id.report_view_tag, "icon_sing")
                tv_sing.text = GlobalRuntime.getContext().getString(R.string.ugc_button_sing)
                tv_sing.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    null,
                    AppCompatResources.getDrawable(context, R.drawable.feed_icon_sing),
                    null,
                    null
                )
            }
        }
    }

    @SuppressLint("DefaultLocale")
    private fun formatCount(num: Long): String? {
        // Zero and negative counts both show "0"; positive counts go to the shared formatter.
        return if (num > 0) {
            NumberFormatUtils.formatLong(num)
        } else {
            "0"
        }
    }

    private fun startRotateAnimation() {
        if (mViewObbAnimator == null) {
            mViewObbAnimator = createRotateAnimator(view_obb)
        }
        if (mCoverAnimator == null) {
            mCoverAnimator = createRotateAnimator(iv_obb_cover)
        }

        // Already running animators are left alone, so repeated binds during playback do not
        // restart the rotation from 0°.
        if (mViewObbAnimator?.isStarted != true) mViewObbAnimator?.start()
        if (mCoverAnimator?.isStarted != true) mCoverAnimator?.start()
    }

    private fun stopRotateAnimation() {
        // Cancelling leaves each view at the angle it had reached. This is a no-op if rotation
        // never started.
        mViewObbAnimator?.cancel()
        mCoverAnimator?.cancel()
    }

    override fun onRecycled() {
    }

    override fun onClick(v: View?) {
        // The tapped view's Int tag becomes the event type and the bound position is passed along.
        // The message is null; the like path supplies its own Boolean later.
        mClickDispatcher?.onViewEvent(
            this,
            mPosition,
            v?.tag as Int,
            null
        )
    }
}
