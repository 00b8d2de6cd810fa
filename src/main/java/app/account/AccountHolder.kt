package app.account

/** The signed-in account's uid as the feed's gift controller reads it (0 when nobody is signed in). */
object AccountHolder {
    @JvmStatic
    fun getUid(): Long = AccountFacade.getCurrentUid()
}
