package roommember

import live.room.Ordering

/**
 * A member row's online state in the party info page's lists: active (online) or normal (not
 * online), on the status values the member rows show (Ordering.zero online, Ordering.one away).
 */
object MemberStatus {
    fun normal(): Int = Ordering.one

    fun active(): Int = Ordering.zero
}
