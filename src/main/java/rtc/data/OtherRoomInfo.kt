package rtc.data

/**
 * The room of another anchor to connect to (cross-room link); the wrappers take it as a parameter only.
 */
class OtherRoomInfo
