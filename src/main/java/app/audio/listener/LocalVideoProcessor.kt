package app.audio.listener

/**
 * Processes the local camera frames (filters and the like) before they are sent; the RTC manager
 * keeps the one that is set and hands it to the wrapper of the current RTC SDK.
 */
interface LocalVideoProcessor
