package app.live.model;

/**
 * Posted when the discovery page has been seen, so the discovery tab drops its red dot.
 */
public class ClearDiscoveryRedDotEvent {
}
