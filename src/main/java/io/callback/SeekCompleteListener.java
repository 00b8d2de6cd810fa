/*
 * Single no-argument callback that passes no seek time or position.
 */
package io.callback;

public interface SeekCompleteListener {
    void onSeekComplete();
}
