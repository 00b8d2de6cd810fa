/*
 * Plays an effect preview through AbstractPlayer by delegating each step to a
 * VideoEditorEffectManager, taken from the optional effect controller when one is set. Positions
 * are shifted by the player's startTime. The manager counts from zero at the segment start, while
 * callers see times on the full timeline.
 */
package com.tencent.ralroza.record.module.publish.business

import com.tencent.base.Global
import com.tencent.ralroza.record.module.preview.ui.widget.template.EffectPreviewController
import com.tencent.ralroza.recordsdk.player.AbstractPlayer
import com.tencent.ralroza.recordsdk.videoedit.VideoEditorEffectManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class RecordEffectNewVideoPlayer(
    var effectController: EffectPreviewController? = null,
    coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.Main),
    name: String = "AnuEffectVideoPlayer"
) : AbstractPlayer(name, coroutineScope) {


    override val realPlayProgressUpdateTime: Long = -1L

    override lateinit var realOnFinish: () -> Unit

    override val realPlayDuration: Long get() {
        return videoEditorEffectManager.transformDuration
    }

    /**
     * Example: with startTime 2000 and the manager at 3000, progress reads 5000; doSeekTo(5000)
     * moves the manager back to 3000.
     */
    override val realPlayProgress: Long get() {
        return videoEditorEffectManager.transformPosition + startTime
    }

    override suspend fun handleSegmentStart(startTime: Long) {

    }

    override suspend fun doInit() {
        // Init rewinds the manager to its own zero, which is the segment start.
        videoEditorEffectManager.seekTo(0)
    }

    override suspend fun doPause() {
        videoEditorEffectManager.pauseTransform()
    }

    override suspend fun doPlay() {
        videoEditorEffectManager.resumeTransform()
    }

    override suspend fun doRelease() {
        // Any Exception from release is caught, so it does not reach the caller.
        try {
            videoEditorEffectManager.release()
        } catch (e: Exception) {

        }
    }

    override suspend fun doSeekTo(time: Long) {
        videoEditorEffectManager.seekTo(time - startTime)
    }




    /**
     * Evaluated on each access. It reads the controller's manager, or builds a new one from the
     * global context when the controller or its manager is null, so a controller assigned later is
     * picked up.
     */
    val videoEditorEffectManager: VideoEditorEffectManager
            get() {
                return effectController?.effectManager ?: VideoEditorEffectManager(Global.getContext())
            }



}
