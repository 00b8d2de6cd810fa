/*
 * Shows one entry-room item: a name, a background, an optional cover image, an AnimView that plays
 * a video, and an image view that holds a still afterwards. applyResInfo hides the still, passes
 * the video file to animView and decodes the image file into lastFrameBitmap. The wrapper
 * animListener shows that bitmap once playback completes, and it reposts every AnimView callback
 * to the main handler before passing it to the listener set by setPlayListener. clear and
 * onDetachedFromWindow both call animView.q() and drop the bitmap, but only detaching recycles it.
 */
package com.ralroza.module_partylive_common.enterroom.senior

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.animation.listener.QuaviVioListener
import com.tencent.karaoke.KaraokeProvider
import com.tencent.qgame.quavivio.AnimConfig
import com.tencent.qgame.quavivio.AnimView
import com.lordaren.base.util.BitmapUtil
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.lordaren.img.image.view.ImageLoadResult
import com.belrinor.singpal.R

class SeniorEnterAnimView(context: Context, attrs: AttributeSet?, defaultStyle: Int) :
    RelativeLayout(context, attrs, defaultStyle) {
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null)

    private var nameText: TextView
    private var animView: AnimView
    private var bgView: View
    private var coverImageView: AsyncImageView
    private var playListener: QuaviVioListener? = null
    // 播放结束后展示的末帧静态图
    private var lastFrameView: ImageView
    private var lastFrameBitmap: Bitmap? = null

    /**
     * Wraps playListener: each callback is posted to the main handler, and playListener is read
     * when the post runs, so a listener set in between receives it.
     */
    private val animListener = object : QuaviVioListener {
        override fun onVideoStart() {
            KaraokeProvider.getMainHandler().post {
                playListener?.onVideoStart()
            }
        }

        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            KaraokeProvider.getMainHandler().post {
                playListener?.onVideoRender(frameIndex, config)
            }
        }

        override fun onVideoComplete() {
            KaraokeProvider.getMainHandler().post {
                // Shows the still only when applyResInfo decoded one; otherwise the last frame
                // view stays hidden.
                lastFrameBitmap?.let { setLastImageBitmap(it) }
                playListener?.onVideoComplete()
            }
        }

        override fun onVideoDestroy() {
            KaraokeProvider.getMainHandler().post {
                playListener?.onVideoDestroy()
            }
        }

        override fun onFailed(errorType: Int, errorMsg: String?) {
            KaraokeProvider.getMainHandler().post {
                playListener?.onFailed(errorType, errorMsg)
            }
        }
    }

    init {
        View.inflate(context, R.layout.senior_layout_enter_room_item, this)
        nameText = findViewById(R.id.tv_enter_name)
        animView = findViewById(R.id.av_enter_view)
        bgView = findViewById(R.id.v_item_bg)
        lastFrameView = findViewById(R.id.iv_last_frame)
        // playListener is still null here, so animListener is attached only once setPlayListener
        // runs.
        animView.setAnimListener(playListener)
        coverImageView = findViewById(R.id.iv_cover_img)
        coverImageView.apply {
            // Both placeholders are transparent, so nothing shows while loading or after a failed
            // load.
            setAsyncFailImage(R.drawable.transparent)
            setAsyncDefaultImage(R.drawable.transparent)
        }
    }

    /**
     * @DESC 替换中间文字
     */
    fun setNameText(name: String) {
        nameText.text = name
    }

    /**
     * @DESC 替换背景
     */
    fun setBgDrawable(drawable: GradientDrawable?) {
        bgView.background = drawable
    }

    /**
     * @DESC 加载封面图片
     */
    fun loadCoverImage(url: String?, loadListener: ImageLoadResult.ImageLoadListener) {
        ViewUtils.setVisibleOrGone(coverImageView, true)
        coverImageView.asyncImage = url
        coverImageView.asyncImageListener = loadListener
    }

    /**
     * @DESC 设置静态图
     */
    fun setLastImageBitmap(bitmap: Bitmap) {
        ViewUtils.setVisibleOrGone(lastFrameView, true)
        lastFrameView.setImageBitmap(bitmap)
    }

    /**
     * @DESC 设置播放回调
     */
    fun setPlayListener(listener: QuaviVioListener?) {
        playListener = listener
        // Attaches the wrapper rather than the given listener, so callbacks arrive on the main
        // thread; with null the wrapper still shows the still on completion.
        animView.setAnimListener(animListener)
    }

    /**
     * @DESC 播放资源中的动画，并解码末帧静态图
     */
    fun applyResInfo(resInfo: EnterAnimResInfo) {
        // Hides the still from a previous run so it doesn't cover the new playback.
        ViewUtils.setVisibleOrGone(lastFrameView, false)
        resInfo.videoFile?.let {
            animView.p(it)
        }
        resInfo.imageFile?.let {
            // Decoding runs on the calling thread before this returns.
            lastFrameBitmap = BitmapUtil.decodeSampledBitmap(null, it.absolutePath, 360)
        }
    }

    /**
     * @DESC 清除
     */
    fun clear() {
        // Drops the bitmap without recycling it, unlike onDetachedFromWindow.
        animView.q()
        lastFrameView.setImageBitmap(null)
        lastFrameBitmap = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        animView.q()
        // The view lets go of the bitmap before it is recycled, so it doesn't hold a recycled
        // bitmap.
        lastFrameView.setImageBitmap(null)
        lastFrameBitmap?.recycle()
        lastFrameBitmap = null
    }
}
