/*
 * A preview panel that inflates a layout with a texture, a cover image and a loading indicator,
 * and drives an EffectPreviewController bound to that texture through a weak reference. Effect
 * application is serialized by a mutex. It records the current playback position and playing
 * state, restarts rendering with the new data, then seeks forward by the time the restart took and
 * resumes if playback was running. Every third template switch fully stops rendering before the
 * restart. The view is itself a CoroutineScope that delegates to the given scope, which is
 * MainScope by default, and uses it to hide the loading UI.
 */
package com.tencent.ralroza.record.module.publish.ui.widget.template

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectPreviewController
import com.lordaren.base.extension.setVisibleOrInvisible
import com.lordaren.img.image.view.AsyncImageView
import com.belrinor.singpal.R
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class EffectPreviewView(
    context: Context,
    attrs: AttributeSet? = null,
    private val scope: CoroutineScope = MainScope(),
) : ConstraintLayout(context, attrs), CoroutineScope by scope {
    private val previewTexture: TextureView
    private val controller: EffectPreviewController

    private val coverView: AsyncImageView
    private val progressBar: ProgressBar
    private val progressText: TextView

    private val applyLock = Mutex()
    /**
     * Counts template switches since the last forced release, and is reset to 0 once it reaches
     * RELEASE_RATIO.
     */
    private val applyCount = AtomicInteger(0)

    /**
     * Holds the last data handed to startRender. It is null until the first applyEffect, so that
     * first call never counts as a template switch.
     */
    @Volatile
    private var appliedData: EffectPreviewController.PreviewData? = null

    constructor(context2: Context, attrs: AttributeSet?) : this(context2, attrs, MainScope())

    init {
        val inflateView = LayoutInflater.from(context).inflate(R.layout.view_audio_template, this)

        previewTexture = inflateView.findViewById(R.id.audio_template_preview)
        coverView = inflateView.findViewById(R.id.audio_template_cover)
        progressBar = inflateView.findViewById(R.id.audio_template_progress)
        progressText = inflateView.findViewById(R.id.audio_template_progress_text)

        controller = EffectPreviewController(WeakReference(previewTexture))
    }

    fun getController() = controller

    suspend fun applyEffect(data: EffectPreviewController.PreviewData) {
        applyLock.withLock {
            // Read before startRender so that the new effect can continue from where the previous
            // one was.
            val lastTime = controller.effectManager?.transformPosition ?: 0L
            val isPlaying = controller.effectManager?.isTransformPlaying ?: false

            LogUtil.i(TAG, "applyEffect isPlaying $isPlaying")
            val start = System.currentTimeMillis()

            val newId = data.templateData?.templateId
            val appliedId = appliedData?.templateData?.templateId
            // If the applied id is "a" and the new id is "b", this is a switch. If both ids are
            // the same, nothing is counted. A null new id against a non-null applied id also
            // counts as a switch.
            val isTemplateSwitch = newId != appliedId && appliedData != null
            if (isTemplateSwitch) {
                val count = applyCount.incrementAndGet()
                // With RELEASE_RATIO 3, the first and second switches only restart rendering. The
                // third brings count to 3, calls stopRender(true) and resets the counter.
                val isForceRelease = count >= RELEASE_RATIO
                if (isForceRelease) {
                    LogUtil.w(TAG, "applyEffect: release last effect applyCnt $count")
                    controller.stopRender(true)
                    applyCount.set(0)
                }
            }

            controller.startRender(data)

            appliedData = data

            val cost = System.currentTimeMillis() - start
            LogUtil.i(TAG, "applyEffect cost $cost, lastTime $lastTime")

            // If lastTime is 5000 ms and cost is 200 ms, this seeks to 5200 ms.
            controller.effectManager?.seekTo(lastTime + cost) // 播放跟特效初始化时间有关系
            if (isPlaying) {
                controller.effectManager?.resumeTransform()
            }

            // Only posts a coroutine, so the bar may still be visible when the lock is released.
            hideLoadingUi()
        }
    }

    /**
     * Not guarded by applyLock, and leaves appliedData and applyCount untouched.
     */
    suspend fun applyVideo(data: EffectPreviewController.VideoData) {
        controller.applyEffect(data)
        hideLoadingUi()
    }

    fun setCoverImage(cover: String?) {
        hideLoadingUi()
        coverView.setAsyncImage(cover)
        coverView.setVisibleOrInvisible(true)
    }

    /**
     * Runs on the view's scope rather than the caller's thread and returns before the views
     * change.
     */
    fun hideLoadingUi() {
        launch {
            LogUtil.i(TAG, "hideLoading")
            progressBar.setVisibleOrInvisible(false)
            progressText.setVisibleOrInvisible(false)
        }
    }

    /**
     * Changes visibility immediately on the calling thread, unlike hideLoadingUi.
     */
    fun setLoadingVisible(isVisible: Boolean) {
        progressBar.setVisibleOrInvisible(isVisible)
        progressText.setVisibleOrInvisible(isVisible)
    }

    companion object {
        private const val TAG = "EffectPreviewView"
        private const val RELEASE_RATIO = 3
    }
}
