/*
 * Shows a loading layer with a cover image over a blurred backdrop and lets a caller attach a
 * close-button listener. onFinishInflate looks up the child views, adjusts the top inset and hides
 * the layer; setLoadingCover then becomes the step that makes it visible. setLoadingCover posts a
 * delayed default cover on a main-looper handler and, for a non-empty url, loads a thumbnail whose
 * listener may clear that post and show the real cover instead. The handler is shared state: the
 * listener clears its queue, and onDetachedFromWindow clears and nulls it, after which every
 * `handler?.` call does nothing.
 */
package com.ralroza.party.business.frame.widget

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.DrawableUtil
import com.lordaren.base.util.StatusBarUtil
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import app.audio.GlobalRuntime
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import displayutil.DisplayUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FrameLoadingLayer : FrameLayout {
    private var closeButton: View? = null
    private var leftAnimView: LottieAnimationView? = null
    private var rightAnimView: LottieAnimationView? = null
    private var coverImage: AsyncImageView? = null
    private var blurView: AsyncImageView? = null
    private var viewCache: MutableMap<Int, View> = LinkedHashMap()
    /**
     * Kept nullable so detach can drop it; posts and removals after that are skipped silently.
     */
    private var handler: Handler? = MainLooperHandler(Looper.getMainLooper())

    /**
     * Only constructors taking an AttributeSet exist, so the layer is built through inflation or
     * with explicit attributes.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    override fun onDetachedFromWindow() {
        val switches4 = SwordSwitches.switches4
        // When this switch bit is set and the proxy reports the call supported, the method returns
        // before its own body, a pattern repeated in each method here.
        if (switches4 != null && ((switches4[158].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(null, this, 8470).isSupported) {
            return
        }
        super.onDetachedFromWindow()
        // Removes every pending callback, including a default-cover post from setLoadingCover that
        // has not run yet.
        handler?.removeCallbacksAndMessages(null)
        handler = null
        leftAnimView?.cancelAnimation()
        leftAnimView = null
        rightAnimView?.cancelAnimation()
        rightAnimView = null
    }

    override fun onFinishInflate() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[158].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(
                null,
                this,
                8466
            ).isSupported
        ) {
            return
        }
        super.onFinishInflate()

        // Views are looked up once here; if an id is missing the field stays null and later `?.`
        // calls skip it.
        closeButton = findViewById(R.id.party_room_main_party_close)
        leftAnimView = findViewById(R.id.party_loading_anim_view_left)
        rightAnimView = findViewById(R.id.party_loading_anim_view_right)
        coverImage = findViewById(R.id.party_loading_image)
        blurView = findViewById(R.id.party_loading_blur_view)

        StatusBarUtil.adjustTopInset(findViewById<View>(R.id.party_room_loading_layout))
        // Starts hidden; only the delayed post or the image listener in setLoadingCover make it
        // visible.
        visibility = GONE
    }

    fun setLoadingCover(cover: String?) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[159].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(cover, this, 8475).isSupported) {
            return
        }
        // Show the default cover at once when there is no cover url, otherwise give the real cover a moment to load
        handler?.postDelayed({
            val lambdaSwitches = SwordSwitches.switches4
            if (lambdaSwitches != null && ((lambdaSwitches[163].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(this, null, 8509).isSupported) {
                return@postDelayed
            }
            // Fallback: a purple backdrop and the bundled loading image.
            visibility = VISIBLE
            blurView?.setBackgroundColor(GlobalRuntime.getResources().getColor(R.color.color_purple))
            coverImage?.setImageResource(R.drawable.partyloading)
        }, if (cover.isNullOrEmpty()) 0L else 200L)

        // With no url only the fallback, posted with 0 ms delay, runs.
        if (cover.isNullOrEmpty()) {
            return
        }

        // Timing example: the fallback fires at 200 ms. An image at 150 ms clears it before it
        // shows. An image at 500 ms replaces the fallback already shown. An image at 900 ms is
        // ignored and the fallback stays.
        val startTime = System.currentTimeMillis()
        ImageLoader.getInstance().loadThumbnail(context, cover, -1, -1, null,
            object : ImageLoader.ImageLoadListener {

                override fun onImageLoaded(
                    url: String?,
                    drawable: Drawable?,
                    option: ImageOptions?,
                    backImgUrl: Any?
                ) {
                    val listenerSwitches = SwordSwitches.switches4
                    if (listenerSwitches != null && ((listenerSwitches[153].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                            arrayOf<Any?>(url, drawable, option, backImgUrl),
                            this,
                            8428
                        ).isSupported
                    ) {
                        return
                    }
                    // Only use the loaded cover when it arrived quickly enough
                    if (System.currentTimeMillis() - startTime <= 800) {
                        LogUtil.d(TAG, "onImageLoaded 耗时少于800")
                        // A null or non-bitmap drawable returns here without clearing the pending
                        // fallback.
                        val bitmapDrawable = drawable as? BitmapDrawable ?: return
                        if (bitmapDrawable.bitmap.isRecycled) {
                            return
                        }
                        // Clears all queued callbacks on the handler, not only the fallback post.
                        handler?.removeCallbacksAndMessages(null)
                        val bitmap =
                        try {
                            // Blur radius is 10 dp converted to pixels.
                            DrawableUtil.blurBitmap(
                                context, bitmapDrawable.bitmap,
                                DisplayUtil.dipToPx(10f)
                            )
                        } catch (error: OutOfMemoryError) {
                            // On OutOfMemoryError the bitmap is null, so the backdrop is left
                            // unchanged but the cover is still set.
                            System.gc()
                            null
                        }

                        // View changes run on the main dispatcher.
                        CoroutineScope(Dispatchers.Main).launch {
                            visibility = VISIBLE
                            bitmap?.let {
                                blurView?.scaleType = ImageView.ScaleType.CENTER_CROP
                                blurView?.setImageBitmap(it)
                                // Darkens the blurred backdrop with a half-transparent black mask.
                                blurView?.setMask(GlobalRuntime.getResources().getColor(R.color.color_black_50_percent))
                            }
                            coverImage?.setImageDrawable(bitmapDrawable)
                        }
                    }
                }

                // A failed load changes nothing, so the delayed fallback cover still appears.
                override fun onImageLoadFail(
                    url: String?,
                    error: ImageLoader.ImageException?,
                    option: ImageOptions?
                ) {
                }
            })
    }

    fun setOnCloseClickListener(listener: View.OnClickListener) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[161].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(listener, this, 8490).isSupported) {
            return
        }
        // If the close button was not found during inflation, the listener is not attached.
        closeButton?.setOnClickListener(listener)
    }


    companion object {
        private const val TAG = "FrameLoadingLayer"
    }
}
