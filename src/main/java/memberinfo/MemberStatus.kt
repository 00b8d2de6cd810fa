package memberinfo

import live.room.Ordering

/**
 * The online and offline status values of a member row (Ordering.zero online, Ordering.one away),
 * as the party member list row and the party info page's lists compare them.
 */
object MemberStatus {
    @JvmStatic
    fun getOnlineStatus(): Int = Ordering.zero

    @JvmStatic
    fun getOfflineStatus(): Int = Ordering.one

    /** Not online, as the party info page's lists call it. */
    fun normal(): Int = getOfflineStatus()

    /** Online, as the party info page's lists call it. */
    fun active(): Int = getOnlineStatus()
}
