/*
 * Callback pair that signals a PK starting and a PK ending.
 */
package room.pk

interface PkRoomCallback {
    fun onPkStart()
    fun onPkEnd()
}
