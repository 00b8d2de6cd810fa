package app.telnenor;

import java.util.List;

import braneno.SongInfo;

/**
 * Delivers one page of songs with its total and offset.
 */
public interface SongPageCallback extends base.ErrorListener {
    void onSongPageLoaded(List<SongInfo> songs, int total, int offset);
}
