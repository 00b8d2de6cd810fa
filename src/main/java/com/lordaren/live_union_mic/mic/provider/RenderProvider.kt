/*
 * Forwards rendering calls to a RoomRenderer proxy installed with setProxy. Without a proxy,
 * render, stop and onApplicationForeground log an error and do nothing. getRenderView instead
 * falls back to creating a view itself.
 */
package com.lordaren.live_union_mic.mic.provider

import android.view.SurfaceView
import android.view.View
import com.lordaren.live_union_mic.mic.room.StreamItem
import mic.contract.RoomRenderer

object RenderProvider : RoomRenderer {

    private var proxy: RoomRenderer? = null
    fun setProxy(proxy: RoomRenderer) {
        this.proxy = proxy
    }

    /**
     * After this the proxy is cleared, so later calls take the no-proxy paths.
     */
    override fun destroy() {
        LogProvider.i("RenderProvider", "destroy")
        proxy?.destroy()
        proxy = null
    }

    override fun onApplicationForeground(
        fore: Boolean
    ) {
        val p = proxy ?: run {
            LogProvider.e("RenderProvider", "proxy is null")
            return
        }
        p.onApplicationForeground(fore)
    }

    /**
     * Uses the proxy's view when it returns one. If there is no proxy or it returns null, this
     * builds a plain SurfaceView, and returns null if that construction throws.
     */
    override fun getRenderView(stream: StreamItem): View? {
        proxy?.getRenderView(stream)?.let {
            return it
        }

        return try {
            SurfaceView(ViewProvider.getContext())
        } catch (e: Exception) {
            LogProvider.e("RenderProvider", "getRenderView error", e)
            null
        }
    }


    override fun render(view: View, stream: StreamItem) {
        val p = proxy ?: run {
            LogProvider.e("RenderProvider", "proxy is null")
            return
        }
        p.render(view, stream)
    }

    override fun stop(stream: StreamItem, soft: Boolean) {
        val p = proxy ?: run {
            LogProvider.e("RenderProvider", "proxy is null")
            return
        }
        p.stop(stream, soft)
    }


}
