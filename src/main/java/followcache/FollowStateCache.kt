package followcache

import java.util.concurrent.ConcurrentHashMap

/** The follow flag of each user as the last feed page from the server gave it, by uid. */
object FollowStateCache {
    class State {
        @JvmField
        var followFlag: Int = 0
    }

    private val states = ConcurrentHashMap<Long, State>()

    /** The state kept for uid; with create, a new one is kept when none is. */
    fun getState(uid: Long, create: Boolean): State? =
        if (create) states.getOrPut(uid) { State() } else states[uid]
}
