/*
 * Small color helpers that resolve a color resource and tint an ImageView. Each first defers to
 * SwordProxy when its switches20 bit is set and the proxy reports isSupported.
 */
package com.tencent.ralroza.lib_common_ui.utils

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import app.audio.GlobalRuntime

object ColorUtils2 {
    @ColorInt
    @JvmStatic
    fun getColor(colorRes: Int, context: Context? = null): Int {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[286].toInt() shr 4 and 1) > 0) {
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(colorRes, context), null, 47893).apply {
                if (isSupported) return result as Int
            }
        }
        // A null context falls back to GlobalRuntime.context, so callers without a Context can
        // still resolve the resource.
        return ContextCompat.getColor(context ?: GlobalRuntime.context, colorRes)
    }

    @JvmStatic
    fun setColorFilter(view: ImageView?, @ColorInt color: Int) {
        val switches20 = SwordSwitches.switches20
        if (switches20 != null && (switches20[282].toInt() shr 7 and 1) > 0) {
            SwordProxy.proxyMoreArgs(arrayOf<Any?>(view, color), null, 47864).apply {
                if (isSupported) return
            }
        }
        // A null view is ignored.
        view?.setColorFilter(color)
    }
}
