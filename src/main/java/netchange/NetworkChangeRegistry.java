/*
 * Lets callers subscribe a callback to network-change notifications.
 */
package netchange;

public interface NetworkChangeRegistry {
    void addListener(NetworkChangeCallback callback);
}
