package im

/**
 * Registered with the IM provider for room messages that no handler claims; the provider holds
 * one at a time.
 */
interface UnhandledMsgCallback
