/*
 * Separates a first SongInfo page from later ones through two methods that take the same flag,
 * page, hasMore and offset arguments; it inherits base.ErrorListener.
 */
package app.telnenor;

import java.util.List;

import braneno.SongInfo;

public interface SongListCallback extends base.ErrorListener {
    void onSongListLoaded(List<SongInfo> songInfos, int flag, int page, boolean hasMore, int offset);
    void onSongListMoreLoaded(List<SongInfo> songInfos, int flag, int page, boolean hasMore, int offset);
}
