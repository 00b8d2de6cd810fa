/*
 * Exposes the room's identity, anchor flag, start time and membership, and maps stream ids to user
 * keys in both directions.
 */
package mic.contract

interface RoomInfoProvider {

    val isAnchor: Boolean

    val roomId: String

    val showId: String

    val anchorId: Long

    val roomType: Long

    val isInRoom: Boolean

    val startTime: Long

    fun getUserKey(streamId: String): String?

    fun getStreamId(userKey: String): String?

    fun destroy() {}
}
