package audio.listener;

/**
 * Listener for raw video frames of a CDN player; the players take it and pass no frames to it yet.
 */
public interface VideoDataListener {
}
