package followset

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/** The uids the signed-in user has followed in this run, shared by the pages that mark follows. */
class FollowService {
    private val followedUids: MutableSet<Long> = Collections.newSetFromMap(ConcurrentHashMap())

    fun getFollowedUidSet(): MutableSet<Long> = followedUids
}
