/*
 * Declares the contract a resource animation player fulfils: it is set up with a config and
 * listener, then driven through start, seek, pause, resume and stop. Only setImageBitmap has a
 * default body; every other method must be implemented.
 */
package com.tencent.ralroza.giftanimation.animation.resAnimation

import android.graphics.Bitmap
import com.tencent.qqmusic.sword.SwordProxy
import com.tencent.qqmusic.sword.SwordSwitches

/**
 * 资源动画播放器接口
 */
interface ResAnimationPlayer {
    /**
     * 资源动画初始化接口
     */
    fun initAnimationView(config: ResAnimationConfig?, listener: com.tencent.karaoke.common.resanimation.ResAnimationListener?)

    /**
     * 资源动画播放监听器，播放结束回调
     */
    fun setResAnimationListener(listener: com.tencent.karaoke.common.resanimation.ResAnimationListener?)

    /**
     * 图片资源设置接口
     */
    fun setImageBitmap(bitmap: Bitmap) {
        val switches18 = SwordSwitches.switches18
        // Bit 1 of switches18[23] hands the player and bitmap to SwordProxy, with the player
        // passed as an argument and a null target.
        if (switches18 != null && (switches18[23].toInt() shr 1 and 1) > 0) {
            val suspicious = SwordProxy.proxyMoreArgs(arrayOf<Any>(this, bitmap), null, 40986)
            if (suspicious.isSupported) {
                return
            }
        }
        // Otherwise the bitmap is ignored; players that show images must override this.
        return
    }

    /**
     * 播放API接口
     * @param reuse 是否复用
     * @return true：复用成功了； false：复用失败了
     */
    fun startResAnimation(reuse: Boolean = false): Boolean

    /**
     * 暂停到某一帧
     */
    fun seek(timeStamp: Int)

    fun pauseResAnimation()

    /**
     * 恢复到某一帧
     */
    fun resumeResAnimation()

    /**
     * 停止动画
     */
    fun stopResAnimation()
}
