package frame;

/**
 * Told after each frame that a photo surface has drawn, with the time its frames have run (ms).
 */
public interface FrameListener {

    void syncPosition(int position);
}
