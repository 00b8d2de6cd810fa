/*
 * Adapter for MediaPlayerListener that ignores most events, so subclasses override only the
 * callbacks they need. The path-aware prepare callback and the rebuffer start and end callbacks
 * are the exceptions: each forwards to a PlayerCallbackHelper static method, passing this
 * listener.
 */
package app.player.event;

public class DefaultMediaPlayerListener implements MediaPlayerListener {
    @Override
    public void onBufferingUpdateListener(int percent, int position) {}

    @Override
    public void onComplete() {}

    @Override
    public void onErrorListener(int what, int extra, String message) {}

    @Override
    public void onOccurDecodeFailOr404() {}

    @Override
    public void onPreparedListener(int duration) {}

    /**
     * A subclass overriding this should call super, or the helper notification is skipped.
     */
    @Override
    public void onPreparedListener(String path, int duration) {
        PlayerCallbackHelper.notifyPrepared(this, path, duration);
    }

    @Override
    public void onProgressListener(int position, int duration) {}

    @Override
    public void onReBufferEnd() {
        PlayerCallbackHelper.notifyRebufferEnd(this);
    }

    @Override
    public void onReBufferStart() {
        PlayerCallbackHelper.notifyRebufferStart(this);
    }

    @Override
    public void onRenderedFirstFrame() {}

    @Override
    public void onSeekCompleteListener(int duration) {}

    @Override
    public void onVideoSizeChanged(int width, int height) {}
}
