package com.tencent.karaoke.module.live.service.game

/**
 * Receives the seconds left in a countdown on each tick.
 */
interface CountdownListener {
    /**
     * 倒计时时间更新
     *
     * @param secondsUntilFinish 倒计时剩余时间（秒）
     */
    fun onTick(secondsUntilFinish: Long)
}
