/*
 * Adapts ImageRecycleHelper.revertImage to a function type, so the caller gets 0 unless the
 * switch-controlled proxy returns its own result.
 */
package com.tencent.karaoke.module.main.image

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.img.image.view.AsyncImageView

/**
 * 恢复AsyncImageView回收前的图片
 */
internal class RevertRecycleFunction : (AsyncImageView) -> Int {
    override fun invoke(view: AsyncImageView): Int {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[33].toInt() shr 3 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(view, this, 268)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        return ImageRecycleHelper.revertImage(view)
    }
}
