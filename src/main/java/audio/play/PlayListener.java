/*
 * Callbacks from PlayController: onStart after addItem, and onStop on a stop or a source change.
 */
package audio.play;

public interface PlayListener {
    public void onStart();

    public void onStop();
}
