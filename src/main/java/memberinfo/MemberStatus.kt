package memberinfo

import live.room.Ordering

/**
 * The online and offline status values of a member row (Ordering.zero online, Ordering.one away),
 * as the party member list row compares them.
 */
object MemberStatus {
    @JvmStatic
    fun getOnlineStatus(): Int = Ordering.zero

    @JvmStatic
    fun getOfflineStatus(): Int = Ordering.one
}
