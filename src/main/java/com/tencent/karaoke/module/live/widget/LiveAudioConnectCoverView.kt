/*
 * Shows a connecting-state cover made of a Lottie animation, an avatar image and a blurred
 * background, all inflated into this frame from one layout. setAvatar fetches a thumbnail
 * asynchronously and puts it on the avatar view when the load callback fires.
 * setLoadingCoverResource fills the background. A LoadingMaskCallback bound to an owner view tints
 * that background. The animation is cancelled when the view leaves the window.
 */
package com.tencent.karaoke.module.live.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.tencent.component.utils.LogUtil
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import app.imageloader.ImageLoader
import imageoptions.ImageOptions

class LiveAudioConnectCoverView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Resolved on first access, not at construction, so the lookup runs after the init block has
     * inflated the layout into this frame.
     */
    private val loadingAnimationRightViewLazy by lazy {
        findViewById<LottieAnimationView>(R.id.live_loading_anim_view_right)
    }

    private val loadingAvatarViewLazy by lazy {
        findViewById<AsyncImageView>(R.id.live_loading_image)
    }

    private val loadingBlurCoverLazy by lazy {
        findViewById<AsyncImageView>(R.id.live_loading_blur_view)
    }

    private val loadingAnimationRightView: LottieAnimationView
        get() {
            return loadingAnimationRightViewLazy
        }

    private val loadingAvatarView: AsyncImageView
        get() {
            return loadingAvatarViewLazy
        }

    private val loadingBlurCover: AsyncImageView
        get() {
            return loadingBlurCoverLazy
        }

    init {
        LayoutInflater.from(this.context).inflate(
            R.layout.live_audio_connect_cover,
            this, true
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the Lottie animation so it does not keep running once the view is off screen.
        loadingAnimationRightView.cancelAnimation()
    }


    fun setAvatar(avatarUrl: String) {
        ImageLoader.getInstance().loadThumbnail(
            context,
            avatarUrl,
            -1,
            -1,
            null,
            object : ImageLoader.ImageLoadListener {

                override fun onImageLoaded(url: String?, drawable: Drawable?, options: ImageOptions?, cacheType: Any?) {
                    LogUtil.d(TAG, "onImageLoaded")
                    // A null drawable is passed through unchanged rather than skipped.
                    loadingAvatarView.setImageDrawable(drawable)
                }

                override fun onImageLoadFail(url: String?, exception: ImageLoader.ImageException?, options: ImageOptions?) {
                    // A failed load only logs, so the avatar keeps whatever it showed before.
                    LogUtil.e(TAG, "[onImageLoadFail]load avatar")
                }
            }
        )
    }

    fun setLoadingCoverResource(resId: Int) {
        loadingBlurCover.run {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setImageResource(resId)
        }
    }

    fun setOnClickAvatarListener(onClickListener: OnClickListener) {
        loadingAvatarView.setOnClickListener(onClickListener)
    }

    /**
     * Only the second argument, a color, is read. owner must be assigned before the first invoke,
     * or the lateinit access throws.
     */
    class LoadingMaskCallback : Function3<Int, Int, Int, Unit> {

        lateinit var owner: LiveAudioConnectCoverView

        override fun invoke(first: Int, color: Int, third: Int) {
            // Tints the blur cover with the given color at 40% opacity
            owner.loadingBlurCover.setMask(
                Color.argb(
                    102,
                    Color.red(color),
                    Color.green(color),
                    Color.blue(color)
                )
            )
        }

    }

    companion object {
        private const val TAG = "LiveAudioConnectCoverView"
    }

}
