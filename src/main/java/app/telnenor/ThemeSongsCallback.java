/*
 * Receives song and ThemeInfo lists with a passback and offset; here hasMore is an int, not a
 * boolean.
 */
package app.telnenor;

import java.util.List;

import braneno.SongInfo;
import braneno.ThemeInfo;

public interface ThemeSongsCallback extends base.ErrorListener {
    void onThemeSongsLoaded(List<SongInfo> songs, List<ThemeInfo> themes, String passback, int offset, int hasMore);
}
