/*
 * Renders one atmosphere option as a fixed-size tile, filling a cover image, a name, a price or
 * level label, state icons and a selection highlight from a BaseAtmosphereInfo. bindData resets
 * the selection, fills the labels and picks a cover. For type 2 tiles without a cover it calls
 * loadFaceImage, which preloads the room face image and derives light and dark colors on a worker
 * thread, then hands them to setGradientBackground on the main thread. updateSelection and
 * playLottieIfVisible drive the lottie highlight, and setProgressVisible toggles the spinner. Each
 * method first checks a SwordSwitches bit and returns early when SwordProxy reports the call as
 * supported.
 */
package com.ralroza.party.business.top.atmosphere.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.KaraokeProvider
import com.tencent.karaoke.util.StringUtils
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.common.logic.QuariDorEventDispatcher
import com.tencent.ralroza.lib_common_ui.utils.BackgroundColorGenerator
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.tencent.ralroza.lib_common_ui.widget.KaraLottieAnimationView
import com.tencent.ralroza.lib_common_ui.widget.imageview.AsyncImageView.CornerAsyncImageView
import com.lordaren.base.util.DrawableUtil
import com.lordaren.base.util.ViewUtils
import com.ralroza.party.business.top.atmosphere.BaseAtmosphereInfo
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.audio.GlobalRuntime

