/*
 * Listener with one no-argument onUpdate notification.
 */
package app.playback.callback;

public interface UpdateListener {
    void onUpdate();
}
