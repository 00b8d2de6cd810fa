/*
 * Callbacks a media player raises for buffering, preparation, progress, seeking, rendering, size
 * changes, completion and errors.
 */
package app.player.event;

public interface MediaPlayerListener {
    void onBufferingUpdateListener(int percent, int position);

    void onComplete();

    void onErrorListener(int what, int extra, String message);

    void onOccurDecodeFailOr404();

    void onPreparedListener(int duration);

    /**
     * The default does nothing, so implementers need only the duration-only overload;
     * DefaultMediaPlayerListener overrides it.
     */
    default void onPreparedListener(String path, int duration) {
    }

    void onProgressListener(int position, int duration);

    /**
     * Both rebuffer callbacks are optional defaults that do nothing.
     */
    default void onReBufferEnd() {
    }

    default void onReBufferStart() {
    }

    void onRenderedFirstFrame();

    void onSeekCompleteListener(int duration);

    void onVideoSizeChanged(int width, int height);
}
