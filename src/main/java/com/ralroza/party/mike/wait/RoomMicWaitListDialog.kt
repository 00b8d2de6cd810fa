package com.ralroza.party.mike.wait

/**
 * A room's mic wait list dialog: the party room's own list and the KTV mic list dialog.
 */
interface RoomMicWaitListDialog {
    val roomType: Int

    fun showDialog()
}
