/*
 * Holds a shared PlayCallback that ignores every event, for use where no real callback is set.
 */
package media.playback;

import com.tencent.karaoke.common.media.bean.PlayInfo;

public class PlaybackCallbacks {
    public static PlayCallback EMPTY = new PlayCallback() {
        @Override // media.playback.PlayCallback
        public void onError(String error) {
        }

        @Override // media.playback.PlayCallback
        public void onPlayInfo(PlayInfo playInfo) {
        }

        @Override // media.playback.PlayCallback
        public void onProgress(int progress) {
        }

        @Override // media.playback.PlayCallback
        public void onSessionChanged(PlaybackListener playbackListener) {
        }

        @Override // media.playback.PlayCallback
        public long getCachedBytes(String key) {
            // Reports zero cached bytes for any key, so a caller sees nothing as cached.
            return 0L;
        }
    };
}
