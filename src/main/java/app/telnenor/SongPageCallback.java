package app.telnenor;

import java.util.List;

import braneno.SongInfo;

/**
 * Delivers one page of songs with its total and offset.
 */
public interface SongPageCallback extends base.ErrorListener {
    /** A page from the network: next index and total; the list pages take it as not cached. */
    default void onSongPageLoaded(List<SongInfo> songs, int total, int offset) {
        onSongPageLoaded(songs, total, offset, false, 0);
    }

    /** The page in the form the song lists take it: next index, total, whether cached, list type. */
    void onSongPageLoaded(List<SongInfo> songs, int nextIndex, int total, boolean isCache, int type);
}
