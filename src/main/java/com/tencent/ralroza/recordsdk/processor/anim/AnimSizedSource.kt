/*
 * Derives getRealSize from the subclass's getWidth and getHeight as a width-to-height pair.
 */
package com.tencent.ralroza.recordsdk.processor.anim

import com.tencent.qgame.quavivio.h_2

abstract class AnimSizedSource: h_2 {
    public abstract fun getWidth(): Int
    public abstract fun getHeight(): Int

    override fun getRealSize(): Pair<Int, Int> {
        return getWidth() to  getHeight()
    }
}
