/*
 * Contract for a gift icon holder: its outer view, an optional image view, and calls to toggle
 * visibility, set the icon URL and background, and reset.
 */
package com.tencent.karaoke.module.quadelio.ui

import android.view.View
import com.lordaren.img.image.view.AsyncImageView

interface GiftIconView {
    val externalView: View
    val giftIcon1: AsyncImageView?
    fun setShowOrGone(enabled: Boolean)
    fun setIconUrl(enabled: Boolean, url: String?)
    fun setIconBackground(enable: Boolean, bgResource: Int?)
    fun reset()
}
