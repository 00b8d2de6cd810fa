package usercenter

/**
 * Counts the profile pages (UserInfoMngFrament) alive: a second one is extra, and its page closes.
 */
object PageInstanceCounter {
    private var count = 0

    @JvmStatic
    @Synchronized
    fun addInstance() {
        count++
    }

    @JvmStatic
    @Synchronized
    fun hasExtraInstance(): Boolean = count > 1

    @JvmStatic
    @Synchronized
    fun removeExtraInstance() {
        if (count > 1) count--
    }

    @JvmStatic
    @Synchronized
    fun removeInstance() {
        if (count > 0) count--
    }
}
