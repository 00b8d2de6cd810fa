package songcontrol

import roommessage.PkMessageBody

/**
 * A request to stop the solo song from the floating window: the room message that announced the
 * song, its mike song id and song mid, and why it is stopped.
 */
class AdapterHelper(
    val roomMessage: PkMessageBody?,
    val mikeSongId: String?,
    val songMid: String?,
    val reason: String?
)
