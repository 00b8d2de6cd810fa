package voice

/**
 * Listens to the voice that a room's audio callback records (AudioDataCallback keeps one).
 */
interface RecordVoiceListener
