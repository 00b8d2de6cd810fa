/*
 * Callback a player uses to report errors, play info, progress and session changes, and to ask how
 * many bytes are cached for a key.
 */
package media.playback;

import com.tencent.karaoke.common.media.bean.PlayInfo;

public interface PlayCallback {
    void onError(String s);

    void onPlayInfo(PlayInfo playInfo);

    void onProgress(int i);

    void onSessionChanged(PlaybackListener playbackListener);

    long getCachedBytes(String key);
}
