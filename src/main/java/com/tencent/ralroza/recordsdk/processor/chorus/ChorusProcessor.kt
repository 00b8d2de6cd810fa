package com.tencent.ralroza.recordsdk.processor.chorus

import android.media.MediaMetadataRetriever
import android.util.Size
import effect.timing.RealtimeClock
import effect.timing.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import render.GlRenderer
import render.RenderState

/**
 * Plays a chorus script along the frames: the script gives, at each moment of the playback, how
 * the picture splits between the two singers. Decoding and drawing the partner's video is the
 * codec's and the GPU's work, so each frame only moves the playback state on.
 */
open class ChorusProcessor<T : RenderState>(
    @Suppress("unused") private val coroutineScope: CoroutineScope = MainScope(),
    private val clock: TimeSource = RealtimeClock()
) : GlRenderer<T> {

    /** The chorus timeline, read on the processor's clock (ms). */
    inner class Playback : Playable {
        override var isPaused = true
        override var isStarted = false
        private var startTime = 0L
        private var pausedAt = 0L

        /** The split shown at the last frame; idle until the first frame after play. */
        var state: ChorusState = ChorusStateImpl()
            internal set

        val timeNow: Long
            get() = if (!isStarted) 0L else if (isPaused) pausedAt else clock.now() - startTime

        /** Starts the timeline at 0, or goes on from where a pause held it. */
        fun start() {
            startTime = clock.now() - if (isPaused) pausedAt else 0L
            isStarted = true
            isPaused = false
        }

        /** Moves the timeline so that it now reads positionMs. */
        fun seekTo(positionMs: Long) {
            startTime = clock.now() - positionMs
            pausedAt = positionMs
        }

        /** Holds the timeline where it is until the next start. */
        fun pause() {
            if (isStarted && !isPaused) {
                pausedAt = clock.now() - startTime
                isPaused = true
            }
        }

        fun stop() {
            isStarted = false
            isPaused = true
            pausedAt = 0L
        }
    }

    val playback = Playback()

    var videoPath: String? = null
        private set

    var isPrepared = false
        private set

    /** True once a frame has come in to draw the chorus over, or the recorder says its input is set. */
    var isInputReady = false

    /** The partner's video size, read from its file on prepare; 0 x 0 when it has none. */
    var videoSize = Size(0, 0)
        private set

    /** The size of the camera picture the chorus is drawn over. */
    var inputSize = Size(0, 0)
        private set

    val isPlaying: Boolean
        get() = playback.isRunning

    private var script: ChorusScript? = null

    /** Takes the partner's video and the split script; with no script the screen splits in half. */
    open suspend fun prepare(videoPath: String?, script: ChorusScript?, isUseCompat: Boolean?) {
        this.videoPath = videoPath
        videoSize = readVideoSize(videoPath)
        this.script = script ?: FixedChorusSource()
        isPrepared = true
    }

    open fun play() {
        check(isPrepared) { "chorus played before prepare" }
        playback.start()
    }

    fun pause() {
        playback.pause()
    }

    fun setInputSize(width: Int, height: Int) {
        inputSize = Size(width, height)
    }

    fun seekTo(positionMs: Long) {
        playback.seekTo(positionMs)
    }

    private fun readVideoSize(path: String?): Size {
        if (path.isNullOrEmpty()) return Size(0, 0)
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(path)
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toIntOrNull() ?: 0
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toIntOrNull() ?: 0
            return Size(width, height)
        } finally {
            retriever.release()
        }
    }

    /** Stops the playback and forgets the prepared video and script. */
    fun cancel() {
        playback.stop()
        isPrepared = false
        script = null
        videoPath = null
    }

    override fun glInit() {
        isInputReady = false
    }

    override fun glProcess(input: T) {
        isInputReady = true
        val current = script ?: return
        if (playback.isStarted) {
            playback.state = current.getState(playback.timeNow)
        }
    }

    override fun glRelease() {
        cancel()
        isInputReady = false
    }
}
