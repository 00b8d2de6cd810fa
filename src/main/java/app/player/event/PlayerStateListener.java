package app.player.event;

/**
 * Progress arguments are position first, then duration. Each callback does nothing unless a
 * listener overrides it.
 */
public interface PlayerStateListener {
    default void onPrepare() {
    }

    default void onResume() {
    }

    default void onRelease() {
    }

    default void onComplete() {
    }

    default void onError() {
    }

    default void onPause() {
    }

    default void onProgressListener(int position, int duration) {
    }

    default void onRenderedFirstFrame() {
    }

    default void onStartPlay() {
    }

    default void onStop() {
    }

    default void onVideoSizeChanged(int width, int height) {
    }
}
