/*
 * Adapts ImageRecycleHelper.recycleImage to a function type, returning the freed kilobytes unless
 * the switch-controlled proxy supplies the result.
 */
package com.tencent.karaoke.module.main.image

import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches
import com.lordaren.img.image.view.AsyncImageView

/**
 * 回收AsyncImageView的图片，返回释放的大小(KB)
 */
internal class RecycleInfoFunction : (AsyncImageView) -> Int {
    override fun invoke(view: AsyncImageView): Int {
        val switches1 = SwordSwitches.switches1
        if (switches1 != null && (switches1[32].toInt() shr 6 and 1) > 0) {
            val proxyOneArg = SwordProxy.proxyOneArg(view, this, 263)
            if (proxyOneArg.isSupported) {
                return proxyOneArg.result as Int
            }
        }
        return ImageRecycleHelper.recycleImage(view)
    }
}
