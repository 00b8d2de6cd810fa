package audio

/**
 * The audio operations that AudioProvider hands out; no caller uses a member of it yet.
 */
interface AudioFacade
