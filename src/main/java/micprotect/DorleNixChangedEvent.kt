package micprotect

/** The event that the room's mic-protection plug-in changed state; the solo song list drops its song dialog on it. */
class DorleNixChangedEvent
