package action

import roomcheck.RoomTypeChecker

/**
 * The room pages mark the kind of room that was entered; [RoomTypeChecker] keeps the mark.
 */
object ActionRegistry {
    @JvmStatic
    fun setActionEnabled(type: String, enabled: Boolean) = RoomTypeChecker.setJoined(type, enabled)
}
