/*
 * Adapts a KaraPreviewController so it can be driven through the AbstractPlayer lifecycle, with
 * each do* hook delegating to the controller. doInit registers this wrapper as the controller's
 * action listener, so a later onAction call runs whatever finish callback the base class stored in
 * realOnFinish. Progress, duration and update time are read live from the controller on every
 * access.
 */
package com.tencent.ralroza.record.module.publish.business

import com.tencent.ralroza.record.module.preview.business.KaraPreviewController
import com.tencent.wesing.record.module.videorecord.VideoRecordActionListener
import com.tencent.ralroza.recordsdk.player.AbstractPlayer
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * KaraPreviewController的包装类，使其可作为AbstractPlayer使用
 * 实现VideoRecordActionListener接口，在收到回调时转发播放结束事件
 */
class KaraPreviewControllerWrapper(
    private val karaPreviewController: KaraPreviewController,
    coroutineScope: CoroutineScope,
) : AbstractPlayer("KaraPreviewControllerWrapper", coroutineScope), VideoRecordActionListener {
    
    // 存储回调函数
    private var onFinishCallback: (() -> Unit)? = null
    
    /**
     * 重写播放结束回调
     */
    override var realOnFinish: () -> Unit
        get() = onFinishCallback ?: {}
        set(callback) {
            // The getter falls back to an empty lambda, so reading realOnFinish before any
            // assignment still gives a callable value.
            onFinishCallback = callback
        }

    override val realPlayProgress: Long
        get() = karaPreviewController.currentPosition.toLong()

    override val realPlayProgressUpdateTime: Long
        get() = karaPreviewController.lastSeekTime

    override val realPlayDuration: Long
        get() = karaPreviewController.duration.toLong()

    /**
     * 实现VideoRecordActionListener接口方法
     */
    override fun onAction() {
        // If no callback has been assigned yet, the action is silently dropped.
        onFinishCallback?.invoke()
    }

    override suspend fun doInit() {
        karaPreviewController.registerActionListener(this)
    }

    override suspend fun doPause() {
        karaPreviewController.pause()
    }

    override suspend fun doPlay() {
        withContext(Dispatchers.Main) {
            // A paused controller is resumed so playback continues from its position, while any
            // other state starts it.
            if (karaPreviewController.isPaused()) {
                karaPreviewController.resume()
            } else {
                karaPreviewController.start()
            }
        }
    }

    override suspend fun doRelease() {
        // This undoes doInit's listener registration and also clears the controller's callback.
        withContext(Dispatchers.Main) {
            karaPreviewController.stop()
            karaPreviewController.unregisterActionListener(this@KaraPreviewControllerWrapper)
            karaPreviewController.setCallback(null)
        }
    }

    override suspend fun doSeekTo(time: Long) {
        // The deferred turns seekTo4's completion callback into a suspension, so doSeekTo returns
        // only after the seek finishes.
        val deferred = CompletableDeferred<Unit>()

        // 仅当seek被接受时，等待seek完成回调
        if (karaPreviewController.seekTo4(time.toInt()) {
                deferred.complete(Unit)
        }) {
            deferred.await()
        }
    }
}
