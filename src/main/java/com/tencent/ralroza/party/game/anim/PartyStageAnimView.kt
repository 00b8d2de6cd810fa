/*
 * Plays the stage-top light animation from an mp4 inside a FrameLayout, with a full-size fallback
 * image underneath. Setting resourceFile starts extracting a preview bitmap for that file, and the
 * bitmap is shown on the main thread only if the file is still current. startAnim checks playback
 * permission, then either reuses a matching animation view or replaces every view with the shared
 * generated id. It then plays the file or a bundled default asset. The listener hides the fallback
 * when the video starts and shows it again when the player is destroyed; cancelAnim and detaching
 * remove the player.
 */
package com.tencent.ralroza.party.game.anim

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.animation.listener.QuaviVioListener
import com.tencent.component.utils.LogUtil
import com.tencent.qgame.quavivio.AnimConfig
import com.tencent.qgame.quavivio.AnimView
import com.ralroza.module_partylive_common.manager.VideoUpstreamRightManager
import app.audio.GlobalRuntime
import app.torlalin.ThreadUtils2
import java.io.File

/**
 *  Description: 派对演唱会里舞台顶部的灯光动画特效
 */
@SuppressLint("ObsoleteSdkInt")
class PartyStageAnimView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attr, style) {
    /**
     * Generated once per instance and given to every AnimView from createAnimView, so findViewById
     * can find the current player.
     */
    private val animViewId = View.generateViewId()

    // 兜底预览图加载
    private var resourceLoader: ResourceLoader2? = null
    private val fallbackImageView = ImageView(context).apply {
        // 图片适应容器
        scaleType = ImageView.ScaleType.FIT_XY
    }

    // 动画mp4文件
    var resourceFile: File? = null
        set(value) {
            field = value

            // 设置动画本地文件缓存
            LogUtil.d("PartyStageLightAnimView", "setResourceFile" + " file=${value?.path}")

            // 加载兜底预览图
            resourceLoader = ResourceLoader2().apply {
                // Each assignment, including the null from init, creates a new loader and drops
                // the reference to the previous one.
                this.startExtract(value) { file, bitmap ->
                    ThreadUtils2.runOnMainThread {
                        // The callback can arrive after resourceFile has changed again; comparing
                        // with the current value discards a bitmap extracted for an older file.
                        if (file != resourceFile) {
                            return@runOnMainThread
                        }

                        fallbackImageView.setImageBitmap(bitmap)
                    }
                }
            }
        }

    init {
        addView(fallbackImageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // Goes through the setter, so a loader is started for null at construction.
        resourceFile = null
    }

    /**
     * 取消动画
     */
    fun cancelAnim() {
        LogUtil.d("PartyStageLightAnimView", "animCancel")
        // Only the first view found with the id is stopped and removed.
        val res = findViewById<AnimView>(animViewId)
        if (null != res) {
            res.q()
            removeView(res)
        }
    }

    /**
     * 预览动画
     */
    fun previewAnim() {
        // Captured only for the log line. After cancelAnim removes the player, startAnim plays
        // resourceFile with a loop count of 1, so the reuse path applies only if another view with
        // the id remains.
        val mp4 = resourceFile

        // 取消当前动画
        cancelAnim()

        // 启动动画显示
        startAnim(resourceFile, 1)
        LogUtil.d("PartyStageLightAnimView", "animPreview start, mp4=${mp4?.path}")
    }

    /**
     * 开始动画
     */
    fun startAnim(mp4: File? = resourceFile, loop: Int = Int.MAX_VALUE) {
        // When playback is not allowed, returns without touching any view.
        if (VideoUpstreamRightManager.isCanPlayPartyStageAnim()) {

        } else {
            LogUtil.d("PartyStageLightAnimView", "animStart blocked, mp4=${mp4?.path}")
            return
        }

        // 复用之前的动画播放
        var animView: AnimView? = findViewById<AnimView>(animViewId)
        var reuseAnimView = false
        // Reuse needs the same path as resourceFile (two nulls also match), an existing player and
        // l() returning true; then only visibility and loop count change. For example, startAnim()
        // followed by startAnim(loop = 1) on the same file keeps the player and sets its loop to
        // 1.
        if (mp4?.absolutePath == resourceFile?.absolutePath && null != animView && animView.l()) {
            // 更新播放状态
            reuseAnimView = true
            animView.setVisibility(VISIBLE)
            animView.setLoop(loop)
        }
        LogUtil.i("PartyStageLightAnimView", "animStart, mp4=${mp4?.path}, reuseAnimView=$reuseAnimView")
        if (reuseAnimView) {
            return
        }

        // 清除播放器
        while (animView != null) {
            // findViewById returns one match at a time, so the loop repeats until no view with the
            // id is left before the new one is added.
            removeView(animView)
            animView = findViewById<AnimView>(animViewId)
        }

        // 创建新的动画View
        val animView2 = createAnimView()
        // startAnim defaults to Int.MAX_VALUE here, while previewAnim passes 1.
        animView2.setLoop(loop)
        animView2.setVisibility(VISIBLE)
        addView(animView2, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // 本地文件是否存在
        if (null == mp4 || !mp4.exists()) {
            // 本地文件不存在，播放默认assets下的mp4
            val assets = GlobalRuntime.getAssets()
            // A null file or a file missing on disk falls back to stage_anim/default.mp4 from the
            // app assets.
            animView2.startPlay(assets, "stage_anim/default.mp4")
            LogUtil.e("PartyStageLightAnimView", "animStart" + " mp4 not exist, play default.")
        } else {
            animView2.startPlay(mp4)
        }
    }

    /**
     * 创建动画View
     */
    fun createAnimView(): AnimView {
        return AnimView(context).apply {
            // 设置id
            this.id = animViewId

            // 设置动画监听
            this.setAnimListener(object : QuaviVioListener {
                override fun onFailed(errorType: Int, errorMsg: String?) {
                    LogUtil.d("PartyStageLightAnimView", " onFailed, errorType=" + errorType + "," + " errorMsg" + errorMsg)
                }

                override fun onVideoStart() {
                    LogUtil.d("PartyStageLightAnimView", "onVideoStart")

                    // 隐藏兜底预览图
                    ThreadUtils2.runOnMainThread {
                        // Posted to the main thread because the fallback view is changed from a
                        // player callback.
                        fallbackImageView.visibility = View.GONE
                    }
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                }

                override fun onVideoComplete() {
                    LogUtil.d("PartyStageLightAnimView", " onVideoComplete")
                }

                override fun onVideoDestroy() {
                    LogUtil.d("PartyStageLightAnimView", " onVideoDestroy")

                    // 显示兜底预览图
                    ThreadUtils2.runOnMainThread {
                        fallbackImageView.visibility = View.VISIBLE
                    }
                }

                override fun onVideoConfigReady(config: AnimConfig): Boolean {
                    // Always returns true, so every config is accepted.
                    return true
                }
            })
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops and removes the player when the view leaves the window.
        cancelAnim()
    }
}
