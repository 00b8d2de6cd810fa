package events

/**
 * Posted on the event bus once a song's info reply has been stored in the local music table.
 */
class SongInfoLoadedEvent
