package events

/**
 * Posted on the event bus when a sing-load info reply has come in that no song info listener took.
 */
class SingLoadEvent
