/*
 * Lets a second preview surface reuse an AudioTemplateProvider's playback. Play, pause, seek,
 * progress and play-info calls are forwarded unchanged. The shared effect controller's preview
 * target is switched to this provider's TextureView on bind and handed back on release.
 */
package com.tencent.ralroza.record.module.preview.ui.widget.template

import android.view.TextureView
import com.tencent.component.utils.LogUtil
import com.tencent.ralroza.ugcpreview.UgcPlayInfo
import com.tencent.ralroza.ugcpreview.UgcPreviewView2
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch

class ShareAudioTemplateProvider(
    private val sharedProvider: AudioTemplateProvider,
    private val preview: TextureView,
) : UgcPreviewView2.PlayerProvider {
    /**
     * Captures the controller's preview before onBindData replaces it, so construction must come
     * first.
     */
    private var previewRef: WeakReference<TextureView?> = sharedProvider.effectController.previewRef

    override fun onBindData(config: UgcPreviewView2.Config2) {
        LogUtil.i(TAG, "onBindData")
        sharedProvider.effectController.previewRef = WeakReference(preview)
    }

    override suspend fun onPlay(firstPlay: Boolean): Boolean {
        return sharedProvider.onPlay(firstPlay)
    }

    override fun onPause(paused: Boolean) {
        sharedProvider.onPause(paused)
    }

    override fun seekTo(position: Long) {
        sharedProvider.seekTo(position)
    }

    override fun onProgress(progress: Long, duration: Long) {
        sharedProvider.onProgress(progress, duration)
    }

    override fun release() {
        LogUtil.i(TAG, "release")
        val orignalPreviewView = previewRef.get()
        if (orignalPreviewView != null) {
            // Clearing the reference makes later release calls do nothing; if the original view
            // was already collected, the view is not handed back and the effect is not released.
            previewRef = WeakReference(null)
            // Hand the original preview back to the shared controller
            sharedProvider.effectController.previewRef = WeakReference(orignalPreviewView)
            // Effect release runs asynchronously in the shared provider's coroutine scope.
            sharedProvider.launch {
                sharedProvider.effectController.releaseEffect()
            }
        }
    }

    override fun onLoadPlayInfo(ugcPlayInfo: UgcPlayInfo, position: Long) {
        sharedProvider.onLoadPlayInfo(ugcPlayInfo, position)
    }

    companion object {
        private const val TAG = "ShareAudioTemplateProvider"
    }
}
