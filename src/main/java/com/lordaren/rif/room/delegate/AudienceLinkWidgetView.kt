/*
 * Shows a link participant's card inside a FrameLayout: init inflates the layout and wires the
 * container click, and the child views (background, name, avatar, hang-up button, waveform
 * animation, avatar border) are looked up lazily through private getters the first time a public
 * method needs them. Callers fill the card through setName, setAvatar, setMagicCover and the click
 * setters, and setAvatar can also blur the avatar into the background and tint it with the image's
 * dominant color. Most methods and lazy initializers first test a bit in SwordSwitches.switches8,
 * and when it is set and SwordProxy reports isSupported, they return the proxy's outcome instead
 * of running their own body.
 */
package com.lordaren.rif.room.delegate

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.palette.graphics.Palette
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.base.util.DrawableUtil
import com.lordaren.img.image.view.AsyncImageView
import com.lordaren.rif.room.widget.GlideImageView
import com.belrinor.singpal.R
import displayutil.DisplayUtil
import logging2.AppLog
import org.libpag.PAGView

class AudienceLinkWidgetView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attr, defStyleAttr) {
    /**
     * Resolved on the first read of value and then cached. Because lazy defers the lookup,
     * declaring it before init does not matter, as the layout is already inflated by the time any
     * getter reads it. Whatever invoke returns is cached, including a view handed back by the
     * proxy.
     */
    private val audioBgIvLazy: Lazy<AsyncImageView> = lazy(object : () -> AsyncImageView {
        override fun invoke(): AsyncImageView {
            val switches8 = SwordSwitches.switches8
            // Bit 6 of entry 12: a value of 0x40 gives (0x40 shr 6) and 1 = 1, so the proxy is
            // consulted, while a value of 0x20 gives 0 and the normal lookup runs.
            if (switches8 != null && ((switches8[12].toInt() shr 6) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(
                    null,
                    this,
                    16903
                )
                if (result.isSupported) {
                    return result.result as AsyncImageView
                }
            }
            return findViewById(R.id.rif_business_audience_link_bg)
        }
    })
    /**
     * Name label, read only by setName through getNameTv.
     */
    private val nameTvLazy: Lazy<TextView> = lazy(object : () -> TextView {
        override fun invoke(): TextView {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && ((switches8[14].toInt() shr 6) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(
                    null,
                    this,
                    16919
                )
                if (result.isSupported) {
                    return result.result as TextView
                }
            }
            return findViewById(R.id.rif_business_audience_link_name_tv)
        }
    })
    /**
     * Avatar image, read by setAvatar and setAvatarClick; as a GlideImageView it supplies both the
     * circle-crop load and the raw bitmap used for tinting.
     */
    private val audioAvatarIvLazy: Lazy<GlideImageView> = lazy(object : () -> GlideImageView {
        override fun invoke(): GlideImageView {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && ((switches8[12].toInt() shr 3) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(
                    null,
                    this,
                    16900
                )
                if (result.isSupported) {
                    return result.result as GlideImageView
                }
            }
            return findViewById(R.id.rif_business_audience_link_avatar)
        }
    })
    /**
     * Hang-up button, read only by setHangUpClick, which also makes it visible.
     */
    private val hangUpIvLazy: Lazy<GlideImageView> = lazy(object : () -> GlideImageView {
        override fun invoke(): GlideImageView {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && ((switches8[14].toInt() shr 1) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(
                    null,
                    this,
                    16914
                )
                if (result.isSupported) {
                    return result.result as GlideImageView
                }
            }
            return findViewById(R.id.rif_business_audience_link_hang_up_gv)
        }
    })
    /**
     * Waveform animation view, handed out to callers by getAudioWaveformPagView.
     */
    private val audioWaveformPagLazy: Lazy<PAGView> = lazy(object : () -> PAGView {
        override fun invoke(): PAGView {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && ((switches8[13].toInt() shr 1) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(
                    null,
                    this,
                    16906
                )
                if (result.isSupported) {
                    return result.result as PAGView
                }
            }
            return findViewById(R.id.rif_business_link_pk_audio_waveform_pag)
        }
    })
    /**
     * Circle border around the avatar, toggled only by setAvatarBorderVisible.
     */
    private val avatarCircleBorderLazy: Lazy<GlideImageView> = lazy(object : () -> GlideImageView {
        override fun invoke(): GlideImageView {
            val switches8 = SwordSwitches.switches8
            if (switches8 != null && ((switches8[13].toInt() shr 5) and 1) > 0) {
                val result = SwordProxy.proxyOneArg(
                    null,
                    this,
                    16910
                )
                if (result.isSupported) {
                    return result.result as GlideImageView
                }
            }
            return findViewById(R.id.rif_business_avatar_circle_border)
        }
    })

    // No-op until a handler is set through setContainerClick
    private var containerClickMethod: () -> Unit = {}

    /**
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
     * which the findViewById calls in the lazies rely on. The click listener reads
     * containerClickMethod at click time, so a later setContainerClick takes effect without
     * registering a new listener.
     */
    init {
        LayoutInflater.from(context)
            .inflate(R.layout.rif_business_audience_link_widget_layout, this, true)
        setOnClickListener {
            val switches8 = SwordSwitches.switches8
            // Inside the lambda, this is the widget and it is the clicked view. When the switch
            // bit is set and the proxy reports isSupported, the click is consumed and the stored
            // handler is not called.
            if (switches8 != null && ((switches8[29].toInt() shr 2) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(this, it),
                    null,
                    17035
                ).isSupported
            ) {
                return@setOnClickListener
            }
            // Runs the latest handler, or the default empty lambda if none was set.
            containerClickMethod.invoke()
        }
    }

    /**
     * Keeps only one handler: each call replaces the previous one.
     */
    fun setContainerClick(method: () -> Unit) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[22].toInt() shr 2) and 1) > 0 && SwordProxy.proxyOneArg(
                method,
                this,
                16979
            ).isSupported
        ) {
            return
        }
        AppLog.info(TAG, "[setContainerClick]")
        containerClickMethod = method
    }

    /**
     * Loads the cover asynchronously and puts it into the background image when the load reports
     * back. This method does not change the background's visibility, unlike setAvatar.
     */
    fun setMagicCover(url: String) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[24].toInt() shr 6) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(url, this, 16999)
            if (proxyOneArg.isSupported) {
                return
            }
        }
        ImageLoader.getInstance().loadThumbnail(context, url, -1, -1, null, object :
            ImageLoader.ImageLoadListener {
            override fun onImageLoaded(
                imageUrl: String?,
                drawable: Drawable?,
                options: ImageOptions?,
                extra: Any?
            ) {
                val switches8 = SwordSwitches.switches8
                if (switches8 != null && ((switches8[15].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                        arrayOf<Any?>(imageUrl, drawable, options, extra),
                        this,
                        16924
                    ).isSupported
                ) {
                    return
                }
                // The drawable is passed on as delivered, including null.
                getAudioBgIv().setImageDrawable(drawable)
            }

            // A failed load leaves the background showing whatever it had before.
            override fun onImageLoadFail(
                imageUrl: String?,
                exception: ImageLoader.ImageException?,
                options: ImageOptions?
            ) {
                // do nothing
            }
        })
    }

    /**
     * Makes the label visible on every call, even when text is empty.
     */
    fun setName(text: String) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[22].toInt() shr 6) and 1) > 0 && SwordProxy.proxyOneArg(
                text,
                this,
                16983
            ).isSupported
        ) {
            return
        }
        AppLog.info(TAG, "[setName]")
        getNameTv().visibility = View.VISIBLE
        getNameTv().text = text
    }

    /**
     * Shows the background and the avatar and loads the avatar with a circle crop. When
     * tintBackground is true, it loads the same url a second time as a bitmap and hands it to
     * setBgColor. When tintBackground is false, the background is made visible but this method
     * puts no image into it.
     */
    fun setAvatar(url: String, tintBackground: Boolean) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[24].toInt() shr 0) and 1) > 0 && SwordProxy.proxyMoreArgs(
                arrayOf<Any?>(url, tintBackground),
                this,
                16993
            ).isSupported
        ) {
            return
        }
        AppLog.info(TAG, "[setAvatar] url:$url")
        getAudioBgIv().visibility = View.VISIBLE
        getAudioAvatarIv().visibility = View.VISIBLE
        getAudioAvatarIv().loadWithCircleCrop(url)
        if (tintBackground) {
            // This second load runs independently of the circle-crop load, so the background may
            // update before or after the avatar appears.
            getAudioAvatarIv().loadBitmap(url, object : (Bitmap) -> Unit {
                override fun invoke(bitmap: Bitmap) {
                    val switches8 = SwordSwitches.switches8
                    if (switches8 != null && ((switches8[15].toInt() shr 4) and 1) > 0 && SwordProxy.proxyOneArg(
                            bitmap,
                            this,
                            16925
                        ).isSupported
                    ) {
                        return
                    }
                    setBgColor(bitmap)
                }
            })
        }
    }

    /**
     * Sets the blurred bitmap right away, then lets Palette work out the dominant color
     * asynchronously and applies the tint mask only when that finishes. For that interval, the
     * blur shows without a mask.
     */
    private fun setBgColor(bitmap: Bitmap) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[26].toInt() shr 1) and 1) > 0 && SwordProxy.proxyOneArg(
                bitmap,
                this,
                17010
            ).isSupported
        ) {
            return
        }
        AppLog.info(TAG, "[setBgColor]")

        // The blur radius is 10 dp converted to pixels, so it scales with screen density.
        getAudioBgIv().setImageBitmap(
            DrawableUtil.blurBitmap(
                context,
                bitmap,
                DisplayUtil.dipToPx(10F)
            )
        )

        Palette.from(bitmap).generate { palette ->
            val paletteSwitches = SwordSwitches.switches8
            if (paletteSwitches != null && ((paletteSwitches[31].toInt() shr 3) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(this, palette),
                    null,
                    17052
                ).isSupported
            ) {
                return@generate
            }
            // No mask is set when the palette or its dominant swatch is null. Alpha 102 is 0x66,
            // about 40% opacity: a dominant rgb of 0xFF336699 becomes the mask 0x66336699.
            palette?.dominantSwatch?.rgb?.let { rgbColor ->
                getAudioBgIv().setMask(
                    Color.argb(
                        102,
                        Color.red(rgbColor),
                        Color.green(rgbColor),
                        Color.blue(rgbColor)
                    )
                )
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so a hidden border also gives up its layout space.
     */
    fun setAvatarBorderVisible(visible: Boolean) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[25].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                visible,
                this,
                17006
            ).isSupported
        ) {
            return
        }
        getAvatarCircleBorder().visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Hands out the waveform view itself, so callers control its animation. Each call writes a log
     * line, and repeated calls return the same cached view.
     */
    fun getAudioWaveformPagView(): PAGView {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[25].toInt() shr 1) and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(null, this, 17002)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as PAGView
            }
        }
        AppLog.info(TAG, "[getAudioWaveformPagView]")
        return getAudioWaveformPag()
    }

    /**
     * Makes the hang-up button visible and sets its listener. A later call replaces the listener,
     * and nothing here hides the button again.
     */
    fun setHangUpClick(method: () -> Unit) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[23].toInt() shr 0) and 1) > 0 && SwordProxy.proxyOneArg(
                method,
                this,
                16985
            ).isSupported
        ) {
            return
        }
        AppLog.info(TAG, "[setHangUpClick]")
        getHangUpIv().visibility = View.VISIBLE
        // The handler is captured per call. With the switch bit set and the proxy reporting
        // isSupported, the tap is consumed without calling it.
        getHangUpIv().setOnClickListener {
            val clickSwitches = SwordSwitches.switches8
            if (clickSwitches != null && ((clickSwitches[29].toInt() shr 7) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(method, it),
                    null,
                    17040
                ).isSupported
            ) {
                return@setOnClickListener
            }
            method.invoke()
        }
    }

    /**
     * Unlike setHangUpClick, this leaves the avatar's visibility untouched, so the avatar shows
     * only once setAvatar has run.
     */
    fun setAvatarClick(method: () -> Unit) {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[23].toInt() shr 5) and 1) > 0 && SwordProxy.proxyOneArg(
                method,
                this,
                16990
            ).isSupported
        ) {
            return
        }
        AppLog.info(TAG, "[setAvatarClick]")

        getAudioAvatarIv().setOnClickListener {
            val clickSwitches = SwordSwitches.switches8
            if (clickSwitches != null && ((clickSwitches[30].toInt() shr 4) and 1) > 0 && SwordProxy.proxyMoreArgs(
                    arrayOf<Any?>(method, it),
                    null,
                    17045
                ).isSupported
            ) {
                return@setOnClickListener
            }
            method.invoke()
        }
    }

    /**
     * View reads go through getters like this one, so the switch test runs on every access while
     * the findViewById inside the lazy runs only on the first.
     */
    private fun getAudioBgIv(): AsyncImageView {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[19].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                null,
                this,
                16957
            )
            if (result.isSupported) {
                return result.result as AsyncImageView
            }
        }
        return audioBgIvLazy.value
    }

    /**
     * Used by setAvatar for both image loads and by setAvatarClick.
     */
    private fun getAudioAvatarIv(): GlideImageView {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[20].toInt() shr 3) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                null,
                this,
                16964
            )
            if (result.isSupported) {
                return result.result as GlideImageView
            }
        }
        return audioAvatarIvLazy.value
    }

    private fun getHangUpIv(): GlideImageView {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[20].toInt() shr 7) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                null,
                this,
                16968
            )
            if (result.isSupported) {
                return result.result as GlideImageView
            }
        }
        return hangUpIvLazy.value
    }

    /**
     * Backs getAudioWaveformPagView, which adds its log line on top of this lookup.
     */
    private fun getAudioWaveformPag(): PAGView {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[21].toInt() shr 4) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                null,
                this,
                16973
            )
            if (result.isSupported) {
                return result.result as PAGView
            }
        }
        return audioWaveformPagLazy.value
    }

    private fun getAvatarCircleBorder(): GlideImageView {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[22].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                null,
                this,
                16977
            )
            if (result.isSupported) {
                return result.result as GlideImageView
            }
        }
        return avatarCircleBorderLazy.value
    }

    /**
     * Used only by setName.
     */
    private fun getNameTv(): TextView {
        val switches8 = SwordSwitches.switches8
        if (switches8 != null && ((switches8[20].toInt() shr 0) and 1) > 0) {
            val result = SwordProxy.proxyOneArg(
                null,
                this,
                16961
            )
            if (result.isSupported) {
                return result.result as TextView
            }
        }
        return nameTvLazy.value
    }

    /**
     * TAG labels every AppLog line written by this view.
     */
    companion object {
        private const val TAG = "AudienceLinkWidgetView"
    }
}
