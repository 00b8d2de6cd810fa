/*
 * Holds one shared PlaybackState in a public static field, null until assigned.
 */
package app.holder;

import app.playback.state.PlaybackState;

public class AppHolder {
    public static PlaybackState sharedInstance;
}
