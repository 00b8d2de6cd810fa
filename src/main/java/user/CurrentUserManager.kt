package user

import app.account.AccountFacade

object CurrentUserManager {

    /** The name that Java callers use for this object. */
    @JvmField
    val instance: CurrentUserManager = this

    private val users = hashMapOf<Long, User>()

    private var currentUser: CurrentUser? = null

    fun getCurrentUser(): CurrentUser {
        // Rebuilt whenever lastLoginTime changes, so the cached user is keyed by that value.
        if (currentUser == null || currentUser?.uid != AccountFacade.lastLoginTime) {
            currentUser = CurrentUser(AccountFacade.lastLoginTime)
        }
        return currentUser!!
    }

    /** The signed-in user, as the effect and record screens read it. */
    fun getUserInfo(): CurrentUser = getCurrentUser()

    /**
     * Entries are never removed; with isEmptyThenInit false, a missing uid returns null and adds
     * nothing.
     */
    fun getUser(uid: Long, isEmptyThenInit: Boolean): User? {
        return users[uid].let { user ->
            if (user != null) {
                user
            } else {
                if (isEmptyThenInit) {
                    val newUser = User(uid)
                    users[uid] = newUser
                    newUser
                } else {
                    null
                }
            }
        }
    }
}
