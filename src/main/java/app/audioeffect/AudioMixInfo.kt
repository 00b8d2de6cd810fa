package app.audioeffect

import com.tencent.ralroza.media.AudioSaveInfo

/**
 * What the muxer needs to put the audio of a work into its video: the save info of the audio, the
 * video file that receives it and, when the audio is already encoded, its m4a file.
 */
class AudioMixInfo : AudioSaveInfo() {
    var videoSrcPath: String? = null
    var audioSrcPath: String? = null

    /** videoSrcPath under the name the opus save sets: the mp4 that the muxer writes. */
    var outputPath: String?
        get() = videoSrcPath
        set(value) { videoSrcPath = value }

    /** audioSrcPath under the name the opus save sets: the encoded audio put into the mp4. */
    var localAudioPath: String?
        get() = audioSrcPath
        set(value) { audioSrcPath = value }
}
