package com.tencent.karaoke.module.live.ui

import com.tencent.karaoke.module.quadelio.ui.GiftItem

/**
 * Told which gift the pay-to-sing gift dialog's confirm button chose.
 */
fun interface QuadeLioListener {
    fun onGiftSelected(giftItem: GiftItem)
}
