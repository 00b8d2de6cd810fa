/*
 * Declares one no-argument callback, onSeekComplete, with no return value.
 */
package listener;

public interface SeekCompleteListener {

    void onSeekComplete();
}
