/*
 * Drives a recording preview by pairing an audio effect controller with an effect video player
 * under AVPlayer, and renders visual templates onto the preview view's texture. applyEffect runs
 * under a mutex: when the template changes it tears down the old render, rebinds the texture,
 * starts rendering, seeks the effect to the current audio position and resumes it if playback is
 * running. release stops rendering on the IO dispatcher, then calls the parent release.
 */
package com.tencent.ralroza.record.module.publish.business

import android.content.Context
import android.view.TextureView
import androidx.lifecycle.LifecycleOwner
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectPreviewController
import com.tencent.ralroza.record.module.publish.ui.widget.template.EffectNewPreviewView
import com.tencent.ralroza.recordsdk.player.AVPlayer
import com.lordaren.base.extension.setVisibleOrInvisible
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class RecordNewPreviewPlayer(
    val context: Context,
    lifecycleOwner: LifecycleOwner?,
    val scope: CoroutineScope,
    val audioEffect: KaraPreviewController = RecordContext.karaPreviewController,
    var previewView: EffectNewPreviewView? = null,
    val controller: EffectPreviewController = EffectPreviewController(WeakReference(previewView?.preview))
) : AVPlayer(
    KaraPreviewControllerWrapper(audioEffect, scope),
    RecordEffectNewVideoPlayer(controller, scope), scope, lifecycleOwner
) {
    companion object {
        private const val PREVIEW_TAG = "RecordNewPreviewPlayer"
    }

    /**
     * Holds the data from the last applyEffect call; its template id decides whether the next call
     * must tear down the old render first.
     */
    @Volatile
    private var lastApplyData: EffectPreviewController.PreviewData? = null

    /**
     * Serializes applyEffect so two template switches cannot interleave their stop and start calls
     * on the shared controller.
     */
    private val mutex = Mutex()

    /**
     * Set only while applyEffect is inside the lock.
     */
    @Volatile
    var isApplying = false
        private set

    suspend fun applyEffect(previewData: EffectPreviewController.PreviewData) {
        mutex.withLock {
            isApplying = true
            val curApply = previewData.templateData?.templateId
            val lastApply = lastApplyData?.templateData?.templateId
            // A different template needs a fresh preview surface
            if (curApply != lastApply) {
                // Teardown happens only after an earlier apply. Going from none to "a" skips it,
                // "a" to "b" tears down, and "a" to "a" only rebinds and restarts. Two null
                // template ids compare equal, so they also skip it.
                if (lastApplyData != null) {
                    LogUtil.i(PREVIEW_TAG, "destroy preview")
                    controller.previewRef?.get()?.destroyDrawingCache()
                    controller.updatePreview(WeakReference<TextureView>(null))
                    controller.stopRender(true)
                }
            }
            controller.updatePreview(WeakReference(previewView?.preview))
            controller.startRender(previewData)
            lastApplyData = previewData
            LogUtil.i(PREVIEW_TAG, "applyEffect")
            // The seek reads the position from RecordContext's controller, which is not
            // necessarily the audioEffect passed in.
            controller.effectManager?.seekTo(RecordContext.karaPreviewController.currentPosition.toLong())
            if (curState.isPlaying) {
                controller.effectManager?.resumeTransform()
            }
            previewView?.hideLoadingUi()
            previewView?.hideCover()
            isApplying = false
        }
    }

    fun applyEffectFailed(cover: String?) {
        LogUtil.i(PREVIEW_TAG, "applyEffectFailed")
        previewView?.hideLoadingUi()
        previewView?.cover?.setAsyncImage(cover)
        previewView?.cover?.setVisibleOrInvisible(true)
    }

    suspend fun applyVideo(video: EffectPreviewController.VideoData) {
        controller.applyEffect(video)
        previewView?.hideLoadingUi()
    }

    fun getFftDataProvider() = controller.audioFftProvider

    fun showLoading() {
        previewView?.showLoading()
    }

    fun hideLoading() {
        previewView?.hideLoadingUi()
    }

    /**
     * When isReInit is false, only the field changes, and the controller keeps the old texture
     * until the next applyEffect rebinds it.
     */
    fun onTextureViewChange(previewView: EffectNewPreviewView, isReInit: Boolean) {
        if (isReInit) {
            controller.updatePreview(WeakReference(previewView.preview))
        }
        LogUtil.i(PREVIEW_TAG, "onTextureViewChange is init:$isReInit")
        this.previewView = previewView
    }

    /**
     * The finally block runs super.release even if stopRender throws or the coroutine is
     * cancelled. NonCancellable lets that release suspend after cancellation, and the cancellation
     * is then rethrown.
     */
    override suspend fun release() {
        try {
            try {
                withContext(Dispatchers.IO) {
                    controller.stopRender(true)
                }
            } finally {
                withContext(NonCancellable) {
                    super.release()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // failures while releasing are ignored
        }
    }
}
