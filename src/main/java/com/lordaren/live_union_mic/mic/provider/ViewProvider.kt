/*
 * Forwards layout, container, view and image requests to an installed layout provider, with
 * fallbacks for when it is absent or returns nothing usable. Sizes fall back to the screen metrics
 * of the provider's context, or to the system resources when no context is available. The
 * orientation falls back to a density-scaled constant.
 */
package com.lordaren.live_union_mic.mic.provider

import android.content.Context
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.lordaren.live_union_mic.mic.layout.RenderLayout
import com.lordaren.live_union_mic.mic.utils.DensityUtils
import mic.contract.MicLayoutProvider

internal object ViewProvider : MicLayoutProvider {
    private var proxy: MicLayoutProvider? = null

    override fun getViewCount(): Int {
        return proxy?.getViewCount() ?: 0
    }

    override fun getLeftContainer(): ViewGroup? {
        // The missing proxy is logged, but the call still returns null, so callers have to handle
        // a null container.
        if (proxy == null) {
            LogProvider.error("ViewProvider", "proxy is null")
        }
        return proxy?.getLeftContainer()
    }

    override fun getRightContainer(): ViewGroup? {
        if (proxy == null) {
            LogProvider.error("ViewProvider", "proxy is null")
        }
        return proxy?.getRightContainer()
    }

    override fun getLayout(): RenderLayout? {
        return proxy?.getLayout()
    }

    override fun getSubLayout(): RenderLayout? {
        return proxy?.getSubLayout()
    }

    override fun getOrientation(): Int {
        // Without a proxy, getViewCount is 0, so this yields just dp2px(80).
        return proxy?.getOrientation() ?: (DensityUtils.dp2px(80) + getViewCount())
    }

    override fun destroy() {
        proxy?.destroy()
        proxy = null
    }

    override fun getContext(): Context? {
        return proxy?.getContext()
    }

    override fun getMode(): Int {
        return (
            proxy?.getMode()?.run {
                if (this > 0) {
                    return@run this
                }
                return@run null
            }
            ) ?: getContext().screenHeight()
    }

    override fun getMaxViews(): Int {
        return (
            proxy?.getMaxViews()?.run {
                // Same rule as getMode, but the fallback is the screen width.
                if (this > 0) {
                    return@run this
                }
                return@run null
            }
            ) ?: getContext().screenWidth()
    }

    override fun getStreamView(uid: String, streamId: String, viewOrder: Int): View? {
        return proxy?.getStreamView(uid, streamId, viewOrder)
    }

    fun Context?.screenHeight(): Int {
        // A null receiver, which getContext returns when there is no proxy, reads the system
        // display metrics instead.
        return (this?.resources ?: Resources.getSystem()).displayMetrics.heightPixels
    }

    fun Context?.screenWidth(): Int {
        return (this?.resources ?: Resources.getSystem()).displayMetrics.widthPixels
    }

    fun setProxy(proxy: MicLayoutProvider) {
        this.proxy = proxy
    }

    override fun setImage(imageView: ImageView, url: String, width: Int, height: Int, resId: Int) {
        // With no proxy the image view is left untouched.
        proxy?.setImage(imageView, url, width, height, resId)
    }
}
