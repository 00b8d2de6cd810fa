/*
 * Single-method callback, usable as a Kotlin lambda, receiving a chosen gift.
 */
package com.tencent.karaoke.module.quadelio.controller

import com.tencent.karaoke.common.live.GiftInfo

fun interface GiftSelectListener {
    fun onGiftSelected(gift: GiftInfo)
}
