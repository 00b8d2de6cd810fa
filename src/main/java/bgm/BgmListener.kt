package bgm

/**
 * Told about the room's background music; added to and removed from the BGM provider by instance.
 */
interface BgmListener
