/*
 * Picks and drives the audio that plays while video is added to a recording. createController
 * returns a PlaybackController backed either by a local audio file played through the shared
 * KaraokePlayerController, or by the live preview played through RecordContext's
 * KaraPreviewController. Both turn their player's events into calls on one
 * AudioControllerListener, so callers handle progress, completion and errors the same way. A
 * caller drives it as init, then start, then pause and resume, then stop and destroy; the live
 * variant adds its listeners in start and removes them in stop.
 */
package com.tencent.ralroza.record.module.addvideo

import app.player.event.MediaPlayerListener
import com.tencent.component.utils.LogUtil
import com.tencent.karaoke.common.media.bean.LocalInfo
import com.tencent.karaoke.recordsdk.media.KaraRecordService
import com.tencent.ralroza.record.RecordContext
import com.tencent.ralroza.record.data.RecordFlowState
import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.ralroza.record.module.preview.business.KaraPreviewController
import com.tencent.wesing.record.module.videorecord.VideoPlayProgressListener
import com.tencent.wesing.record.module.videorecord.VideoRecordActionListener
import service.ServiceLocator
import karaoke.player.KaraokePlayerController
import java.lang.ref.WeakReference

class AddVideoAudioController {

    companion object {

        /**
         * Only a null mLocalAudioPath selects the live controller; any non-null path selects the
         * local one, and the choice is fixed for the returned controller's life.
         */
        fun createController(
            data: RecordingToPreviewData,
            listener: AudioControllerListener
        ): PlaybackController {
            // 优先使用本地音频播放
            return if (data.mLocalAudioPath != null) {
                LocalAudioController(data, listener)
            } else {
                LiveAudioController(data, listener)
            }
        }
    }

    /**
     * onStart and onPrepared come at different points per controller: the local one sends onStart
     * from init and onPrepared once its player is prepared, while the live one sends onStart when
     * the preview is prepared and onPrepared right after startPlay.
     */
    interface AudioControllerListener {
        fun onStart()
        fun onPrepared()
        fun onComplete()
        fun onError(errorCode: Int)
        fun onProgress(position: Int, duration: Int)
    }

    interface PlaybackController {
        fun init()
        fun start()
        fun resume()
        fun pause()
        fun stop()
        fun destroy()
        fun getCurrentPosition(): Int
    }

    /**
     * Fetches the KaraokePlayerController from ServiceLocator on every call and keeps no reference
     * to it.
     */
    private class LocalAudioController(
        private val data: RecordingToPreviewData,
        private val listener: AudioControllerListener
    ) : PlaybackController {
        /**
         * Held in a strong field so the callback stays reachable for as long as this controller
         * is, because the player's listener calls receive only the weak playerCallbackRef.
         */
        private val playerCallback: MediaPlayerListener =
            object : MediaPlayerListener {
                override fun onOccurDecodeFailOr404() {
                }

                override fun onSeekCompleteListener(pos: Int) {
                }

                override fun onVideoSizeChanged(width: Int, height: Int) {
                }

                override fun onComplete() {
                    listener.onComplete()
                }

                // Only the error code is passed on; result and bm are dropped.
                override fun onErrorListener(code: Int, result: Int, bm: String) {
                    listener.onError(code)
                }

                override fun onProgressListener(progress: Int, total: Int) {
                    // Shifts the position by the record start time so it lines up with the
                    // recording: with mRecordStartTime 30000 and player progress 1000, the
                    // listener sees 31000.
                    listener.onProgress(progress + data.mRecordStartTime.toInt(), total + data.mRecordEndTime.toInt())
                }

                override fun onRenderedFirstFrame() {
                }

                override fun onBufferingUpdateListener(percent: Int, extraData: Int) {
                }

                override fun onPreparedListener(path: String, duration: Int) {
                }

                override fun onReBufferStart() {
                }

                override fun onReBufferEnd() {
                }

                // Only this overload reacts to preparation. If the lookup or start throws,
                // onPrepared is skipped and the error is logged and sent as onError(0).
                override fun onPreparedListener(type: Int) {
                    try {
                        ServiceLocator.get<KaraokePlayerController>(KaraokePlayerController::class)
                            .start(101)
                        listener.onPrepared()
                    } catch (e: Exception) {
                        LogUtil.e("AddVideoAudioController", "onPreparedListener -> exception", e)
                        listener.onError(0)
                    }
                }
            }

        private val playerCallbackRef = WeakReference(playerCallback)

        /**
         * Leaves the player alone and only signals onStart; loading the audio happens in start.
         */
        override fun init() {
            LogUtil.i("AddVideoAudioController", "local audio init")
            listener.onStart()
        }

        override fun start() {
            LogUtil.i("AddVideoAudioController", "local audio start")
            ServiceLocator.get<KaraokePlayerController>(KaraokePlayerController::class).removePlayerEventListener(playerCallbackRef)
            ServiceLocator.get<KaraokePlayerController>(KaraokePlayerController::class).setLocalSong(
                LocalInfo(null, data.mLocalAudioPath, 2, 3),
                0
            )
        }

        override fun resume() {
            LogUtil.i("AddVideoAudioController", "local audio resume")
            ServiceLocator.get<KaraokePlayerController>(KaraokePlayerController::class).setPlayIndex(101)
        }

        override fun pause() {
            LogUtil.i("AddVideoAudioController", "local audio pause")
            ServiceLocator.get<KaraokePlayerController>(KaraokePlayerController::class).setSoundEffect(101)
        }

        override fun stop() {
            LogUtil.i("AddVideoAudioController", "local audio stop")
            ServiceLocator.get<KaraokePlayerController>(KaraokePlayerController::class).stop(113)
            ServiceLocator.get<KaraokePlayerController>(KaraokePlayerController::class).addPlayerEventListener(playerCallbackRef)
        }

        override fun destroy() {
            LogUtil.i("AddVideoAudioController", "local audio destroy")
            ServiceLocator.get<KaraokePlayerController>(KaraokePlayerController::class).setBufferDelay(113)
            LogUtil.i("AddVideoAudioController", "local audio destroy end")
        }

        /**
         * Returns the player's raw position, without the mRecordStartTime shift that onProgress
         * applies.
         */
        override fun getCurrentPosition(): Int {
            return ServiceLocator.get<KaraokePlayerController>(KaraokePlayerController::class).getCurrentPosition()
        }
    }

