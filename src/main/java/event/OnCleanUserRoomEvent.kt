/*
 * Event payload holding a single integer orderWeight and nothing else.
 */
package event

data class OnCleanUserRoomEvent(
    val orderWeight: Int
)
