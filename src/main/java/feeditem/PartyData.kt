package feeditem

import feed.user.FeedUserData

/** What a [FeedPartyLayoutView] shows of one party room. */
interface PartyData {
    fun getRoomId(): String?
    fun getRoomName(): String?
    fun getOwnerUid(): Long
    fun getOwnerName(): String?
    /** 1 chat, 3 solo, any other a KTV room. */
    fun getRoomMode(): Int
    fun getSourceType(): String?
    /** 2 for a PK (VS) room. */
    fun getPartyType(): Int
    fun isOfficial(): Boolean
    fun isAccessLocked(): Boolean
    fun getPersonCountText(): String?
    fun getCoverPath(): String?
    fun getUserData(): FeedUserData?
}
