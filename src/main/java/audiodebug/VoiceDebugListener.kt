package audiodebug

/**
 * Receives the captured voice PCM of a room for the voice test tool of pre-release builds.
 */
interface VoiceDebugListener {
    fun onAudioData(data: ByteArray?)

    fun onVoiceData(data: ByteArray) = onAudioData(data)
}
