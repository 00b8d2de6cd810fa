package party.live.rtc

/**
 * 对外提供 SEI msg payload
 */
interface SeiPayloadProvider {
    /**
     * May return null, so callers must handle a missing payload.
     */
    fun buildSeiPayload(captureRTS: Long, currentTS: Long): ByteArray?
}
