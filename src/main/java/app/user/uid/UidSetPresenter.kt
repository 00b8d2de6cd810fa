package app.user.uid

import services.BasePresenter
import java.util.HashSet

interface UidSetPresenter : BasePresenter<UidSetView> {
    /**
     * Typed as a mutable HashSet, so callers can add or remove entries.
     */
    val uidSet: HashSet<Long>

    fun addFollowUid(targetUid: Long?)
    fun removeFollowUid(targetUid: Long?)

    fun getFollowUids(): HashSet<Long>
}
