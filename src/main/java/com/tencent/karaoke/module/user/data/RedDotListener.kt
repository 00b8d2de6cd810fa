package com.tencent.karaoke.module.user.data

import androidx.annotation.UiThread

/**
 * hasRedDot and redNum come from separate lookups, so redNum can be positive while hasRedDot is
 * false.
 */
interface RedDotListener {
    /**
     * 红点状态通知
     * @param hasRedDot hasRedDot
     * @param redNum redNum
     */
    @UiThread
    fun onRedDotUpdate(hasRedDot: Boolean, redNum: Int)
}
