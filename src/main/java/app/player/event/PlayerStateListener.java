package app.player.event;

/**
 * Progress arguments are position first, then duration.
 */
public interface PlayerStateListener {
    void onPrepare();
    void onResume();
    void onRelease();
    void onComplete();
    void onError();
    void onPause();
    void onProgressListener(int position, int duration);
    void onRenderedFirstFrame();
    void onStartPlay();
    void onStop();
    void onVideoSizeChanged(int width, int height);
}
