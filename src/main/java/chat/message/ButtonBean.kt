package chat.message

/**
 * K歌：消息按钮对象
 */
open class ButtonBean {
    //按钮名称
    var name: String? = null
    var count: Int = 0

    /** count in the call form of the public screen. */
    @JvmName("countOf")
    fun getCount(): Int = count
    var startTime: Long = 0
    var label: String = ""
        set(value) {
            field = value
        }
    var endTime: Long = 0
    var enabled: Boolean = false
    /** enabled under the name the message buttons read. */
    val isEnabled: Boolean
        get() = enabled
    var selected: Boolean = false
    /**
     * Defaults to -1, unlike the other numeric fields, which start at 0.
     */
    var rank: Int = -1
    var iconUrl: String? = null

    /** count and iconUrl in the call form of the party's invite-song messages. */
    @JvmName("countTo")
    fun setCount(value: Int) {
        count = value
    }

    @JvmName("iconUrlTo")
    fun setIconUrl(value: String?) {
        iconUrl = value
    }

    /** The song a chorus button (count 14) offers to join, as the party message formatter sets it. */
    var songMid: String? = null
    var songId: String? = null
    var hint: String? = null

    /**
     * The empty companion object lets callers declare extension members on ButtonBean.Companion.
     */
    companion object
}
