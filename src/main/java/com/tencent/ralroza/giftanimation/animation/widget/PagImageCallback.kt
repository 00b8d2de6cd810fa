/*
 * Puts the loaded gift logo into the lucky PAG composition that is already playing. LuckBarView
 * starts the load in playPagLuckAnimation and passes in its PAGView and itself, and on success the
 * bitmap replaces one image layer chosen by the view's current luckType.
 */
package com.tencent.ralroza.giftanimation.animation.widget

import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.imageloader.ImageLoader
import imageoptions.ImageOptions
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGView

/**
 * Holds the PAGView whose composition gets the image and the LuckBarView whose luckType picks the
 * layer.
 */
class PagImageCallback(
    private val pagView: PAGView,
    private val luckBarView: LuckBarView
) : ImageLoader.ImageLoadListener {

    /**
     * A failed load only logs, and the composition keeps its own image.
     */
    override fun onImageLoadFail(url: String?, imageException: ImageLoader.ImageException?, imageOptions: ImageOptions?) {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[31].toInt() shr 3) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, imageException, imageOptions), this, 41052).isSupported) {
            return
        }
        LogUtil.d("LuckBarView", "onPAGImageLoadFail")
    }

    override fun onImageLoaded(url: String?, drawable: Drawable?, imageOptions: ImageOptions?, extra: Any?) {
        val switches = SwordSwitches.switches18
        if (switches != null && ((switches[28].toInt() shr 7) and 1) > 0
            && SwordProxy.proxyMoreArgs(arrayOf<Any?>(url, drawable, imageOptions, extra), this, 41032).isSupported) {
            return
        }
        LogUtil.d("LuckBarView", "onPAGImageLoaded")
        // Only a BitmapDrawable is used; any other drawable type leaves the composition unchanged.
        val bitmapDrawable = drawable as? BitmapDrawable
        bitmapDrawable?.let {
            (pagView.getComposition() as? PAGFile)?.replaceImage(
                when (luckBarView.luckType) {
                    LuckBarView.TYPE_NORMAL_LUCK -> {
                        0
                    }
                    LuckBarView.TYPE_SUPER_LUCK -> {
                        2
                    }
                    LuckBarView.TYPE_JACKPOT -> {
                        1
                    }
                    else -> {
                        0
                    }
                }, PAGImage.FromBitmap(it.bitmap))
        }
    }
}
