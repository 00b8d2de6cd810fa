/*
 * Carries message text, sender profile, room and show ids, two flags and optional mentions; text
 * is read only via getTextContent.
 */
package app.im.message

import app.cache.UserProfile2
import com.tencent.wesing.module_im.SendImMentionInfo

class ShowMessage(
    private val text: String?,
    val user: UserProfile2?,
    val roomId: String?,
    val showId: String?,
    var onlyShow: Boolean = false,
    var isQuickMsg: Boolean = false
) {
    companion object

    var msgList: List<SendImMentionInfo>? = null

    fun getTextContent() = text
}
