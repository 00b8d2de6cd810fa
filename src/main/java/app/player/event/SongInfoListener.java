/*
 * Single-method callback that is handed a PlaySongInfo object.
 */
package app.player.event;

import com.tencent.karaoke.common.media.bean.PlaySongInfo;

public interface SongInfoListener {
    void onSongInfo(PlaySongInfo playSongInfo);
}
