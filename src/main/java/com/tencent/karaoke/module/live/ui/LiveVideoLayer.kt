/*
 * Shows a live video layer that stacks a video container, a cover image and a loading spinner, all
 * from one inflated layout. The cover fades in and out over 100 ms; it is made visible before a
 * fade-in and hidden only when a fade-out ends, and listeners hear of each change through
 * setCoverGaussVisible. showAnchorLoadingState shows loading after a delay by posting message 1002
 * to a main-thread handler, or removes loading at once. loadGaussCover fills the cover from a URL
 * built from the anchor uid, or from a default drawable. Pending messages are dropped when the
 * view is detached.
 */
package com.tencent.karaoke.module.live.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import app.blur.ImageSpec
import app.imageloader.ImageLoader
import app.url.URLUtil2
import com.tencent.base.Global
import com.tencent.component.utils.LogUtil
import com.lordaren.base.util.ViewUtils
import com.belrinor.singpal.R
import gift.animate.ViewAnimators

class LiveVideoLayer @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called from setCoverGaussVisible whenever the cover is shown or hidden, whether by animation
     * or directly.
     */
    interface LiveViewStateListener {
        fun onCoverShown()
        fun onCoverHidden()
    }

    val videoFrame: FrameLayout
        get() {
            field.visibility
            return field
        }
    private val coverBg: ImageView
    private val loadingProgress: ProgressBar
    private val loadingHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            // Message 1002 is the delayed request to show loading; it shows the spinner and fades
            // the cover in.
            if (msg.what == 1002) {
                LogUtil.d(TAG, "handleMessage showAnchorLoadingState")
                setLoadingVisible(true)
                showCoverBg()
            }
        }
    }

    private var viewStateListener: LiveViewStateListener? = null
    /**
     * Added to every fade-out so the cover is hidden only after its alpha reaches 0, not while it
     * is still fading.
     */
    var mCoverHideListener: AnimatorListenerAdapter =
        object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setCoverGaussVisible(false)
            }
        }

    init {
        LayoutInflater.from(context)
            .inflate(R.layout.layout_live_video_layer, this)
        videoFrame = findViewById(R.id.live_show_gl_container)
        coverBg = findViewById(R.id.live_cover_bg)
        loadingProgress = findViewById(R.id.live_progress_load)
    }

    /**
     * When hide is false, the cover fades in only if it is not already visible. When hide is true,
     * it fades out only if it is visible and the spinner is hidden.
     */
    fun animateCoverVisible(hide: Boolean) {
        val anim = if (!hide) {
            if (coverBg.visibility != View.VISIBLE) {
                setCoverGaussVisible(true)
                ViewAnimators.alphaAnimator(coverBg, 0, 1)
            } else return
        } else if (loadingProgress.isVisible || !coverBg.isVisible) {
            return
        } else {
            LogUtil.d(TAG, "hideCoverBg cover from visible to hide")
            ViewAnimators.alphaAnimator(coverBg,
                1,
                0)
                .apply {
                    addListener(mCoverHideListener)
                }
        }

        // anim is always set here, because every other branch returns early.
        anim.run {
            duration = 100
            start()
        }
    }

    fun hideCoverBg() {
        // Unlike animateCoverVisible, this ignores the spinner and fades the cover out whenever it
        // is visible.
        if (coverBg.isVisible) {
            LogUtil.d(TAG, "hideCoverBg cover from visible to hide")
            ViewAnimators.alphaAnimator(coverBg, 1, 0)
                .apply {
                    addListener(mCoverHideListener)
                }.run {
                duration = 100
                start()
            }
        } else {
            LogUtil.d(TAG, "hideCoverBg cover ignore")
        }
    }

    fun loadGaussCover(anchorUid: Long) {
        coverBg.apply {
            // The old bitmap is cleared first so the previous anchor's cover is not shown while
            // the new image loads.
            setImageBitmap(null)
            setTag(R.id.live_gauss_tag, "cover_bg")
            // A uid of zero or below means there is no anchor avatar, so the default drawable is
            // used instead.
            if (anchorUid <= 0) {
                LogUtil.d(TAG, "loadGaussCover default image")
                ImageLoader.getInstance().loadResource(
                    Global.getContext(),
                    R.drawable.defaultimage_live,
                    ImageSpec(200,
                        200,
                        15,
                        "cover_bg"),
                    this
                )
                return
            }
            val coverUrl =
                URLUtil2.getDefaultAvatarUrl(anchorUid, System.currentTimeMillis())
            LogUtil.d(TAG, "loadGaussCover anchorUid:$anchorUid coverUrl= $coverUrl")
            if (!TextUtils.isEmpty(coverUrl)) {
                ImageLoader.getInstance().loadWithListener(
                    Global.getContext(),
                    coverUrl,
                    ImageSpec(200,
                        200,
                        15,
                        "cover_bg"),
                    this,
                    null
                )
            } else {
                // An empty URL falls back to the same default drawable used for uid <= 0.
                ImageLoader.getInstance().loadResource(
                    Global.getContext(),
                    R.drawable.defaultimage_live,
                    ImageSpec(200,
                        200,
                        15,
                        "cover_bg"),
                    this
                )
            }
        }
    }

    fun showAnchorLoadingState(showLoading: Boolean, delayTime: Long = 0) {
        LogUtil.d(TAG, "showAnchorLoadingState showLoading:$showLoading delayTime:$delayTime")
        loadingHandler.run {
            // Any pending show request is dropped first, so only the latest call counts; for
            // example, calling hide during the delay stops loading from appearing.
            removeMessages(1002)
            if (showLoading) {
                // A delay of 0 posts the message to run on the main looper's next pass rather than
                // at once.
                sendEmptyMessageDelayed(1002, delayTime)
            } else {
                // The spinner is hidden before the cover fade-out is started.
                setLoadingVisible(false)
                hideCoverBg()
            }
        }
    }

    fun showCoverBg() {
        LogUtil.i(TAG, "showCoverBg")
        if (!coverBg.isVisible) {
            setCoverGaussVisible(true)

            ViewAnimators.alphaAnimator(coverBg, 0, 1).apply {
                duration = 100
                start()
            }
        }
    }

    fun setLoadingVisible(isVisible: Boolean) {
        ViewUtils.setVisible(loadingProgress, isVisible)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        coverBg.clearAnimation()
        // Removing pending messages stops a delayed show from changing the view after it has been
        // detached.
        loadingHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Changes visibility at once with no animation and always notifies the listener, even if the
     * visibility was already the same.
     */
    fun setCoverGaussVisible(isVisible: Boolean) {
        LogUtil.d(TAG, "setCoverGaussVisible visible:$isVisible")
        ViewUtils.setVisible(coverBg, isVisible)
        if (isVisible) {
            viewStateListener?.onCoverShown()
        } else {
            viewStateListener?.onCoverHidden()
        }
    }

    fun setOnLiveViewStateListener(listener: LiveViewStateListener?) {
        viewStateListener = listener
    }

    companion object {
        private const val TAG = "LiveVideoLayer"
    }
}
