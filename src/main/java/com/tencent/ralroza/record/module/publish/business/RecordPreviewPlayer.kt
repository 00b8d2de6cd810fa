/*
 * Builds an AVPlayer that pairs a KaraPreviewControllerWrapper for audio with a
 * RecordEffectVideoPlayer drawing into an EffectPreviewView. Both share the caller's coroutine
 * scope. The view is attached to the container when the player is constructed. Effect, video and
 * cover calls go straight to the view. Release stops the view's renderer before the base player is
 * released.
 */
package com.tencent.ralroza.record.module.publish.business

import android.content.Context
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.module.record.template.audiovisualization.AudioFftDataProvider
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectPreviewController
import com.tencent.ralroza.record.module.publish.ui.widget.template.EffectPreviewView
import com.tencent.ralroza.recordsdk.player.AVPlayer
import com.lordaren.base.extension.addMatchParentView
import com.lordaren.base.extension.setRoundedCorner
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

/**
 * The default previewView expression attaches, rounds and configures the view; passing a custom
 * previewView skips all three steps, so the caller must do them.
 */
class RecordPreviewPlayer(
    val context: Context,
    var container: ViewGroup,
    isVideo: Boolean,
    lifecycleOwner: LifecycleOwner?,
    val scope: CoroutineScope,
    val setCorner: Boolean = true,
    private val previewView: EffectPreviewView = EffectPreviewView(context, null, scope).also { previewView ->
        previewView.addMatchParentView(container)
        if (setCorner) {
            // The corner value of 20 is applied only when setCorner is true, which is the default.
            previewView.setRoundedCorner(20)
        }
        /**
         * The loading indicator starts visible only for audio previews: isVideo false gives true.
         */
        previewView.setLoadingVisible(isVideo.not())
    },
    val audioEffect: KaraPreviewController = RecordContext.karaPreviewController
) : AVPlayer(
    KaraPreviewControllerWrapper(audioEffect, scope),
    RecordEffectVideoPlayer(previewView, scope),
    scope,
    lifecycleOwner
) {

    companion object {
        private const val PREVIEW_TAG = "RecordPreviewPlayer"
    }

    fun getFftDataProvider(): AudioFftDataProvider? {
        // Read through the view's controller on each call, so the result may be null.
        return previewView.getController().getAudioFftDataProvider()
    }

    suspend fun applyEffect(data: EffectPreviewController.PreviewData) {
        LogUtil.i(PREVIEW_TAG, "applyEffect id : " + data.templateData?.templateId)
        previewView.applyEffect(data)
    }

    fun applyEffectFailed(coverUrl: String?) {
        // Falls back to a static cover image; a null coverUrl is passed to the view unchanged.
        previewView.setCoverImage(coverUrl)
    }

    suspend fun applyVideo(data: EffectPreviewController.VideoData) {
        previewView.applyVideo(data)
    }

    // Stops rendering off the main thread, then releases the player; failures other than cancellation are ignored.
    override suspend fun release() {
        try {
            try {
                withContext(Dispatchers.IO) {
                    // Rendering is stopped on the IO dispatcher so this call does not block the
                    // caller's thread.
                    previewView.getController().stopRender(true)
                }
            } finally {
                // super.release() runs even if stopRender throws or the coroutine is cancelled.
                withContext(NonCancellable) {
                    super.release()
                }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (ignore: Exception) {
        }
    }

}
