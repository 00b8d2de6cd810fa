/*
 * Read-only view of a playback state: an enabled flag, a count and a ratio.
 */
package app.playback.state;

public interface PlaybackState {

    boolean isEnabled();

    int getCount();

    float getRatio();

}
