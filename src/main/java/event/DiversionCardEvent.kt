package event

/**
 * Posted on the event bus when the debug diversion card float is tapped (RalrozaFloatWindowManager).
 */
class DiversionCardEvent
