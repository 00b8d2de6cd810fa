/*
 * Declares one no-argument callback, onReady, with no return value.
 */
package listener;

public interface ReadyListener {
    void onReady();
}
