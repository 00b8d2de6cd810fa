package feeditem

import feed.user.FeedUserData

/**
 * A party room feed as the party item shows it. The room's game type stands for both its mode
 * (1 chat, 3 solo, others KTV) and its party type (2 a VS room).
 */
class KtvPartyData(
    private val room: String?,
    private val title: String?,
    private val anchorUid: Long,
    private val anchorName: String?,
    private val gameType: Int,
    private val source: String?,
    private val official: Boolean,
    private val hasPassword: Boolean,
    private val onlineText: String?,
    private val cover: String?,
    val feedUserData: FeedUserData?,
) : PartyData {
    override fun getRoomId(): String? = room

    override fun getRoomName(): String? = title

    override fun getOwnerUid(): Long = anchorUid

    override fun getOwnerName(): String? = anchorName

    override fun getRoomMode(): Int = gameType

    override fun getSourceType(): String? = source

    override fun getPartyType(): Int = gameType

    override fun isOfficial(): Boolean = official

    override fun isAccessLocked(): Boolean = hasPassword

    override fun getPersonCountText(): String? = onlineText

    override fun getCoverPath(): String? = cover

    override fun getUserData(): FeedUserData? = feedUserData
}
