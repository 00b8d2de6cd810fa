/*
 * Drives an effect preview for AbstractPlayer through the VideoEditorEffectManager held by the
 * given EffectPreviewView's controller. Play, pause, seek and release map to transform calls on
 * that manager. Manager times start at zero at the segment start, and startTime is added or
 * subtracted to convert between manager and player times.
 */
package com.tencent.ralroza.record.module.publish.business

import com.tencent.base.Global
import com.tencent.ralroza.record.module.publish.ui.widget.template.EffectPreviewView
import com.tencent.ralroza.recordsdk.player.AbstractPlayer
import com.tencent.ralroza.recordsdk.videoedit.VideoEditorEffectManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RecordEffectVideoPlayer(
    private val previewView: EffectPreviewView,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    name: String = "AnuEffectVideoPlayer"
) : AbstractPlayer(name, coroutineScope) {


    override val realPlayProgressUpdateTime: Long = -1L

    override lateinit var realOnFinish: () -> Unit

    override suspend fun handleSegmentStart(startTime: Long) {

    }

    override suspend fun doInit() {
        // Init moves the manager to its zero, which maps to player time startTime.
        videoEditorEffectManager.seekTo(0)
    }

    override suspend fun doPause() {

        videoEditorEffectManager.pauseTransform()
    }

    override suspend fun doPlay() {
        videoEditorEffectManager.resumeTransform()
    }

    override suspend fun doRelease() {
        try {
            // Exceptions from release are swallowed, so the caller is not affected by a failed
            // release.
            videoEditorEffectManager.release()
        } catch (e: Exception) {

        }
    }

    override suspend fun doSeekTo(time: Long) {
        // Example: with startTime 1500, time 4000 seeks the manager to 2500; reading progress at
        // that point gives 2500 + 1500 = 4000.
        videoEditorEffectManager.seekTo(time - startTime)
    }




    override val realPlayDuration: Long get() {
        return videoEditorEffectManager.transformDuration
    }

    override val realPlayProgress: Long get() {
        return videoEditorEffectManager.transformPosition + startTime
    }

    /**
     * Looked up on every access through the preview view's controller; when that controller has no
     * manager, a new one built from the global context is returned instead.
     */
    val videoEditorEffectManager: VideoEditorEffectManager
            get() {
                return previewView.getController().effectManager ?: VideoEditorEffectManager(Global.getContext())
            }



}
