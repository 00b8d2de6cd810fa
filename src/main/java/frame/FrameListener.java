package frame;

import mvcallback.MVCallBack;

/**
 * Told after each frame that a photo surface has drawn, with the time its frames have run (ms).
 * An MVView's refresh hands the same time on as the position.
 */
public interface FrameListener extends MVCallBack {

    void syncPosition(int position);

    @Override
    default void onRefresh(int totalTime) {
        syncPosition(totalTime);
    }
}
