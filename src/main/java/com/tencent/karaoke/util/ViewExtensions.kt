/*
 * Gives typed shortcuts for finding child views by id and for showing or hiding a view. In each
 * find function, the declared return type fixes the type that findViewById looks up. setVisible
 * maps true to VISIBLE and false to GONE, and returns the same view so calls can be chained. Each
 * function first lets SwordProxy answer when a switch bit is set and it reports isSupported.
 */
package com.tencent.karaoke.util

import android.view.View
import android.widget.TextView
import androidx.annotation.IdRes
import com.tencent.karaoke.ui.KButton
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.img.image.view.AsyncImageView

internal fun View.findAsyncImageView(@IdRes resId: Int): AsyncImageView {
    val switches20 = SwordSwitches.switches20
    if (switches20 != null && (switches20[283].toInt() shr 6 and 1) > 0) {
        val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, resId), null, 47871)
        if (result.isSupported) {
            return result.result as AsyncImageView
        }
    }
    // The found view is cast to AsyncImageView, so an id bound to another view class fails the
    // cast.
    return findViewById(resId)
}

internal fun View.findKButton(@IdRes resId: Int): KButton {
    val switches20 = SwordSwitches.switches20
    if (switches20 != null && (switches20[284].toInt() shr 2 and 1) > 0) {
        val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, resId), null, 47875)
        if (result.isSupported) {
            return result.result as KButton
        }
    }
    return findViewById(resId)
}

internal fun View.findTextView(@IdRes resId: Int): TextView {
    val switches20 = SwordSwitches.switches20
    if (switches20 != null && (switches20[281].toInt() shr 5 and 1) > 0) {
        val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, resId), null, 47854)
        if (result.isSupported) {
            return result.result as TextView
        }
    }
    return findViewById(resId)
}

@Suppress("UNCHECKED_CAST")
internal fun <T: View> T.setVisible(visibility: Boolean): T {
    val switches20 = SwordSwitches.switches20
    if (switches20 != null && (switches20[287].toInt() shr 3 and 1) > 0) {
        val result = SwordProxy.proxyMoreArgs(arrayOf<Any?>(this, visibility), null, 47900)
        if (result.isSupported) {
            return result.result as T
        }
    }
    // Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    this.visibility = if (visibility) View.VISIBLE else View.GONE

    return this
}
