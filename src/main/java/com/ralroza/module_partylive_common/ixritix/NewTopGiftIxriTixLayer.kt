/*
 * Shows a gift banner with the room name, label, gift count and browse view, then loads the gift
 * logo asynchronously. GiftImageCallback holds the layer only weakly and passes both load outcomes
 * to onImageLoadComplete. That method shows or hides the icon on the main thread and then reports
 * the stored hornInfo as bound. hornInfo is the state shared between setupIxriTixAnimation and the
 * async completion. When giftInfo is missing, the callback's onHornFinished is called and no image
 * is loaded.
 */
package com.ralroza.module_partylive_common.ixritix

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.component.utils.LogUtil
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.tencent.ralroza.lib_common_ui.utils.RtlUtil
import com.lordaren.base.util.ViewUtils
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import ixritix.report.IxriTixReporter
import app.imageloader.ImageLoader
import app.imageloader.ImageLoader.ImageException
import app.imageloader.ImageLoader.ImageLoadListener
import imageoptions.ImageOptions
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

class NewTopGiftIxriTixLayer @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle), IxriTixLayerApi {

    private var actNickView: TextView? = null
    private var effectNickView: TextView? = null
    private var browseView: View? = null
    private var giftIcon: AsyncImageView? = null
    private var giftCountView: TextView? = null
    private var callback: IxriTixViewCallback? = null
    /**
     * This is written by setupIxriTixAnimation and read inside main-thread coroutines started
     * from image-load callbacks.
     */
    @Volatile
    private var hornInfo: IxriTixInfo2? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.party_new_gift_float_horn_layer, this, true)
        actNickView = findViewById(R.id.party_top_gift_horn_act_nick_view)
        effectNickView = findViewById(R.id.party_top_gift_horn_effect_nick_view)
        browseView = findViewById(R.id.tv_browse)
        giftIcon = findViewById(R.id.gift_icon)
        giftCountView = findViewById(R.id.tv_gift_count)
    }

    /**
     * The weak reference keeps a pending image load from holding the layer alive; if the layer is
     * collected first, the result is dropped and the callback is never told.
     */
    class GiftImageCallback(val ref: WeakReference<NewTopGiftIxriTixLayer>?) : ImageLoadListener {
        override fun onImageLoadFail(url: String?, exception: ImageException?, options: ImageOptions?) {
            val switches = SwordSwitches.switches13
            val suppressed = switches != null && (switches[145].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(url, exception, options), this, 29961).isSupported
            if (suppressed) {
                return
            }
            LogUtil.d(TAG, "loadImageAsync onImageLoadFail url: $url")
            // On failure a null drawable is passed on, which hides the icon but still reports the
            // horn as bound.
            ref?.get()?.onImageLoadComplete(null)
        }

        override fun onImageLoaded(url: String?, drawable: Drawable?, options: ImageOptions?, tag: Any?) {
            val switches = SwordSwitches.switches13
            val suppressed = switches != null && (switches[144].toInt() shr 0 and 1) > 0 &&
                SwordProxy.proxyMoreArgs(arrayOf(url, drawable, options, tag), this, 29953).isSupported
            if (suppressed) {
                return
            }
            LogUtil.d(TAG, "loadImageAsync onImageLoaded url: $url")
            ref?.get()?.onImageLoadComplete(drawable)
        }
    }

    /**
     * The loader may call this off the main thread, so the view work is moved onto
     * Dispatchers.Main. hornInfo is read only when the coroutine runs, so if setupIxriTixAnimation
     * ran again in the meantime, the newer info is reported.
     */
    private fun onImageLoadComplete(drawable: Drawable?) {
        val switches = SwordSwitches.switches13
        val suppressed = switches != null && (switches[151].toInt() shr 0 and 1) > 0 &&
            SwordProxy.proxyOneArg(drawable, this, 30009).isSupported
        if (suppressed) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            // A missing drawable hides the icon entirely (GONE) but still reports bound, so the
            // caller continues without an icon.
            if (drawable == null) {
                giftIcon?.visibility = GONE
                callback?.onHornInfoBound(hornInfo)
                return@launch
            }

            giftIcon?.visibility = VISIBLE
            giftIcon?.setImageDrawable(drawable)
            // Without a callback the icon is hidden again
            callback?.onHornInfoBound(hornInfo) ?: run {
                giftIcon?.visibility = GONE
                callback?.onHornInfoBound(hornInfo)
            }
        }
    }

    /**
     * For example, a num of 3 gives "x3" in left-to-right layouts and "3x" in right-to-left ones;
     * 0 or a negative count removes the view with GONE.
     */
    private fun setupGiftNumber(num: Int) {
        val switches = SwordSwitches.switches13
        val suppressed = switches != null && (switches[146].toInt() shr 6 and 1) > 0 &&
            SwordProxy.proxyOneArg(num, this, 29975).isSupported
        if (suppressed) {
            return
        }
        if (num >= 1) {
            giftCountView?.visibility = VISIBLE
            giftCountView?.run {
                text = if (RtlUtil.isLayoutRtl()) "${num}x" else "x${num}"
            }
        } else {
            giftCountView?.visibility = View.GONE
        }
    }

    override fun setFloatGiftHornCallback(callback: IxriTixViewCallback?) {
        this.callback = callback
    }

    override fun onDetachedFromWindow() {
        val switches = SwordSwitches.switches13
        val suppressed = switches != null && (switches[150].toInt() shr 4 and 1) > 0 &&
            SwordProxy.proxyOneArg(null, this, 30005).isSupported
        if (suppressed) {
            return
        }
        // The base detach handling runs first, then the detachment is logged.
        super.onDetachedFromWindow()
        LogUtil.i(TAG, "onDetachedFromWindow")
    }

    override fun setupIxriTixAnimation(ixriTixInfo: IxriTixInfo2) {
        val switches = SwordSwitches.switches13
        val suppressed = switches != null && (switches[148].toInt() shr 7 and 1) > 0 &&
            SwordProxy.proxyOneArg(ixriTixInfo, this, 29992).isSupported
        if (suppressed) {
            return
        }

        // hornInfo is stored before anything else, so any image load still pending from an earlier
        // call reports this newer info.
        hornInfo = ixriTixInfo
        // The show is reported even when the gift is missing and the horn finishes at once.
        IxriTixReporter.reportGiftHornShow(ixriTixInfo)
        val gift = ixriTixInfo.giftInfo
        // With no gift, onHornFinished is called instead of onHornInfoBound, and no view or image
        // work happens.
        if (gift == null) {
            callback?.onHornFinished()
            return
        }

        actNickView?.text = ixriTixInfo.roomName
        effectNickView?.text = ixriTixInfo.label
        setupGiftNumber(gift.GiftNum)
        ViewUtils.setVisibleOrInvisible(browseView, ixriTixInfo.isDisplayable)
        // Each call makes a new GiftImageCallback, and either load outcome ends in
        // onImageLoadComplete, which sends the bound notification.
        ImageLoader.getInstance().preloadImage(context, HornTextUtils.getGiftLogoUrl(ixriTixInfo.giftInfo), ImageOptions(), GiftImageCallback(WeakReference(this)))
    }

    companion object {
        /**
         * TAG is the tag used by the debug and info log lines in this class.
         */
        private const val TAG = "NewIxriTixGiftLayer"
    }
}
