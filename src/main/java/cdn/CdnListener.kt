package cdn

/**
 * Told about one user's CDN stream in a room; the CDN provider takes it when a room is entered or
 * a user's stream is followed.
 */
interface CdnListener
