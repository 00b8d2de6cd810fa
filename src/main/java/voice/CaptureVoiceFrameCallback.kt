package voice

/**
 * Takes the captured voice frames of a room's audio callback (AudioDataCallback keeps one).
 */
interface CaptureVoiceFrameCallback
