package http;

/**
 * A store of values that a downloader hands to its tasks (primary and secondary).
 */
public interface ValueStore {
}
