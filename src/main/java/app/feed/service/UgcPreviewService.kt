package app.feed.service

import android.view.View
import app.liveitem.UgcPreviewConfig

/**
 * Visibility and config calls take the view explicitly, but isPreviewReady takes none, so
 * readiness is not per view.
 */
interface UgcPreviewService {
    /**
     * 绑定预览视图
     * @param view 预览播放器视图
     */
    fun bindPreview(view: View)

    /**
     * 设置预览可见性
     * @param playerView 预览播放器视图
     * @param isVisible 是否可见
     */
    fun setPreviewVisible(playerView: View, isVisible: Boolean)

    /**
     * 配置预览
     * @param playerView 预览播放器视图
     * @param config 预览配置
     */
    fun configurePreview(playerView: View, config: UgcPreviewConfig)

    /**
     * 是否预览准备好
     * @return 是否准备好
     */
    fun isPreviewReady(): Boolean

    /**
     * Whether the preview is playing: the preview module tells only whether its player is
     * attached, which is when it plays.
     */
    fun isPreviewPlaying(): Boolean = isPreviewReady()
}
