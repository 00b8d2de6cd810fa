/*
 * Declares the room's mention contract: watching mention entries, setting and removing a selection
 * listener, and clearing the mention text.
 */
package party.room.api

import com.tencent.ralroza.lib_common_ui.widget.richtext.MentionEditText
import com.lordaren.micro.service.MicroLifeService

interface PartyMentionService : MicroLifeService {
    fun addMentionWatcher(mentionInfo: MentionEditText.MentionInfo)
    fun setMentionListener(listener: MentionListener)
    /**
     * Receives the selected item as an Int.
     */
    interface MentionListener {
        fun onMentionSelected(squareType: Int)
    }
    fun clearMentionText()
    fun removeMentionListener(listener: MentionListener)
}
