package partyevent

/** Asks the party room to open its debug panel (pre-release builds only); it carries no data. */
class DatingRoomDebugEvent
