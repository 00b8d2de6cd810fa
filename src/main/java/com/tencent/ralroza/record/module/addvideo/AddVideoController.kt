package com.tencent.ralroza.record.module.addvideo

import com.tencent.ralroza.record.data.RecordingToPreviewData
import com.tencent.ralroza.record.module.videorecord.VideoRecorder

/**
 * Implementations can be wrapped by AddVideoRecordProxyController, which runs most calls on
 * another thread.
 */
interface AddVideoController {

    val video: VideoRecorder

    fun init()

    fun setOnReadyListener(value: () -> Unit)

    fun pause()

    fun resume()

    fun setPreviewData(data: RecordingToPreviewData)

    fun setMuted(muted: Boolean)

    fun destroy()

    /** init under the name the add-video page calls it. */
    fun initialize() = init()

    /** resume under the name the add-video page calls it when its countdown ends: the recording starts. */
    fun startRecord() = resume()

    /** pause under the name the add-video page calls it. */
    fun pauseRecord() = pause()
}