class PartyAtmosphereItemView @JvmOverloads constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    companion object

    /**
     * Shows a URL cover, a fixed drawable or, for type 2, an empty image over the gradient
     * background set by setGradientBackground.
     */
    private val coverImage: CornerAsyncImageView
    private val selectView: View
    private val descText: TextView
    private val priceText: TextView
    private val cameraIcon: ImageView
    private val lottieView: KaraLottieAnimationView
    private val progressBar: ProgressBar
    private val typeIcon: View
    /**
     * Shown whenever status is anything other than -1; the camera icon always takes the opposite
     * state.
     */
    private val maskView: View

    init {
        // Inflating with this as root puts the layout's children directly under this
        // RelativeLayout, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.item_atmosphere_view, this)
        // Fixes the tile at 83 by 103 dp, converted to pixels for the current screen density.
        layoutParams = ViewGroup.LayoutParams(
            DisplayUtil.dipToPx(83f),
            DisplayUtil.dipToPx(103f)
        )

        coverImage = findViewById(R.id.v_img)
        selectView = findViewById(R.id.v_select)
        descText = findViewById(R.id.tv_desc)
        priceText = findViewById(R.id.tv_price)
        cameraIcon = findViewById(R.id.gallary_cemara)
        lottieView = findViewById(R.id.lottie_view)
        progressBar = findViewById(R.id.progress_bar)
        typeIcon = findViewById(R.id.type_icon)
        maskView = findViewById(R.id.v_mask)
    }

    /**
     * 加载颜色
     */
    fun loadFaceImage(faceUrl: String?, imageView: ImageView) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[281].toInt() shr 5) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(faceUrl, imageView), this, 9454)
            if (proxyResult.isSupported) {
                return
            }
        }
        // A null url falls back to the current room's face URL; any link of that chain may be
        // null, in which case faceUrl stays null.
        var faceUrl = faceUrl;
        if (faceUrl == null) {
            faceUrl = QuariDorEventDispatcher.getInstance()?.dataManager?.roomInfo?.strFaceUrl
        }

        // Nothing is loaded without a fragment from the dispatcher, because its context is passed
        // to the image loader; the tile then keeps whatever background it had.
        val fragment = QuariDorEventDispatcher.getInstance()?.fragment
        if (fragment != null) {
            val options = ImageOptions()
            // The image is only preloaded to sample colors and is never set on the view; it is
            // requested at 400 by 400.
            options.setSize(400, 400)
            ImageLoader.getInstance().preloadImage(fragment.context, faceUrl, options, object : ImageLoader.ImageLoadListener {
                override fun onImageLoaded(url: String?, drawable: Drawable?, options: ImageOptions?, extData: Any?) {
                    val switches4 = SwordSwitches.switches4
                    if (switches4 != null && ((switches4[266].toInt() shr 0) and 1) > 0) {
                        val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, drawable, options, extData), this, 9329)
                        if (proxyResult.isSupported) {
                            return
                        }
                    }
                    LogUtil.d("PartyAtmosphereItemView", "loadMagicColor onImageLoaded drawable = $drawable")
                    // Without a drawable there is nothing to sample, so the tile gets no gradient.
                    if (drawable == null) {
                        return
                    }
                    //异步线程运行
                    KaraokeProvider.getSingleThreadPool().submit { token ->
                        val switches = SwordSwitches.switches4
                        // Color extraction runs as a task on the shared single-thread pool, off
                        // the calling thread; the lambda returns Unit as the task result.
                        if (switches != null && ((switches[266].toInt() shr 6) and 1) > 0) {
                            val proxyResult = SwordProxy.proxyMoreArgs(
                                arrayOf<Any?>(drawable, this@PartyAtmosphereItemView, imageView, token),
                                null,
                                9335
                            )
                            if (proxyResult.isSupported) {
                                return@submit Unit
                            }
                        }

                        try {
                            // generateColors reports a light and a dark color, and the gradient is
                            // applied in a main-thread coroutine because it changes view
                            // properties.
                            BackgroundColorGenerator.generateColors(
                                drawable,
                            ) { _, colorLight, colorDark ->
                                GlobalScope.launch(
                                    Dispatchers.Main,
                                ) {
                                    setGradientBackground(colorLight, colorDark, imageView)
                                }
                            }
                        } catch (e: OutOfMemoryError) {
                            // When memory runs out, the default light and dark colors are used
                            // instead, so the tile still gets a gradient.
                            System.gc()
                            LogUtil.e("PartyAtmosphereItemView", "loadMagicColor OutOfMemoryError!")
                            GlobalScope.launch(Dispatchers.Main) {
                                setGradientBackground(BackgroundColorGenerator.getDefaultLightColor(), BackgroundColorGenerator.getDefaultDarkColor(), imageView)
                            }
                        }
                    }
                }

                override fun onImageLoadFail(url: String?, e: ImageLoader.ImageException?, options: ImageOptions?) {
                }
            })
        }
    }

    fun playLottieIfVisible() {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[282].toInt() shr 7) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(null, this, 9464)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Replays the highlight only if updateSelection last left it visible, so hidden tiles
        // never start it.
        if (lottieView.visibility == View.VISIBLE) {
            lottieView.playAnimation()
        }
    }

    fun updateSelection(show: Boolean, withAnimation: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[276].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(show, withAnimation), this, 9411)
            if (proxyResult.isSupported) {
                return
            }
        }
        // The select frame follows show alone, while the overlay plays only when show and
        // withAnimation are both true; for example, (true, false) shows the frame with the overlay
        // gone and stopped.
        ViewUtils.setVisibleOrGone(selectView, show)
        if (withAnimation && show) {
            ViewUtils.setVisibleOrGone(lottieView, true)
            lottieView.playAnimation()
        } else {
            ViewUtils.setVisibleOrGone(lottieView, false)
            lottieView.cancelAnimation()
        }
    }

    /**
     * 设置渐变背景
     *
     * @param start 渐变开始颜色
     * @param end 渐变结束颜色
     * @param imageView 设置给谁
     */
    fun setGradientBackground(start: Int, end: Int, imageView: ImageView) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[282].toInt() shr 3) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(start, end, imageView), this, 9460)
            if (proxyResult.isSupported) {
                return
            }
        }
        // The gradient runs top to bottom, from the start color after DrawableUtil.withAlpha with
        // 0.4 to the unchanged end color.
        val colors = intArrayOf(DrawableUtil.withAlpha(0.4f, start), end)
        val gradientDrawable = GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
        val radius = DisplayUtil.dipToPx(8f).toFloat()
        // Eight values give an x and y radius for each of the four corners, so every corner is
        // rounded by 8 dp.
        gradientDrawable.cornerRadii = floatArrayOf(radius, radius, radius, radius, radius, radius, radius, radius)
        // The gradient goes into the background, behind any image drawable, and the whole view is
        // drawn at 70 percent opacity; bindData clears the drawable for type 2 tiles so that the
        // gradient shows.
        imageView.alpha = 0.7f
        imageView.background = gradientDrawable
    }

    fun setProgressVisible(visible: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[281].toInt() shr 2) and 1) > 0) {
            val proxyResult = SwordProxy.proxyOneArg(visible, this, 9451)
            if (proxyResult.isSupported) {
                return
            }
        }
        ViewUtils.setVisibleOrGone(progressBar, visible)
    }

    public fun bindData(data: BaseAtmosphereInfo, showSelect: Boolean) {
        val switches4 = SwordSwitches.switches4
        if (switches4 != null && ((switches4[276].toInt() shr 6) and 1) > 0) {
            val proxyResult = SwordProxy.proxyMoreArgs(arrayOf<Any?>(data, showSelect), this, 9415)
            if (proxyResult.isSupported) {
                return
            }
        }
        // Clears the highlight and stops any running animation first, so that selection state from
        // an earlier bind does not remain; updateSelection at the end sets it again.
        ViewUtils.setVisibleOrGone(selectView, false)
        lottieView.cancelAnimation()
        ViewUtils.setVisibleOrGone(lottieView, false)
        descText.text = data.name
        if (data.payInfo != null) {
            ViewUtils.setVisibleOrGone(priceText, true)
            // When uPayStatus is 1, the label shows the already-bought string with a 12 dp icon on
            // the leading side: left in LTR, right in RTL.
            if (data.payInfo!!.uPayStatus.toInt() == 1) {
                ViewUtils.setVisibleOrGone(priceText, true)
                priceText.text = GlobalRuntime.getResources().getString(R.string.party_atmosphere_already_buy)
                val drawable = GlobalRuntime.getResources().getDrawable(R.drawable.atmosphere_bought)
                drawable.setBounds(
                    0,
                    0,
                    DisplayUtil.dipToPx(12f).toInt(),
                    DisplayUtil.dipToPx(12f).toInt()
                )
                if (RtlUtil.isLayoutRtl()) {
                    priceText.setCompoundDrawables(null, null, drawable, null)
                } else {
                    priceText.setCompoundDrawables(drawable, null, null, null)
                }
                // For type 7, a bought item with uPrice 0 or less hides the label again.
                if (data.type == 7) {
                    if (data.payInfo!!.uPrice <= 0) {
                        ViewUtils.setVisibleOrGone(priceText, false)
                    }
                }
            } else if (data.payInfo!!.uPrice > 0 && data.type != 1) {
                // An unbought item with a positive price shows the price with a coin icon; for
                // example, uPrice 30 gives the text 30. Type 1 items and prices of 0 or less fall
                // to the branch that hides the label.
                ViewUtils.setVisibleOrGone(priceText, true)
                val drawable = GlobalRuntime.getResources().getDrawable(R.drawable.bottomsheet_gift_minikcoin)
                drawable.setBounds(
                    0,
                    0,
                    DisplayUtil.dipToPx(12f).toInt(),
                    DisplayUtil.dipToPx(12f).toInt()
                )
                priceText.text = data.payInfo!!.uPrice.toString()
                if (RtlUtil.isLayoutRtl()) {
                    priceText.setCompoundDrawables(null, null, drawable, null)
                } else {
                    priceText.setCompoundDrawables(drawable, null, null, null)
                }
            } else {
                ViewUtils.setVisibleOrGone(priceText, false)
            }
        } else {
            // With no payInfo, a minRequireLevel of 5 shows Lv.5 with its icons cleared, because
            // an earlier bind may have set a price icon; a level of 0 or less hides the label.
            if (data.minRequireLevel > 0) {
                priceText.text = String.format("Lv.%d", data.minRequireLevel)
                priceText.setCompoundDrawables(null, null, null, null)
                ViewUtils.setVisibleOrGone(priceText, true)
            } else {
                ViewUtils.setVisibleOrGone(priceText, false)
            }
        }
        // Status -1 shows the camera icon and no mask; any other status shows the mask instead.
        ViewUtils.setVisibleOrGone(cameraIcon, data.status == -1)
        ViewUtils.setVisibleOrGone(maskView, data.status != -1)
        // A non-empty cover URL takes priority; otherwise the type picks a fixed image, and status
        // -1 gives types 2 and 7 a gray image.
        if (!StringUtils.isEmpty(data.cover)) {
            coverImage.setAsyncImage(data.cover)
        } else {
            when (data.type) {
                1 -> {
                    coverImage.setImageResource(R.drawable.party_bg_silent)
                }
                2 -> {
                    if (data.status != -1) {
                        // The drawable is cleared so the gradient background that loadFaceImage
                        // sets later, asynchronously, is visible; passing a null url makes it use
                        // the room face URL.
                        coverImage.setImageDrawable(null)
                        loadFaceImage(null, coverImage)
                    } else {
                        coverImage.setImageResource(R.drawable.bg_gray_bk)
                    }
                }
                7 -> {
                    if (data.status != -1) {
                        coverImage.setImageResource(R.drawable.party_theme_default_cover)
                    } else {
                        coverImage.setImageResource(R.drawable.bg_gray_bk)
                    }
                }
            }
        }
        // The type icon shows only when iconMask equals exactly 1.
        if (data.iconMask == 1L) {
            typeIcon.visibility = VISIBLE
        } else {
            typeIcon.visibility = GONE
        }
        if (showSelect) {
            // The animation plays only for types 1 and 3 with a positive uId; other types show the
            // select frame without the overlay.
            updateSelection(true, (data.type == 1 || data.type == 3) && data.uId > 0L)
        } else {
            updateSelection(false, false)
        }
    }
}
