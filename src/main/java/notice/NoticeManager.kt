package notice

/**
 * Whether the white-list notice is up: a profile reply with code -22011 raises it, a successful
 * profile reply lowers it, and the privacy setting sets it.
 */
class NoticeManager private constructor() {
    @Volatile
    var isVisible = false

    fun isWhiteList(): Boolean = isVisible

    fun setWhiteList(whiteList: Boolean) {
        isVisible = whiteList
    }

    companion object {
        private val instance = NoticeManager()

        @JvmStatic
        fun getInstance(): NoticeManager = instance
    }
}
