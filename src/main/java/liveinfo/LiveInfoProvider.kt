package liveinfo

/**
 * The anchor's stream facts that the live debug dialog shows: the main and connected-mic stream
 * addresses, the mic count and the main room's level; refreshMicState asks for them again.
 */
interface LiveInfoProvider {
    fun getMainStreamUrl(): String?

    fun getConnMicStreamUrl(): String?

    fun getMicCount(): Int

    fun getMainLevel(): Int?

    fun refreshMicState()
}
