/*
 * View callback that receives recommended SongInfo entries, a more flag and a RecSongFromPage
 * value, plus error reporting.
 */
package app.view.callback;

import java.util.List;

import base.ErrorListener;
import ralroza.common.song_station.Recommend;
import ralroza.common.song_station.SongInfoOuterClass;

public interface RecSongView extends ErrorListener {
    void showRecSongs(List<SongInfoOuterClass.SongInfo> songInfos, boolean more, Recommend.RecSongFromPage recSonFromPage);
}
