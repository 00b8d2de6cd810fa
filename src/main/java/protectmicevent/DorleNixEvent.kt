package protectmicevent

/**
 * Posted on the event bus when the room's keep-mic play changes state (started, finished or closed).
 */
class DorleNixEvent