    /**
     * Plays the recording through the KaraPreviewController taken from RecordContext when this
     * controller is built.
     */
    private class LiveAudioController(
        private val toPreviewData: RecordingToPreviewData,
        private val listener: AudioControllerListener
    ) : PlaybackController {

        private val previewController = RecordContext.karaPreviewController

        /**
         * Reports the preview's readiness as onStart and passes its error codes through unchanged;
         * onServiceReady is ignored.
         */
        private val previewListener = object : KaraPreviewController.PlayCallback {
            override fun onServiceReady(service: KaraRecordService) {
            }

            override fun onPrepared() {
                listener.onStart()
            }

            override fun onError(errorCode: Int) {
                listener.onError(errorCode)
            }
        }

        /**
         * The callbacks are kept in fields so that stop can remove the same instances that start
         * added.
         */
        private val progressCallback = VideoPlayProgressListener { progress, total ->
            listener.onProgress(progress, total)
        }

        private val completeCallback = VideoRecordActionListener {
            LogUtil.i("AddVideoAudioController", "live audio complete")
            listener.onComplete()
        }

        override fun init() {
            LogUtil.i("AddVideoAudioController", "live audio init")
            // Recordings that are not a cappella play only the range from mRecordStartTime to
            // mRecordEndTime, with the tuned voice offset; a cappella ones go to
            // playFromPositionMono with the same offset.
            if (!toPreviewData.mRecordType.isAcappella) {
                previewController.playTimeRange(
                    previewListener,
                    RecordFlowState.userData.tuningData.voiceOffset,
                    toPreviewData.mRecordStartTime.toInt(),
                    toPreviewData.mRecordEndTime.toInt()
                )
            } else {
                previewController.playFromPositionMono(previewListener, RecordFlowState.userData.tuningData.voiceOffset, true)
            }
        }

        override fun start() {
            LogUtil.i("AddVideoAudioController", "live audio start")
            // Listeners are attached before startPlay so they are in place when playback begins;
            // onPrepared is sent right after, without waiting for any player callback.
            previewController.setLyricView(null)
            previewController.addProgressListener(progressCallback)
            previewController.addCompleteListener(completeCallback)
            previewController.startPlay()
            listener.onPrepared()
        }

        override fun resume() {
            LogUtil.i("AddVideoAudioController", "live audio resume")
            previewController.resumePlay()
        }

        override fun pause() {
            LogUtil.i("AddVideoAudioController", "live audio pause")
            previewController.pausePlay()
        }

        override fun stop() {
            LogUtil.i("AddVideoAudioController", "live audio stop")
            // Removes the listeners that start added before stopping, so this listener gets no
            // further reports.
            previewController.removeProgressListener(progressCallback)
            previewController.removeCompleteListener(completeCallback)
            previewController.stopPlay()
        }

        override fun destroy() {
            stop()
        }

        override fun getCurrentPosition(): Int {
            return previewController.getCurrentPosition()
        }
    }
}
