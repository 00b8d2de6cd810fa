package videoevent

/** Posted on the bus when a room's remote video shows its first frame (show true). */
class VideoShowEvent(val show: Boolean)
