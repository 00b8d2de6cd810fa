/*
 * Callback interface for an AnimConfig-based animation player. onVideoConfigReady defaults to
 * returning true and onVideoDestroy to doing nothing, so implementers must supply the start,
 * per-frame render, completion and failure handlers.
 */
package app.animation.listener

import com.tencent.qgame.animplayer.AnimConfig

interface QuaviVioListener {
    /**
     * 视频信息解析成功
     */
    fun onVideoConfigReady(config: AnimConfig): Boolean {
        return true
    }

    /**
     * 开始播放
     */
    fun onVideoStart()

    /**
     * 动画每一帧绘制都需要调用
     * 可以获取到当前的帧数 以及显示的内容配置
     */
    fun onVideoRender(frameIndex: Int, config: AnimConfig?)

    /**
     * 视频播放结束
     */
    fun onVideoComplete()

    /**
     * 视频销毁
     */
    fun onVideoDestroy() {}

    /**
     * 视频播放失败
     */
    fun onFailed(errorType: Int, errorMsg: String?)

}
